/*
 * Bundles one batsman's figures with the associated Player and exposes every public field through
 * a getter that returns it without change or calculation. No method derives strikerate, averages
 * or totals from the counts; each value is only what was stored.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class Batsman {

    public int balls;
    public double careerAverage;
    public int careerHS;
    public boolean careerHSNotOut;
    public int careerMatches;
    public int careerRuns;
    public int currentBowlerBalls;
    public int currentBowlerRuns;
    /**
     * currentType is a bare int with no constants defined here, so its codes are interpreted
     * outside this class.
     */
    public int currentType;
    public int fours;
    public int lastFewOversBalls;
    public int lastFewOversRuns;
    public Player player;
    public int runs;
    public int sixes;
    /**
     * Stored, not computed, so it does not stay in step with runs and balls if either of them is
     * changed.
     */
    public double strikerate;
    public String battedType;
    public int _uid;
    public ArrayList<Object> videos;

    public int getBalls() { return balls; }
    public double getCareerAverage() { return careerAverage; }
    public int getCareerHS() { return careerHS; }
    public boolean isCareerHSNotOut() { return careerHSNotOut; }
    public int getCareerMatches() { return careerMatches; }
    public int getCareerRuns() { return careerRuns; }
    public int getCurrentBowlerBalls() { return currentBowlerBalls; }
    public int getCurrentBowlerRuns() { return currentBowlerRuns; }
    public int getCurrentType() { return currentType; }
    public int getFours() { return fours; }
    public int getLastFewOversBalls() { return lastFewOversBalls; }
    public int getLastFewOversRuns() { return lastFewOversRuns; }
    public Player getPlayer() { return player; }
    public int getRuns() { return runs; }
    public int getSixes() { return sixes; }
    public double getStrikerate() { return strikerate; }
    public String getBattedType() { return battedType; }
    public int get_uid() { return _uid; }
    public ArrayList<Object> getVideos() { return videos; }
}
