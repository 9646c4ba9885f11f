/*
 * Holds one over of an innings: its balls and bowlers, per-over runs, wickets and run rate,
 * running totals, and required runs, required rate and remaining balls. All are stored fields that
 * the getters return directly; none is computed here.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class InningOver {
    public ArrayList<Ball> balls;
    public ArrayList<Bowler> bowlers;
    /**
     * overNumber and totalBalls are doubles while remainingBalls is an int, so comparisons between
     * them need a conversion.
     */
    public double overNumber;
    public double totalBalls;
    public int totalWickets;
    public int totalRuns;
    public int overRuns;
    public int overWickets;
    public double overRunRate;
    public double requiredRunRate;
    public int requiredRuns;
    public int remainingBalls;

    public InningOver() {
    }

    public ArrayList<Ball> getBalls() {
        return balls;
    }

    public ArrayList<Bowler> getBowlers() {
        return bowlers;
    }

    public double getOverNumber() {
        return overNumber;
    }

    public double getOverRunRate() {
        return overRunRate;
    }

    public int getOverRuns() {
        return overRuns;
    }

    public int getOverWickets() {
        return overWickets;
    }

    public int getRemainingBalls() {
        return remainingBalls;
    }

    public double getRequiredRunRate() {
        return requiredRunRate;
    }

    public int getRequiredRuns() {
        return requiredRuns;
    }

    public double getTotalBalls() {
        return totalBalls;
    }

    public int getTotalRuns() {
        return totalRuns;
    }

    public int getTotalWickets() {
        return totalWickets;
    }
}
