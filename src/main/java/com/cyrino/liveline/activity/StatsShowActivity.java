/*
 * Shows one ranked cricket statistic table for a single competition. onCreate reads a label and a
 * competition id from the launching intent, calls the fetch method that matches the label and
 * passes it the callback field for that label. Each callback turns the response's stats entries
 * into StatModel rows in the shared statList and binds them to the RecyclerView through a new
 * StatsAdapter. It then replaces the progress animation with either the list or the not-available
 * view. When a stored ads flag is set, onCreate also loads an interstitial and schedules a delayed
 * refresh task, and onBackPressed shows interstitialAd, if one is set, before leaving.
 */
package com.cyrino.liveline.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.StatsAdapter;
import app.handler.StatsShowBackListener;
import app.handler.StatsShowInterstitialCallback;
import app.handler.StatsShowRefreshRunnable;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.cyrino.liveline.R;
import com.cyrino.liveline.bdcrictime.StatResponseModel;
import com.cyrino.liveline.miscellaneous.BdCricTimeStatsApi;
import com.cyrino.liveline.models.StatModel;

import java.util.ArrayList;

import ui.StatsCallback;

public class StatsShowActivity extends AppCompatActivity {

    /**
     * The one row list that every callback writes to. Each onStatsLoaded clears it before
     * refilling, so rows from an earlier load are never mixed into a new table.
     */
    public ArrayList<StatModel> statList = new ArrayList<>();
    public StatsAdapter adapter;
    public RecyclerView recyclerView;
    public BdCricTimeStatsApi statsFetcher;
    /**
     * statType shows the full label from the intent, and statTypeText shows the same label from
     * its first space onward.
     */
    public TextView statType, statTypeText;
    public ImageView backButton;
    public NestedScrollView mainLayout;
    public AdView adView;
    public LottieAnimationView progressView;
    public LinearLayout matchNotAvailable;
    /**
     * Column headers above the list. The two team cases overwrite them with "Teams" and either
     * "Wickets" or "Runs", because their middle column holds a count other than matches.
     */
    public TextView title, noOfMatches;



    /**
     * Read from the "cid" extra in onCreate. It is passed to the fetch call and also copied into
     * every StatModel row.
     */
    public int competitionId;



