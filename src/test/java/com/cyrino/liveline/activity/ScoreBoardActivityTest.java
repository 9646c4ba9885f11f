/*
 * Exercises the finished-match screen, ScoreBoardActivity, against the stub for one series. Each
 * test opens it with the extras that a completed-match row puts, then walks its three tabs: info
 * (0), summary (1) and scorecard (2). The scorecard page holds its own pager of innings fragments,
 * found through its child fragment manager by the same "f" plus position tags. Row contents come
 * from freshly bound view holders, so the checks don't depend on what the RecyclerView has laid
 * out. Tests cover a T20 and a Test match, the info page with its clicks and ads, the order
 * innings are named in, and an unknown match id.
 */
package com.cyrino.liveline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrino.liveline.R;
import com.cyrino.liveline.Waits;
import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.TimeZone;

import app.home.FirstInningScoreFragment;
import app.home.FourthInningScoreFragment;
import app.home.MatchInfoFragment;
import app.home.ScoreFragment;
import app.home.SecondInningsFragment;
import app.home.SummaryFragment;

/** The finished-match screen against the stub: series 1298134, matches 1000001 (live stream), 1000003 (T20), 1000004 (Test). */
@RunWith(RobolectricTestRunner.class)
public class ScoreBoardActivityTest {
    /**
     * Every match id opened here is looked up within this series, and it comes back as seriesId in
     * the intents that the screen starts.
     */
    private static final int SERIES = 1298134;

    @BeforeClass
    public static void stub() throws Exception {
        Waits.stub();
    }

