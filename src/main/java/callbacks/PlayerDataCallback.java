/*
 * Success carries the player profile model; onError takes no argument, so no failure detail
 * reaches implementers.
 */
package callbacks;

import com.cyrino.liveline.espnapi.PlayerDataResponseModel;

/**
 * Receives a player's profile from EspnApiClient.loadPlayer.
 */
public interface PlayerDataCallback {
    void onSuccess(PlayerDataResponseModel player);

    void onError();
}
