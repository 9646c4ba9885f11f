/*
 * Gathers extras into one object: odds, live info and summary, an Inning, preview and report
 * stories, story and video lists, and several flags. Getters return each field as stored, lists
 * included, so callers share the same ArrayList instances. Many fields are typed Object, so their
 * content must be type-checked, and any reference may be null when unset.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class SupportInfo {
    public  Bet365Odds bet365Odds;
    /**
     * Primitive flags read false when unset, so a false here cannot be told apart from a missing
     * value.
     */
    public  boolean commentaryStarted;
    /**
     * fantasyPickStory, liveBlogStory, matchSeriesResult, the three player fields and
     * seriesStandings are all Object-typed, so nothing in this class says what they hold.
     */
    public  Object fantasyPickStory;
    public  boolean hasStats;
    public  boolean hasTeamPlayers;
    public  boolean hasTeamSquads;
    public  Inning inning;
    public  Object liveBlogStory;
    public  LiveInfo liveInfo;
    public  LiveSummary liveSummary;
    public  Object matchSeriesResult;
    public  Object mostValuedPlayerOfTheMatch;
    public  Object playersOfTheMatch;
    public  Object playersOfTheSeries;
    public  RecentPreviewStory recentPreviewStory;
    public  RecentReportStory recentReportStory;
    public  Object seriesStandings;
    /**
     * seriesStories holds Object elements while stories holds typed Story entries, so the two
     * lists need different handling.
     */
    public  ArrayList<Object> seriesStories;
    public  ArrayList<Story> stories;
    public  boolean superOver;
    public  ArrayList<Video> videos;

    public Bet365Odds getBet365Odds() {
        return bet365Odds;
    }

    public boolean isCommentaryStarted() {
        return commentaryStarted;
    }

    public Object getFantasyPickStory() {
        return fantasyPickStory;
    }

    public boolean isHasStats() {
        return hasStats;
    }

    public boolean isHasTeamPlayers() {
        return hasTeamPlayers;
    }

    public boolean isHasTeamSquads() {
        return hasTeamSquads;
    }

    public Inning getInning() {
        return inning;
    }

    public Object getLiveBlogStory() {
        return liveBlogStory;
    }

    public LiveInfo getLiveInfo() {
        return liveInfo;
    }

    public LiveSummary getLiveSummary() {
        return liveSummary;
    }

    public Object getMatchSeriesResult() {
        return matchSeriesResult;
    }

    public Object getMostValuedPlayerOfTheMatch() {
        return mostValuedPlayerOfTheMatch;
    }

    public Object getPlayersOfTheMatch() {
        return playersOfTheMatch;
    }

    public Object getPlayersOfTheSeries() {
        return playersOfTheSeries;
    }

    public RecentPreviewStory getRecentPreviewStory() {
        return recentPreviewStory;
    }

    public RecentReportStory getRecentReportStory() {
        return recentReportStory;
    }

    public Object getSeriesStandings() {
        return seriesStandings;
    }

    public ArrayList<Object> getSeriesStories() {
        return seriesStories;
    }

    public ArrayList<Story> getStories() {
        return stories;
    }

    public boolean isSuperOver() {
        return superOver;
    }

    public ArrayList<Video> getVideos() {
        return videos;
    }
}
