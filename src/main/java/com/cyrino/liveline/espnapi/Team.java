/*
 * Holds score Strings, a list of inning numbers, home and live flags, three side counts and nested
 * TeamProfile and TeamOdds objects. Getters return fields as stored, so getInningNumbers exposes
 * the list itself.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

/**
 * Wraps a TeamProfile with side-specific data; team, teamOdds and captain may be null.
 */
public class Team {
    public Object captain;
    public ArrayList<Integer> inningNumbers;
    public boolean isHome;
    public boolean isLive;
    /**
     * points is an Object like captain, so its type must be checked before any numeric use.
     */
    public Object points;
    /**
     * score and scoreInfo are stored as text and not parsed here.
     */
    public String score;
    public String scoreInfo;
    public int sideBatsmen;
    public int sideFielders;
    public int sidePlayers;
    public TeamProfile team;
    public TeamOdds teamOdds;

    public Object getCaptain() {
        return captain;
    }

    public ArrayList<Integer> getInningNumbers() {
        return inningNumbers;
    }

    public boolean isHome() {
        return isHome;
    }

    public boolean isLive() {
        return isLive;
    }

    public Object getPoints() {
        return points;
    }

    public String getScore() {
        return score;
    }

    public String getScoreInfo() {
        return scoreInfo;
    }

    public int getSideBatsmen() {
        return sideBatsmen;
    }

    public int getSideFielders() {
        return sideFielders;
    }

    public int getSidePlayers() {
        return sidePlayers;
    }

    public TeamProfile getTeam() {
        return team;
    }

    public TeamOdds getTeamOdds() {
        return teamOdds;
    }
}
