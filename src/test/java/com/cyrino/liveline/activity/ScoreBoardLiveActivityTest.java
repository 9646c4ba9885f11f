/*
 * Tests the live and upcoming match screen, ScoreBoardLiveActivity, which keeps refreshing its
 * data through tasks on the main looper. Each test opens the screen with the extras that a
 * current-match row puts, and gets back the ActivityController so that it can close the screen
 * later. tick advances the paused main looper by just over a second so those tasks run. Two tests
 * run their own StubServer over a writable copy of the data and edit its JSON between ticks. They
 * check that the header, live page and innings pages follow the edits, and that closing the screen
 * stops all refreshing. The last test checks the countdown shown before a match starts.
 */
package com.cyrino.liveline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrino.liveline.R;
import com.cyrino.liveline.Waits;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.util.function.BooleanSupplier;

import app.home.FirstInningScoreFragment;
import app.home.FourthInningScoreFragment;
import app.home.LiveScoreFragment;
import app.home.ScoreFragment;
import app.home.SecondInningsFragment;
import app.home.ThirdInningsFragment;
import stub.StubServer;

/** The live and upcoming match screen against the stub (series 1298134). */
@RunWith(RobolectricTestRunner.class)
public class ScoreBoardLiveActivityTest {
    /**
     * Home and scorecard files for match 1000001 within the data directory; tests edit them to
     * change what the server returns.
     */
    private static final String HOME = "espn/pages/match/home/1298134-1000001.json";
    private static final String CARD = "espn/pages/match/scorecard/1298134-1000001.json";

    @Before
    public void startStub() throws Exception {
        Waits.screens();
    }

    @After
    public void restoreSettings() throws Exception {
        // The tests that start their own server point the settings at it, so this points them back
        // after every test.
        Waits.stub().pointSettings();
    }

