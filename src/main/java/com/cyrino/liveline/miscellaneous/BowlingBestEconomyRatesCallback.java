/*
 * Relays the result of BdCricTimeStatsApi.getBowlingBestEconomyRates to a StatsCallback as one
 * onStatsLoaded or onStatsFailed call.
 */
package com.cyrino.liveline.miscellaneous;

import com.cyrino.liveline.bdcrictime.StatResponseModel;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import ui.StatsCallback;

public final class BowlingBestEconomyRatesCallback implements Callback<StatResponseModel> {
    public final StatsCallback callback;

    public BowlingBestEconomyRatesCallback(StatsCallback customCallback) {
        callback = customCallback;
    }

    @Override
    public final void onResponse(Call<StatResponseModel> call, Response<StatResponseModel> response) {
        // Only a 2xx status counts as success; any other code, such as 404 or 500, goes to
        // onStatsFailed without a body.
        if (response.isSuccessful()) {
            callback.onStatsLoaded(response.body());
        } else {
            callback.onStatsFailed();
        }
    }

    @Override
    public final void onFailure(Call<StatResponseModel> call, Throwable t) {
        // Network and JSON parse errors; the Throwable is not passed on.
        callback.onStatsFailed();
    }
}
