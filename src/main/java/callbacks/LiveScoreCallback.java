/*
 * Two methods, so it cannot be a lambda; implementers handle either the live score model or an
 * error message.
 */
package callbacks;

import com.cyrino.liveline.espnapi.LiveScoreContentModel;

/**
 * Receives a match's live page from EspnApiClient.loadLiveScore.
 */
public interface LiveScoreCallback {
    void onSuccess(LiveScoreContentModel liveScore);

    void onError(String message);
}
