/*
 * Describes one fall of wicket with its order, runs, wicket number, overs and balls; the getters
 * return the fields unchanged, and fowBalls is an Object that needs a cast.
 */
package com.cyrino.liveline.espnapi;

public class InningFallOfWicket {
    public int fowOrder;
    public int fowRuns;
    public int fowWicketNum;
    public Object fowBalls;
    public double fowOvers;

    public InningFallOfWicket() {
    }

    public Object getFowBalls() {
        return fowBalls;
    }

    public int getFowOrder() {
        return fowOrder;
    }

    public double getFowOvers() {
        return fowOvers;
    }

    public int getFowRuns() {
        return fowRuns;
    }

    public int getFowWicketNum() {
        return fowWicketNum;
    }
}
