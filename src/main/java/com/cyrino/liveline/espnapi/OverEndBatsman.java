/*
 * Pairs a Player with two int counts, balls and runs, in public fields; the counts read 0 and
 * player null until assigned.
 */
package com.cyrino.liveline.espnapi;

public class OverEndBatsman {

    public int balls;

    public Player player;

    public int runs;

    public int getBalls() {
        return balls;
    }

    public Player getPlayer() {
        return player;
    }

    public int getRuns() {
        return runs;
    }
}
