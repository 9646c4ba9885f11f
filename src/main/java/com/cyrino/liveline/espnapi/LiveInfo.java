/*
 * Holds live scoring rates: current and required run rate, a type string, and runs, wickets and
 * run rate over the last few overs. The values are stored, not computed, and the getters return
 * them directly.
 */
package com.cyrino.liveline.espnapi;

public class LiveInfo {
    public double currentRunRate;
    public double requiredRunrate;
    public String type;
    public double lastFewOversRunrate;
    public int lastFewOversRuns;
    public int lastFewOversWickets;

    public LiveInfo() {
    }

    public double getCurrentRunRate() {
        return currentRunRate;
    }

    public double getLastFewOversRunrate() {
        return lastFewOversRunrate;
    }

    public int getLastFewOversRuns() {
        return lastFewOversRuns;
    }

    public int getLastFewOversWickets() {
        return lastFewOversWickets;
    }

    public double getRequiredRunrate() {
        return requiredRunrate;
    }

    public String getType() {
        return type;
    }
}
