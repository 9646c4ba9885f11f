/*
 * Completes BdCricTimeStatsApi.getIccRankings by turning the Retrofit outcome for the iccranks
 * request into RankingsCallback calls.
 */
package com.cyrino.liveline.miscellaneous;

import com.cyrino.liveline.bdcrictime.RankingResponseModel;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import ui.RankingsCallback;

/**
 * Hands the rankings result to RankingsCallback. Each request ends in exactly one onRankingsLoaded
 * or onRankingsFailed.
 */
public final class IccRankingsCallback implements Callback<RankingResponseModel> {
    public final RankingsCallback callback;

    public IccRankingsCallback(RankingsCallback customCallback) {
        callback = customCallback;
    }

    @Override
    public final void onResponse(Call<RankingResponseModel> call, Response<RankingResponseModel> response) {
        // A 2xx status passes the parsed RankingResponseModel on; any other status, such as 500,
        // ends in onRankingsFailed with nothing passed.
        if (response.isSuccessful()) {
            callback.onRankingsLoaded(response.body());
        } else {
            callback.onRankingsFailed();
        }
    }

    @Override
    public final void onFailure(Call<RankingResponseModel> call, Throwable t) {
        // Network and JSON errors; the Throwable is not forwarded.
        callback.onRankingsFailed();
    }
}
