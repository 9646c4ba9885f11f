/*
 * Pairs a PlayerDataModel with a separate Player field; both are null until assigned.
 */
package com.cyrino.liveline.espnapi;

public class PlayerDataResponseModel {
    public PlayerDataModel content;

    public Player player;

    public PlayerDataModel getContent() {
        return content;
    }

    public Player getPlayer() {
        return player;
    }
}
