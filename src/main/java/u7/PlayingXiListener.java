/*
 * A parsed PlayingXiContentModel arrives through onSuccess, or a message string through onError.
 */
package u7;

import com.cyrino.liveline.espnapi.PlayingXiContentModel;

/**
 * Receives team or squad players from EspnApiClient.loadTeamPlayers and loadSquadPlayers.
 */
public interface PlayingXiListener {
    void onSuccess(PlayingXiContentModel players);

    void onError(String message);
}
