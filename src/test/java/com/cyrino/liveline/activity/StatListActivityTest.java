/*
 * Covers the stat categories list and the leaderboard screen it opens. open builds
 * StatListActivity with a cid, clicks a category view by id, checks that the started intent
 * targets StatsShowActivity with the same cid, and then builds that activity without waiting. rows
 * flattens the attached rows into "name matches figure" strings, counting any row without a
 * playerName view as an ad. The tests check ordering, an unknown competition, every category's
 * header and first row, and back with an interstitial that shows or fails to show.
 */
package com.cyrino.liveline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrino.liveline.R;
import com.cyrino.liveline.Waits;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** The stat categories list and the leaderboards it opens, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class StatListActivityTest {
    /**
     * Runs before each test, so every leaderboard starts from a fresh Waits.screens() setup.
     */
    @Before
    public void startStub() throws Exception {
        Waits.screens();
    }

    /** Opens the list as SeriesStatListClickListener does, taps a row and starts what it asked for. */
    public static StatsShowActivity open(int cid, int row) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StatListActivity.class).putExtra("cid", cid);
        StatListActivity list = Robolectric.buildActivity(StatListActivity.class, intent).setup().get();
        // row is a view id inside the category list, not a list position.
        list.findViewById(row).performClick();
        Intent next = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(StatsShowActivity.class.getName(), next.getComponent().getClassName());
        // A default of -1 makes a missing cid fail the check instead of matching by accident.
        assertEquals(cid, next.getIntExtra("cid", -1));
        // Returns as soon as setup finishes, so each caller waits on whatever its own checks need.
        return Robolectric.buildActivity(StatsShowActivity.class, next).setup().get();
    }

    /** Each row of the leaderboard as "name matches figure", an ad row as "ad". */
    public static List<String> rows(StatsShowActivity show) {
        RecyclerView list = show.recyclerView;
        List<String> rows = new ArrayList<>();
        // Counts only the attached children, so rows not laid out never appear in the result.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.playerName);
            // An ad row is recognised only by the absence of a playerName view. Any other row
            // layout without one would also read as "ad".
            rows.add(name == null ? "ad" : name.getText() + " " + ((TextView) row.findViewById(R.id.noOfMatches)).getText()
                    + " " + ((TextView) row.findViewById(R.id.stats)).getText());
        }
        return rows;
    }

    @Test
    public void aCategoryOpensTheCompetitionsLeaderboardInOrder() {
        // 122941 is the competition id that the trending list passes for the Champions Cup.
        StatsShowActivity show = open(122941, R.id.highestRuns);
        Waits.until(() -> show.mainLayout.getVisibility() == View.VISIBLE && show.recyclerView.getChildCount() > 0);
        assertEquals("Highest Runs", show.statType.getText().toString());
        // The label keeps a leading space, so the exact rendered text is compared.
        assertEquals(" Runs", show.statTypeText.getText().toString());
        assertEquals(View.GONE, show.progressView.getVisibility());
        // The ad row sits after the eighth player. The two players tied at 41 keep the order N
        // Patil, B Anwar.
        assertEquals(List.of("M Crane 2 250", "L Whitford 2 166", "V Rathore 2 122", "J Tolland 1 121", "H Pennington 1 107",
                "O Hastings 2 96", "O Sutcliffe 1 94", "T Radley 2 84", "ad", "N Patil 2 41", "B Anwar 1 41"), rows(show));
    }

    @Test
    public void anUnknownCompetitionShowsNotAvailable() {
        // cid 999 matches no competition, so loading ends on the not-available view.
        StatsShowActivity show = open(999, R.id.mostWickets);
        Waits.until(() -> show.matchNotAvailable.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, show.progressView.getVisibility());
        assertEquals(View.GONE, show.mainLayout.getVisibility());
        // No rows are attached, not even an ad row.
        assertEquals(0, show.recyclerView.getChildCount());
    }

    @Test
    public void eachKindLoadsItsOwnTableWithItsOwnFigure() {
        // For team kinds the middle and last columns swap. Team Runs shows "AUS 23 812" under a
        // Wickets header (23 wickets, 812 runs), and Team Wickets shows "AUS 734 23" under a Runs
        // header.
        Object[][] kinds = {
            // row of the list, kind, header of the third column, first leaderboard row
            {R.id.highestRuns, "Highest Runs", "Matches", "M Crane 2 250"},
            {R.id.mostSix, "Most Sixes", "Matches", "M Crane 2 6"},
            {R.id.mostFour, "Most Fours", "Matches", "M Crane 2 26"},
            {R.id.highestSR, "Highest Strike Rate", "Matches", "N Patil 2 195.24"},
            {R.id.highestAverage, "Highest Average", "Matches", "V Rathore 2 122.00"},
            {R.id.mostWickets, "Most Wickets", "Matches", "J Fenwick 2 7"},
            {R.id.bestBowlingFigures, "Best Bowling Figures", "Matches", "J Fenwick 2 3/55"},
            {R.id.bestEconomy, "Best Economy Rate", "Matches", "L Ainsley 1 2.96"},
            {R.id.bestAverage, "Best Average", "Matches", "N Akhtar 1 14.50"},
            {R.id.teamRuns, "Team Runs", "Wickets", "AUS 23 812"},
            {R.id.teamWickets, "Team Wickets", "Runs", "AUS 734 23"},
        };
        for (Object[] kind : kinds) {
            // Each kind gets a fresh list and leaderboard, so no state carries over between kinds.
            StatsShowActivity show = open(122941, (Integer) kind[0]);
            Waits.until(() -> show.recyclerView.getChildCount() > 0);
            assertEquals(kind[1], show.statType.getText().toString());
            // The kind's name prefixes each message, so a failure names the category that broke.
            assertEquals(kind[1] + " header", kind[2], show.noOfMatches.getText().toString());
            assertEquals(kind[1] + " first row", kind[3], rows(show).get(0));
        }
    }

    @Test
    public void backShowsALoadedInterstitialAndThenLeaves() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("ADS", Context.MODE_PRIVATE).edit().putBoolean("adBool", true).commit();
        MobileAds.setFill(true);
        try {
            // Builds the leaderboard directly with statType and cid, skipping the category list.
            Intent intent = new Intent(context, StatsShowActivity.class).putExtra("statType", "Most Sixes").putExtra("cid", 122941);
            StatsShowActivity show = Robolectric.buildActivity(StatsShowActivity.class, intent).setup().get();
            Waits.until(() -> show.interstitialAd != null);
            show.findViewById(R.id.backBtn).performClick();
            // Only checks that the activity is finishing once the ad has arrived and back is
            // clicked.
            assertTrue(show.isFinishing());
        } finally {
            MobileAds.setFill(false);
        }
    }

    /**
     * The timeout fails the test if the failed-show path hangs instead of leaving.
     */
    @Test(timeout = 60_000)
    public void backLeavesWhenTheLoadedInterstitialFailsToShow() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("ADS", Context.MODE_PRIVATE).edit().putBoolean("adBool", true).commit();
        MobileAds.setFill(true);
        InterstitialAd.setShowFails(true);
        try {
            Intent intent = new Intent(context, StatsShowActivity.class).putExtra("statType", "Most Sixes").putExtra("cid", 122941);
            StatsShowActivity show = Robolectric.buildActivity(StatsShowActivity.class, intent).setup().get();
            Waits.until(() -> show.interstitialAd != null);
            show.findViewById(R.id.backBtn).performClick();
            // Even when showing fails, the ad field is cleared and the screen finishes.
            assertTrue(show.interstitialAd == null && show.isFinishing());
        } finally {
            MobileAds.setFill(false);
            InterstitialAd.setShowFails(false);
        }
    }
}
