/*
 * Holds one list of Match objects; getRecentFixtures returns that same list, or null when it was
 * never set.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

/**
 * The series home page's content: its latest fixtures, newest first.
 */
public class SeriesHomeContent {
    public ArrayList<Match> recentFixtures;

    public ArrayList<Match> getRecentFixtures() {
        return recentFixtures;
    }
}
