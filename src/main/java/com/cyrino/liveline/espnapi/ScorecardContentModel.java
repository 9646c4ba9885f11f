/*
 * Pairs a ScorecardContent with a Match; each getter returns its reference, null when unset.
 */
package com.cyrino.liveline.espnapi;

public class ScorecardContentModel {
    public  ScorecardContent content;
    public  Match match;

    public ScorecardContent getContent() {
        return content;
    }

    public Match getMatch() {
        return match;
    }
}
