/*
 * Pairs a Player with a Team in public fields; either may be null, and the getters return them
 * directly.
 */
package com.cyrino.liveline.espnapi;

public class MatchReferee {
    public Player player;

    public Team team;

    public Player getPlayer() {
        return player;
    }

    public Team getTeam() {
        return team;
    }
}
