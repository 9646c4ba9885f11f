/*
 * Shows one match's live score screen: a header with both teams' names, logos, scores and overs, a
 * run-rate strip, and a three-tab pager. onCreate binds the views and requests the scorecard for
 * every match, and live run-rate data only when the intent's "type" extra is not "upcoming". Each
 * of the two listener objects fills its own part of the header when its request succeeds.
 * onConfigurationChanged is also called once from onCreate: it sets the text prefixes that
 * LiveScoreListener prepends, and in portrait it may schedule a delayed refresh. The refresh
 * countdown started in onCreate is cancelled in onDestroy.
 */
package com.cyrino.liveline.activity;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;
import com.cyrino.liveline.espnapi.LiveScoreContentModel;
import com.cyrino.liveline.espnapi.ScorecardContentModel;
import com.cyrino.liveline.miscellaneous.EspnApiClient;

import adapter.ScoreBoardLivePagerAdapter;

import app.handler.ScoreBoardLiveBackListener;
import app.handler.ScoreBoardLiveCountdownTimer;
import app.handler.ScoreBoardLivePageChangeListener;
import app.handler.ScoreBoardLiveRefreshRunnable;
import app.handler.ScoreBoardLiveTabListener;

import callbacks.LiveScoreCallback;
import callbacks.ScorecardCallback;

import i4.StartTimeCountdown;

import util.TimeRemaining;

/**
 * The views are public fields, and the app.handler helpers are all constructed with this activity
 * as their argument.
 */
