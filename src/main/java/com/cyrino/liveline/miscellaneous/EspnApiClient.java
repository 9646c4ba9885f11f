/*
 * Wraps Retrofit calls to the cricket data service behind one method per page: current matches,
 * series standings, schedule and home, match home and scorecard, team and squad players, and
 * player data. The constructor builds one Retrofit instance with a Gson converter, and every load
 * method uses it. Each load method creates a service proxy from one of the nested interfaces and
 * enqueues the request asynchronously. It then routes the result to the caller's callback:
 * onSuccess with the parsed body, or onError for a non-2xx status or a transport or conversion
 * failure.
 */
package com.cyrino.liveline.miscellaneous;

import android.util.Log;

import com.cyrino.liveline.espnapi.CurrentMatchesContentModel;
import com.cyrino.liveline.espnapi.EspnStandingResponseModel;
import com.cyrino.liveline.espnapi.LiveScoreContentModel;
import com.cyrino.liveline.espnapi.MatchesContentModel;
import com.cyrino.liveline.espnapi.PlayerDataResponseModel;
import com.cyrino.liveline.espnapi.PlayingXiContentModel;
import com.cyrino.liveline.espnapi.ScorecardContentModel;
import com.cyrino.liveline.espnapi.SeriesHomeResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.http.GET;
import retrofit2.http.Query;

import callbacks.CurrentMatchesCallback;
import callbacks.FixturesListener;
import callbacks.LiveScoreCallback;
import callbacks.MatchesCallback;
import callbacks.PlayerDataCallback;
import u7.PlayingXiListener;
import callbacks.ScorecardCallback;
import callbacks.StandingsCallback;

public final class EspnApiClient {

    /**
     * Each load method reads this public field on every call, so replacing it changes which
     * instance later requests use.
     */
    public Retrofit retrofit;

    public EspnApiClient() {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The system property lets the host be overridden without rebuilding. Retrofit throws
        // IllegalArgumentException if the base URL does not end in '/', and the relative @GET
        // paths below resolve against it.
        retrofitBuilder.baseUrl(System.getProperty("liveline.espn.url", "https://hs-consumer-api.espncricinfo.com/v1/"));
        // Without a converter, Retrofit could not turn the JSON responses into the model classes
        // that the nested interfaces declare.
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());

