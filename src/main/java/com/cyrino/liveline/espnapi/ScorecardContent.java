/*
 * Bundles Scorecard, MatchPlayers, Notes and SupportInfo objects as separate references reached
 * through plain getters. closeOfPlay is an Object, so callers must check it for null and its type
 * before use.
 */
package com.cyrino.liveline.espnapi;

public class ScorecardContent {
    public  Object closeOfPlay;
    public  MatchPlayers matchPlayers;
    public  Notes notes;
    public  Scorecard scorecard;
    public  SupportInfo supportInfo;

    public Object getCloseOfPlay() {
        return closeOfPlay;
    }

    public MatchPlayers getMatchPlayers() {
        return matchPlayers;
    }

    public Notes getNotes() {
        return notes;
    }

    public Scorecard getScorecard() {
        return scorecard;
    }

    public SupportInfo getSupportInfo() {
        return supportInfo;
    }
}
