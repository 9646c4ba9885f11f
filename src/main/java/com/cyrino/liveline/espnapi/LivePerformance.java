/*
 * Groups Batsman and Bowler lists; each getter returns its list by reference, or null if never
 * assigned.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class LivePerformance {
    public ArrayList<Batsman> batsmen;
    public ArrayList<Bowler> bowlers;

    public LivePerformance() {
    }

    public ArrayList<Batsman> getBatsmen() {
        return batsmen;
    }

    public ArrayList<Bowler> getBowlers() {
        return bowlers;
    }
}
