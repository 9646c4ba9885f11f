/*
 * Success passes the standings model; onError has no parameter and reports nothing about the
 * cause.
 */
package callbacks;

import com.cyrino.liveline.espnapi.EspnStandingResponseModel;

/**
 * Receives a series' standings from EspnApiClient.loadStandings.
 */
public interface StandingsCallback {
    void onSuccess(EspnStandingResponseModel standings);

    void onError();
}
