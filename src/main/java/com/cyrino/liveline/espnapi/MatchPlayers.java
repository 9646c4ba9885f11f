/*
 * Wraps a single list of TeamPlayer records, null until assigned; its getter returns that same
 * list.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class MatchPlayers {
    public ArrayList<TeamPlayer> teamPlayers;

    public ArrayList<TeamPlayer> getTeamPlayers() {
        return teamPlayers;
    }
}
