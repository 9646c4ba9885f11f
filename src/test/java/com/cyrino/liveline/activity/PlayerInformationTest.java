/*
 * Drives the player profile screen: each test opens PlayerInformation with the intent that the
 * playing XI row click listener builds, then selects tabs and reads the page views once their data
 * shows. Tab 0 is the info page, tab 1 the batting careers and tab 2 the bowling careers. Each
 * page is found by the "f" plus position tag that the pager gives its fragments. Other tests check
 * that a player the data lacks leaves the loading view up, and what back does when ads are on and
 * the interstitial can't be shown.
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

import androidx.fragment.app.Fragment;

import com.cyrino.liveline.R;
import com.cyrino.liveline.Waits;
import com.cyrino.liveline.espnapi.Player;
import com.cyrino.liveline.espnapi.TeamPlayerEntry;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.adapters.PlayerInfoClickListener;
import app.adapters.PlayingXiAdapter;
import app.home.PlayerInfoFragment;
import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class PlayerInformationTest {
    @Before
    public void setUp() throws Exception {
        Waits.screens();
    }

    /** Opens the profile the way a tap on a playing XI row does. */
    static PlayerInformation open(String name, int id, String gender) {
        // The bare host activity only gives the click listener a context to start from;
        // Robolectric then records the intent it starts instead of launching it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TeamPlayerEntry row = new TeamPlayerEntry();
        row.player = new Player();
        row.player.longName = name;
        row.player.objectId = id;
        row.player.gender = gender;
        // The view passed to onClick is null, so this works only while the listener takes the
        // player from the row it was built with; the empty list leaves the adapter with no items.
        new PlayerInfoClickListener(new PlayingXiAdapter(host, new ArrayList<>()), row).onClick(null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Building PlayerInformation from the captured intent means every test also checks the
        // extras that the listener puts.
        return Robolectric.buildActivity(PlayerInformation.class, intent).setup().get();
    }

    static Fragment page(PlayerInformation activity, int tab) {
        // Selecting the tab makes the pager create the page, whose fragment ViewPager2's adapter
        // tags "f" plus its position.
        activity.tabLayout.getTabAt(tab).select();
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentByTag("f" + tab) != null);
        return activity.getSupportFragmentManager().findFragmentByTag("f" + tab);
    }

    /** The texts of the views with these ids on a tab's page, once its data shows. */
    static String texts(PlayerInformation activity, int tab, int... ids) {
        View root = page(activity, tab).getView();
        // Waits for mainLayout to show, which the unknown-player test proves stays hidden while
        // data is missing, so the reads below never see empty views.
        Waits.until(() -> root.findViewById(R.id.mainLayout).isShown());
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            // Joins the texts with "|" between them, e.g. country and role views reading India and
            // top-order batter give "India|top-order batter"; the cast fails on any id that isn't
            // a TextView.
            s.append(s.length() == 0 ? "" : "|").append(((TextView) root.findViewById(id)).getText());
        }
        return s.toString();
    }

    @Test
    public void profileShowsInfoBattingAndBowlingCareers() {
        PlayerInformation activity = open("Vikram Rathore", 253802, "M");
        assertEquals("Vikram Rathore", activity.playerName.getText().toString());
        assertEquals("Vikram Rathore|India|top-order batter|India . Mumbai . Northern Strikers . ",
                texts(activity, 0, R.id.playerName, R.id.playerCountry, R.id.role, R.id.teams));
        assertEquals("38|2514|3710|2611|6420",
                texts(activity, 1, R.id.testMatch, R.id.testRuns, R.id.odiRuns, R.id.t20IRuns, R.id.t20Runs));
        assertEquals("9|14|2/19|5|19",
                texts(activity, 2, R.id.testWickets, R.id.odiWickets, R.id.odiBest, R.id.t20IWickets, R.id.t20Wickets));
    }

    @Test
    public void womansProfileFillsTheWomensFormats() {
        PlayerInformation activity = open("Priya Nair", 960361, "F");
        assertEquals("402|1984|1702|2455", texts(activity, 1, R.id.testRuns, R.id.odiRuns, R.id.t20IRuns, R.id.t20Runs));
        assertEquals("1|9|6|14", texts(activity, 2, R.id.testWickets, R.id.odiWickets, R.id.t20IWickets, R.id.t20Wickets));
    }

    @Test
    public void unknownPlayerKeepsTheLoadingView() {
        PlayerInformation activity = open("Nobody", 42, "M");
        PlayerInfoFragment info = (PlayerInfoFragment) page(activity, 0);
        // The loader's Retrofit call factory is its OkHttpClient, whose dispatcher counts the
        // player requests still running.
        OkHttpClient http = (OkHttpClient) info.playerDataLoader.retrofit.callFactory();
        Waits.until(() -> http.dispatcher().runningCallsCount() == 0);
        // With no call running, idling the main looper runs any queued response callbacks, so the
        // checks below see the final state and not a slow load.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Nobody", activity.playerName.getText().toString());
        assertEquals(View.GONE, info.mainLayout.getVisibility());
        assertEquals(View.VISIBLE, info.progressView.getVisibility());
    }

    /**
     * The timeout bounds the wait for the interstitial to load.
     */
    @Test(timeout = 60_000)
    public void backLeavesWhenTheLoadedInterstitialFailsToShow() {
        // commit writes the flag at once, so the activity already sees ads switched on when it
        // opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("ADS", Context.MODE_PRIVATE).edit().putBoolean("adBool", true).commit();
        MobileAds.setFill(true);
        // setFill makes ad loads succeed and setShowFails makes showing them fail; both are
        // static, so the finally block resets them for later tests.
        InterstitialAd.setShowFails(true);
        try {
            PlayerInformation activity = open("Vikram Rathore", 253802, "M");
            Waits.until(() -> activity.interstitialAd != null);
            activity.onBackPressed();
            // Back must both drop the ad and finish the activity when the ad fails to show.
            assertTrue(activity.interstitialAd == null && activity.isFinishing());
        } finally {
            MobileAds.setFill(false);
            InterstitialAd.setShowFails(false);
        }
    }
}
