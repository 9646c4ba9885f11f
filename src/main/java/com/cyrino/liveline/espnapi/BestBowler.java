/*
 * Holds one Player's aggregate counts as ints and average, economy and strikerate as doubles.
 * Nothing recomputes the rates, so changing conceded or balls leaves economy unchanged.
 */
package com.cyrino.liveline.espnapi;

public class BestBowler {

    public double average;
    public int balls;
    public int conceded;
    public double economy;
    public int innings;
    public int matches;
    public Player player;
    public double strikerate;
    public int wickets;

    public double getAverage() { return average; }
    public int getBalls() { return balls; }
    public int getConceded() { return conceded; }
    public double getEconomy() { return economy; }
    public int getInnings() { return innings; }
    public int getMatches() { return matches; }
    public Player getPlayer() { return player; }
    public double getStrikerate() { return strikerate; }
    public int getWickets() { return wickets; }
}