    @Before
    public void registerPicasso() {
        // Robolectric installs no manifest providers; Picasso.get() needs this one's context.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Started as RecentMatchClickListener and MatchClickListener build the intent. */
    private static ScoreBoardActivity open(int matchId) {
        Intent intent = new Intent().putExtra("matchId", matchId).putExtra("seriesId", SERIES).putExtra("type", "completed");
        // Robolectric sets the component on the bare intent, so only the extras matter.
        return Robolectric.buildActivity(ScoreBoardActivity.class, intent).setup().get();
    }

    /** Taps a tab and waits for its page's fragment. */
    private static <T extends Fragment> T page(ScoreBoardActivity activity, int index, Class<T> type) {
        activity.tabLayout.getTabAt(index).select();
        // The top pager tags each page's fragment "f" plus its position, which child waits on.
        return child(activity.getSupportFragmentManager(), index, type);
    }

    private static <T extends Fragment> T child(FragmentManager fm, int index, Class<T> type) {
        // Waits for the right class, not just any fragment at that tag, so the cast below can't
        // fail.
        Waits.until(() -> type.isInstance(fm.findFragmentByTag("f" + index)));
        return type.cast(fm.findFragmentByTag("f" + index));
    }

    private static ScoreFragment scorecard(ScoreBoardActivity activity) {
        ScoreFragment score = page(activity, 2, ScoreFragment.class);
        // Waits for the scorecard's data before callers read its innings tabs.
        Waits.until(() -> score.mainLayout.getVisibility() == View.VISIBLE);
        return score;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** The text of one view in one row, as the app's adapter binds it. */
    private static String cell(RecyclerView list, int position, int id) {
        return text(row(list, position).findViewById(id));
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates and binds a new holder for the position instead of taking a laid-out child. That
        // lets rows below the visible ones be read, and the returned view carries whatever click
        // listener binding set.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String extras(Intent intent) {
        // Flattens a started intent, e.g. ".activity.SquadActivity India's Squad 6 1298134-1000003
        // hi"; a missing teamName prints null and a missing int extra prints 0.
        return intent.getComponent().getShortClassName() + " " + intent.getStringExtra("teamName") + " " + intent.getIntExtra("teamId", 0) + " "
                + intent.getIntExtra("seriesId", 0) + "-" + intent.getIntExtra("matchId", 0) + " " + intent.getStringExtra("type");
    }

    private static void assertInnings(RecyclerView batting, RecyclerView bowling, RecyclerView wickets, int bats, String firstBat, int bowls, String firstBowl, String firstFall) {
        assertEquals(bats, batting.getAdapter().getItemCount());
        assertEquals(firstBat, cell(batting, 0, R.id.batsManName));
        assertEquals(bowls, bowling.getAdapter().getItemCount());
        assertEquals(firstBowl, cell(bowling, 0, R.id.bowlerName));
        // The first fall-of-wicket row is read as "batter score overs".
        assertEquals(firstFall, cell(wickets, 0, R.id.batsMan) + " " + cell(wickets, 0, R.id.teamScore) + " " + cell(wickets, 0, R.id.overs));
    }

    @Test
    public void finishedMatchShowsHeaderSummaryAndEachInnings() {
        ScoreBoardActivity activity = open(1000003);
        // Waits on the result and the last header field, so all header checks below see loaded
        // data.
        Waits.until(() -> activity.resultText.length() > 0 && activity.awayTeamOvers.length() > 0);
        assertEquals("India won by 6 wickets (with 10 balls remaining)", text(activity.resultText));
        assertEquals("Champions Cup 2026/27, 2nd Match, Group A", text(activity.matchTitle));
        // The header lists India first even though it batted second; the summary below lists the
        // innings in batting order instead.
        assertEquals("IND 159/4 (18.2) | PAK 156/8 (20.0)", text(activity.homeTeamName) + " " + text(activity.homeTeamScore) + " " + text(activity.homeTeamOvers)
                + " | " + text(activity.awayTeamName) + " " + text(activity.awayTeamScore) + " " + text(activity.awayTeamOvers));

        SummaryFragment summary = page(activity, 1, SummaryFragment.class);
        Waits.until(() -> summary.progressView.getVisibility() == View.GONE);
        assertEquals("PAK 156/8 20.0 | IND 159/4 18.2", text(summary.firstTeamName) + " " + text(summary.firstScore) + " " + text(summary.firstOver)
                + " | " + text(summary.secondTeamName) + " " + text(summary.secondScore) + " " + text(summary.secondOver));
        // Each summary list holds three rows, while the full card below has ten batters.
        assertEquals(3, summary.firstBatsmanRecycler.getAdapter().getItemCount());
        assertEquals("B Anwar 41", cell(summary.firstBatsmanRecycler, 0, R.id.batsManName) + " " + cell(summary.firstBatsmanRecycler, 0, R.id.runsScored));
        assertEquals("V Rathore", cell(summary.secondBatsmanRecycler, 0, R.id.batsManName));
        assertEquals(3, summary.secondBowlerRecycler.getAdapter().getItemCount());

        ScoreFragment score = scorecard(activity);
        // Innings fragments live in the scorecard's child manager, tagged by their position in its
        // innings pager.
        FirstInningScoreFragment first = child(score.getChildFragmentManager(), 0, FirstInningScoreFragment.class);
        Waits.until(() -> first.mainLayout.getVisibility() == View.VISIBLE);
        assertInnings(first.batsmanRecycler, first.bowlerRecycler, first.wicketsRecycler, 10, "U Tariq", 6, "M Chauhan", "U Tariq 15/1 2.3 Overs");
        // The total reads "runs/wickets(overs)" after the extras.
        assertEquals("14 | 156/8(20.0)", text(first.extrasText) + " | " + text(first.totalText));

        // Tapping the second team's label moves the innings pager to position 1.
        score.secondInningText.performClick();
        SecondInningsFragment second = child(score.getChildFragmentManager(), 1, SecondInningsFragment.class);
        Waits.until(() -> second.mainLayout.getVisibility() == View.VISIBLE);
        assertInnings(second.batsmanRecycler, second.bowlerRecycler, second.wicketsRecycler, 6, "A Sharma", 5, "J Ashraf", "A Sharma 22/1 2.5 Overs");
        assertEquals("9 | 159/4(18.2)", text(second.extrasText) + " | " + text(second.totalText));
    }

    @Test
    public void testMatchShowsFourInningsTabs() {
        ScoreFragment score = scorecard(open(1000004));
        // A Test match uses the four-tab layout instead of the two-tab one.
        assertEquals(View.GONE, score.noTestLayout.getVisibility());
        assertEquals(View.VISIBLE, score.testLayout.getVisibility());
        score.fourthInningTestText.performClick();
        // The fourth label selects pager position 3 at once; its fragment is waited for next.
        assertEquals(3, score.inningsPager.getCurrentItem());
        FourthInningScoreFragment fourth = child(score.getChildFragmentManager(), 3, FourthInningScoreFragment.class);
        Waits.until(() -> fourth.mainLayout.getVisibility() == View.VISIBLE);
        // Its first fall of wicket names a different batter than its first batting row, since that
        // list follows the wickets and not the batting order.
        assertInnings(fourth.batsmanRecycler, fourth.bowlerRecycler, fourth.wicketsRecycler, 11, "H Pennington", 5, "J Fenwick", "G Ashworth 21/1 7.4 Overs");
        assertEquals("23 | 241/10(83.5)", text(fourth.extrasText) + " | " + text(fourth.totalText));
    }

    @Test
    public void infoPageShowsVenueLocalTimeHeadToHeadAndTopPlayers() {
        TimeZone zone = TimeZone.getDefault();
        // The match time is shown in the default zone, so a fixed zone keeps "07:00 PM" steady;
        // the finally block puts the JVM-wide default back.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            ScoreBoardActivity activity = open(1000003);
            MatchInfoFragment info = page(activity, 0, MatchInfoFragment.class);
            // The top bowler card serves as the sign that the info data has loaded.
            Waits.until(() -> info.topBowlerCard.getVisibility() == View.VISIBLE);
            assertEquals("Northgate Cricket Ground, Nagpur | 28 Nov 2026 | 07:00 PM(Your Time)", text(info.venueView) + " | " + text(info.matchDateView) + " | " + text(info.matchTimeView));
            assertEquals("India's Squad | Pakistan's Squad", text(info.homeTeamView) + " | " + text(info.awayTeamView));
            assertEquals(2, info.headToHeadRecycler.getAdapter().getItemCount());
            assertEquals("India won by 5 wickets (with 6 balls remaining)", cell(info.headToHeadRecycler, 0, R.id.statusText));
            assertEquals(5, info.batsmanRecycler.getAdapter().getItemCount());
            assertEquals("V Rathore 241 runs Last 5 matches", cell(info.batsmanRecycler, 0, R.id.playerName) + " " + cell(info.batsmanRecycler, 0, R.id.runs)
                    + cell(info.batsmanRecycler, 0, R.id.type) + " " + cell(info.batsmanRecycler, 0, R.id.cap));
            // The third bowler row is reached by binding it directly.
            assertEquals("N Akhtar 8 Wkts", cell(info.bowlerRecycler, 2, R.id.playerName) + " " + cell(info.bowlerRecycler, 2, R.id.runs) + cell(info.bowlerRecycler, 2, R.id.type));

            // Each squad button opens SquadActivity for its team; a head-to-head row opens that match here.
            info.homeTeamView.performClick();
            // Team name and id differ per squad button, while series, match and type come from the
            // current screen.
            assertEquals(".activity.SquadActivity India's Squad 6 1298134-1000003 hi", extras(shadowOf(activity).getNextStartedActivity()));
            info.awayTeamView.performClick();
            assertEquals(".activity.SquadActivity Pakistan's Squad 7 1298134-1000003 hi", extras(shadowOf(activity).getNextStartedActivity()));
            row(info.headToHeadRecycler, 0).performClick();
            // Head-to-head rows carry their own series and match but no team extras, hence null
            // and 0.
            assertEquals(".activity.ScoreBoardActivity null 0 1250003-990301 completed", extras(shadowOf(activity).getNextStartedActivity()));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void liveButtonShowsOnlyForTheListedMatchAndOpensItsStream() {
        ScoreBoardActivity listed = open(1000001);
        MatchInfoFragment info = page(listed, 0, MatchInfoFragment.class);
        Waits.until(() -> info.liveLayout.getVisibility() == View.VISIBLE);
        info.liveButton.performClick();
        Intent stream = shadowOf(listed).getNextStartedActivity();
        // The stream opens as a plain view intent on the match's URL.
        assertEquals(Intent.ACTION_VIEW + " https://stream.example/live/1000001", stream.getAction() + " " + stream.getDataString());

        MatchInfoFragment other = page(open(1000003), 0, MatchInfoFragment.class);
        Waits.until(() -> other.topBowlerCard.getVisibility() == View.VISIBLE);
        // A match with no listed stream keeps the live layout hidden.
        assertEquals(View.GONE, other.liveLayout.getVisibility());

        // With ads on, a loaded interstitial is shown first, its callback already set (it drops the ad when shown).
        MobileAds.setFill(true);
        try {
            // commit stores the flag before the activity opens, so the info page loads an
            // interstitial.
            RuntimeEnvironment.getApplication().getSharedPreferences("ADS", Context.MODE_PRIVATE).edit().putBoolean("adBool", true).commit();
            ScoreBoardActivity withAds = open(1000001);
            MatchInfoFragment adInfo = page(withAds, 0, MatchInfoFragment.class);
            Waits.until(() -> adInfo.interstitialAd != null && adInfo.liveLayout.getVisibility() == View.VISIBLE);
            adInfo.liveButton.performClick();
            // The click showed the ad instead of opening the stream: the ad reference is dropped
            // and no activity has started yet.
            assertNull(adInfo.interstitialAd);
            assertNull(shadowOf(withAds).getNextStartedActivity());
        } finally {
            // setFill is static, so it is reset for tests that expect no ads.
            MobileAds.setFill(false);
        }
    }

    @Test
    public void inningsRulesBattingOrderNamesTabsWicketsInFallOrderYetToBat() {
        // India is the match's first team, but Pakistan batted first: the first tab is Pakistan's.
        ScoreFragment t20 = scorecard(open(1000003));
        // Tab labels use short names in batting order.
        assertEquals("PAK IND", text(t20.firstInningText) + " " + text(t20.secondInningText));
        FirstInningScoreFragment first = child(t20.getChildFragmentManager(), 0, FirstInningScoreFragment.class);
        Waits.until(() -> first.mainLayout.getVisibility() == View.VISIBLE);
        StringBuilder falls = new StringBuilder();
        // Reads every fall-of-wicket row through bound holders, so all rows count even if only a
        // few are laid out.
        for (int i = 0; i < first.wicketsRecycler.getAdapter().getItemCount(); i++) {
            falls.append(cell(first.wicketsRecycler, i, R.id.teamScore)).append(' ');
        }
        // Falls run in wicket order, 1 to 8, matching the header's 156/8; the trailing space comes
        // from the loop.
        assertEquals("15/1 58/2 67/3 84/4 125/5 133/6 141/7 149/8 ", falls.toString());
        assertEquals(View.VISIBLE, first.yetToBatLayout.getVisibility());
        // Ten batters batted out of eleven, so one name is left, written with ". " after it.
        assertEquals("N Akhtar. ", text(first.yetToBatText));

        // Australia, the first team, batted first in the Test; every batter of its first innings batted.
        ScoreFragment test = scorecard(open(1000004));
        // Labels follow match order: each team's first innings, then its second.
        assertEquals("AUS 1st Inning, ENG 1st Inning, AUS 2nd Inning, ENG 2nd Inning", text(test.firstInningTestText) + ", " + text(test.secondInningTestText)
                + ", " + text(test.thirdInningTestText) + ", " + text(test.fourthInningTestText));
        FirstInningScoreFragment testFirst = child(test.getChildFragmentManager(), 0, FirstInningScoreFragment.class);
        Waits.until(() -> testFirst.mainLayout.getVisibility() == View.VISIBLE);
        // With every batter of that innings having batted, the yet-to-bat block is hidden.
        assertEquals(View.GONE, testFirst.yetToBatLayout.getVisibility());
    }

    @Test
    public void unknownMatchKeepsTheScreenEmpty() throws Exception {
        // 42 is no match the stub knows, so every request for it fails.
        ScoreBoardActivity activity = open(42);
        MatchInfoFragment info = page(activity, 0, MatchInfoFragment.class);
        SummaryFragment summary = page(activity, 1, SummaryFragment.class);
        ScoreFragment score = page(activity, 2, ScoreFragment.class);
        // There is no view change to wait for, so the test sleeps to let the failing requests
        // return, then idles the main looper to run their callbacks.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // Both texts stay empty, so their joined text is empty too.
        assertEquals("", text(activity.resultText) + text(info.venueView));
        assertEquals(View.VISIBLE, summary.progressView.getVisibility());
        assertEquals(View.GONE, summary.mainLayout.getVisibility());
        assertEquals(View.GONE, score.mainLayout.getVisibility());
        assertEquals(View.GONE, info.liveLayout.getVisibility());
    }
}
