/*
 * Relays the result of BdCricTimeStatsApi.getBowlingBestAverages to a StatsCallback as one
 * onStatsLoaded or onStatsFailed call.
 */
package com.cyrino.liveline.miscellaneous;

import com.cyrino.liveline.bdcrictime.StatResponseModel;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import ui.StatsCallback;

public final class BowlingBestAveragesCallback implements Callback<StatResponseModel> {
    public final StatsCallback callback;

    public BowlingBestAveragesCallback(StatsCallback customCallback) {
        callback = customCallback;
    }

    @Override
    public final void onResponse(Call<StatResponseModel> call, Response<StatResponseModel> response) {
        // Only a 2xx status counts as success; a 404 or 500 reply goes to onStatsFailed with no
        // body.
        if (response.isSuccessful()) {
            callback.onStatsLoaded(response.body());
        } else {
            callback.onStatsFailed();
        }
    }

    @Override
    public final void onFailure(Call<StatResponseModel> call, Throwable t) {
        // Network and JSON parse errors land here; the Throwable is dropped.
        callback.onStatsFailed();
    }
}
