/*
 * Wraps a list of Inning objects; getInnings returns the stored list, or null if unset.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class LiveInningsPerformance {
    public ArrayList<Inning> innings;

    public LiveInningsPerformance() {
    }

    public ArrayList<Inning> getInnings() {
        return innings;
    }
}
