package com.cyrino.liveline.espnapi;

/**
 * A partnership between two batters. player1 and player2 have different types
 * (PartnershipFirstBatter, PartnershipSecondBatter), so code that handles both ends cannot hold
 * them in one variable of either type.
 */
public class InningPartnership {
    public int outPlayerId;
    public int runs;
    public int balls;
    public double overs;
    public PartnershipFirstBatter player1;
    public PartnershipSecondBatter player2;
    public int player1Runs;
    public int player1Balls;
    public int player2Runs;
    public int player2Balls;
    public boolean isLive;

    public InningPartnership() {
    }

    public int getBalls() {
        return balls;
    }

    public int getOutPlayerId() {
        return outPlayerId;
    }

    public double getOvers() {
        return overs;
    }

    public PartnershipFirstBatter getPlayer1() {
        return player1;
    }

    public int getPlayer1Balls() {
        return player1Balls;
    }

    public int getPlayer1Runs() {
        return player1Runs;
    }

    public PartnershipSecondBatter getPlayer2() {
        return player2;
    }

    public int getPlayer2Balls() {
        return player2Balls;
    }

    public int getPlayer2Runs() {
        return player2Runs;
    }

    public int getRuns() {
        return runs;
    }

    public boolean isLive() {
        return isLive;
    }
}