    /**
     * Builds the screen, starts exactly one stats request chosen by the label, then sets up back
     * navigation and the optional ads.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, or they would return
        // null.
        setContentView(R.layout.activity_stats_show);



        recyclerView = findViewById(R.id.recyclerView);
        // A new fetcher is made for each activity instance, and it receives only the callback and
        // the competition id.
        statsFetcher = new BdCricTimeStatsApi();
        statType = findViewById(R.id.statType);
        backButton = findViewById(R.id.backBtn);
        statTypeText = findViewById(R.id.statTypeText);
        mainLayout = findViewById(R.id.mainLayout);

        progressView = findViewById(R.id.progress);

        adView = findViewById(R.id.adView);



        matchNotAvailable = findViewById(R.id.matchNotAvailable);

        title = findViewById(R.id.title);
        noOfMatches = findViewById(R.id.noOfMatches);


        // The same string is used as visible text, as the switch key and as the source for
        // statTypeText.
        String statTypeName = getIntent().getStringExtra("statType");
        statType.setText(statTypeName);



        // When the launching intent has no "cid", the id is DEFAULT_VALUE, which is 0, and that 0
        // is sent to the fetcher.
        competitionId = getIntent().getIntExtra("cid", DEFAULT_VALUE);
        // A missing "statType" extra ends onCreate at the string switch below, which throws on
        // null, after the null has already been passed to setText.
        // Only these exact labels start a request. For any other name nothing is fetched, so no
        // callback ever hides progressView or shows the not-available view.
        switch (statTypeName) {
            case "Highest Runs":
                statsFetcher.getBattingMostRuns(highestRunsCallback, competitionId);
                break;
            case "Most Sixes":
                statsFetcher.getBattingMostSixes(mostSixesCallback, competitionId);
                break;
            case "Most Fours":
                statsFetcher.getBattingMostFours(mostFoursCallback, competitionId);
                break;
            case "Highest Average":
                statsFetcher.getBattingHighestAverage(highestAverageCallback, competitionId);
                break;
            case "Highest Strike Rate":
                statsFetcher.getBattingHighestStrikeRate(highestStrikeRateCallback, competitionId);
                break;
            case "Best Bowling Figures":
                statsFetcher.getBowlingBestFigures(bestBowlingFiguresCallback, competitionId);
                break;
            case "Most Wickets":
                statsFetcher.getBowlingTopWicketTakers(mostWicketsCallback, competitionId);
                break;
            case "Best Economy Rate":
                statsFetcher.getBowlingBestEconomyRates(bestEconomyCallback, competitionId);
                break;
            case "Best Average":
                statsFetcher.getBowlingBestAverages(bestAverageCallback, competitionId);
                break;
            // In this case each row's middle value is the team's wickets, so the header is renamed
            // to match. The header text is set right after the request starts, while the request
            // is still running.
            case "Team Runs":
                statsFetcher.getTeamTotalRuns(teamRunsCallback, competitionId);
                noOfMatches.setText("Wickets");
                title.setText("Teams");
                break;
            // This mirrors the Team Runs case with the two counts swapped: the middle column
            // carries runs, and the value column carries wickets.
            case "Team Wickets":
                statsFetcher.getTeamTotalWickets(teamWicketsCallback, competitionId);
                noOfMatches.setText("Runs");
                title.setText("Teams");
                break;
        }



        // The label is kept from its first space onward, leading space included. For example,
        // "Most Wickets" has its space at index 4, so the result is " Wickets". A label with no
        // space gives indexOf -1, and substring(-1) throws StringIndexOutOfBoundsException.
        statTypeText.setText(statTypeName.substring(statTypeName.indexOf(" ")));

        // The listener receives the activity itself. What it triggers is defined in
        // StatsShowBackListener.
        backButton.setOnClickListener(new StatsShowBackListener(this));

        // A NoOpAdsInitListener is passed here, so nothing in this activity reacts when this call
        // completes.
        MobileAds.initialize(this, new NoOpAdsInitListener());

        try {
            // An absent "adBool" key reads as false, so in that case neither the delayed task nor
            // the interstitial load happens.
            SharedPreferences sharedPreferences = getSharedPreferences("ADS", MODE_PRIVATE);
            boolean adBool = sharedPreferences.getBoolean("adBool", false);
            if(adBool){
                // A Handler made in onCreate posts to the main thread's looper.
                // StatsShowRefreshRunnable gets this activity and runs once, 3000 ms (three
                // seconds) later.
                new Handler().postDelayed(new StatsShowRefreshRunnable(this), 3000L);





                AdRequest adRequest = new AdRequest.Builder().build();

                // The ad unit id comes from a string resource. The load result goes to
                // StatsShowInterstitialCallback, which also receives the activity.
                InterstitialAd.load(this, getResources().getString(R.string.interstial_ad_unit), adRequest, new StatsShowInterstitialCallback(this));
            }
        } catch (Exception e) {
            // Any exception from the preferences read or the ad setup is only printed. onCreate
            // still returns normally, and the stats request started above keeps running.
            e.printStackTrace();
        }
    }

    // most fours
    public final StatsCallback mostFoursCallback = new StatsCallback() {
        // Field initializers like this run when the activity object is built, before onCreate. So
        // each callback handed to the fetcher in the switch is already non-null, even though it is
        // declared lower in the class.
        @Override
        public void onStatsLoaded(StatResponseModel data) {
            // Clearing first keeps a repeated delivery from appending a second copy of every row.
            statList.clear();
            for (int i = 0; i < data.response.stats.size(); i++) {
                String playerName = data.response.stats.get(i).player.short_name;
                // The image path is built from the player's pid. For example, pid 42 gives a path
                // ending in "/players/42.png".
                String imgURL = "https://api.bdcrictime.com/players/"+ data.response.stats.get(i).player.pid+".png";
                String matches = String.valueOf(data.response.stats.get(i).matches);
                String run4 = String.valueOf(data.response.stats.get(i).run4);
                // StatModel arguments are image, name, the middle column value (here matches), the
                // ranked value (here fours) and the competition id.
                statList.add(new StatModel( imgURL, playerName, matches, run4, competitionId));
            }

            // An empty stats list shows the not-available view instead of the table. Both branches
            // hide progressView, so the spinner stops either way.
            if (!statList.isEmpty()) {
                adapter = new StatsAdapter(StatsShowActivity.this, statList);
                recyclerView.setAdapter(adapter);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(StatsShowActivity.this));
                mainLayout.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
            } else {
                matchNotAvailable.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
            }
        }

        // A failed request ends in the same state as an empty result: not-available view shown,
        // progress hidden, and mainLayout left as it was.
        @Override
        public void onStatsFailed() {
            matchNotAvailable.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);
        }
    };

    // best economy
    public final StatsCallback bestEconomyCallback = new StatsCallback() {
        // Same row building as the other player callbacks, with the economy rate as the ranked
        // value.
        @Override
        public void onStatsLoaded(StatResponseModel data) {
            statList.clear();
            for (int i = 0; i < data.response.stats.size(); i++) {
                String playerName = data.response.stats.get(i).player.short_name;
                String imgURL = "https://api.bdcrictime.com/players/"+ data.response.stats.get(i).player.pid+".png";
                String matches = String.valueOf(data.response.stats.get(i).matches);
                // econ is already a string, so it is stored as it arrives, with no String.valueOf
                // conversion.
                String econRate = data.response.stats.get(i).econ;
                statList.add(new StatModel( imgURL, playerName, matches, econRate, competitionId));
            }

            if (!statList.isEmpty()) {
                adapter = new StatsAdapter(StatsShowActivity.this, statList);
                recyclerView.setAdapter(adapter);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(StatsShowActivity.this));
                mainLayout.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
            } else {
                matchNotAvailable.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onStatsFailed() {
            matchNotAvailable.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);
        }
    };

    // best bowling average
    public final StatsCallback bestAverageCallback = new StatsCallback() {
        // The row shape matches highestAverageCallback. Only the request that delivers the data
        // differs, since this one is started by the "Best Average" label.
        @Override
        public void onStatsLoaded(StatResponseModel data) {
            statList.clear();
            for (int i = 0; i < data.response.stats.size(); i++) {
                String playerName = data.response.stats.get(i).player.short_name;
                String imgURL = "https://api.bdcrictime.com/players/"+ data.response.stats.get(i).player.pid+".png";
                String matches = String.valueOf(data.response.stats.get(i).matches);
                // average is taken as a string as it arrives, so its formatting is whatever the
                // response carries.
                String average = data.response.stats.get(i).average;
                statList.add(new StatModel( imgURL, playerName, matches, average, competitionId));
            }

            if (!statList.isEmpty()) {
                adapter = new StatsAdapter(StatsShowActivity.this, statList);
                recyclerView.setAdapter(adapter);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(StatsShowActivity.this));
                mainLayout.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
            } else {
                matchNotAvailable.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onStatsFailed() {
            matchNotAvailable.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);
        }
    };

    // most sixes
    public final StatsCallback mostSixesCallback = new StatsCallback() {
        // Same flow as the fours callback, ranking by run6 instead of run4.
        @Override
        public void onStatsLoaded(StatResponseModel data) {
            statList.clear();
            for (int i = 0; i < data.response.stats.size(); i++) {
                String playerName = data.response.stats.get(i).player.short_name;
                String imgURL = "https://api.bdcrictime.com/players/"+ data.response.stats.get(i).player.pid+".png";
                String matches = String.valueOf(data.response.stats.get(i).matches);
                // run6 goes through String.valueOf, so a count of 7 becomes "7".
                String run6 = String.valueOf(data.response.stats.get(i).run6);
                statList.add(new StatModel( imgURL, playerName, matches, run6, competitionId));
            }

            if (!statList.isEmpty()) {
                adapter = new StatsAdapter(StatsShowActivity.this, statList);
                recyclerView.setAdapter(adapter);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(StatsShowActivity.this));
                mainLayout.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
            } else {
                matchNotAvailable.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onStatsFailed() {
            matchNotAvailable.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);
        }
    };

    /**
     * Team rows differ from player rows in two ways: the name is the team's abbr, and the image
     * address is the logo_url exactly as received rather than one built from an id.
     */
    public final StatsCallback teamRunsCallback = new StatsCallback() {
        @Override
        public void onStatsLoaded(StatResponseModel data) {
            statList.clear();
            for (int i = 0; i < data.response.stats.size(); i++) {
                String teamName = data.response.stats.get(i).team.abbr;
                String imgURL = data.response.stats.get(i).team.logo_url;
                String wickets = String.valueOf(data.response.stats.get(i).wickets);
                String runs = String.valueOf(data.response.stats.get(i).runs);
                // Wickets go in the middle column, matching the "Wickets" header set in onCreate,
                // and runs are the ranked value.
                statList.add(new StatModel( imgURL, teamName, wickets, runs, competitionId));
            }

            if (!statList.isEmpty()) {
                adapter = new StatsAdapter(StatsShowActivity.this, statList);
                recyclerView.setAdapter(adapter);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(StatsShowActivity.this));
                // Here progress is hidden before the list is shown, the reverse of the player
                // callbacks. Both changes happen in the same call, so the order has no visible
                // effect.
                progressView.setVisibility(View.GONE);
                mainLayout.setVisibility(View.VISIBLE);
            } else {
                matchNotAvailable.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onStatsFailed() {
            matchNotAvailable.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);
        }
    };


