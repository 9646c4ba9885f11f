/*
 * Builds one Retrofit instance in the constructor and uses it for every request. Each public
 * method names a table, issues an asynchronous GET to liveline/{table}, and on a successful reply
 * passes the Gson-parsed body to its listener. fetchAds, fetchLive and fetchBoundary share fetch
 * and parse into Root, while fetchSeries parses the same path shape into SeriesRoot. Calls are
 * enqueued, so listeners run later from Retrofit's callback rather than during the call, and
 * nothing here cancels them.
 */
package com.cyrino.liveline.miscellaneous;

import com.cyrino.liveline.airtable.Root;
import com.cyrino.liveline.airtable.SeriesRoot;

import callback.SeriesRootListener;
import callback.RootListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Reads the app's Airtable tables: the ads flag, the live-stream links, the boundary counts and
 * the trending series. A failed request calls no listener method, so the screen keeps its
 * defaults.
 */
public final class AirtableClient {
    public Retrofit api;

    public AirtableClient() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // A system property can replace the default base URL. Retrofit rejects a base URL that
        // does not end in a slash, and the relative liveline/ paths resolve beneath it.
        builder.baseUrl(System.getProperty("liveline.airtable.url", "https://api.airtable.com/v0/"));
        builder.addConverterFactory(GsonConverterFactory.create());
        api = builder.build();
    }

    /** The ads flag: the first record's url is "true" when ads are shown. */
    public final void fetchAds(RootListener listener) {
        fetch("ads", listener);
    }

    /** Live-stream links: each record's Name is a match id and its url the stream. */
    public final void fetchLive(RootListener listener) {
        fetch("live", listener);
    }

    /** Boundary counts of the featured series: Name is the kind, url the count. */
    public final void fetchBoundary(RootListener listener) {
        fetch("boundary", listener);
    }

    public final void fetchSeries(final SeriesRootListener listener) {
        // Creates the service proxy afresh on each call; the string series fills the {table} path
        // segment.
        api.create(AirtableApi.class).fetchSeries("series").enqueue(new Callback<SeriesRoot>() {
            @Override
            public void onResponse(Call<SeriesRoot> call, Response<SeriesRoot> response) {
                // A non-2xx status is dropped just as silently as a network failure, while a
                // successful reply with an empty body passes null to the listener.
                if (response.isSuccessful()) {
                    listener.onSeriesLoaded(response.body());
                }
            }

            @Override
            public void onFailure(Call<SeriesRoot> call, Throwable throwable) {
            }
        });
    }

    /**
     * The shared path for the three Root tables; the table argument becomes the last path segment
     * unchanged.
     */
    private void fetch(String table, final RootListener listener) {
        api.create(AirtableApi.class).fetchRecords(table).enqueue(new Callback<Root>() {
            @Override
            public void onResponse(Call<Root> call, Response<Root> response) {
                if (response.isSuccessful()) {
                    listener.onRootLoaded(response.body());
                }
            }

            @Override
            public void onFailure(Call<Root> call, Throwable throwable) {
            }
        });
    }

    /**
     * Both methods use the same path template and differ only in the type Gson parses the body
     * into.
     */
    public interface AirtableApi {
        @GET("liveline/{table}")
        Call<Root> fetchRecords(@Path("table") String table);

        @GET("liveline/{table}")
        Call<SeriesRoot> fetchSeries(@Path("table") String table);
    }
}
