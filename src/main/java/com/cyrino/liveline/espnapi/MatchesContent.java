/*
 * Holds a list of Match records in one public field with no getter, so callers read matches
 * directly.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class MatchesContent {
    public ArrayList<Match> matches;
}
