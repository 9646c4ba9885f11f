package com.cyrino.liveline.miscellaneous;

import ratings.PlayerRatingsResponse;

import r9.Call;
import r9.Retrofit;

import t9.GET;
import t9.Path;
import t9.Query;

import ui.RatingsCallback;

public final class IccPlayerRatingsApi {
    public Retrofit api;

    public IccPlayerRatingsApi() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // The trailing slash is needed so that players/... resolves under ranked/ rather than
        // replacing its last segment.
        builder.baseUrl("https://cricketapi-icc.pulselive.com/icc-ratings/ranked/");
        builder.c.add(s9.a_2.c());
        api = builder.build();
    }
    
    public interface PlayerRatingsService {
        @GET("players/{odi}/{bat}?pageSize=100")
        Call<PlayerRatingsResponse> getPlayers(@Path("odi") String format,
                                               @Path("bat") String category,
                                               @Query("pageSize") int pageSize);
    }

    /**
     * format and category become URL-encoded path segments. A null in either makes Retrofit throw
     * instead of sending the request.
     */
    public final void fetchPlayerRatings(RatingsCallback callback, String format, String category) {
        api.create(PlayerRatingsService.class)
            .getPlayers(format, category, 100).enqueue(new PlayerRatingsCallback(callback));
    }
}
