/*
 * Only wraps a list of Stat entries; the getter hands back that list itself.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class CareerAverages {

    public ArrayList<Stat> stats;

    public ArrayList<Stat> getStats() {
        return stats;
    }

}
