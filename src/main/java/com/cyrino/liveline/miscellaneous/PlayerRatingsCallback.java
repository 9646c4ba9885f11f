/*
 * Completes IccPlayerRatingsApi.fetchPlayerRatings, turning the Retrofit outcome into one
 * onRatingsLoaded or onRatingsFailed call on the RatingsCallback.
 */
package com.cyrino.liveline.miscellaneous;

import app.models.PlayerRatingsResponse;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import ui.RatingsCallback;

public final class PlayerRatingsCallback implements Callback<PlayerRatingsResponse> {
    public final RatingsCallback callback;

    public PlayerRatingsCallback(RatingsCallback customCallback) {
        callback = customCallback;
    }

    @Override
    public final void onResponse(Call<PlayerRatingsResponse> call, Response<PlayerRatingsResponse> response) {
        // Only 2xx codes reach onRatingsLoaded; a 404 or 500 reply goes to onRatingsFailed.
        if (response.isSuccessful()) {
            callback.onRatingsLoaded(response.body());
        } else {
            callback.onRatingsFailed();
        }
    }

    @Override
    public final void onFailure(Call<PlayerRatingsResponse> call, Throwable t) {
        // I/O and JSON parse errors end here; the cause is discarded.
        callback.onRatingsFailed();
    }
}
