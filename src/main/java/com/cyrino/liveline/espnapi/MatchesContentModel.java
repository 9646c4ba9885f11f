/*
 * Wraps a MatchesContent, so reaching the match list takes getContent() and then the matches
 * field, either of which may be null.
 */
package com.cyrino.liveline.espnapi;

public class MatchesContentModel {
    public MatchesContent content;

    public MatchesContent getContent() {
        return content;
    }
}
