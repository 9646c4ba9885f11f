/*
 * Checks the squad screen under Robolectric. open starts SquadActivity with a fixed India, series
 * and match set of extras plus a type and a team id, and waits until loading ends and a row is
 * attached. listed reduces the list to its item count and first player name, so a whole list is
 * compared in one string. The tests cover the "squad" type, a tap that opens PlayerInformation,
 * another type that lists the other team, and a failing request. Waits.screens() runs before every
 * test.
 */
package com.cyrino.liveline.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyrino.liveline.R;
import com.cyrino.liveline.Waits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SquadActivityTest {
    /**
     * Runs before each test, so every test starts from a fresh Waits.screens() setup.
     */
    @Before
    public void setUp() throws Exception {
        Waits.screens();
    }

    /** Opens the screen with the extras the match info's squad buttons send. */
    static SquadActivity open(String type, int teamId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SquadActivity.class)
                .putExtra("teamName", "India")
                .putExtra("seriesId", 1298134)
                .putExtra("matchId", 1000001)
                .putExtra("type", type)
                .putExtra("teamId", teamId);
        SquadActivity activity = Robolectric.buildActivity(SquadActivity.class, intent).setup().get();
        // Both conditions are needed: listed reads child 0, which exists only once a row is
        // attached.
        Waits.until(() -> activity.progress.getVisibility() == View.GONE && activity.recyclerView.getChildCount() > 0);
        return activity;
    }

    /** How many players the list holds, and the name on its first row. */
    static String listed(SquadActivity activity) {
        View row = activity.recyclerView.getChildAt(0);
        // getItemCount counts every adapter item, while getChildAt(0) is only the first attached
        // row.
        return activity.recyclerView.getAdapter().getItemCount() + " "
                + ((TextView) row.findViewById(R.id.playerName)).getText();
    }

    @Test
    public void squadListsTheTeamAndATapOpensThePlayer() {
        // The "squad" type with team 6 lists India's fourteen players.
        SquadActivity activity = open("squad", 6);
        assertEquals("India", activity.matchTitle.getText().toString());
        assertEquals("14 Aarav Sharma", listed(activity));

        // Row 1, the second player, is expected to start the player screen for 253802.
        activity.recyclerView.getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(253802, opened.getIntExtra("playerId", 0));
        assertEquals("M", opened.getStringExtra("gender"));
        // Builds the player screen from that same intent to check that the id leads to the right
        // name.
        PlayerInformation player = Robolectric.buildActivity(PlayerInformation.class, opened).setup().get();
        assertEquals("Vikram Rathore", player.playerName.getText().toString());
    }

    /**
     * Passes type "hi", which is any value other than "squad", with team 2.
     */
    @Test
    public void otherTypesListTheTeamPlayersOfTheOtherTeam() {
        // Team 2 is not the first entry, so the second team's eleven are listed.
        assertEquals("11 Liam Whitford", listed(open("hi", 2)));
    }

    @Test
    public void aFailedRequestShowsNotAvailable() {
        // The stub holds no squad for match 1000004, so its request gets a server error.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SquadActivity.class)
                .putExtra("teamName", "India").putExtra("seriesId", 1298134).putExtra("matchId", 1000004)
                .putExtra("type", "squad").putExtra("teamId", 6);
        // The screen is built directly, not through open, because open's wait needs a row that
        // never appears.
        SquadActivity activity = Robolectric.buildActivity(SquadActivity.class, intent).setup().get();
        Waits.until(() -> activity.notAvailable.getVisibility() == View.VISIBLE);
        // The progress view is hidden on failure as well as on success.
        assertEquals(View.GONE, activity.progress.getVisibility());
    }
}
