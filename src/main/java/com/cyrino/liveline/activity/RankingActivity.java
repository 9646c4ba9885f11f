/*
 * Shows rankings in a ViewPager2 with swiping turned off, so pages change only through three text
 * labels that act as tabs, each wired to its own handler. A back button uses the default back
 * behaviour. If the stored ads flag is true, a task is posted to run three seconds after creation.
 * Unlike the other screens here, this one loads no interstitial.
 */
package com.cyrino.liveline.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import pagers.RankingPagerAdapter;

import com.google.android.gms.ads.AdView;
import com.cyrino.liveline.R;

import androidx.appcompat.app.AppCompatActivity;

import app.handler.RankingFirstTabListener;
import app.handler.RankingLoadRunnable;
import app.handler.RankingSecondTabListener;
import app.handler.RankingThirdTabListener;

public class RankingActivity extends AppCompatActivity {
    public ViewPager2 viewPager;
    public TextView testRanking, t20Ranking, odiRanking;
    public AdView adView;
    public ImageView backButton;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);

        viewPager = findViewById(R.id.viewPager2);
        testRanking = findViewById(R.id.testRanking);
        odiRanking = findViewById(R.id.odiRanking);
        t20Ranking = findViewById(R.id.t20Ranking);

        RankingPagerAdapter adapter = new RankingPagerAdapter(getSupportFragmentManager(), getLifecycle());
        viewPager.setAdapter(adapter);
        // With user input disabled the pager cannot be swiped, so the visible page changes only
        // through the label click handlers.
        viewPager.setUserInputEnabled(false);

        backButton = findViewById(R.id.backBtn);
        adView = findViewById(R.id.adView);

        // The test label gets the third listener, the ODI label the first and the T20 label the
        // second; the order of the labels and the listener numbering differ.
        testRanking.setOnClickListener(new RankingThirdTabListener(this));
        odiRanking.setOnClickListener(new RankingFirstTabListener(this));
        t20Ranking.setOnClickListener(new RankingSecondTabListener(this));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        try {
            SharedPreferences preferences = getSharedPreferences("ADS", MODE_PRIVATE);
            boolean adsEnabled = preferences.getBoolean("adBool", false);
            if (adsEnabled) {
                // Only the delayed runnable depends on the flag, which defaults to false when it
                // was never stored.
                new Handler().postDelayed(new RankingLoadRunnable(RankingActivity.this),3000);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
