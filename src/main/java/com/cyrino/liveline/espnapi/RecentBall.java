/*
 * Holds one delivery's data as plain public fields, each with a getter that returns the field
 * unchanged, so reading through a getter and reading the field give the same value. Nothing here
 * computes, validates or links the counts, so totals such as totalRuns are not checked against
 * batsmanRuns plus the extras fields. Unset int fields read 0, boolean fields false, and the
 * String and Object fields null.
 */
package com.cyrino.liveline.espnapi;

public class RecentBall {
    public  int _uid;
    public  int ballNumber;
    /**
     * Typed as Object while the matching overs fields are double, so callers must check for null
     * and the runtime type before reading a number from it.
     */
    public  Object ballsActual;
    public  Object ballsUnique;
    public  int batsmanPlayerId;
    public  int batsmanRuns;
    public  int bowlerPlayerId;
    public  int byes;
    public  int dismissalType;
    public  int id;
    public  int inningNumber;
    public  boolean isFour;
    public  boolean isSix;
    public  boolean isWicket;
    public  int legbyes;
    public  int noballs;
    public  int overNumber;
    public  double oversActual;
    public  double oversUnique;
    public  String timestamp;
    public  int totalInningRuns;
    public  int totalRuns;
    public  int wides;

    public  int getBallNumber() {
        return ballNumber;
    }

    public  Object getBallsActual() {
        return ballsActual;
    }

    public  Object getBallsUnique() {
        return ballsUnique;
    }

    public  int getBatsmanPlayerId() {
        return batsmanPlayerId;
    }

    public  int getBatsmanRuns() {
        return batsmanRuns;
    }

    public  int getBowlerPlayerId() {
        return bowlerPlayerId;
    }

    public  int getByes() {
        return byes;
    }

    public  int getDismissalType() {
        return dismissalType;
    }

    public  int getId() {
        return id;
    }

    public  int getInningNumber() {
        return inningNumber;
    }

    public  boolean isFour() {
        return isFour;
    }

    public  boolean isSix() {
        return isSix;
    }

    public  boolean isWicket() {
        return isWicket;
    }

    public  int getLegbyes() {
        return legbyes;
    }

    public  int getNoballs() {
        return noballs;
    }

    public  int getOverNumber() {
        return overNumber;
    }

    public  double getOversActual() {
        return oversActual;
    }

    public  double getOversUnique() {
        return oversUnique;
    }

    public  String getTimestamp() {
        return timestamp;
    }

    public  int getTotalInningRuns() {
        return totalInningRuns;
    }

    public  int getTotalRuns() {
        return totalRuns;
    }

    public  int getWides() {
        return wides;
    }

    /**
     * Returns the _uid field, which is separate from the id field returned by getId.
     */
    public  int get_uid() {
        return _uid;
    }
}
