/*
 * onStatsLoaded receives a StatResponseModel; onStatsFailed passes on no reason.
 */
package ui;

import com.cyrino.liveline.bdcrictime.StatResponseModel;

/**
 * Receives one stats table from BdCricTimeStatsApi.
 */
public interface StatsCallback {
    void onStatsLoaded(StatResponseModel stats);

    void onStatsFailed();
}
