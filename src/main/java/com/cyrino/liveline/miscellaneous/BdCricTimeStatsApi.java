/*
 * Wraps one Retrofit client for the cricket stats service. Each get method creates a proxy for one
 * endpoint interface, puts the competition id into its path, and enqueues the call with a callback
 * class that forwards the parsed StatResponseModel to a StatsCallback; getIccRankings does the
 * same for rankings with a RankingsCallback. Every method returns before the reply arrives, and
 * results come back only through the listener.
 */
package com.cyrino.liveline.miscellaneous;

import com.cyrino.liveline.bdcrictime.RankingResponseModel;
import com.cyrino.liveline.bdcrictime.StatResponseModel;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.http.GET;
import retrofit2.http.Path;

import ui.RankingsCallback;
import ui.StatsCallback;

public final class BdCricTimeStatsApi {
    /**
     * Built once in the constructor and shared by every get method, so all requests use the same
     * base URL and Gson converter.
     */
    public Retrofit api;

    public BdCricTimeStatsApi() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // The liveline.stats.url system property replaces the default base; Retrofit rejects a
        // base URL whose path does not end in '/', and the relative endpoint paths resolve under
        // it.
        builder.baseUrl(System.getProperty("liveline.stats.url", "https://api.bdcrictime.com/score/"));
        // Without this converter the service methods could not produce StatResponseModel or
        // RankingResponseModel from the JSON body.
        builder.addConverterFactory(GsonConverterFactory.create());
        api = builder.build();
    }

    /**
     * Example: getBattingMostRuns(l, 123) requests competitions/123/stats/batting_most_runs under
     * the base URL and returns at once; the outcome reaches l through BattingMostRunsCallback as
     * one onStatsLoaded or onStatsFailed.
     */
    public final void getBattingMostRuns(StatsCallback listener, int competitionId) {
        api.create(BattingMostRunsService.class).fetchStats(competitionId).enqueue(new BattingMostRunsCallback(listener));
    }

    /**
     * The endpoint segment is batting_most_run4, not a name matching this method; the same goes
     * for sixes with batting_most_run6.
     */
    public final void getBattingMostFours(StatsCallback listener, int competitionId) {
        api.create(BattingMostFoursService.class).fetchStats(competitionId).enqueue(new BattingMostFoursCallback(listener));
    }

    public final void getBattingMostSixes(StatsCallback listener, int competitionId) {
        api.create(BattingMostSixesService.class).fetchStats(competitionId).enqueue(new BattingMostSixesCallback(listener));
    }

    public final void getBattingHighestAverage(StatsCallback listener, int competitionId) {
        api.create(BattingHighestAverageService.class).fetchStats(competitionId).enqueue(new BattingHighestAverageCallback(listener));
    }

    public final void getBattingHighestStrikeRate(StatsCallback listener, int competitionId) {
        api.create(BattingHighestStrikeRateService.class).fetchStats(competitionId).enqueue(new BattingHighestStrikeRateCallback(listener));
    }

    /**
     * The bowling and team methods follow the same pattern, each pairing a service interface with
     * the callback class of the same stem.
     */
    public final void getBowlingBestAverages(StatsCallback listener, int competitionId) {
        api.create(BowlingBestAveragesService.class).fetchStats(competitionId).enqueue(new BowlingBestAveragesCallback(listener));
    }

    public final void getBowlingTopWicketTakers(StatsCallback listener, int competitionId) {
        api.create(BowlingTopWicketTakersService.class).fetchStats(competitionId).enqueue(new BowlingTopWicketTakersCallback(listener));
    }

    public final void getBowlingBestEconomyRates(StatsCallback listener, int competitionId) {
        api.create(BowlingBestEconomyRatesService.class).fetchStats(competitionId).enqueue(new BowlingBestEconomyRatesCallback(listener));
    }

    public final void getBowlingBestFigures(StatsCallback listener, int competitionId) {
        api.create(BowlingBestFiguresService.class).fetchStats(competitionId).enqueue(new BowlingBestFiguresCallback(listener));
    }

    public final void getTeamTotalRuns(StatsCallback listener, int competitionId) {
        api.create(TeamTotalRunsService.class).fetchStats(competitionId).enqueue(new TeamTotalRunsCallback(listener));
    }

    public final void getTeamTotalWickets(StatsCallback listener, int competitionId) {
        api.create(TeamTotalWicketsService.class).fetchStats(competitionId).enqueue(new TeamTotalWicketsCallback(listener));
    }

    /**
     * Takes no competition id because the iccranks path is fixed; the reply is parsed as
     * RankingResponseModel instead.
     */
    public final void getIccRankings(RankingsCallback callback) {
        api.create(IccRankingsService.class).fetchRankings().enqueue(new IccRankingsCallback(callback));
    }
    
    /**
     * Paths have no leading slash, so they resolve under the base URL's path rather than the host
     * root; {cid} is filled from the int argument, e.g. 45 gives
     * competitions/45/stats/batting_most_runs.
     */
    public interface BattingMostRunsService {
        @GET("competitions/{cid}/stats/batting_most_runs")
        Call<StatResponseModel> fetchStats(@Path("cid") int cid);
    }

    public interface BattingMostFoursService {
        @GET("competitions/{cid}/stats/batting_most_run4")
        Call<StatResponseModel> fetchStats(@Path("cid") int cid);
    }

    public interface BattingMostSixesService {
        @GET("competitions/{cid}/stats/batting_most_run6")
        Call<StatResponseModel> fetchStats(@Path("cid") int cid);
    }

    public interface BattingHighestAverageService {
        @GET("competitions/{cid}/stats/batting_highest_average")
        Call<StatResponseModel> fetchStats(@Path("cid") int cid);
    }

    public interface BattingHighestStrikeRateService {
        @GET("competitions/{cid}/stats/batting_highest_strikerate")
        Call<StatResponseModel> fetchStats(@Path("cid") int cid);
    }

    public interface BowlingBestAveragesService {
        @GET("competitions/{cid}/stats/bowling_best_averages")
        Call<StatResponseModel> fetchStats(@Path("cid") int cid);
    }

    public interface BowlingTopWicketTakersService {
        @GET("competitions/{cid}/stats/bowling_top_wicket_takers")
        Call<StatResponseModel> fetchStats(@Path("cid") int cid);
    }

    public interface BowlingBestEconomyRatesService {
        @GET("competitions/{cid}/stats/bowling_best_economy_rates")
        Call<StatResponseModel> fetchStats(@Path("cid") int cid);
    }

    public interface BowlingBestFiguresService {
        @GET("competitions/{cid}/stats/bowling_best_bowling_figures")
        Call<StatResponseModel> fetchStats(@Path("cid") int cid);
    }

    public interface TeamTotalRunsService {
        @GET("competitions/{cid}/stats/team_total_runs")
        Call<StatResponseModel> fetchStats(@Path("cid") int cid);
    }

    public interface TeamTotalWicketsService {
        @GET("competitions/{cid}/stats/team_total_wickets")
        Call<StatResponseModel> fetchStats(@Path("cid") int cid);
    }

    public interface IccRankingsService {
        @GET("iccranks")
        Call<RankingResponseModel> fetchRankings();
    }
}
