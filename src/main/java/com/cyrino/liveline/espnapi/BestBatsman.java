/*
 * Pairs per-player totals and rates with their Player; the getters only return fields. It has
 * every BestBowler field plus runs and notouts, so shared figures are read the same way on both
 * types.
 */
package com.cyrino.liveline.espnapi;

public class BestBatsman {

    public double average;
    public int balls;
    public int conceded;
    public double economy;
    public int innings;
    public int matches;
    public int notouts;
    public Player player;
    public int runs;
    public double strikerate;
    public int wickets;

    public double getAverage() { return average; }
    public int getBalls() { return balls; }
    public int getConceded() { return conceded; }
    public double getEconomy() { return economy; }
    public int getInnings() { return innings; }
    public int getMatches() { return matches; }
    public int getNotouts() { return notouts; }
    public Player getPlayer() { return player; }
    public int getRuns() { return runs; }
    public double getStrikerate() { return strikerate; }
    public int getWickets() { return wickets; }
}
