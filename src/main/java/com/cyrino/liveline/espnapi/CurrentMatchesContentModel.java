/*
 * Pairs a list of Match entries with an Objects value; both getters return the stored references
 * directly.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class CurrentMatchesContentModel {

    public ArrayList<Match> matches;
    public Objects objects;

    public ArrayList<Match> getMatches() {
        return matches;
    }

    public Objects getObjects() {
        return objects;
    }
}
