/*
 * Holds a bowler's figures at an over's end: a Player, int counts and an overs value kept as a
 * double, with getters that return them unchanged. overs is stored on its own and is not computed
 * from balls here.
 */
package com.cyrino.liveline.espnapi;

public class OverEndBowler {
    public int balls;

    public int conceded;

    public int currentType;

    public int maidens;

    public double overs;

    public Player player;

    public int wickets;

    public int getBalls() {
        return balls;
    }

    public int getConceded() {
        return conceded;
    }

    public int getCurrentType() {
        return currentType;
    }

    public int getMaidens() {
        return maidens;
    }

    public double getOvers() {
        return overs;
    }

    public Player getPlayer() {
        return player;
    }

    public int getWickets() {
        return wickets;
    }
}
