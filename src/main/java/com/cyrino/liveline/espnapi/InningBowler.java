/*
 * Carries one bowler's figures for an innings: overs, balls, maidens, runs conceded, wickets,
 * extras, boundaries, dots, economy and the related InningWicket entries. Fields are public and
 * the getters return them as stored; economy and runsPerBall are stored values, not computed from
 * conceded and balls.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class InningBowler {
    public int currentType;
    public int dots;
    public int fours;
    public int sixes;
    public int maidens;
    public int wides;
    public int wickets;
    public int noballs;
    public double overs;
    public double economy;
    public double runsPerBall;
    public int balls;
    public Player player;
    /**
     * conceded is the key Inning.runsCompare sorts by, and wickets is the key for
     * Inning.wicketsCompare.
     */
    public int conceded;
    /**
     * These lists start null and are returned by reference.
     */
    public ArrayList<InningWicket> inningWickets;
    public ArrayList<Object> videos;

    public InningBowler() {
    }

    public int getBalls() {
        return balls;
    }

    public int getConceded() {
        return conceded;
    }

    public int getCurrentType() {
        return currentType;
    }

    public int getDots() {
        return dots;
    }

    public double getEconomy() {
        return economy;
    }

    public int getFours() {
        return fours;
    }

    public ArrayList<InningWicket> getInningWickets() {
        return inningWickets;
    }

    public int getMaidens() {
        return maidens;
    }

    public int getNoballs() {
        return noballs;
    }

    public double getOvers() {
        return overs;
    }

    public Player getPlayer() {
        return player;
    }

    public double getRunsPerBall() {
        return runsPerBall;
    }

    public int getSixes() {
        return sixes;
    }

    public ArrayList<Object> getVideos() {
        return videos;
    }

    public int getWickets() {
        return wickets;
    }

    public int getWides() {
        return wides;
    }
}
