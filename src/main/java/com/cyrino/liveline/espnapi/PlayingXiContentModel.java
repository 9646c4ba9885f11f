/*
 * Pairs PlayingXiContent with a Match; both fields are null until assigned.
 */
package com.cyrino.liveline.espnapi;

public class PlayingXiContentModel {
    public PlayingXiContent content;

    public Match match;

    public PlayingXiContent getContent() {
        return content;
    }

    public Match getMatch() {
        return match;
    }
}
