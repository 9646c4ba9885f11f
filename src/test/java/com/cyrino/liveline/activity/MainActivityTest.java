/*
 * Runs MainActivity under Robolectric against the stub server and follows the app from start-up.
 * It covers the splash giving way after three seconds of looper time, the bottom tabs swapping
 * fragments, and the data on Home and the Matches pages. It also covers the live page's periodic
 * reload and its end with the activity, the More screen's navigation intents, the in-app update
 * flow, and whether banners load depending on the ads flag. Most tests start through start(), then
 * click views and idle the main looper so posted work and replies run before asserting. Tests
 * needing other data start their own server and restore the settings in finally.
 */
package com.cyrino.liveline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrino.liveline.R;
import com.cyrino.liveline.Waits;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import app.handler.MainUpdateCheckListener;
import app.home.LiveFragment;
import stub.StubServer;

/** The app's start: splash, the four tabs, Home, Matches, More, in-app update and the ads flag. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void stub() throws Exception {
        // Runs before every test, so the activity's first requests reach the stub and
        // Picasso.get() finds its provider.
        Waits.screens();
    }

    @After
    public void noFill() {
        // Resets the fill switch the ads test turns on, even when that test fails, so later tests
        // never start with it set.
        MobileAds.setFill(false);
    }

    private static MainActivity start() {
        // The splash must be visible straight after setup. Advancing the looper clock three
        // seconds then lets its delayed switch run, which the tab test sees as splash GONE and
        // main layout VISIBLE.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(View.VISIBLE, controller.get().splashLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return controller.get();
    }

    private static int count(View root, int recyclerId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(recyclerId)).getAdapter();
        // An adapter that is not yet set counts as zero, so Waits.until can poll before the screen
        // attaches one.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void splashGivesWayToBottomTabsThatSwitchScreens() {
        MainActivity activity = start();
        assertEquals(View.GONE, activity.splashLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.mainLayout.getVisibility());
        assertTrue(activity.homeFragment.isVisible());
        activity.fixturesTab.performClick();
        // The looper is idled after each click so any posted fragment transaction has run before
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.matchesFragment.isVisible());
        assertFalse(activity.homeFragment.isVisible());
        activity.newsTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.newsFragment.isVisible());
        activity.moreTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.moreFragment.isVisible());
        activity.homeTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.homeFragment.isVisible());
        assertFalse(activity.moreFragment.isVisible());
    }

    @Test
    public void homeShowsTheLiveMatchStandingsLeadersAndRecentNews() {
        // All four counts are polled in a single wait, since the lists fill from separate replies
        // in no fixed order.
        View home = start().homeFragment.requireView();
        // One live match of the featured series; two groups, two teams each; four leaders; the
        // three newest news items.
        Waits.until(() -> count(home, R.id.liveMatchesHomeRecycler) == 1 && count(home, R.id.ptsRecycler) == 4
                && count(home, R.id.seriesRecycler) == 4 && count(home, R.id.newsRecycler) == 3);
        assertEquals(View.VISIBLE, home.findViewById(R.id.liveMatchesLayout).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.seeAllPointsTable).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.newsLayout).getVisibility());
    }

    @Test
    public void matchesTabListsLiveUpcomingAndCompletedMatches() {
        MainActivity activity = start();
        activity.fixturesTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View matches = activity.matchesFragment.requireView();
        TabLayout tabs = matches.findViewById(R.id.tabLayout);
        int[] expected = {1, 1, 2};
        for (int page = 0; page < 3; page++) {
            // Selecting a tab moves the pager, and each page's fragment is then looked up by the
            // tag "f" plus its index.
            tabs.getTabAt(page).select();
            // The loop variable is copied into an effectively final local so the lambda can
            // capture it.
            int index = page;
            Waits.until(() -> {
                View current = activity.matchesFragment.getChildFragmentManager().findFragmentByTag("f" + index) == null
                        ? null : activity.matchesFragment.getChildFragmentManager().findFragmentByTag("f" + index).getView();
                // The third page's list uses a different view id from the first two; the pages
                // expect one, one and two matches.
                RecyclerView list = current == null ? null
                        : current.findViewById(index == 2 ? R.id.recyclerView : R.id.liveRecycler);
                return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == expected[index];
            });
        }
    }

    @Test
    public void liveTabFollowsReloadsAndStopsWithTheScreen() throws Exception {
        // A private copy of the data lets the test rewrite the match file while the server keeps
        // serving it.
        Path data = Waits.copyOfData();
        Path current = data.resolve("espn/pages/matches/current.json");
        // Swapping between these two status strings switches the match in and out of live status
        // without changing anything else in the file.
        String live = "\"status\":\"Live\",\"statusText\":\"India";
        String notLive = "\"status\":\"Not covered Live\",\"statusText\":\"India";
        StubServer server = StubServer.start(data).pointSettings();
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            // Built directly rather than through start(), but with the same three seconds of
            // looper time to get past the splash.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            MainActivity activity = controller.get();
            activity.fixturesTab.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            LiveFragment page = (LiveFragment) activity.matchesFragment.getChildFragmentManager().findFragmentByTag("f0");
            // f0 is the first page, and one row shows the unedited data lists the match as live.
            Waits.until(() -> page.recycler.getChildCount() == 1);

            // The match stops qualifying, then qualifies again: list and empty view follow.
            Waits.replace(current, live, notLive);
            Waits.until(() -> {
                // Each pass advances looper time by five seconds so any scheduled reload comes
                // due, then Waits.until's real sleep lets its reply arrive and be shown.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                return page.emptyView.getVisibility() == View.VISIBLE && page.recycler.getChildCount() == 0;
            });
            Waits.replace(current, notLive, live);
            Waits.until(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                return page.emptyView.getVisibility() == View.GONE && page.recycler.getChildCount() == 1;
            });

            // Left right after a reload went out: its reply finds no view, and no reload follows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            controller.pause().stop().destroy();
            // The real sleeps let the last reload's reply come back on its network thread, and
            // each idle runs that reply and anything it would schedule.
            for (int i = 0; i < 3; i++) {
                Thread.sleep(300);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            }
            // Duration.ZERO means nothing is left queued on the main looper, so no reload timer
            // outlived the destroyed activity.
            assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        } finally {
            Waits.stub().pointSettings();
            server.stop();
        }
    }

    @Test
    public void moreRowsOpenTheirScreens() {
        MainActivity activity = start();
        activity.moreTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View more = activity.moreFragment.requireView();
        // Each row holds the view to click, the activity it must start, the extra's key and its
        // expected value; a null key skips the extra check.
        Object[][] rows = {
                {R.id.ptsLayout, PointsActivity.class, "seriesId", 1298134},
                {R.id.highestRuns, StatsShowActivity.class, "statType", "Highest Runs"},
                {R.id.mostSix, StatsShowActivity.class, "statType", "Most Sixes"},
                {R.id.mostFour, StatsShowActivity.class, "statType", "Most Fours"},
                {R.id.highestSR, StatsShowActivity.class, "statType", "Highest Strike Rate"},
                {R.id.highestAverage, StatsShowActivity.class, "statType", "Highest Average"},
                {R.id.bestEconomy, StatsShowActivity.class, "statType", "Best Economy Rate"},
                {R.id.bestBowlingFigures, StatsShowActivity.class, "statType", "Best Bowling Figures"},
                {R.id.bestAverage, StatsShowActivity.class, "statType", "Best Average"},
                {R.id.mostWickets, StatsShowActivity.class, "statType", "Most Wickets"},
                {R.id.teamRuns, StatsShowActivity.class, "statType", "Team Runs"},
                {R.id.teamWickets, StatsShowActivity.class, "statType", "Team Wickets"},
                {R.id.teamRanking, RankingActivity.class, "type", "Team"},
                {R.id.batsmanRanking, RankingActivity.class, "type", "Batsman"},
                {R.id.bowlerRanking, RankingActivity.class, "type", "Bowler"},
                {R.id.allRounderRanking, RankingActivity.class, "type", "All Rounder"},
                {R.id.trendingSeries, TrendingSeries.class, null, null},
                {R.id.disclaimer, DisclaimerActivity.class, "type", "Disclaimer"},
                {R.id.privacyPolicy, DisclaimerActivity.class, "type", "Privacy Policy"},
        };
        for (Object[] row : rows) {
            more.findViewById((Integer) row[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is matched only
            // against the intent it produced.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), intent.getComponent().getClassName());
            if (row[2] != null) {
                assertEquals(row[3], intent.getExtras().get((String) row[2]));
            }
            if (row[1] == StatsShowActivity.class) {
                // Every stats screen also receives the same cid, 122941, alongside its statType.
                assertEquals(122941, intent.getIntExtra("cid", 0));
            }
        }
        more.findViewById(R.id.rateUs).performClick();
        // Rate us starts an ACTION_VIEW intent whose target is not checked here.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        more.findViewById(R.id.disclaimer).performClick();
        // The disclaimer row is clicked again and the activity is built from the real intent, so
        // the extra it carries has to reach the screen's text.
        DisclaimerActivity disclaimer = Robolectric.buildActivity(DisclaimerActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Disclaimer", ((TextView) disclaimer.findViewById(R.id.textView)).getText().toString());
    }

    @Test
    public void anAvailableUpdateDownloadsAndTheInstallSnackbarCompletesIt() {
        MainActivity activity = start();
        // The fake manager replaces the activity's own and receives its download listener, so the
        // fake's download events reach the activity's handling code.
        FakeAppUpdateManager store = new FakeAppUpdateManager(activity);
        activity.appUpdateManager = store;
        store.registerListener(activity.downloadListener);
        // Offers an update whose available version code is 2.
        store.setUpdateAvailable(2);
        // The update check listener runs on the fake's info, and the wait below expects it to
        // start the flow that shows the fake's confirmation dialog.
        store.getAppUpdateInfo().addOnSuccessListener(new MainUpdateCheckListener(activity));
        Waits.until(store::isConfirmationDialogVisible);
        // Accepting and finishing the download fires the download listener; the idle that follows
        // lets it show the Snackbar with its INSTALL action.
        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();
        View action = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("INSTALL", ((TextView) action).getText().toString());
        // Clicking INSTALL must complete the update, which the fake reports as its install splash
        // being visible.
        action.performClick();
        Waits.until(store::isInstallSplashScreenVisible);
    }

    @Test
    public void bannersLoadOnlyWhenTheAdsFlagSaysSo() throws Exception {
        // With fill switched on, a permitted banner load is expected to add one child view to
        // adView.
        MobileAds.setFill(true);
        MainActivity withAds = start();
        // The flag lands in the "ADS" preferences under "adBool". Three more seconds of looper
        // time then let the banner load run before its child is awaited.
        Waits.until(() -> withAds.getSharedPreferences("ADS", 0).getBoolean("adBool", false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Waits.until(() -> withAds.adView.getChildCount() == 1);

        // The second server's data holds only the live table, so the other table requests find
        // nothing and the flag cannot turn true.
        Path data = Files.createTempDirectory("noads");
        Path tables = Files.createDirectories(data.resolve("airtable/liveline"));
        Files.copy(Paths.get("stubs/data/airtable/liveline/live.json"), tables.resolve("live.json"));
        StubServer noAds = StubServer.start(data);
        // The tables URL property is saved and pointed at the new server for this activity only,
        // then restored in finally.
        String airtable = System.getProperty("liveline.airtable.url");
        System.setProperty("liveline.airtable.url", noAds.url() + "airtable/");
        try {
            MainActivity without = start();
            // Four seconds cover the splash and the table replies, after which the flag must still
            // be false and the banner must have no child.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertFalse(without.getSharedPreferences("ADS", 0).getBoolean("adBool", false));
            assertEquals(0, without.adView.getChildCount());
        } finally {
            System.setProperty("liveline.airtable.url", airtable);
            noAds.stop();
        }
    }
}
