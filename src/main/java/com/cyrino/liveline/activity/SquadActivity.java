/*
 * Lists the players of one team for a match. onCreate picks loadSquadPlayers or loadTeamPlayers
 * from the "type" extra, and both report to playingXiCallback. That callback selects the entry for
 * the "teamId" extra out of the response and binds its players. When ads are enabled in
 * preferences, onCreate also schedules SquadLoadRunnable and loads an interstitial. onBackPressed
 * shows that interstitial, if one is held, before leaving.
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

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PlayingXiAdapter;
import u7.PlayingXiListener;
import app.handler.SquadBackClickListener;
import app.handler.SquadInterstitialCallback;
import app.handler.SquadLoadRunnable;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.cyrino.liveline.R;
import com.cyrino.liveline.espnapi.PlayingXiContentModel;
import com.cyrino.liveline.miscellaneous.EspnApiClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.ads.AdRequest;

public class SquadActivity extends AppCompatActivity {
    public EspnApiClient matchApi;
    public RecyclerView recyclerView;
    public TextView matchTitle;
    public ImageView backButton;
    public LottieAnimationView progress;
    public LinearLayout notAvailable;
    public AdView adView;
    /**
     * Null until assigned. onBackPressed shows the ad only while this is non-null, and its
     * callbacks clear it once the ad is shown or fails.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_squad);
        recyclerView = findViewById(R.id.recyclerView);
        matchApi = new EspnApiClient();
        matchTitle = findViewById(R.id.matchTitle);
        backButton = findViewById(R.id.backBtn);
        progress = findViewById(R.id.progress);
        adView = findViewById(R.id.adView);
        notAvailable = findViewById(R.id.notAvailable);
        // Both ids fall back to 0 when absent.
        int matchId = getIntent().getIntExtra("matchId", 0);
        int seriesId = getIntent().getIntExtra("seriesId", 0);
        // Only the exact string "squad" selects the squad request; any other value asks for team
        // players.
        if (getIntent().getStringExtra("type").equals("squad")) {
            matchApi.loadSquadPlayers(playingXiCallback, seriesId, matchId);
        } else {
            matchApi.loadTeamPlayers(playingXiCallback, seriesId, matchId);
        }
        // The title comes straight from the "teamName" extra.
        matchTitle.setText(getIntent().getStringExtra("teamName"));
        backButton.setOnClickListener(new SquadBackClickListener(this));

        try {


        SharedPreferences sharedPreferences =  getSharedPreferences("ADS", MODE_PRIVATE);
        Boolean ads = sharedPreferences.getBoolean("adBool", false);
        if (ads) {
            new Handler().postDelayed(new SquadLoadRunnable(this), 3000);
            // The interstitial is requested together with the delayed runnable;
            // SquadInterstitialCallback receives the load result along with this activity.
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();
            InterstitialAd.load(this, getResources().getString(R.string.interstial_ad_unit), adRequest,
                    new SquadInterstitialCallback(this));

        }
    }
    catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // With an ad held, a back press shows the ad and leaves the leaving to its callbacks.
        // Those callbacks call onBackPressed again. The shown and failed paths clear the field
        // first, so the repeated call falls through to super.onBackPressed.
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    interstitialAd = null;
                    SquadActivity.this.onBackPressed();
                    Log.d("TAG", "The ad was shown.");
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d("TAG", "The ad was dismissed.");
                    // If the shown callback has already run, interstitialAd is null here, so this
                    // call also reaches super.onBackPressed.
                    SquadActivity.this.onBackPressed();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.d("TAG", "The ad failed to show.");
                    // Drop the ad so going back does not retry showing it
                    interstitialAd = null;
                    SquadActivity.this.onBackPressed();
                }
            });
            // Showing the ad does not leave the activity by itself; the callbacks set above decide
            // when the activity actually goes back.
            interstitialAd.show(this);
        } else {
            super.onBackPressed();

        }
    }

    public final PlayingXiListener playingXiCallback = new PlayingXiListener() {
        @Override
        public void onSuccess(PlayingXiContentModel playerResponse) {
            try {
                // At least two team entries are required, because the else branch reads index 1;
                // with one or none, the placeholder shows.
                if (playerResponse.content.matchPlayers.teamPlayers.size() > 1) {
                    // Picks between the first two entries. For teamId 7 with entries for teams 7
                    // and 9, list 0 is shown; with entries 9 and 7, list 1 is shown. A missing
                    // teamId extra compares against 0.
                    if (playerResponse.content.matchPlayers.teamPlayers.get(0).getTeam().id == (getIntent().getIntExtra("teamId", 0))) {
                        PlayingXiAdapter playingXiAdapter = new PlayingXiAdapter(SquadActivity.this, playerResponse.content.matchPlayers.teamPlayers.get(0).players);
                        recyclerView.setAdapter(playingXiAdapter);
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setLayoutManager(new LinearLayoutManager(SquadActivity.this));
                    } else {
                        PlayingXiAdapter playingXiAdapter = new PlayingXiAdapter(SquadActivity.this, playerResponse.content.matchPlayers.teamPlayers.get(1).players);
                        recyclerView.setAdapter(playingXiAdapter);
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setLayoutManager(new LinearLayoutManager(SquadActivity.this));
                    }
                } else {
                    notAvailable.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                Log.d("devlog", "playingxi " + e.getLocalizedMessage());
            }
            progress.setVisibility(View.GONE);
        }

        @Override
        public void onError(String error) {
            // Errors are logged, and the not-available view replaces the progress.
            Log.d("devlog", error + "hi");
            notAvailable.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
        }
    };
}
