/*
 * Shows one player's details in a three-tab pager (Info, Batting, Bowling). A header holds the
 * player's name, taken from the launching intent, and an interstitial ad may be shown when the
 * user leaves. onCreate builds the views and wires the tab, pager and back-button handlers, each
 * of which receives this activity. It then reads a stored ads flag that decides whether a delayed
 * task and an interstitial load are started. onBackPressed uses the interstitialAd field: while it
 * is non-null, going back shows the ad first, and once it is null back navigation goes ahead
 * normally.
 */
package com.cyrino.liveline.activity;

import com.google.android.gms.ads.MobileAds;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import androidx.viewpager2.widget.ViewPager2;

import pagers.PlayerInfoPagerAdapter;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.cyrino.liveline.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.handler.PlayerInfoBackListener;
import app.handler.PlayerInfoPageChangeListener;
import app.handler.PlayerInfoRefreshRunnable;
import app.handler.PlayerInfoTabListener;
import app.handler.PlayerInformationAdCallback;

import com.google.android.gms.ads.AdRequest;

public class PlayerInformation extends AppCompatActivity {

    public static final int INITIAL_VALUE=0;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public TextView playerName;
    public ImageView backButton;

    /**
     * Holds the loaded interstitial. Null means no ad is ready or it has already been used, and
     * onBackPressed checks exactly this to choose its path.
     */
    public InterstitialAd interstitialAd;
    public AdView adView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_information);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager2);
        playerName = findViewById(R.id.playerName);
        backButton = findViewById(R.id.backBtn);
        adView = findViewById(R.id.adView);
        // getStringExtra returns null when the extra is absent, which leaves the name view empty.
        playerName.setText(getIntent().getStringExtra("playerName"));

        backButton.setOnClickListener(new PlayerInfoBackListener(this));
        TabLayout.Tab infoTab = tabLayout.newTab();
        infoTab.setText("Info");
        tabLayout.addTab(infoTab);
        TabLayout.Tab battingTab = tabLayout.newTab();
        battingTab.setText("Batting");
        tabLayout.addTab(battingTab);
        TabLayout.Tab bowlingTab = tabLayout.newTab();
        bowlingTab.setText("Bowling");
        tabLayout.addTab(bowlingTab);

        PlayerInfoPagerAdapter adapter = new PlayerInfoPagerAdapter(getSupportFragmentManager(), getLifecycle());
        viewPager.setAdapter(adapter);
        // The tab listener and the page callback both get the activity itself rather than single
        // views; its view fields are public, so they can be reached from those handler classes.
        tabLayout.addOnTabSelectedListener(new PlayerInfoTabListener(this));
        viewPager.registerOnPageChangeCallback(new PlayerInfoPageChangeListener(this));

        MobileAds.initialize(this, new PlayerInformationAdsInitListener());

        try {
            SharedPreferences preferences = getSharedPreferences("ADS", MODE_PRIVATE);
            // Ads stay off unless the "ADS" preferences file has adBool stored as true, because
            // the lookup defaults to false.
            boolean adsEnabled = preferences.getBoolean("adBool", false);
            if (adsEnabled) {
                // The no-argument Handler binds to the calling thread's looper, here the main
                // thread, so the runnable runs on the UI thread 3000 ms after onCreate.
                new Handler().postDelayed(new PlayerInfoRefreshRunnable(PlayerInformation.this),3000);
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(this, getResources().getString(R.string.interstial_ad_unit), adRequest, new PlayerInformationAdCallback(PlayerInformation.this));

            }
        } catch (Exception e) {
            // Any failure while reading preferences or starting the ad load is only printed, so
            // the screen still opens without ads.
            e.printStackTrace();
        }


    }

    @Override
    public final void onBackPressed() {
        if (interstitialAd != null) {
            // The callback is set just before show, so its re-entrant onBackPressed calls are
            // resolved against this same field.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    Log.d("TAG", "The ad was dismissed.");
                    // Re-entering back after dismissal reaches super only if the field is already
                    // null by then, as the showed callback sets it.
                    onBackPressed();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show.
                    Log.d("TAG", "The ad failed to show.");
                    // Drop the ad so going back does not retry showing it
                    interstitialAd = null;
                    onBackPressed();
                }

                // Clearing the field before calling back again makes that second onBackPressed
                // take the else branch and leave through super. This keeps the ad from being shown
                // again on that call.
                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    interstitialAd = null;
                    PlayerInformation.this.onBackPressed();
                    Log.d("TAG", "The ad was shown.");
                }
            });
            interstitialAd.show(PlayerInformation.this);
        } else {
            super.onBackPressed();
        }

    }
}
