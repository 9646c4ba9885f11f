/*
 * Checks the rankings screen for each of its four types against the same JSON file that the stub
 * serves, which startStub reads once to get the expected values. Each test opens RankingActivity
 * with a type extra and taps a format label. It then waits until the current page's first row and
 * row count equal the ones computed from the JSON. Pages 0, 1 and 2 are ODI, T20 and Test, both in
 * expected and in the label arrays. The last test points the ratings and stats URLs at missing
 * paths to see how each failure shows.
 */
package com.cyrino.liveline.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrino.liveline.R;
import com.cyrino.liveline.Waits;
import com.cyrino.liveline.bdcrictime.RankingEntry;
import com.cyrino.liveline.bdcrictime.FormatRankings;
import com.cyrino.liveline.bdcrictime.RankingResponseModel;
import com.cyrino.liveline.bdcrictime.Ranks;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileReader;
import java.util.List;

import app.ranking.OdiRankingsFragment;
import okhttp3.OkHttpClient;

/** The ICC rankings screen against the stub: each type's three format pages and their labels. */
@RunWith(RobolectricTestRunner.class)
public class RankingActivityTest {
    /**
     * The type extras the screen is opened with; index t lines up with the heading that
     * everyTypeListsItsOwnRowsOnEveryFormatPage expects.
     */
    private static final String[] TYPES = {"Team", "Batsman", "Bowler", "All Rounder"};
    private static Ranks ranks;

    @BeforeClass
    public static void startStub() throws Exception {
        Waits.stub();
        try (FileReader json = new FileReader("stubs/data/stats/iccranks.json")) {
            // Parses the file the stub serves, so the expected rows follow the data instead of
            // being written into the tests.
            ranks = new Gson().fromJson(json, RankingResponseModel.class).response.ranks;
        }
    }

    @After
    public void restoreSettings() throws Exception {
        // Runs after every test, including the one that sets the liveline URL properties, leaving
        // the settings as pointSettings makes them.
        Waits.stub().pointSettings();
    }

    private static RankingActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RankingActivity.class);
        return Robolectric.buildActivity(RankingActivity.class, intent.putExtra("type", type)).setup().get();
    }

    private static View page(RankingActivity activity) {
        Fragment page = activity.getSupportFragmentManager()
                .findFragmentByTag("f" + activity.viewPager.getCurrentItem());
        // Null until the pager has attached the current page's fragment and its view, so callers
        // can keep polling.
        return page == null ? null : page.getView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The first row the current page shows ("rank name rating") and how many rows it holds. */
    private static String firstRow(RankingActivity activity) {
        View page = page(activity);
        RecyclerView list = page == null ? null : page.findViewById(R.id.recyclerView);
        // Returns null while the list is hidden, has no adapter or has laid out no rows yet, so
        // showPage keeps polling instead of failing.
        if (list == null || !list.isShown() || list.getAdapter() == null || list.getChildCount() == 0) {
            return null;
        }
        View row = list.getChildAt(0);
        return text(row, R.id.rank) + " " + text(row, R.id.rankName) + " " + text(row, R.id.ratings)
                + " of " + list.getAdapter().getItemCount();
    }

    private static String expected(String type, int page) {
        // Any type other than Team, Batsman or Bowler falls through to allRounders, which is how
        // "All Rounder" is matched.
        FormatRankings kind = type.equals("Team") ? ranks.teams : type.equals("Batsman") ? ranks.batsmen
                : type.equals("Bowler") ? ranks.bowlers : ranks.allRounders;
        // Page 0 is ODI, 1 is T20 and 2 is Test, the same order as the pager and the label arrays.
        // For example expected("Bowler", 1) takes the first entry of ranks.bowlers.t20s and the
        // size of that list.
        List<RankingEntry> list = page == 0 ? kind.odis : page == 1 ? kind.t20s : kind.tests;
        RankingEntry first = list.get(0);
        // Teams show the team field and every other type shows the player, in the same "rank name
        // rating of count" form that firstRow builds.
        return first.rank + " " + (type.equals("Team") ? first.team : first.player) + " " + first.rating
                + " of " + list.size();
    }

    private static void showPage(RankingActivity activity, TextView label, int page, String type) {
        label.performClick();
        // The click must move the pager at once; only the data load is waited for.
        assertEquals(page, activity.viewPager.getCurrentItem());
        Waits.until(() -> expected(type, page).equals(firstRow(activity)));
    }

    @Test
    public void batsmenRankingsShowEachFormatByItsLabel() {
        RankingActivity activity = open("Batsman");
        TextView[] labels = {activity.odiRanking, activity.t20Ranking, activity.testRanking};
        // Ends back on page 0, so a page shown before must still show its rows and recolour the
        // labels when selected again.
        for (int page : new int[] {0, 1, 2, 0}) {
            showPage(activity, labels[page], page, "Batsman");
            // The first rankName view in the page is the heading, which reads "Batsmen" on every
            // format.
            assertEquals("Batsmen", text(page(activity), R.id.rankName));
            for (int i = 0; i < 3; i++) {
                // The shown page's label is white and the other two use tabSelected.
                int colour = activity.getColor(i == page ? R.color.white : R.color.tabSelected);
                assertEquals(colour, labels[i].getCurrentTextColor());
            }
        }
    }

    @Test
    public void everyTypeListsItsOwnRowsOnEveryFormatPage() {
        String[] headings = {"Teams", "Batsmen", "Bowlers", "All Rounders"};
        for (int t = 0; t < TYPES.length; t++) {
            RankingActivity activity = open(TYPES[t]);
            TextView[] labels = {activity.odiRanking, activity.t20Ranking, activity.testRanking};
            for (int page = 0; page < 3; page++) {
                showPage(activity, labels[page], page, TYPES[t]);
                assertEquals(headings[t], text(page(activity), R.id.rankName));
            }
        }
    }

    @Test
    public void failedRatingsStillShowRankingsAndFailedRankingsKeepTheProgress() throws Exception {
        // Ratings now come from a path with no data, yet the bowler ODI page must still show its
        // ranking rows.
        System.setProperty("liveline.ratings.url", Waits.stub().url() + "ratings/missing/");
        RankingActivity bowlers = open("Bowler");
        showPage(bowlers, bowlers.odiRanking, 0, "Bowler");

        // The stats URL is broken only after the bowler screen has loaded, so the team screen's
        // own ranking request fails.
        System.setProperty("liveline.stats.url", Waits.stub().url() + "stats/missing/");
        RankingActivity teams = open("Team");
        OdiRankingsFragment odi = (OdiRankingsFragment) teams.getSupportFragmentManager().findFragmentByTag("f0");
        okhttp3.Dispatcher calls = ((OkHttpClient) odi.rankingController.api.callFactory()).dispatcher();
        // Counts queued as well as running calls so that no request is still waiting to start;
        // idling the main looper then delivers the failure callbacks before the views are checked.
        Waits.until(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, odi.progressView.getVisibility());
        assertEquals(View.GONE, odi.contentLayout.getVisibility());
    }
}