    /**
     * The row data is read exactly as in teamRunsCallback, but the two counts are swapped when the
     * row is built.
     */
    public final StatsCallback teamWicketsCallback = new StatsCallback() {
        @Override
        public void onStatsLoaded(StatResponseModel data) {
            statList.clear();
            for (int i = 0; i < data.response.stats.size(); i++) {
                String teamName = data.response.stats.get(i).team.abbr;
                String imgURL = data.response.stats.get(i).team.logo_url;
                String wickets = String.valueOf(data.response.stats.get(i).wickets);
                String runs = String.valueOf(data.response.stats.get(i).runs);
                // Runs fill the middle column under the "Runs" header, and wickets become the
                // ranked value. For a team with 812 runs and 45 wickets, the row reads "812" then
                // "45".
                statList.add(new StatModel( imgURL, teamName, runs, wickets, competitionId));
            }

            if (!statList.isEmpty()) {
                adapter = new StatsAdapter(StatsShowActivity.this, statList);
                recyclerView.setAdapter(adapter);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(StatsShowActivity.this));
                progressView.setVisibility(View.GONE);
                mainLayout.setVisibility(View.VISIBLE);
            } else {
                matchNotAvailable.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onStatsFailed() {
            matchNotAvailable.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);
        }
    };

    // best bowling figures
    public final StatsCallback bestBowlingFiguresCallback = new StatsCallback() {
        @Override
        public void onStatsLoaded(StatResponseModel data) {
            statList.clear();
            for (int i = 0; i < data.response.stats.size(); i++) {
                String playerName = data.response.stats.get(i).player.short_name;
                String imgURL = "https://api.bdcrictime.com/players/"+ data.response.stats.get(i).player.pid+".png";
                String matches = String.valueOf(data.response.stats.get(i).matches);
                // bestinning is a string such as a bowling figure, and it is shown exactly as
                // received.
                String bestBowling = data.response.stats.get(i).bestinning;
                statList.add(new StatModel( imgURL, playerName, matches, bestBowling, competitionId));
            }

            if (!statList.isEmpty()) {
                adapter = new StatsAdapter(StatsShowActivity.this, statList);
                recyclerView.setAdapter(adapter);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(StatsShowActivity.this));
                mainLayout.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
            } else {
                matchNotAvailable.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onStatsFailed() {
            matchNotAvailable.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);
        }
    };

