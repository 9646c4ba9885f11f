/*
 * Implementers get the MatchesContentModel on success, or a message string on error.
 */
package callbacks;

import com.cyrino.liveline.espnapi.MatchesContentModel;

/**
 * Receives a series' schedule from EspnApiClient.loadSchedule.
 */
public interface MatchesCallback {
    void onSuccess(MatchesContentModel matches);

    void onError(String message);
}
