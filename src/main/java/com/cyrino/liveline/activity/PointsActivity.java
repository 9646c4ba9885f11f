/*
 * Fetches a tournament's standings for the series id in the launching intent and lists them as
 * rows in a RecyclerView. A progress animation shows until the result arrives, and a not-available
 * panel shows for empty or failed results. onCreate starts the request through the API client,
 * passing the listener field as the callback. It then wires the back button and, if the stored ads
 * flag is on, starts a delayed task and an interstitial load. The listener flattens every group's
 * team stats into pointsTableUpdates before it builds the adapter. onBackPressed shows a held
 * interstitial before leaving, by re-invoking itself once the ad field is cleared.
 */
package com.cyrino.liveline.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PointsTableAdapter;

import app.handler.PointsBackClickListener;
import app.handler.PointsInterstitialCallback;
import app.handler.PointsLoadRunnable;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.cyrino.liveline.R;
import com.cyrino.liveline.espnapi.EspnStandingResponseModel;
import com.cyrino.liveline.espnapi.PointsTableUpdate;
import com.cyrino.liveline.miscellaneous.EspnApiClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import callbacks.StandingsCallback;

import java.util.ArrayList;

public class PointsActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE=0;
    public RecyclerView recyclerView;
    public EspnApiClient liveDataLoader;
    public ImageView backButton;
    public NestedScrollView scrollView;
    public LottieAnimationView progressView;
    public AdView adView;
    public LinearLayout notAvailableView;
    public InterstitialAd interstitialAd;
    /**
     * Collects one entry per team across all groups. It is not cleared in this class, so rows
     * added before an exception are still shown by the catch block.
     */
    public ArrayList<PointsTableUpdate> pointsTableUpdates = new ArrayList<>();
    public final StandingsCallback listener = new StandingsCallback(){
        @Override
        public void onSuccess(EspnStandingResponseModel model) {
            try {
                // A null content goes straight to the not-available panel. The size check below
                // then repeats that same outcome, because no rows were added.
                if (model.content!=null ) {
                    if (model.content.standings.groups != null) {
                        // INITIAL_VALUE is 0, so this skips an empty group list; that case also
                        // ends in the not-available panel through the size check below.
                        if (model.content.standings.groups.size() != INITIAL_VALUE) {
                            if (model.content.standings.groups != null) {
                                // setHasFixedSize tells the RecyclerView that adapter changes do
                                // not alter its own size, so it can skip a relayout on content
                                // updates.
                                recyclerView.setHasFixedSize(true);
                                recyclerView.setLayoutManager(new LinearLayoutManager(PointsActivity.this));

                                // Rows are flattened in group order and then team order, and each
                                // row is tagged with its group name and its group index. Example:
                                // group A with 4 teams and group B with 3 give 7 rows, with
                                // indexes 0,0,0,0,1,1,1.
                                for (int i = 0; i < model.content.standings.groups.size(); i++) {
                                    for (int j = 0; j < model.content.standings.groups.get(i).teamStats.size(); j++) {
                                        PointsTableUpdate pointsTableUpdate = new PointsTableUpdate(
                                                model.content.standings.groups.get(i).name,
                                                i,
                                                model.content.standings.groups.get(i).teamStats.get(j));
                                        pointsTableUpdates.add(pointsTableUpdate);
                                    }
                                }
                            }
                        }
                    }
                }else {
                    progressView.setVisibility(View.GONE);
                    notAvailableView.setVisibility(View.VISIBLE);
                }
                // The adapter is attached and the list revealed only when at least one row exists;
                // otherwise the spinner is swapped for the not-available view.
                if (pointsTableUpdates.size() > 0) {
                    PointsTableAdapter pointsTableAdapter = new PointsTableAdapter(
                            PointsActivity.this,
                            pointsTableUpdates);
                    recyclerView.setAdapter(pointsTableAdapter);
                    scrollView.setVisibility(View.VISIBLE);
                    progressView.setVisibility(View.GONE);
                }
                else{
                    progressView.setVisibility(View.GONE);
                    notAvailableView.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                // A null nested field such as standings or teamStats throws into this block. Any
                // rows gathered before that point are still displayed through the same size check
                // as the normal path.
                Log.d("errorr",e.getLocalizedMessage());
                if (pointsTableUpdates.size() > 0) {
                    PointsTableAdapter pointsTableAdapter = new PointsTableAdapter(
                            PointsActivity.this,
                            pointsTableUpdates);
                    recyclerView.setAdapter(pointsTableAdapter);
                    scrollView.setVisibility(View.VISIBLE);
                    progressView.setVisibility(View.GONE);
                }
                else{
                    progressView.setVisibility(View.GONE);
                    notAvailableView.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onError() {
            // A failed request ends the same way as an empty one: the spinner is hidden and the
            // not-available panel is shown.
            progressView.setVisibility(View.GONE);
            notAvailableView.setVisibility(View.VISIBLE);

        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points);

        recyclerView = findViewById(R.id.ptsRecycler);
        liveDataLoader = new EspnApiClient();
        backButton = findViewById(R.id.backBtn);
        scrollView = findViewById(R.id.mainLayout);
        progressView = findViewById(R.id.progress);
        adView = findViewById(R.id.adView);
        notAvailableView = findViewById(R.id.squadNotAvailable);

        // A missing seriesId extra yields 0, and that value is still passed to the API client.
        liveDataLoader.loadStandings(listener, getIntent().getIntExtra("seriesId",0));
        backButton.setOnClickListener(new PointsBackClickListener(this));

        MobileAds.initialize(this, new PointsActivityAdsInitListener());

        try {
            SharedPreferences preferences = getSharedPreferences("ADS", MODE_PRIVATE);
            // Ads are off by default because the lookup falls back to false when adBool was never
            // stored.
            boolean adsEnabled = preferences.getBoolean("adBool", false);
            if (adsEnabled) {
                // The no-argument Handler posts to the main looper here, so the runnable runs on
                // the UI thread three seconds after creation.
                new Handler().postDelayed(new PointsLoadRunnable(PointsActivity.this),3000);
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(this, getResources().getString(R.string.interstial_ad_unit), adRequest, new PointsInterstitialCallback(PointsActivity.this));

            }
        } catch (Exception e) {
            // A failure here only prints a stack trace, so the standings request already started
            // above is not affected.
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    Log.d("TAG", "The ad was dismissed.");
                    // This re-entry reaches super only if the field is null by the time the ad is
                    // dismissed.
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

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    interstitialAd = null;
                    // The field is cleared first, so this call takes the else branch and leaves
                    // the screen through super.
                    PointsActivity.this.onBackPressed();
                    Log.d("TAG", "The ad was shown.");
                }
            });
            interstitialAd.show(PointsActivity.this);
        } else {
            super.onBackPressed();

        }
    }
}
