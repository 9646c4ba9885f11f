/*
 * Success passes the parsed PlayerRatingsResponse; onRatingsFailed takes no argument and carries
 * no cause.
 */
package ui;

import app.models.PlayerRatingsResponse;

/**
 * Receives player ratings from IccPlayerRatingsApi.fetchPlayerRatings.
 */
public interface RatingsCallback {
    void onRatingsLoaded(PlayerRatingsResponse ratings);

    void onRatingsFailed();
}
