/*
 * Combines MatchPlayers and SupportInfo in public fields; getMatchPlayers() may return null, so
 * reaching teamPlayers needs two null checks.
 */
package com.cyrino.liveline.espnapi;

public class PlayingXiContent {
    public MatchPlayers matchPlayers;

    public SupportInfo supportInfo;

    public MatchPlayers getMatchPlayers() {
        return matchPlayers;
    }

    public SupportInfo getSupportInfo() {
        return supportInfo;
    }
}
