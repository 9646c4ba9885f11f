/*
 * Two-outcome callback: onSuccess gets the matches model, while onError gets only a message
 * string.
 */
package callbacks;

import com.cyrino.liveline.espnapi.CurrentMatchesContentModel;

/**
 * Receives the current matches from EspnApiClient.loadCurrentMatches.
 */
public interface CurrentMatchesCallback {
    void onSuccess(CurrentMatchesContentModel matches);

    void onError(String message);
}