    // most wickets
    public final StatsCallback mostWicketsCallback = new StatsCallback() {
        // Same player row flow, with the wicket count as the ranked value.
        @Override
        public void onStatsLoaded(StatResponseModel data) {
            statList.clear();
            for (int i = 0; i < data.response.stats.size(); i++) {
                String playerName = data.response.stats.get(i).player.short_name;
                String imgURL = "https://api.bdcrictime.com/players/"+ data.response.stats.get(i).player.pid+".png";
                String matches = String.valueOf(data.response.stats.get(i).matches);
                // wickets is converted with String.valueOf, unlike the string fields used by the
                // average and economy callbacks.
                String wickets = String.valueOf(data.response.stats.get(i).wickets);
                statList.add(new StatModel( imgURL, playerName, matches, wickets, competitionId));
            }

            if (!statList.isEmpty()) {
                adapter = new StatsAdapter(StatsShowActivity.this, statList);
                recyclerView.setAdapter(adapter);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(StatsShowActivity.this));
                mainLayout.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
            } else {
                matchNotAvailable.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onStatsFailed() {
            matchNotAvailable.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);
        }
    };

    // highest average
    public final StatsCallback highestAverageCallback = new StatsCallback() {
        // Batting average rows. The StatModel layout is the same as bestAverageCallback, but this
        // one is started by the "Highest Average" label.
        @Override
        public void onStatsLoaded(StatResponseModel data) {
            statList.clear();
            for (int i = 0; i < data.response.stats.size(); i++) {
                String playerName = data.response.stats.get(i).player.short_name;
                String imgURL = "https://api.bdcrictime.com/players/"+ data.response.stats.get(i).player.pid+".png";
                String matches = String.valueOf(data.response.stats.get(i).matches);
                String average = data.response.stats.get(i).average;
                statList.add(new StatModel( imgURL, playerName, matches, average, competitionId));
            }

            if (!statList.isEmpty()) {
                adapter = new StatsAdapter(StatsShowActivity.this, statList);
                recyclerView.setAdapter(adapter);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(StatsShowActivity.this));
                mainLayout.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
            } else {
                matchNotAvailable.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onStatsFailed() {
            matchNotAvailable.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);
        }
    };