public class ScoreBoardLiveActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;
    public EspnApiClient scoreFetcher;
    public AdView adView;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;

    public TextView matchTitle;
    public TextView result;

    public TextView homeTeamName;
    public TextView awayTeamName;

    public TextView homeTeamScore;
    public TextView awayTeamScore;
    public ImageView homeTeamImg;
    public ImageView awayTeamImg;
    public TextView homeTeamOvers;
    public TextView awayTeamOvers;
    public ImageView backBtn;
    /**
     * Replaced in onCreate by the intent's "type" extra.
     */
    public String matchType = "";

    public StartTimeCountdown startTimeCountdown;

    //Live score card views
    public TextView currentRunRate;
    public TextView requiredRunRate;
    public TimeRemaining timeRemaining;

    /**
     * Kept so onDestroy can cancel the countdown started in onCreate.
     */
    public CountDownTimer refreshCountDownTimer;
    /**
     * The three prefixes are assigned only in onConfigurationChanged. They stay null until that
     * method first runs.
     */
    public String crrText;
    public String rrrText;
    public String pText;
    /**
     * Delay before the refresh runnable posted from onConfigurationChanged runs.
     */
    private static final int serverPollIntervalMs = 3000;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.cyrino.liveline.R.layout.activity_score_board_live);
        getWindow().setStatusBarColor(getResources().getColor(com.cyrino.liveline.R.color.card_bg));

        //tabLayout
        tabLayout = findViewById(com.cyrino.liveline.R.id.tabLayout);
        viewPager = findViewById(com.cyrino.liveline.R.id.viewPager2);
        matchTitle = findViewById(com.cyrino.liveline.R.id.matchTitle);
        homeTeamName = findViewById(com.cyrino.liveline.R.id.homeTeamName);
        awayTeamName = findViewById(com.cyrino.liveline.R.id.awayTeamName);
        homeTeamImg = findViewById(com.cyrino.liveline.R.id.homeTeamImg);
        awayTeamImg = findViewById(com.cyrino.liveline.R.id.awayTeamImg);
        result = findViewById(com.cyrino.liveline.R.id.result);
        homeTeamOvers = findViewById(com.cyrino.liveline.R.id.homeTeamOvers);
        awayTeamOvers = findViewById(com.cyrino.liveline.R.id.awayTeamOvers);
        homeTeamScore = findViewById(com.cyrino.liveline.R.id.homeTeamScore);
        awayTeamScore = findViewById(com.cyrino.liveline.R.id.awayTeamScore);
        backBtn = findViewById(com.cyrino.liveline.R.id.backBtn);
        scoreFetcher = new EspnApiClient();
        adView = findViewById(com.cyrino.liveline.R.id.adView);
        currentRunRate = findViewById(com.cyrino.liveline.R.id.currentRunRate);
        requiredRunRate = findViewById(com.cyrino.liveline.R.id.requiredRunRate);

        startTimeCountdown = new StartTimeCountdown();

        ScoreBoardLivePagerAdapter adapter = new ScoreBoardLivePagerAdapter(
                getSupportFragmentManager(),
                getLifecycle()
        );
        viewPager.setAdapter(adapter);
        // The "upcoming" checks here, in ScorecardListener and in onConfigurationChanged all
        // compare against this extra.
        matchType = getIntent().getStringExtra("type");
        //for scorecard
        scoreFetcher.loadScorecard(scorecardListener, getIntent().getIntExtra("seriesId", 0),
                getIntent().getIntExtra("matchId", 0));

        // Upcoming matches have no live run-rate data, so only the scorecard request is made for
        // them.
        if (!matchType.equals("upcoming")) {

            //for score card at upper
            scoreFetcher.loadLiveScore(liveScoreListener, getIntent().getIntExtra("seriesId", 0),
                    getIntent().getIntExtra("matchId", 0));


        }




        //refresher
       refreshCountDownTimer = new ScoreBoardLiveCountdownTimer(this).start();

        // Position 0 is Live, 1 is Info, 2 is Scorecard.
        TabLayout.Tab liveTab = tabLayout.newTab();
        liveTab.setText("Live");
        tabLayout.addTab(liveTab);

        TabLayout.Tab infoTab = tabLayout.newTab();
        infoTab.setText("Info");
        tabLayout.addTab(infoTab);

        TabLayout.Tab scorecardTab = tabLayout.newTab();
        scorecardTab.setText("Scorecard");
        tabLayout.addTab(scorecardTab);


        tabLayout.addOnTabSelectedListener(new ScoreBoardLiveTabListener(this));


        viewPager.registerOnPageChangeCallback(new ScoreBoardLivePageChangeListener(this));
        backBtn.setOnClickListener(new ScoreBoardLiveBackListener(this));

        // Applies the starting orientation and gives the prefix strings their values, since
        // Android calls onConfigurationChanged only on later changes.
        onConfigurationChanged(getResources().getConfiguration());
    }


    public final ScorecardListener scorecardListener = new ScorecardListener();

    private class ScorecardListener implements ScorecardCallback {
        @Override
        public final void onSuccess(@NonNull final ScorecardContentModel data) {
            try {
                // For example, a series long name "Tri-Series" and match title "2nd Match" give
                // "Tri-Series, 2nd Match".
                matchTitle.setText(data.match.series.longName + ", " + data.match.title);
                if (!ScoreBoardLiveActivity.this.getIntent().getStringExtra("type").equals("upcoming")) {
                    result.setText(data.match.statusText);
                }
                // A team with no image gets a fixed placeholder logo. Otherwise the logo address
                // is the image host prefix, then "lsci", then the team's relative image URL.
                if (data.match.teams.get(0).team.image == null)
                    Picasso.get()
                        .load("https://m-tv.imgix.net/b949d9a77f6575beb96aa03ce32e6a7dd9fb3c0a6810d1dad000ccadb6e86c0c.png")
                        .into(homeTeamImg, null);
                else
                    Picasso.get()
                        .load("https://img1.hscicdn.com/image/upload/f_auto,t_s_100/" + "lsci" + data.match.teams.get(0).team.image.url)
                            .into(homeTeamImg, null);
                if (data.match.teams.get(1).team.image == null)
                    Picasso.get()
                        .load("https://m-tv.imgix.net/b949d9a77f6575beb96aa03ce32e6a7dd9fb3c0a6810d1dad000ccadb6e86c0c.png")
                        .into(awayTeamImg, null);
                else
                    Picasso.get()
                        .load("https://img1.hscicdn.com/image/upload/f_auto,t_s_100/" + "lsci" + data.match.teams.get(1).team.image.url)
                            .into(awayTeamImg, null);

                // Null or empty scores leave the view's current text. Splitting at "&" puts a
                // second-innings score on its own line: "150 & 120/3" becomes "150 &\n 120/3".
                if (data.match.teams.get(0).score != null && !data.match.teams.get(0).score.equals(""))
                    homeTeamScore.setText(data.match.teams.get(0).score.replace("&", "&\n"));
                if (data.match.teams.get(1).score != null && !data.match.teams.get(1).score.equals(""))
                    awayTeamScore.setText(data.match.teams.get(1).score.replace("&", "&\n"));
                homeTeamName.setText(data.match.teams.get(0).team.abbreviation);
                awayTeamName.setText(data.match.teams.get(1).team.abbreviation);
                // Innings are listed in batting order, so when the home side did not bat first the
                // two overs values are swapped.
                if (data.content.scorecard.innings.get(0).team.id == data.match.teams.get(0).team.id) {
                    // With only one innings played, get(1) throws here. The home overs already set
                    // in the first branch stay, and only the away overs stay unchanged.
                    try {
                        homeTeamOvers.setText("(" + data.content.scorecard.innings.get(0).overs + ")");
                        awayTeamOvers.setText("(" + data.content.scorecard.innings.get(1).overs + ")");

                    } catch (Exception e) {
                        Log.d("errorr", e.getLocalizedMessage());
                    }

                } else {
                    try {
                        homeTeamOvers.setText("(" + data.content.scorecard.innings.get(1).overs + ")");
                        awayTeamOvers.setText("(" + data.content.scorecard.innings.get(0).overs + ")");
                    } catch (Exception e) {
                        Log.d("errorr", e.getLocalizedMessage());
                    }
                }

            } catch (Exception e) {
                // Anything thrown before this point is only logged. Views set before the failure
                // keep their new text.
                Log.d("tester", "live ho hai " + e.getLocalizedMessage());
            }
        }

        @Override
        public final void onError(@NonNull final String err) {
            Log.d("tester", err);
        }
    }


    public final LiveScoreListener liveScoreListener = new LiveScoreListener();

    private class LiveScoreListener implements LiveScoreCallback {
        @Override
        public final void onSuccess(@NonNull LiveScoreContentModel data) {
            try {
                // Without live info both lines show a dash.
                if (data.content.supportInfo.liveInfo != null) {


                    // When both rates are zero (e.g. before a ball is bowled), both lines read
                    // 0.00.
                    if (!(data.content.supportInfo.liveInfo.currentRunRate == 0.0 && data.content.supportInfo.liveInfo.requiredRunrate == 0.0)) {
                        // A zero required rate means no target is being chased. The second view
                        // then shows the projected score instead of the RRR.
                        if(data.content.supportInfo.liveInfo.requiredRunrate==0.0){
                            currentRunRate.setText(crrText + data.content.supportInfo.liveInfo.currentRunRate);
                            requiredRunRate.setText(pText + projectedScore(ScoreBoardLiveActivity.this, data));
                        }else {
                            currentRunRate.setText(crrText + data.content.supportInfo.liveInfo.currentRunRate);
                            requiredRunRate.setText(rrrText + data.content.supportInfo.liveInfo.requiredRunrate);
                        }
                    } else {
                        currentRunRate.setText(crrText + " 0.00");
                        requiredRunRate.setText(pText + " 0.00");
                    }
                }else{
                    currentRunRate.setText(crrText + " -");
                    requiredRunRate.setText(pText + " -");
                }
            } catch (Exception e) {
            }
        }

        @Override
        public final void onError(@NonNull final String err) {
        }
    }

    // Runs so far plus the current run rate over the remaining balls, rounded half up to a whole run.
    public static int projectedScore(
            final ScoreBoardLiveActivity ctx,
            @NonNull final LiveScoreContentModel data
    ) {
        try {
            // Dividing the run rate by 6 gives runs per ball, which is then applied to the balls
            // left. Example: runs 100, balls 62 of 120 and CRR 7.5 give 58 balls left, 1.25 × 58 =
            // 72.5, and a total of 172.5.
            final int ballsRemaining = data.content.supportInfo.inning.totalBalls - data.content.supportInfo.inning.balls;
            final double totalProjectedScore = data.content.supportInfo.liveInfo.currentRunRate / 6 * ballsRemaining;
            final double scoreToDisplay = data.content.supportInfo.inning.runs + totalProjectedScore;
            // Rounding is done on the decimal text. From "172.5", the whole part is 172 and the
            // fraction text is "5".
            final String decimalScore = String.valueOf(scoreToDisplay);

            final int intOfDecimalScore = Integer.parseInt(
                    decimalScore.substring(0, decimalScore.indexOf("."))
            );
            final String intOfDecimalScoreString = String.valueOf(intOfDecimalScore);
            final String decimalWithoutInt = decimalScore.replace(intOfDecimalScoreString + ".", "");

            int projectedInteger = 0;

            // Only a first fractional digit from 5 to 9 is parsed. Any other digit leaves 0, so
            // the check below rounds 172.5 up to 173 and leaves 172.4 at 172.
            if (decimalWithoutInt.startsWith("5") || decimalWithoutInt.startsWith("6") || decimalWithoutInt.startsWith("7") ||
                    decimalWithoutInt.startsWith("8") || decimalWithoutInt.startsWith("9")) {

                projectedInteger = Integer.parseInt(decimalScore.substring(decimalScore.indexOf(".") + 1, decimalScore.indexOf(".") + 2));
            }

            if (projectedInteger > 4)
                return intOfDecimalScore + 1;
            else
                return intOfDecimalScore;
        } catch (Exception ignored) {}
        // Any parsing or null failure makes the projection 0.
        return 0;
    }

    @Override
    public final void onConfigurationChanged(@NonNull final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Landscape hides the status bar. Portrait below clears that flag again.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                if(matchType.equals("upcoming")){
                    // Upcoming matches have no run rates, so the strip is removed from the layout
                    // in portrait.
                    findViewById(com.cyrino.liveline.R.id.runRateLayout).setVisibility(View.GONE);
                }
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                try {
                    final SharedPreferences pref = getSharedPreferences("ADS", MODE_PRIVATE);
                    final boolean adsEnabled = pref.getBoolean("adBool", false);
                    // Every portrait call posts a new runnable when the "adBool" preference is
                    // true, including the first call from onCreate. The preference defaults to
                    // false when it is absent.
                    if (adsEnabled)
                        new Handler().postDelayed(new ScoreBoardLiveRefreshRunnable(this), serverPollIntervalMs);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // These are set for both orientations, after the branch above.
            crrText = "CRR : ";
            rrrText = "RRR : ";
            pText = "Projected : ";
        } catch (Exception e) {
        }
    }

    @Override
    public final void onDestroy() {
        try {
            // Stops the countdown so it does not keep ticking after the activity is gone. The null
            // check covers destruction before onCreate has reached the point where the timer is
            // assigned.
            if (refreshCountDownTimer != null) refreshCountDownTimer.cancel();
        } catch (Exception e) {
        }
        super.onDestroy();
    }
}