        retrofit = retrofitBuilder.build();
    }

    public final void loadCurrentMatches(final CurrentMatchesCallback callback) {
        // Only lang=en is sent. The request runs off the calling thread, and exactly one of
        // onResponse or onFailure is invoked later.
        retrofit.create(CurrentMatchesApi.class).fetchCurrentMatches("en").enqueue(new Callback<CurrentMatchesContentModel>() {
            // onResponse fires for any HTTP status, including 4xx and 5xx, so the isSuccessful
            // check for 2xx is what separates data from errors.
            @Override
            public void onResponse(final Call<CurrentMatchesContentModel> call, final Response<CurrentMatchesContentModel> response) {
                // A non-successful HTTP status passes the status message to onError.
                if (response.isSuccessful()) {
                    // A successful status with an empty body, such as 204, reaches onSuccess as
                    // null.
                    callback.onSuccess(response.body());
                }
                else {
                    // response.raw() is the underlying OkHttp response, and its message is the
                    // HTTP reason phrase, which can be empty under HTTP/2.
                    callback.onError(response.raw().message());
                }
            }

            @Override
            public void onFailure(final Call<CurrentMatchesContentModel> call, final Throwable throwable) {
                // This path covers network errors and Gson conversion errors, and getMessage may
                // return null.
                callback.onError(throwable.getMessage());
            }
        });

    }

    public final void loadStandings(final StandingsCallback callback, int seriesId) {
        // The standings request carries only seriesId, with no lang parameter.
        retrofit.create(StandingsApi.class).fetchStandings(seriesId).enqueue(new Callback<EspnStandingResponseModel>() {
            @Override
            public void onResponse(Call<EspnStandingResponseModel> call, Response<EspnStandingResponseModel> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());

                }
                else {
                    // StandingsCallback.onError takes no message, so the HTTP status is not passed
                    // on.
                    callback.onError();
                }

                // The log runs after the callback, so a callback that throws skips it.
                Log.d("errorr",response.isSuccessful() ? "successful" : "unot");
            }

            @Override
            public void onFailure(Call<EspnStandingResponseModel> call, Throwable throwable) {
                callback.onError();
                Log.d("errorr","not successful");

            }
        });
    }

    /**
     * For example, 42 and 7 give seriesId=42&matchId=7 with lang=en.
     */
    public final void loadLiveScore(final LiveScoreCallback callback, int seriesId, int matchId) {
        // The success and error routing matches loadCurrentMatches, with the check negated. The
        // ids are sent as given, with no range check.
        retrofit.create(MatchHomeApi.class).fetchMatchHome("en", seriesId, matchId).enqueue(new Callback<LiveScoreContentModel>() {
            @Override
            public void onResponse(Call<LiveScoreContentModel> call, Response<LiveScoreContentModel> response) {
                if (!response.isSuccessful()) {
                    callback.onError(response.raw().message());
                }
                else {
                    callback.onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<LiveScoreContentModel> call, Throwable throwable) {
                callback.onError(throwable.getMessage());
            }
        });
    }

    /**
     * Takes the same seriesId and matchId as loadLiveScore but calls the scorecard path and parses
     * into ScorecardContentModel.
     */
    public final void loadScorecard(final ScorecardCallback callback, int seriesId, int matchId) {
        retrofit.create(ScorecardApi.class).fetchScorecard("en", seriesId, matchId).enqueue(new Callback<ScorecardContentModel>() {
            @Override
            public void onResponse(Call<ScorecardContentModel> call, Response<ScorecardContentModel> response) {
                if (!response.isSuccessful()) {
                    callback.onError(response.raw().message());
                }
                else {
                    callback.onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ScorecardContentModel> call, Throwable throwable) {
                callback.onError(throwable.getMessage());
            }
        });
    }

    /**
     * For example, seriesId 42 with fixtures true gives lang=en&seriesId=42&fixtures=true.
     */
    public final void loadSchedule(final MatchesCallback callback, int seriesId, boolean fixtures) {
        // The seriesId and fixtures flag go straight into the query, and the body is parsed into
        // MatchesContentModel for the MatchesCallback.
        retrofit.create(ScheduleApi.class).fetchSchedule("en", seriesId, fixtures).enqueue(new Callback<MatchesContentModel>() {
            @Override
            public void onResponse(Call<MatchesContentModel> call, Response<MatchesContentModel> response) {
                if (!response.isSuccessful()) {
                    callback.onError(response.raw().message());
                    Log.d("arlo","nepal matches");
                }
                else {
                    callback.onSuccess(response.body());
                    Log.d("arlo","succesful");

                }
            }

            @Override
            public void onFailure(Call<MatchesContentModel> call, Throwable throwable) {
                // Uses getLocalizedMessage rather than getMessage. For a plain Throwable both
                // return the same text unless a subclass overrides it.
                callback.onError(throwable.getLocalizedMessage());
                Log.d("arlo","nepal matches" + throwable.getLocalizedMessage());
            }
        });
    }

    /**
     * Delivers to a PlayingXiListener and parses into the same model as loadSquadPlayers, so one
     * listener type handles both endpoints.
     */
    public final void loadTeamPlayers(final PlayingXiListener listener, int seriesId, int matchId ) {
        retrofit.create(TeamPlayersApi.class).fetchTeamPlayers("en", seriesId, matchId).enqueue(new Callback<PlayingXiContentModel>() {
            @Override
            public void onResponse(Call<PlayingXiContentModel> call, Response<PlayingXiContentModel> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.raw().message());

                }
                else {
                    listener.onSuccess(response.body());

                }
            }

            @Override
            public void onFailure(Call<PlayingXiContentModel> call, Throwable throwable) {
                listener.onError(throwable.getMessage());

            }
        });
    }

    /**
     * Same parameters as loadTeamPlayers, but a different endpoint.
     */
    public final void loadSquadPlayers(final PlayingXiListener listener, int seriesId,int matchId) {
        retrofit.create(SquadPlayersApi.class).fetchSquadPlayers("en",seriesId,matchId).enqueue(new Callback<PlayingXiContentModel>() {
            @Override
            public void onResponse(Call<PlayingXiContentModel> call, Response<PlayingXiContentModel> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.raw().message());

                }
                else {
                    listener.onSuccess(response.body());

                }
            }

            @Override
            public void onFailure(Call<PlayingXiContentModel> call, Throwable throwable) {
                listener.onError(throwable.getMessage());

            }
        });
    }

    public final void loadPlayer(final PlayerDataCallback callback, int playerId) {
        // Only playerId is sent, with neither lang nor seriesId in this request.
        retrofit.create(PlayerApi.class).fetchPlayer(playerId).enqueue(new Callback<PlayerDataResponseModel>() {
            @Override
            public void onResponse(Call<PlayerDataResponseModel> call, Response<PlayerDataResponseModel> response) {
                if (!response.isSuccessful()) {
                    // HTTP errors and transport failures both call the no-argument onError, so the
                    // callback cannot tell them apart.
                    callback.onError();
                }
                else {
                    callback.onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<PlayerDataResponseModel> call, Throwable throwable) {
                callback.onError();
            }
        });
    }

    /**
     * Both failure paths call onError with no detail, so HTTP errors and transport errors look the
     * same to the listener.
     */
    public final void loadSeriesHome(final FixturesListener listener, int seriesId) {
        // Only lang and seriesId are sent, and a successful body arrives as the parsed
        // SeriesHomeResponseModel.
        retrofit.create(SeriesHomeApi.class).fetchSeriesHome("en", seriesId ).enqueue(new Callback<SeriesHomeResponseModel>() {
            @Override
            public void onResponse(Call<SeriesHomeResponseModel> call, Response<SeriesHomeResponseModel> response) {
                if (!response.isSuccessful()) {
                    listener.onError();
                }
                else {
                    listener.onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<SeriesHomeResponseModel> call, Throwable throwable) {
                listener.onError();
            }
        });
    }

    public interface CurrentMatchesApi {
        @GET("pages/matches/current")
        Call<CurrentMatchesContentModel> fetchCurrentMatches(@Query("lang") String language);
    }

    public interface MatchHomeApi {
        @GET("pages/match/home")
        Call<LiveScoreContentModel> fetchMatchHome(
                @Query("lang") String language,
                @Query("seriesId") int seriesId,
                @Query("matchId") int matchId);
    }

    public interface StandingsApi {
        @GET("pages/series/standings")
        Call<EspnStandingResponseModel> fetchStandings(@Query("seriesId") int seriesId);
    }

    public interface ScorecardApi {
        @GET("pages/match/scorecard")
        Call<ScorecardContentModel> fetchScorecard(
                @Query("lang") String language,
                @Query("seriesId") int seriesId,
                @Query("matchId") int matchId);
    }

    public interface ScheduleApi {
        @GET("pages/series/schedule")
        Call<MatchesContentModel> fetchSchedule(
                @Query("lang") String language,
                @Query("seriesId") int seriesId,
                @Query("fixtures") boolean fixtures);
    }

    public interface TeamPlayersApi {
        @GET("pages/match/team-players")
        Call<PlayingXiContentModel> fetchTeamPlayers(@Query("lang")String language,
                                             @Query("seriesId") int seriesId, @Query("matchId") int matchId);
    }

    public interface SquadPlayersApi {
        @GET("pages/match/squad-players")
        Call<PlayingXiContentModel> fetchSquadPlayers(@Query("lang")String language,
                                              @Query("seriesId") int seriesId, @Query("matchId") int matchId);

    }

    /**
     * Unlike most endpoints here, this one declares no lang parameter.
     */
    public interface PlayerApi {
        @GET("pages/player/home")
        Call<PlayerDataResponseModel> fetchPlayer(@Query("playerId") int playerId);
    }

    public interface SeriesHomeApi {
        @GET("pages/series/home")
        Call<SeriesHomeResponseModel> fetchSeriesHome(@Query("lang")String language, @Query("seriesId")  int seriesId);
    }


}
