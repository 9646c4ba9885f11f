/*
 * Pairs a Player with a Team; both getters return the stored references, null if unset.
 */
package com.cyrino.liveline.espnapi;

public class ReserveUmpire {
    public  Player player;
    public  Team team;

    public Player getPlayer() {
        return player;
    }

    public Team getTeam() {
        return team;
    }
}
