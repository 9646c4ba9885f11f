/*
 * Pairs a LiveScoreContent with its Match, each returned unchanged by a getter and null until
 * assigned.
 */
package com.cyrino.liveline.espnapi;

public class LiveScoreContentModel {
    public LiveScoreContent content;
    public Match match;

    public LiveScoreContentModel() {
    }

    public LiveScoreContent getContent() {
        return content;
    }

    public Match getMatch() {
        return match;
    }
}
