package callbacks;

import com.cyrino.liveline.espnapi.TopBBResponseModel;

/**
 * Receives a series' home page from EspnApiClient.loadSeriesHome.
 */
public interface FixturesListener {
    void onSuccess(TopBBResponseModel seriesHome);

    void onError();
}