    /** The extras LiveMatchClickListener puts for a row of the current matches. */
    private static ActivityController<ScoreBoardLiveActivity> open(int matchId, String type, String start) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreBoardLiveActivity.class)
                .putExtra("matchId", matchId).putExtra("seriesId", 1298134)
                .putExtra("gameName", "Match").putExtra("gameTitle", "Champions Cup")
                .putExtra("homeTeamName", "Home").putExtra("awayTeamName", "Away")
                .putExtra("homeTeamImg", "").putExtra("awayTeamImg", "")
                .putExtra("homeTeamScore", "").putExtra("awayTeamScore", "")
                .putExtra("type", type).putExtra("homeTeamNameShort", "HOM")
                .putExtra("awayTeamNameShort", "AWY").putExtra("countdown", start);
        // setup runs create, start and resume; the controller is returned so that a test can later
        // pause, stop and destroy the same activity.
        return Robolectric.buildActivity(ScoreBoardLiveActivity.class, intent).setup();
    }

    private static void tick() {
        // 1100 ms of looper time runs any task posted up to just over a second ahead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static LiveScoreFragment livePage(ScoreBoardLiveActivity activity) {
        // The live page is the pager's first fragment, tagged f0.
        LiveScoreFragment page = (LiveScoreFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        Waits.until(() -> page.mainLayout.getVisibility() == View.VISIBLE);
        return page;
    }

    /** "name runs balls" of a row of the batsmen list. */
    private static String batsman(LiveScoreFragment page, int row) {
        // Reads the laid-out child rather than binding a new holder, so it shows what the live
        // adapter last bound; the row must be on screen.
        View card = page.batsmanRecycler.getChildAt(row);
        return text(card.findViewById(R.id.liveBatsmanName)) + " " + text(card.findViewById(R.id.runsScored))
                + text(card.findViewById(R.id.ballFaced));
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    @Test
    public void liveMatchShowsScoresRatesPlayersBallsAndCommentary() {
        ScoreBoardLiveActivity activity = open(1000001, "live", "2026-12-12T13:30:00.000Z").get();
        // Waits until the header has both a score and a run rate.
        Waits.until(() -> text(activity.awayTeamScore).length() > 0 && text(activity.currentRunRate).length() > 0);
        assertEquals("IND 137/3 (15.0) | AUS 182/6 (20.0)", text(activity.homeTeamName) + " "
                + text(activity.homeTeamScore) + " " + text(activity.homeTeamOvers) + " | "
                + text(activity.awayTeamName) + " " + text(activity.awayTeamScore) + " " + text(activity.awayTeamOvers));
        // The ask follows from the scores: 182 + 1 - 137 = 46 to win, and 20.0 - 15.0 overs leave
        // 30 balls.
        assertEquals("India need 46 runs in 30 balls.", text(activity.result));
        // 137 runs in 15.0 overs gives 9.13; 46 runs over the 5 remaining overs is 9.2 an over.
        assertEquals("CRR : 9.13 RRR : 9.2", text(activity.currentRunRate) + " " + text(activity.requiredRunRate));

        LiveScoreFragment page = livePage(activity);
        assertEquals("P'ship :41 ", text(page.partnershipText));
        assertEquals("N Patil* 19 (9)", batsman(page, 0));
        assertEquals("N Beck*", text(page.bowlerRecycler.getChildAt(0).findViewById(R.id.liveBowlerName)));
        // Two batters and two bowlers are listed, next to the timeline and commentary counts from
        // the data.
        assertEquals("2 2 13 23", rows(page.batsmanRecycler) + " " + rows(page.bowlerRecycler) + " "
                + rows(page.timelineRecycler) + " " + rows(page.commentaryRecycler));
        assertEquals("Beck to Patil", text(page.commentaryRecycler.getChildAt(0).findViewById(R.id.overTitle)));

        // Clicking a batter row opens that player's profile with the player's id as an extra.
        page.batsmanRecycler.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerInformation.class.getName(), started.getComponent().getClassName());
        assertEquals(1000105, started.getIntExtra("playerId", 0));
    }

    @Test
    public void liveMatchFollowsDataChangesUntilClosed() throws Exception {
        // A writable copy lets the test edit the files its server reads without touching the
        // shared data.
        Path data = Waits.copyOfData();
        StubServer server = StubServer.start(data).pointSettings();
        try {
            ActivityController<ScoreBoardLiveActivity> screen = open(1000001, "live", "2026-12-12T13:30:00.000Z");
            ScoreBoardLiveActivity activity = screen.get();
            LiveScoreFragment page = livePage(activity);
            Waits.until(() -> text(activity.homeTeamScore).equals("137/3"));

            // The score appears in both files, so both are changed to keep them in step.
            Waits.replace(data.resolve(CARD), "137/3", "141/3");
            Waits.replace(data.resolve(HOME), "137/3", "141/3");
            Waits.replace(data.resolve(HOME), "\"currentRunRate\":9.13", "\"currentRunRate\":9.4");
            // Editing the first batter's runs and balls turns the row from 19 (9) into 23 (10).
            Waits.replace(data.resolve(HOME), "\"runs\":19,\"balls\":9,", "\"runs\":23,\"balls\":10,");
            Waits.until(() -> {
                // Ticks inside the poll so that each check gives the refresh tasks a chance to
                // fetch again.
                tick();
                return text(activity.homeTeamScore).equals("141/3") && text(activity.currentRunRate).equals("CRR : 9.4")
                        && batsman(page, 0).equals("N Patil* 23 (10)");
            });

            // Closing the screen through its lifecycle must stop all of its refreshing.
            screen.pause().stop().destroy();
            // replies already on their way when the screen closed come in before the data changes
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            // Changed only after in-flight replies are flushed, so any later change in the view
            // could only come from a fetch made after closing.
            Waits.replace(data.resolve(CARD), "141/3", "150/4");
            // Five ticks, about five and a half seconds of looper time, with real sleeps so that
            // background requests could return if any were made.
            for (int i = 0; i < 5; i++) {
                tick();
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("141/3", text(activity.homeTeamScore));
            // ZERO means nothing is left scheduled on the main looper, so no refresh task outlived
            // the screen.
            assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        } finally {
            server.stop();
        }
    }

    /**
     * The scorecard as it stood earlier: only its first count innings, those from index noFalls on
     * with no wicket fallen yet.
     */
    private static void earlier(Path file, String card, int count, int noFalls) throws Exception {
        // For example count 2 with noFalls 1 keeps the first two innings and clears falls and
        // wickets only in the second, giving totals such as 182/6 and 137/0.
        JsonObject root = new JsonParser().parse(card).getAsJsonObject();
        JsonArray innings = root.getAsJsonObject("content").getAsJsonObject("scorecard").getAsJsonArray("innings");
        // Removing at index count again and again drops every later innings.
        while (innings.size() > count) {
            innings.remove(count);
        }
        for (int i = noFalls; i < count; i++) {
            // An empty fall list plus zero wickets makes the innings look as it did before any
            // wicket fell.
            innings.get(i).getAsJsonObject().add("inningFallOfWickets", new JsonArray());
            innings.get(i).getAsJsonObject().addProperty("wickets", 0);
        }
        Files.write(file, root.toString().getBytes("UTF-8"));
    }

    private static <T extends Fragment> T child(ScoreFragment score, int index, Class<T> type) {
        FragmentManager fm = score.getChildFragmentManager();
        // Also waits for the view, since callers read the page's views right away.
        Waits.until(() -> type.isInstance(fm.findFragmentByTag("f" + index)) && fm.findFragmentByTag("f" + index).getView() != null);
        return type.cast(fm.findFragmentByTag("f" + index));
    }

    private static ScoreFragment scorecard(ScoreBoardLiveActivity activity) {
        activity.tabLayout.getTabAt(2).select();
        // The scorecard is the third top tab, tag f2.
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentByTag("f2") instanceof ScoreFragment);
        ScoreFragment score = (ScoreFragment) activity.getSupportFragmentManager().findFragmentByTag("f2");
        Waits.until(() -> score.mainLayout.getVisibility() == View.VISIBLE);
        return score;
    }

    /** Ticks the innings pages' refresh timers until the condition holds. */
    private static void refreshUntil(BooleanSupplier condition) {
        Waits.until(() -> {
            // Ticks before each check so the open innings pages can fetch again between polls.
            tick();
            return condition.getAsBoolean();
        });
    }

    @Test
    public void scorecardPagesShowWicketsAndInningsThatComeAfterOpening() throws Exception {
        Path data = Waits.copyOfData();
        StubServer server = StubServer.start(data).pointSettings();
        try {
            // A T20 in its first innings, no wicket down; then the second begins, then wickets fall in it.
            String full = new String(Files.readAllBytes(data.resolve(CARD)), "UTF-8");
            // Only the first innings, with no wicket down.
            earlier(data.resolve(CARD), full, 1, 0);
            ScoreFragment score = scorecard(open(1000001, "live", "2026-12-12T13:30:00.000Z").get());
            FirstInningScoreFragment first = child(score, 0, FirstInningScoreFragment.class);
            // The total shows 0 wickets once the file's wickets are cleared.
            Waits.until(() -> text(first.totalText).equals("182/0(20.0)"));
            // No wicket has fallen, so the fall-of-wicket section stays hidden.
            assertEquals(View.GONE, first.fallOfWicketLayout.getVisibility());
            score.secondInningText.performClick();
            SecondInningsFragment second = child(score, 1, SecondInningsFragment.class);
            Waits.until(() -> second.progressView.getVisibility() == View.GONE);
            // The second innings hasn't begun, so its page shows the not-available layout once
            // loading ends.
            assertEquals(View.VISIBLE, second.scoreNotAvailableLayout.getVisibility());

            // The second innings begins; the first gets its wickets back and the second has none
            // yet.
            earlier(data.resolve(CARD), full, 2, 1);
            // The same fragment objects are checked again, so pages opened earlier must take up
            // the change by refreshing.
            refreshUntil(() -> text(first.totalText).equals("182/6(20.0)") && text(second.totalText).equals("137/0(15.0)"));
            assertEquals(View.VISIBLE, first.fallOfWicketLayout.getVisibility());
            assertEquals(View.GONE, second.scoreNotAvailableLayout.getVisibility());
            assertEquals(View.GONE, second.fallOfWicketLayout.getVisibility());
            // The full file brings back the second innings' wickets, 137/3.
            Files.write(data.resolve(CARD), full.getBytes("UTF-8"));
            refreshUntil(() -> text(second.totalText).equals("137/3(15.0)"));
            assertEquals(View.VISIBLE, second.fallOfWicketLayout.getVisibility());

            // A Test before its third innings; then the last two begin, then wickets fall in them.
            Path test = data.resolve(CARD.replace("1000001", "1000004"));
            String fullTest = new String(Files.readAllBytes(test), "UTF-8");
            // count 2 with noFalls 2 clears nothing: only the first two complete innings remain.
            earlier(test, fullTest, 2, 2);
            ScoreFragment testScore = scorecard(open(1000004, "live", "2026-12-12T13:30:00.000Z").get());
            testScore.thirdInningTestText.performClick();
            ThirdInningsFragment third = child(testScore, 2, ThirdInningsFragment.class);
            testScore.fourthInningTestText.performClick();
            FourthInningScoreFragment fourth = child(testScore, 3, FourthInningScoreFragment.class);
            // The third innings page uses progressAnimation and scoreNotAvailable where the others
            // use progressView and scoreNotAvailableLayout.
            Waits.until(() -> third.progressAnimation.getVisibility() == View.GONE && fourth.progressView.getVisibility() == View.GONE);
            assertEquals(View.VISIBLE + " " + View.VISIBLE, third.scoreNotAvailable.getVisibility() + " " + fourth.scoreNotAvailableLayout.getVisibility());

            // Innings three and four appear with no wickets, while the first two stay complete.
            earlier(test, fullTest, 4, 2);
            refreshUntil(() -> text(third.totalRunsText).equals("218/0(61.0)") && text(fourth.totalText).equals("241/0(83.5)"));
            assertEquals(View.GONE + " " + View.GONE, third.scoreNotAvailable.getVisibility() + " " + fourth.scoreNotAvailableLayout.getVisibility());
            assertEquals(View.GONE + " " + View.GONE, third.fallOfWicketLayout.getVisibility() + " " + fourth.fallOfWicketLayout.getVisibility());
            Files.write(test, fullTest.getBytes("UTF-8"));
            // With the full data back, the third innings reads 218/7 and the fourth 241/10.
            refreshUntil(() -> text(third.totalRunsText).equals("218/7(61.0)") && text(fourth.totalText).equals("241/10(83.5)"));
            assertEquals(View.VISIBLE + " " + View.VISIBLE, third.fallOfWicketLayout.getVisibility() + " " + fourth.fallOfWicketLayout.getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void upcomingMatchCountsDownWithoutLiveScore() {
        // A start far ahead keeps the days part above zero.
        String start = "2030-01-15T14:00:00.000Z";
        ScoreBoardLiveActivity activity = open(1000002, "upcoming", start).get();
        Waits.until(() -> text(activity.matchTitle).length() > 0);
        // A tick lets the countdown write its first text.
        tick();
        Waits.until(() -> text(activity.result).startsWith("Starts in : "));
        // Days and hours come from the same gap that the screen counts, e.g. 90,000,000 ms left
        // gives 1 day and 1 hour. Minutes and seconds match any digits, since they change while
        // the test runs.
        long left = Instant.parse(start).toEpochMilli() - System.currentTimeMillis();
        assertTrue(text(activity.result), text(activity.result).matches("Starts in : " + left / 86400000
                + " days " + left % 86400000 / 3600000 + " hours \\d+ mins \\d+ secs"));
        // An upcoming match has no run rate, and its run rate row is hidden.
        assertEquals("", text(activity.currentRunRate));
        assertEquals(View.GONE, activity.findViewById(R.id.runRateLayout).getVisibility());

        ScoreBoardLiveActivity overdue = open(1000002, "upcoming", "2020-01-01T00:00:00.000Z").get();
        tick();
        // Once the start has passed, the countdown holds at zero and leaves out the days part.
        Waits.until(() -> text(overdue.result).equals("Starts in : 0 hours 0 mins 0 secs"));
    }
}
