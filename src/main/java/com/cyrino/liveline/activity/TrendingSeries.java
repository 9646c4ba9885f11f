/*
 * Shows a list of series fetched through an AirtableClient, filtered and sorted, with an optional
 * delayed ad step. onCreate binds the views, then hands seriesListener to fetchSeries. When
 * onSeriesLoaded receives a SeriesRoot, it keeps the visible fields, sorts them with
 * SeriesPositionComparator and puts a fresh SeriesAdapter and layout manager on the recycler. The
 * progress animation is hidden only at that point, so it stays up until a load arrives. A flag in
 * the "ADS" preferences decides whether a TrendingSeriesRefreshRunnable is posted.
 */
package com.cyrino.liveline.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.cyrino.liveline.R;
import com.cyrino.liveline.airtable.SeriesField;
import com.cyrino.liveline.airtable.SeriesRecord;
import com.cyrino.liveline.airtable.SeriesRoot;
import com.cyrino.liveline.miscellaneous.AirtableClient;

import base.BaseActivity;

import callback.SeriesRootListener;

import app.handler.TrendingSeriesBackListener;
import app.handler.TrendingSeriesRefreshRunnable;

import app.adapters.SeriesAdapter;

import java.util.ArrayList;
import java.util.Collections;

public class TrendingSeries extends BaseActivity {
    public RecyclerView seriesRecycler;
    public AirtableClient airtableClient;
    public ImageView backButton;


    public LottieAnimationView progressAnimation;
    public AdView adView;
    public SeriesAdapter seriesAdapter;

    /**
     * Lists the series whose visibility is "true", ordered by SeriesPositionComparator.
     */
    public final SeriesRootListener seriesListener = new SeriesRootListener() {
        @Override
        public void onSeriesLoaded(SeriesRoot root) {
            ArrayList<SeriesField> seriesFields = new ArrayList<>();
            for (SeriesRecord record : root.getRecords()) {
                // Calling equals on the literal means a null visibility is skipped; any value
                // other than the exact text "true", such as "TRUE", is left out too.
                if ("true".equals(record.getFields().getVisibility()))
                    seriesFields.add(record.getFields());
            }
            // A null or non-numeric position makes parseInt throw here, before any adapter is set.
            Collections.sort(seriesFields, new SeriesPositionComparator());
            // A new adapter and layout manager are built on every call, replacing any from an
            // earlier load.
            seriesAdapter = new SeriesAdapter(TrendingSeries.this, seriesFields);
            seriesRecycler.setLayoutManager(new LinearLayoutManager(TrendingSeries.this));
            seriesRecycler.setAdapter(seriesAdapter);
            progressAnimation.setVisibility(View.GONE);
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trending_series);

        seriesRecycler = findViewById(R.id.recyclerView);
        airtableClient = new AirtableClient();

        backButton = findViewById(R.id.backBtn);
        progressAnimation = findViewById(R.id.progress);

        adView = findViewById(R.id.adView);
        airtableClient.fetchSeries(seriesListener);
        try {
            SharedPreferences preferences = this.getSharedPreferences("ADS", MODE_PRIVATE);
            // A missing "adBool" key reads as false, so by default no runnable is posted.
            if (preferences.getBoolean("adBool", false)) {
                // The no-argument Handler uses the current thread's looper, here the main thread,
                // and runs the runnable once after 3000 ms.
                new Handler().postDelayed(new TrendingSeriesRefreshRunnable(this), 3000);
            }
        } catch (Exception e) {
            // Errors in the preference step are only printed, so the back button below is still
            // wired.
            e.printStackTrace();
        }

        backButton.setOnClickListener(new TrendingSeriesBackListener(this));

    }
}
