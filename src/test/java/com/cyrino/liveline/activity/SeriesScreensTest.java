/*
 * Drives the series screens end to end under Robolectric. Each test builds an activity, waits for
 * its asynchronous loads to fill the views, taps a row and checks the intent the screen asks to
 * start, then builds the next activity from that intent. The helpers next, tap and text read the
 * last started intent and the text of a row. openSeries chains the trending list to a filled
 * series screen, and most tests here reuse it. Process-wide switches (MobileAds fill, the
 * InterstitialAd show failure and the liveline.espn.url system property) are changed inside try
 * blocks and restored in finally, so later tests start from the defaults.
 */
package com.cyrino.liveline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrino.liveline.R;
import com.cyrino.liveline.Waits;
import com.cyrino.liveline.espnapi.Match;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.adapters.FinishedMatchClickListener;
import app.adapters.MatchListAdapter;

/** Trending series → a series → its match lists and points table → a match. */
@RunWith(RobolectricTestRunner.class)
public class SeriesScreensTest {
    /**
     * Runs once for the whole class, before any test, so every test and every openSeries call sees
     * the same Waits.stub() setup.
     */
    @BeforeClass
    public static void startStub() throws Exception {
        Waits.stub();
    }

    @Before
    public void registerPicasso() {
        // Robolectric installs no manifest providers; Picasso.get() needs this one's context.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * getNextStartedActivity takes the intent off Robolectric's queue, so each started intent can
     * be read only once. The class check is by name, and if nothing was started the null intent
     * fails here with a NullPointerException.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * row is a child index among the attached views, not an adapter position, so only rows that
     * are laid out can be tapped. The cast of the list's context to Activity holds because these
     * lists are inflated by their activities.
     */
    private static Intent tap(RecyclerView list, int row, int id, Class<?> expected) {
        list.getChildAt(row).findViewById(id).performClick();
        return next((Activity) list.getContext(), expected);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Keeps the list order, so a comparison with List.of checks both which matches are present and
     * their order.
     */
    private static List<Integer> ids(List<Match> matches) {
        List<Integer> ids = new ArrayList<>();
        for (Match match : matches) {
            ids.add(match.objectId);
        }
        return ids;
    }

    /** Opens the trending list and taps the Champions Cup; the series screen once it has filled. */
    static SeriesActivity openSeries() {
        // Builds its own trending screen, so every call starts from a fresh list.
        TrendingSeries trending = Robolectric.buildActivity(TrendingSeries.class).setup().get();
        Waits.until(() -> trending.seriesRecycler.getChildCount() == 2);
        // Row 1 is the second visible series, the Champions Cup that
        // trendingListsTheVisibleSeriesInPositionOrderAndOpensOne checks.
        Intent intent = tap(trending.seriesRecycler, 1, R.id.cardView, SeriesActivity.class);
        SeriesActivity series = Robolectric.buildActivity(SeriesActivity.class, intent).setup().get();
        // Waits for every section at once so that callers can read any view without waiting again.
        // A statsList of 4 and a non-empty sixesText show that the leaders and the boundary
        // figures have both arrived.
        Waits.until(() -> series.liveMatchesLayout.getVisibility() == View.VISIBLE
                && series.nextMatchesCard.getVisibility() == View.VISIBLE
                && series.completedMatchesCard.getVisibility() == View.VISIBLE
                && series.pointsTableLayout.getVisibility() == View.VISIBLE
                && series.statsList.size() == 4 && series.sixesText.length() > 0
                && series.completedMatchesRecycler.getChildCount() > 0);
        return series;
    }

    /** Taps a see-all link of the series; the match list once it shows both matches. */
    private static SeriesMatchShowActivity seeAll(SeriesActivity series, View link) {
        link.performClick();
        SeriesMatchShowActivity list = Robolectric.buildActivity(SeriesMatchShowActivity.class,
                next(series, SeriesMatchShowActivity.class)).setup().get();
        // Both match lists of this series hold two matches, so the wait ends only when both rows
        // are attached.
        Waits.until(() -> list.recyclerView.getChildCount() == 2);
        return list;
    }

    @Test
    public void trendingListsTheVisibleSeriesInPositionOrderAndOpensOne() {
        TrendingSeries trending = Robolectric.buildActivity(TrendingSeries.class).setup().get();
        Waits.until(() -> trending.seriesRecycler.getChildCount() == 2);
        // The hidden third series is left out; the comparator puts the higher position first.
        assertEquals("Tri-Nation T20 Series 2026/27", text(trending.seriesRecycler.getChildAt(0), R.id.series));
        assertEquals("Champions Cup 2026/27", text(trending.seriesRecycler.getChildAt(1), R.id.series));
        assertEquals("Nov 20 - Jan 20", text(trending.seriesRecycler.getChildAt(1), R.id.date));
        assertEquals(View.GONE, trending.progressAnimation.getVisibility());

        Intent intent = tap(trending.seriesRecycler, 1, R.id.cardView, SeriesActivity.class);
        // A default of 0 turns a missing extra into a value mismatch instead of an exception.
        assertEquals(1298134, intent.getIntExtra("seriesId", 0));
        assertEquals(122941, intent.getIntExtra("cid", 0));
        assertEquals("Champions Cup 2026/27", intent.getStringExtra("series"));
        // boundary travels as the string "true", so it is read with getStringExtra and not as a
        // boolean extra.
        assertEquals("true", intent.getStringExtra("boundary"));
    }

    @Test
    public void seriesShowsCarouselCardsPointsPreviewLeadersAndBoundaries() {
        SeriesActivity series = openSeries();
        assertEquals("Champions Cup 2026/27", series.toolbarTitle.getText().toString());
        // Live, of this series, not a Test: only 1000001 of the five current matches.
        assertEquals(List.of(1000001), ids(series.liveMatches));
        assertEquals("IND", text(series.liveMatchesRecycler.getChildAt(0), R.id.homeTeamName));
        // Scheduled or not yet begun: only 1000002 of the upcoming schedule.
        assertEquals(List.of(1000002), ids(series.upcomingAdapter.matches));
        assertEquals("ENG", text(series.nextMatchesRecycler.getChildAt(0), R.id.team1Name));
        assertEquals(2, series.completedAdapter.getItemCount());
        // The expected status keeps its trailing space, because the comparison is against the
        // rendered text exactly.
        assertEquals("India won by 6 wickets ", text(series.completedMatchesRecycler.getChildAt(1), R.id.statusText));
        // At most four teams a group: 4 + 4 of 4 + 5, so the full table is offered.
        assertEquals(8, series.pointsTableRows.size());
        assertEquals("WI", series.pointsTableRows.get(7).getTeamStat().teamInfo.abbreviation);
        assertEquals(View.VISIBLE, series.seeAllPointsTable.getVisibility());
        // "2" is the match count in the first team's row of the preview.
        assertEquals("2", text(series.pointsTableRecycler.getChildAt(0), R.id.match));
        // The batting leaders preview holds four players, the same count that openSeries waits for
        // in statsList.
        assertEquals(4, series.topBatsmanRecycler.getAdapter().getItemCount());
        assertEquals("412", series.foursText.getText().toString());
        assertEquals("187", series.sixesText.getText().toString());
        assertEquals(View.VISIBLE, series.boundaryLayout.getVisibility());
    }

    @Test
    public void seeAllOpensEachMatchListSortedByStart() {
        SeriesActivity series = openSeries();
        SeriesMatchShowActivity upcoming = seeAll(series, series.upcomingSeeMore);
        assertEquals("Upcoming Matches", upcoming.toolbarText.getText().toString());
        // The see-all list holds both the live 1000001 and the upcoming 1000002, while the series
        // card kept only 1000002.
        assertEquals(List.of(1000001, 1000002), ids(upcoming.matches));

        SeriesMatchShowActivity finished = seeAll(series, series.finishedSeeMore);
        assertEquals("Finished Matches", finished.toolbarText.getText().toString());
        // The schedule sends the Test of 2 Dec first; the list starts with the T20 of 28 Nov.
        assertEquals(List.of(1000003, 1000004), ids(finished.matches));
        // The progress view is hidden once the list has loaded.
        assertEquals(View.GONE, finished.progress.getVisibility());
    }

    @Test
    public void pointsLinkOpensTheFullTableWithBothGroups() {
        SeriesActivity series = openSeries();
        series.seeAllPointsTable.performClick();
        Intent intent = next(series, PointsActivity.class);
        assertEquals(1298134, intent.getIntExtra("seriesId", 0));
        PointsActivity points = Robolectric.buildActivity(PointsActivity.class, intent).setup().get();
        Waits.until(() -> points.scrollView.getVisibility() == View.VISIBLE && points.recyclerView.getChildCount() > 0);
        // Nine rows: the four of Group A and the five of Group B. The series preview cut this
        // table down to eight.
        assertEquals(9, points.pointsTableUpdates.size());
        // Index 8 is the last row, the fifth team of Group B.
        assertEquals("Group B", points.pointsTableUpdates.get(8).getGroupName());
        assertEquals("NED", points.pointsTableUpdates.get(8).getTeamStat().teamInfo.abbreviation);
        View first = points.recyclerView.getChildAt(0);
        assertEquals("Group A", text(first, R.id.group));
        assertEquals("IND", text(first, R.id.teamName));
        assertEquals("2", text(first, R.id.match));
        assertEquals("4", text(first, R.id.points));
        assertEquals(View.GONE, points.progressView.getVisibility());
    }

    @Test
    public void eachMatchRowOpensTheRightMatchScreen() {
        SeriesActivity series = openSeries();
        // The live card is tapped through cardView, while the next and completed rows use layout.
        // Each row layout exposes a different clickable id.
        Intent live = tap(series.liveMatchesRecycler, 0, R.id.cardView, ScoreBoardLiveActivity.class);
        assertEquals("live", live.getStringExtra("type"));
        Intent next = tap(series.nextMatchesRecycler, 0, R.id.layout, ScoreBoardLiveActivity.class);
        assertEquals(1000002, next.getIntExtra("matchId", 0));
        assertEquals("upcoming", next.getStringExtra("type"));
        // Row 0 of the series card is 1000004, in the schedule's order. Row 0 of the see-all list
        // below is 1000003, because that list is sorted by start.
        Intent done = tap(series.completedMatchesRecycler, 0, R.id.layout, ScoreBoardActivity.class);
        assertEquals(1000004, done.getIntExtra("matchId", 0));
        assertEquals("completed", done.getStringExtra("type"));

        SeriesMatchShowActivity upcoming = seeAll(series, series.upcomingSeeMore);
        assertEquals("live", tap(upcoming.recyclerView, 0, R.id.cardView, ScoreBoardLiveActivity.class).getStringExtra("type"));
        assertEquals("upcoming", tap(upcoming.recyclerView, 1, R.id.cardView, ScoreBoardLiveActivity.class).getStringExtra("type"));

        SeriesMatchShowActivity finished = seeAll(series, series.finishedSeeMore);
        Intent row = tap(finished.recyclerView, 0, R.id.cardView, ScoreBoardActivity.class);
        assertEquals(1000003, row.getIntExtra("matchId", 0));
        assertEquals("completed", row.getStringExtra("type"));

        // A finished match in the upcoming-style list opens the finished scoreboard as completed.
        new FinishedMatchClickListener(new MatchListAdapter(finished, finished.matches), finished.matches.get(1)).onClick(null);
        assertEquals("completed", next(finished, ScoreBoardActivity.class).getStringExtra("type"));
    }

    @Test
    public void backShowsTheLoadedInterstitialBeforeLeavingThePointsTable() {
        // The finally block turns fill off again, so other tests load no interstitial.
        MobileAds.setFill(true);
        try {
            // commit writes synchronously, so the flag is stored before the activity is built.
            RuntimeEnvironment.getApplication().getSharedPreferences("ADS", Context.MODE_PRIVATE).edit().putBoolean("adBool", true).commit();
            PointsActivity points = Robolectric.buildActivity(PointsActivity.class,
                    new Intent().putExtra("seriesId", 1298134)).setup().get();
            // Back is pressed only after the ad has arrived. Pressing earlier would test the no-ad
            // path instead.
            Waits.until(() -> points.interstitialAd != null);
            points.onBackPressed();
            // The ad field is cleared and the activity finishes, both after one back press.
            assertTrue(points.interstitialAd == null && points.isFinishing());
        } finally {
            MobileAds.setFill(false);
        }
    }

    /**
     * The timeout fails the test if the failed-show path hangs instead of finishing.
     */
    @Test(timeout = 60_000)
    public void backLeavesThePointsTableWhenTheLoadedInterstitialFailsToShow() {
        MobileAds.setFill(true);
        InterstitialAd.setShowFails(true);
        try {
            RuntimeEnvironment.getApplication().getSharedPreferences("ADS", Context.MODE_PRIVATE).edit().putBoolean("adBool", true).commit();
            PointsActivity points = Robolectric.buildActivity(PointsActivity.class,
                    new Intent().putExtra("seriesId", 1298134)).setup().get();
            Waits.until(() -> points.interstitialAd != null);
            // Uses the on-screen back button rather than onBackPressed, so this second route out
            // of the points table is covered too.
            points.backButton.performClick();
            assertTrue(points.interstitialAd == null && points.isFinishing());
        } finally {
            MobileAds.setFill(false);
            InterstitialAd.setShowFails(false);
        }
    }

    @Test
    public void theLiveRefreshStopsOnceTheSeriesIsLeft() throws Exception {
        // A second SeriesActivity is built from the first one's intent so that the test holds its
        // controller and can drive its lifecycle.
        ActivityController<SeriesActivity> controller = Robolectric.buildActivity(SeriesActivity.class, openSeries().getIntent()).setup();
        SeriesActivity series = controller.get();
        // Every 10 seconds the live matches are fetched again, while the screen is open.
        for (int i = 0; i < 2; i++) {
            Waits.until(() -> series.liveMatches.size() == 1);
            // Clearing the list means that seeing its size return to 1 proves a new fetch
            // happened, not a leftover result.
            series.liveMatches.clear();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        }
        Waits.until(() -> series.liveMatches.size() == 1);
        // Pauses, stops and destroys the screen, which leaves it the way a user leaving it would.
        controller.pause().stop().destroy();
        series.liveMatches.clear();
        // Advancing 30 seconds covers three refresh periods. Any refresh still scheduled after
        // destroy would run here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // About 500 ms of real time, idling after each sleep, gives any background response a
        // chance to post back to the main looper before the check.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The list stays empty, so no fetch ran after the screen was destroyed.
        assertEquals(0, series.liveMatches.size());
    }

    @Test
    public void aFailedScheduleShowsNotAvailableInTheMatchList() {
        SeriesActivity series = openSeries();
        // Saved so that the finally block can put the base URL back for later tests.
        String url = System.getProperty("liveline.espn.url");
        // The list's own schedule request gets a server error.
        System.setProperty("liveline.espn.url", url + "down/");
        try {
            series.upcomingSeeMore.performClick();
            SeriesMatchShowActivity list = Robolectric.buildActivity(SeriesMatchShowActivity.class,
                    next(series, SeriesMatchShowActivity.class)).setup().get();
            // Waits for loading to end rather than for rows, since the failed request produces
            // none.
            Waits.until(() -> list.progress.getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, list.notAvailable.getVisibility());
        } finally {
            System.setProperty("liveline.espn.url", url);
        }
    }

    @Test
    public void aSeriesWithNoStatsYetShowsNotAvailable() {
        // The Tri-Nation series' leaderboards are still empty.
        TrendingSeries trending = Robolectric.buildActivity(TrendingSeries.class).setup().get();
        Waits.until(() -> trending.seriesRecycler.getChildCount() == 2);
        // Row 0 is the Tri-Nation series, whose leaderboards are empty.
        Intent intent = tap(trending.seriesRecycler, 0, R.id.cardView, SeriesActivity.class);
        SeriesActivity series = Robolectric.buildActivity(SeriesActivity.class, intent).setup().get();
        // The wait ends on the not-available view. The checks that follow show the shimmer has
        // gone and that no stats were added.
        Waits.until(() -> series.statsNotAvailable.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, series.statsShimmer.getVisibility());
        assertEquals(0, series.statsList.size());
    }
}
