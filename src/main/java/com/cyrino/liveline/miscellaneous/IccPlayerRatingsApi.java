/*
 * fetchPlayerRatings builds the PlayerRatingsService proxy, fills two path segments plus a fixed
 * page size of 100, and hands the reply to PlayerRatingsCallback, which reports to a
 * RatingsCallback.
 */
package com.cyrino.liveline.miscellaneous;

import app.models.PlayerRatingsResponse;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ui.RatingsCallback;

public final class IccPlayerRatingsApi {
    public Retrofit api;

    public IccPlayerRatingsApi() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // The liveline.ratings.url property replaces the default base, which Retrofit requires to
        // end in '/'.
        builder.baseUrl(System.getProperty("liveline.ratings.url", "https://cricketapi-icc.pulselive.com/icc-ratings/ranked/"));
        builder.addConverterFactory(GsonConverterFactory.create());
        api = builder.build();
    }
    
    public interface PlayerRatingsService {
        /**
         * The odi and bat names are only placeholders: with format A and category B the request is
         * players/A/B?pageSize=100.
         */
        @GET("players/{odi}/{bat}")
        Call<PlayerRatingsResponse> getPlayers(@Path("odi") String format,
                                               @Path("bat") String category,
                                               @Query("pageSize") int pageSize);
    }

    public final void fetchPlayerRatings(RatingsCallback callback, String format, String category) {
        api.create(PlayerRatingsService.class)
            .getPlayers(format, category, 100).enqueue(new PlayerRatingsCallback(callback));
    }
}
