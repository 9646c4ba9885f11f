/*
 * Holds one over's figures: per-over runs and wickets, separate running totals, limits, a target,
 * a Team, and lists of batsmen and bowlers at the over's end, with getters that return each field
 * unchanged. All values are stored independently, so nothing here derives the totals from the
 * per-over counts or isMaiden from overRuns.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class Over {
    public int ballLimit;

    /**
     * Null until assigned, and the getter returns the list itself, so changes through it alter
     * this Over.
     */
    public ArrayList<OverEndBatsman> overEndBatsmen;

    public ArrayList<OverEndBowler> overEndBowlers;

    public int overLimit;

    public int overNumber;

    public int overRuns;

    public int overWickets;

    /**
     * Declared as Object, so check its runtime type before casting.
     */
    public Object rollover;

    /**
     * Reads 0 when never set, which cannot be told apart from a real target of 0.
     */
    public int target;

    public Team team;

    public int totalRuns;

    public int totalWickets;

    public boolean isComplete;

    public boolean isMaiden;

    public boolean isSuperOver;

    public int getBallLimit() {
        return ballLimit;
    }

    public ArrayList<OverEndBatsman> getOverEndBatsmen() {
        return overEndBatsmen;
    }

    public ArrayList<OverEndBowler> getOverEndBowlers() {
        return overEndBowlers;
    }

    public int getOverLimit() {
        return overLimit;
    }

    public int getOverNumber() {
        return overNumber;
    }

    public int getOverRuns() {
        return overRuns;
    }

    public int getOverWickets() {
        return overWickets;
    }

    public Object getRollover() {
        return rollover;
    }

    public int getTarget() {
        return target;
    }

    public Team getTeam() {
        return team;
    }

    public int getTotalRuns() {
        return totalRuns;
    }

    public int getTotalWickets() {
        return totalWickets;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public boolean isMaiden() {
        return isMaiden;
    }

    public boolean isSuperOver() {
        return isSuperOver;
    }
}
