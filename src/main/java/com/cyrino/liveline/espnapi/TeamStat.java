/*
 * Only nrr and points have getters; teamInfo and the match counts are read straight from the
 * public fields.
 */
package com.cyrino.liveline.espnapi;

/**
 * One team's row of a standings group.
 */
public class TeamStat {
    public TeamInfo teamInfo;
    public int matchesPlayed;
    public int matchesWon;
    public int matchesLost;
    public int matchesDrawn;
    public double nrr;
    public int points;

    public double getNrr() {
        return nrr;
    }

    public int getPoints() {
        return points;
    }
}
