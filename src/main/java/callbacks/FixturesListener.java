/*
 * Success hands over the series home model; onError carries no detail, so failures cannot be told
 * apart.
 */
package callbacks;

import com.cyrino.liveline.espnapi.SeriesHomeResponseModel;

/**
 * Receives a series' home page from EspnApiClient.loadSeriesHome.
 */
public interface FixturesListener {
    void onSuccess(SeriesHomeResponseModel seriesHome);

    void onError();
}
