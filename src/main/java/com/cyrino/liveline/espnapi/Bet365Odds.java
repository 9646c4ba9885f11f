/*
 * Holds a typed Dismissal list and an untyped Object list; both getters return the stored list
 * instances.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class Bet365Odds {

    public ArrayList<Dismissal> dismissals;
    public ArrayList<Object> nextBatsmen;

    public ArrayList<Dismissal> getDismissals() {
        return dismissals;
    }

    public ArrayList<Object> getNextBatsmen() {
        return nextBatsmen;
    }
}
