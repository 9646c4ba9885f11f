/*
 * Presents a menu of eleven statistic categories (batting, bowling and team) for one competition.
 * onCreate binds each category row and gives it its own listener, built with this activity, whose
 * public fields such as competitionId the listener can reach. It also locates two ad slots inside
 * included layouts. If ads are enabled in preferences, it hands further ad work to
 * StatListLoadRunnable after 3000 ms.
 */
package com.cyrino.liveline.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.handler.StatListBestAverageListener;
import app.handler.StatListBestBowlingListener;
import app.handler.StatListBestEconomyListener;
import app.handler.StatListHighestAverageListener;
import app.handler.StatListHighestRunsListener;
import app.handler.StatListHighestStrikeRateListener;
import app.handler.StatListLoadRunnable;
import app.handler.StatListMostFoursListener;
import app.handler.StatListMostSixesListener;
import app.handler.StatListMostWicketsListener;
import app.handler.StatListTeamRunsListener;
import app.handler.StatListTeamWicketsListener;

import com.google.android.gms.ads.AdView;
import com.cyrino.liveline.R;

import androidx.appcompat.app.AppCompatActivity;

public class StatListActivity extends AppCompatActivity {
    public LinearLayout highestRuns;
    public LinearLayout mostSix;
    public LinearLayout highestStrikeRate;
    public LinearLayout mostFour;
    public LinearLayout highestAverage;
    public LinearLayout mostWickets;
    public LinearLayout bestBowlingFigures;
    public LinearLayout bestAverage;
    public LinearLayout bestEconomy;
    public LinearLayout teamWickets;
    public LinearLayout teamRuns;
    public ImageView backButton;
    /**
     * Default used when the intent carries no "cid" extra; onCreate overwrites it otherwise.
     */
    public int competitionId = 122941;
    public View adContainer1;
    public FrameLayout adLayout1;
    public View adContainer2;
    public FrameLayout adLayout2;
    public com.google.android.gms.ads.AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stat_list);
        // Passing the current value as the default keeps the initializer's value when "cid" is
        // absent.
        competitionId = getIntent().getIntExtra("cid", competitionId);
        highestRuns = findViewById(R.id.highestRuns);
        mostSix = findViewById(R.id.mostSix);
        mostWickets = findViewById(R.id.mostWickets);
        highestAverage = findViewById(R.id.highestAverage);
        mostFour = findViewById(R.id.mostFour);
        highestStrikeRate = findViewById(R.id.highestSR);
        bestBowlingFigures = findViewById(R.id.bestBowlingFigures);
        bestAverage = findViewById(R.id.bestAverage);
        bestEconomy =  findViewById(R.id.bestEconomy);
        teamWickets = findViewById(R.id.teamWickets);
        teamRuns = findViewById(R.id.teamRuns);
        adView = findViewById(R.id.adView);
        adContainer1 = findViewById(R.id.ad);
        adContainer2 = findViewById(R.id.ad1);
        backButton = findViewById(R.id.backBtn);
        // Both ad containers include the same layout, so their constraint and adLayout views share
        // ids. Looking them up from each container rather than from the activity keeps the two
        // slots apart.
        View adConstraint1 =  adContainer1.findViewById(R.id.constraint);
        adLayout1 = adConstraint1.findViewById(R.id.adLayout);
        View adConstraint2 =  adContainer2.findViewById(R.id.constraint);
        adLayout2 = adConstraint2.findViewById(R.id.adLayout);
        highestRuns.setOnClickListener(new StatListHighestRunsListener(this));
        mostSix.setOnClickListener(new StatListMostSixesListener(this));
        mostFour.setOnClickListener(new StatListMostFoursListener(this));
        highestStrikeRate.setOnClickListener(new StatListHighestStrikeRateListener(this));
        highestAverage.setOnClickListener(new StatListHighestAverageListener(this));
        bestEconomy.setOnClickListener(new StatListBestEconomyListener(this));
        bestBowlingFigures.setOnClickListener(new StatListBestBowlingListener(this));
        bestAverage.setOnClickListener(new StatListBestAverageListener(this));
        mostWickets.setOnClickListener(new StatListMostWicketsListener(this));
        teamRuns.setOnClickListener(new StatListTeamRunsListener(this));
        teamWickets.setOnClickListener(new StatListTeamWicketsListener(this));

        try {


        // Ads stay off unless adBool was stored as true; StatListLoadRunnable then runs 3000 ms
        // later through a Handler on the main thread.
        SharedPreferences sharedPreferences =  getSharedPreferences("ADS", MODE_PRIVATE);
        Boolean ads = sharedPreferences.getBoolean("adBool", false);
        if (ads) {
            new Handler().postDelayed(new StatListLoadRunnable(this), 3000);
        }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // The back button goes through the activity's own onBackPressed.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
