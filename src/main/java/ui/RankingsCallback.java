/*
 * Success delivers the parsed RankingResponseModel; onRankingsFailed takes no argument, so no
 * cause is passed on.
 */
package ui;

import com.cyrino.liveline.bdcrictime.RankingResponseModel;

/**
 * Receives the ICC rankings from BdCricTimeStatsApi.getIccRankings.
 */
public interface RankingsCallback {
    void onRankingsLoaded(RankingResponseModel rankings);

    void onRankingsFailed();
}
