/*
 * Gathers the sections of live score content: head-to-head, innings and live performance, recent
 * ball commentary, videos, support info, match players and statsguru links. Each section is a
 * public field returned by its getter; bestPerformance and scorecardSummary are untyped Object.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class LiveScoreContent {
    public HeadToHead headToHead;
    public Object bestPerformance;
    public Object scorecardSummary;
    public LiveInningsPerformance liveInningsPerformance;
    public LivePerformance livePerformance;
    public RecentBallCommentary recentBallCommentary;
    public ArrayList<Video> videos;
    public SupportInfo supportInfo;
    public MatchPlayers matchPlayers;
    public ArrayList<StatsguruLink> statsguruLinks;

    public LiveScoreContent() {
    }

    public Object getBestPerformance() {
        return bestPerformance;
    }

    /**
     * Returns the HeadToHead field typed as Object, so callers must cast to reach its members.
     */
    public Object getHeadToHead() {
        return headToHead;
    }

    public LiveInningsPerformance getLiveInningsPerformance() {
        return liveInningsPerformance;
    }

    public LivePerformance getLivePerformance() {
        return livePerformance;
    }

    public MatchPlayers getMatchPlayers() {
        return matchPlayers;
    }

    public RecentBallCommentary getRecentBallCommentary() {
        return recentBallCommentary;
    }

    public Object getScorecardSummary() {
        return scorecardSummary;
    }

    public ArrayList<StatsguruLink> getStatsguruLinks() {
        return statsguruLinks;
    }

    public SupportInfo getSupportInfo() {
        return supportInfo;
    }

    public ArrayList<Video> getVideos() {
        return videos;
    }
}
