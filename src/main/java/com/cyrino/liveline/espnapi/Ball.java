/*
 * Carries one Ball record as public fields, each returned as is by a matching getter with no
 * computation or checks. BallComment repeats this field set and adds comment lists, an Over and a
 * title. Unset int and double fields read as 0, so a stored 0 cannot be told apart from a missing
 * value.
 */
package com.cyrino.liveline.espnapi;

public class Ball {

    public int ballNumber;
    /**
     * Typed as Object, so any value shape can land here; callers must check the runtime type
     * before casting, and an unset value stays null.
     */
    public Object ballsActual;
    public Object ballsUnique;
    public int batsmanPlayerId;
    public int batsmanRuns;
    public int bowlerPlayerId;
    public int byes;
    public Object dismissalType;
    public int id;
    public boolean isFour;
    public boolean isSix;
    public boolean isWicket;
    public int inningNumber;
    public int legbyes;
    public int noballs;
    public int overNumber;
    /**
     * oversActual and oversUnique are doubles, while ballsActual and ballsUnique are Object, so
     * comparing the two kinds needs an explicit conversion by the caller.
     */
    public double oversActual;
    public double oversUnique;
    public String timestamp;
    public int totalInningRuns;
    public int totalRuns;
    public int wides;
    /**
     * The leading underscore carries into the getter name get_uid, so field and accessor names
     * match.
     */
    public int _uid;

    public int getBallNumber() { return ballNumber; }
    public Object getBallsActual() { return ballsActual; }
    public Object getBallsUnique() { return ballsUnique; }
    public int getBatsmanPlayerId() { return batsmanPlayerId; }
    public int getBatsmanRuns() { return batsmanRuns; }
    public int getBowlerPlayerId() { return bowlerPlayerId; }
    public int getByes() { return byes; }
    public Object getDismissalType() { return dismissalType; }
    public int getId() { return id; }
    public boolean isFour() { return isFour; }
    public boolean isSix() { return isSix; }
    public boolean isWicket() { return isWicket; }
    public int getInningNumber() { return inningNumber; }
    public int getLegbyes() { return legbyes; }
    public int getNoballs() { return noballs; }
    public int getOverNumber() { return overNumber; }
    public double getOversActual() { return oversActual; }
    public double getOversUnique() { return oversUnique; }
    public String getTimestamp() { return timestamp; }
    public int getTotalInningRuns() { return totalInningRuns; }
    public int getTotalRuns() { return totalRuns; }
    public int getWides() { return wides; }
    public int get_uid() { return _uid; }
}