    // highest strike rate
    public final StatsCallback highestStrikeRateCallback = new StatsCallback() {
        // Strike rate rows. The rate is already a string and is stored as received.
        @Override
        public void onStatsLoaded(StatResponseModel data) {
            statList.clear();
            for (int i = 0; i < data.response.stats.size(); i++) {
                String playerName = data.response.stats.get(i).player.short_name;
                String imgURL = "https://api.bdcrictime.com/players/"+ data.response.stats.get(i).player.pid+".png";
                String matches = String.valueOf(data.response.stats.get(i).matches);
                String strikeRate = data.response.stats.get(i).strike;
                statList.add(new StatModel( imgURL, playerName, matches, strikeRate, competitionId));
            }

            if (!statList.isEmpty()) {
                adapter = new StatsAdapter(StatsShowActivity.this, statList);
                recyclerView.setAdapter(adapter);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(StatsShowActivity.this));
                mainLayout.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
            } else {
                matchNotAvailable.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onStatsFailed() {
            matchNotAvailable.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);
        }
    };

    // highest runs
    public final StatsCallback highestRunsCallback = new StatsCallback() {
        // Highest runs rows. The run total is converted with String.valueOf, and the matches count
        // goes in the middle column.
        @Override
        public void onStatsLoaded(StatResponseModel data) {
            statList.clear();
            for (int i = 0; i < data.response.stats.size(); i++) {
                String playerName = data.response.stats.get(i).player.short_name;
                String imgURL = "https://api.bdcrictime.com/players/"+ data.response.stats.get(i).player.pid+".png";
                String matches = String.valueOf(data.response.stats.get(i).matches);
                // runs comes from the same stats entry as matches, so both values in a row belong
                // to the same player.
                String runs = String.valueOf(data.response.stats.get(i).runs);
                statList.add(new StatModel( imgURL, playerName, matches, runs, competitionId));
            }

            if (!statList.isEmpty()) {
                adapter = new StatsAdapter(StatsShowActivity.this, statList);
                recyclerView.setAdapter(adapter);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(StatsShowActivity.this));
                mainLayout.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
            } else {
                matchNotAvailable.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
            }
        }

        // This matches every other failure handler: only the not-available view and progressView
        // change.
        @Override
        public void onStatsFailed() {
            matchNotAvailable.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);
        }
    };

    /**
     * In this class the field is only read in onBackPressed and set to null in its callbacks. The
     * code here never assigns a loaded ad to it.
     */
    public InterstitialAd interstitialAd;
    /**
     * The fallback for a missing "cid" extra.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * While an interstitial is held, back shows the ad first and relies on the ad callbacks to
     * call back into this method. With no ad held, it goes straight to the default back behavior.
     */
    @Override
    public final void onBackPressed() {
        if (interstitialAd != null) {
            // Each override below calls onBackPressed again; the "shown" and "failed" ones also
            // clear interstitialAd first.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public final void onAdDismissedFullScreenContent() {
                    Log.d("TAG", "The ad was dismissed.");
                    onBackPressed();
                }

                @Override
                public final void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.d("TAG", "The ad failed to show.");
                    // Drop the ad so going back does not retry showing it
                    interstitialAd = null;
                    onBackPressed();
                }

                @Override
                public final void onAdShowedFullScreenContent() {
                    // The field is cleared before calling back in, so the re-entered onBackPressed
                    // takes the else branch instead of attaching a callback and showing the same
                    // ad again. The dismiss callback later re-enters with the field still null, so
                    // it also reaches super.onBackPressed.
                    interstitialAd = null;
                    onBackPressed();
                    Log.d("TAG", "The ad was shown.");
                }
            });
            // The callback is attached before show is called, so all three show events are routed
            // to the overrides above.
            interstitialAd.show(StatsShowActivity.this);
        } else {
            // Only reached when no interstitial is held, including each re-entry after the field
            // has been cleared.
            super.onBackPressed();
        }
    }
}
