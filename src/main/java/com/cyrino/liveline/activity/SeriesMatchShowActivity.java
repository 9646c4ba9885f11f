/*
 * Shows the matches of one series, either upcoming or finished, in a RecyclerView. onCreate reads
 * the series id and the "upcoming" string extra from the intent, sets the toolbar title and calls
 * EspnApiClient.loadSchedule with one of two callbacks. Each callback appends the returned matches
 * to the shared matches list, sorts it by start time and binds it with MatchListAdapter (upcoming)
 * or MatchAdapter (finished). When the list is empty it shows the not-available view instead. The
 * progress animation is hidden once a result or an error arrives.
 */
package com.cyrino.liveline.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MatchAdapter;
import app.adapters.MatchListAdapter;
import callbacks.MatchesCallback;
import app.handler.SeriesMatchBackListener;
import app.handler.SeriesMatchRefreshRunnable;
import app.util.TimeConverter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.cyrino.liveline.R;
import com.cyrino.liveline.espnapi.Match;
import com.cyrino.liveline.espnapi.MatchesContentModel;
import com.cyrino.liveline.miscellaneous.EspnApiClient;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SeriesMatchShowActivity extends AppCompatActivity {
    public EspnApiClient matchApi;
    public LottieAnimationView progress;
    /**
     * Series to fetch; it is 0 when the intent has no "seriesId" extra.
     */
    public int seriesId;
    public boolean upcoming;
    public LinearLayout notAvailable;
    public ImageView backButton;
    public TextView toolbarText;
    public RecyclerView recyclerView;
    public MatchAdapter finishedAdapter;
    public MatchListAdapter upcomingAdapter;
    public AdView adView;
    /**
     * Filled by whichever callback fires, then sorted and handed to that callback's adapter.
     */
    public ArrayList<Match> matches = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series_match_show);
        recyclerView = findViewById(R.id.liveRecycler);
        matchApi = new EspnApiClient();
        // Assigned before loadSchedule starts, so the comparators inside the callbacks find it
        // set.
        timeConverter = new TimeConverter();
        progress = findViewById(R.id.progress);
        notAvailable = findViewById(R.id.matchNotAvailable);
        toolbarText = findViewById(R.id.toolbarText);
        backButton = findViewById(R.id.backBtn);
        adView = findViewById(R.id.adView);
        seriesId = getIntent().getIntExtra("seriesId", 0);
        // The parsed boolean is passed on to loadSchedule, while the title and the callback choice
        // below test the raw string.
        upcoming = Boolean.parseBoolean(getIntent().getStringExtra("upcoming"));
        if (getIntent().getStringExtra("upcoming").equals("true")){
             toolbarText.setText("Upcoming Matches");
             matchApi.loadSchedule(upcomingCallback, seriesId, upcoming);
        }
        else {
            toolbarText.setText("Finished Matches");
            matchApi.loadSchedule(finishedCallback, seriesId, upcoming);
        }
        backButton.setOnClickListener(new SeriesMatchBackListener(this));
        try {


        // Ads stay off unless the "ADS" preferences hold adBool = true; SeriesMatchRefreshRunnable
        // then runs 3000 ms later through a Handler on this thread.
        SharedPreferences sharedPreferences =  getSharedPreferences("ADS", MODE_PRIVATE);
        Boolean ads = sharedPreferences.getBoolean("adBool", false);
        if (ads) {
            new Handler().postDelayed(new SeriesMatchRefreshRunnable(this), 3000);
        }
    }
    catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Null until onCreate assigns it; only the comparators use it.
     */
    public TimeConverter timeConverter;
    public final MatchesCallback upcomingCallback = new MatchesCallback() {
        @Override
        public void onSuccess(MatchesContentModel contentModel) {
            // This appends rather than replaces, so a second success would add to the matches
            // already in the list.
            matches.addAll(contentModel.getContent().matches);

            // Orders matches by start time converted to milliseconds, earliest first: start times
            // worth 1000 ms and 2000 ms compare as -1, so the 1000 ms match comes first.
            Comparator<Match> matchComparator = (Match match1, Match match2) -> {
                String startTime1 = String.valueOf(timeConverter.toMillis(match1.startTime));
                String startTime2 = String.valueOf(timeConverter.toMillis(match2.startTime));

                long integerstartTime1 = Long.parseLong(startTime1);
                long integerstartTime2 = Long.parseLong(startTime2);

                return Long.compare(integerstartTime1, integerstartTime2);
            };
            // An empty result leaves the RecyclerView hidden and shows the placeholder instead.
            if (matches.size()>0) {
                Collections.sort(matches, matchComparator);
                upcomingAdapter = new MatchListAdapter(SeriesMatchShowActivity.this, matches);
                recyclerView.setAdapter(upcomingAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(SeriesMatchShowActivity.this));
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                notAvailable.setVisibility(View.VISIBLE);
            }
            progress.setVisibility(View.GONE);
        }

        // An error shows the placeholder and hides the progress, as an empty result does.
        @Override
        public void onError(String error) {
            notAvailable.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
        }
    };

    /**
     * Follows the same flow as upcomingCallback, but binds the sorted list through MatchAdapter.
     */
    public final MatchesCallback finishedCallback = new MatchesCallback() {
        @Override
        public void onSuccess(MatchesContentModel contentModel) {
            matches.addAll(contentModel.getContent().matches);

            Comparator<Match> matchComparator = (Match match1, Match match2) -> {
                String startTime1 = String.valueOf(timeConverter.toMillis(match1.startTime));
                String startTime2 = String.valueOf(timeConverter.toMillis(match2.startTime));

                long integerstartTime1 = Long.parseLong(startTime1);
                long integerstartTime2 = Long.parseLong(startTime2);

                return Long.compare(integerstartTime1, integerstartTime2);
            };
            if (matches.size()>0) {
                Collections.sort(matches, matchComparator);
                finishedAdapter = new MatchAdapter(SeriesMatchShowActivity.this, matches);
                recyclerView.setAdapter(finishedAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(SeriesMatchShowActivity.this));
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                notAvailable.setVisibility(View.VISIBLE);
            }
            progress.setVisibility(View.GONE);
        }

        @Override
        public void onError(String error) {
            notAvailable.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
        }
    };
}
