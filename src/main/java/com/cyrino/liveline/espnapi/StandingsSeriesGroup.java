/*
 * Wraps a list of SeriesGroup; the getter returns the same ArrayList, null if unset.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class StandingsSeriesGroup {
    public  ArrayList<SeriesGroup> seriesGroups;

    public ArrayList<SeriesGroup> getSeriesGroups() {
        return seriesGroups;
    }
}
