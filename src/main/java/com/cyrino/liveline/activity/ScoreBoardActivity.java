/*
 * Shows a match header (title, result, and each team's name, logo, score and overs) above a
 * three-tab pager of Info, Summary and Scorecard pages. onCreate binds the views, starts the
 * scorecard request for the series and match ids in the intent, and wires the tab, page and back
 * handlers. The scorecardListener fills the header when the response arrives, treating teams index
 * 0 as home and index 1 as away. onConfigurationChanged posts the ads-related delayed task
 * whenever the orientation is portrait. onCreate calls it once directly, so a portrait start also
 * schedules the task.
 */
package com.cyrino.liveline.activity;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import pagers.ScoreBoardPagerAdapter;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.cyrino.liveline.R;
import com.cyrino.liveline.espnapi.ScorecardContentModel;
import com.cyrino.liveline.miscellaneous.EspnApiClient;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import callbacks.ScorecardCallback;

import app.handler.ScoreBoardBackClickListener;
import app.handler.ScoreBoardLoadRunnable;
import app.handler.ScoreBoardPageSelectedListener;
import app.handler.ScoreBoardTabSelectedListener;

public class ScoreBoardActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;
    public EspnApiClient liveDataLoader;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public ImageView backButton;
    public TextView resultText, matchTitle, homeTeamName, homeTeamScore, homeTeamOvers, awayTeamName, awayTeamScore, awayTeamOvers;
    public ImageView homeTeamImage, awayTeamImage;
    public AdView adView;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only portrait posts the task, and each change into portrait posts another one; a
        // landscape change posts nothing.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            try {
                SharedPreferences preferences = getSharedPreferences("ADS", MODE_PRIVATE);
                boolean adsEnabled = preferences.getBoolean("adBool", false);
                if (adsEnabled) {
                    new Handler().postDelayed(new ScoreBoardLoadRunnable(ScoreBoardActivity.this),3000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public final ScorecardCallback scorecardListener = new ScorecardCallback() {
        @Override
        public void onSuccess(ScorecardContentModel model) {
            // A missing piece, such as a null team image holder or fewer than two innings, throws
            // out of this block and is ignored. Views set before that point keep their new values,
            // and the rest keep their layout values.
            try {
                matchTitle.setText(model.match.series.longName + ", " + model.match.title);
                resultText.setText(model.match.statusText);
                // A null team image falls back to a fixed placeholder logo; otherwise the image's
                // url path is appended to a fixed image-host prefix.
                if (model.match.teams.get(0).team.image == null) {
                    Picasso.get().load("https://m-tv.imgix.net/b949d9a77f6575beb96aa03ce32e6a7dd9fb3c0a6810d1dad000ccadb6e86c0c.png").into(homeTeamImage, null);
                } else {
                    Picasso.get().load("https://img1.hscicdn.com/image/upload/f_auto,t_s_100/lsci" + model.match.teams.get(0).team.image.url).into(homeTeamImage, null);
                }
                if (model.match.teams.get(1).team.image == null) {
                    Picasso.get().load("https://m-tv.imgix.net/b949d9a77f6575beb96aa03ce32e6a7dd9fb3c0a6810d1dad000ccadb6e86c0c.png").into(awayTeamImage, null);
                } else {
                    Picasso.get().load("https://img1.hscicdn.com/image/upload/f_auto,t_s_100/lsci" + model.match.teams.get(1).team.image.url).into(awayTeamImage, null);
                }
                // A null or empty score leaves the view unchanged. Replacing "&" with "&\n" moves
                // a second innings onto its own line, so "250 & 180/4" shows "250 &" on one line
                // and " 180/4" on the next.
                if (model.match.teams.get(0).score != null) {
                    if (!model.match.teams.get(0).score.equals("")) {
                        homeTeamScore.setText(model.match.teams.get(0).score.replace("&", "&\n"));
                    }
                }
                if (model.match.teams.get(1).score != null) {
                    if (!model.match.teams.get(1).score.equals("")) {
                        awayTeamScore.setText(model.match.teams.get(1).score.replace("&", "&\n"));
                    }
                }
                homeTeamName.setText(model.match.teams.get(0).team.abbreviation);
                awayTeamName.setText(model.match.teams.get(1).team.abbreviation);

                // The first innings is matched to a team by id to decide which overs belong to
                // home. Example: if the away team batted first, the ids differ, so home gets
                // innings 1's overs and away gets innings 0's. Only the first two innings are
                // read.
                if (model.content.scorecard.innings.get(0).team.id == model.match.teams.get(0).team.id) {
                    homeTeamOvers.setText("(" + model.content.scorecard.innings.get(0).overs + ")");
                    awayTeamOvers.setText("(" + model.content.scorecard.innings.get(1).overs + ")");
                } else {
                    homeTeamOvers.setText("(" + model.content.scorecard.innings.get(1).overs + ")");
                    awayTeamOvers.setText("(" + model.content.scorecard.innings.get(0).overs + ")");
                }
            } catch (Exception e) {
            }

        }

        @Override
        public void onError(String error) {

            // Errors are only logged, and the header keeps its layout values.
            Log.d("jdoe", error);
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_board);
        // Colours the status bar with the same card background colour resource used elsewhere in
        // the app.
        getWindow().setStatusBarColor(getResources().getColor(R.color.card_bg));
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager2);
        matchTitle = findViewById(R.id.matchTitle);
        homeTeamName = findViewById(R.id.homeTeamName);
        awayTeamName = findViewById(R.id.awayTeamName);
        homeTeamImage = findViewById(R.id.homeTeamImg);
        awayTeamImage = findViewById(R.id.awayTeamImg);
        resultText = findViewById(R.id.result);
        homeTeamOvers = findViewById(R.id.homeTeamOvers);
        awayTeamOvers = findViewById(R.id.awayTeamOvers);
        homeTeamScore = findViewById(R.id.homeTeamScore);
        awayTeamScore = findViewById(R.id.awayTeamScore);
        backButton = findViewById(R.id.backBtn);
        liveDataLoader = new EspnApiClient();
        adView = findViewById(R.id.adView);

        ScoreBoardPagerAdapter adapter = new ScoreBoardPagerAdapter(getSupportFragmentManager(), getLifecycle());
        viewPager.setAdapter(adapter);
        // The callback touches only the header views, which are all bound above. A missing
        // seriesId or matchId extra is sent as 0.
        liveDataLoader.loadScorecard(scorecardListener, getIntent().getIntExtra("seriesId", 0), getIntent().getIntExtra("matchId", 0));

        TabLayout.Tab infoTab = tabLayout.newTab();
        infoTab.setText("Info");
        tabLayout.addTab(infoTab);
        TabLayout.Tab summaryTab = tabLayout.newTab();
        summaryTab.setText("Summary");
        tabLayout.addTab(summaryTab);
        TabLayout.Tab scorecardTab = tabLayout.newTab();
        scorecardTab.setText("Scorecard");
        tabLayout.addTab(scorecardTab);

        // Both handlers receive the activity itself; its tabLayout and viewPager fields are
        // public, so those handler classes can reach them.
        tabLayout.addOnTabSelectedListener(new ScoreBoardTabSelectedListener(this));
        viewPager.registerOnPageChangeCallback(new ScoreBoardPageSelectedListener(this));

        backButton.setOnClickListener(new ScoreBoardBackClickListener(this));
        // Calling the override with the current configuration applies the portrait check at
        // startup, since the system delivers onConfigurationChanged only for later changes.
        onConfigurationChanged(getResources().getConfiguration());
    }
}
