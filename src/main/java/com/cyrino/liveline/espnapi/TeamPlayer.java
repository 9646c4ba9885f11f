/*
 * Groups a TeamProfile with its player entries and best batsmen and bowler lists, tagged by a type
 * String. Each getter returns the stored reference, so callers editing a list edit this object's
 * list.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class TeamPlayer {
    public  ArrayList<BestBatsman> bestBatsmen;
    public  ArrayList<BestBowler> bestBowlers;
    public  ArrayList<TeamPlayerEntry> players;
    public  TeamProfile team;
    public  String type;

    public ArrayList<BestBatsman> getBestBatsmen() {
        return bestBatsmen;
    }

    public ArrayList<BestBowler> getBestBowlers() {
        return bestBowlers;
    }

    public ArrayList<TeamPlayerEntry> getPlayers() {
        return players;
    }

    public TeamProfile getTeam() {
        return team;
    }

    public String getType() {
        return type;
    }
}
