/*
 * Implementers receive either the scorecard model or an error message; having two methods, it
 * needs an anonymous class rather than a lambda.
 */
package callbacks;

import com.cyrino.liveline.espnapi.ScorecardContentModel;

/**
 * Receives a match's scorecard from EspnApiClient.loadScorecard.
 */
public interface ScorecardCallback {
    void onSuccess(ScorecardContentModel scorecard);

    void onError(String message);
}
