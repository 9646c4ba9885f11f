package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

/**
 * List getters return the stored lists themselves; type is a plain String with no allowed values
 * enforced here.
 */
public class TeamPlayer {
    public  ArrayList<BestBatsman> bestBatsmen;
    public  ArrayList<BestBowler> bestBowlers;
    public  ArrayList<Player5> players;
    public  Team2 team;
    public  String type;

    public ArrayList<BestBatsman> getBestBatsmen() {
        return bestBatsmen;
    }

    public ArrayList<BestBowler> getBestBowlers() {
        return bestBowlers;
    }

    public ArrayList<Player5> getPlayers() {
        return players;
    }

    public Team2 getTeam() {
        return team;
    }

    public String getType() {
        return type;
    }
}
