/*
 * Groups a player's data: career averages, images, stories, videos, teams, a Profile, support info
 * and three int totals. matches, notes and nutshell are declared as Object and relations as a list
 * of Object, so their shape is unknown from the declaration and callers must check runtime types.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class PlayerDataModel {
    public CareerAverages careerAverages;

    public ArrayList<Images> images;

    /**
     * matchEventsTotal, recentMatchesTotal and topRecordsTotal are stored counts, not computed
     * from any list here, and read 0 when unset.
     */
    public int matchEventsTotal;

    public Object matches;

    public Object notes;

    public Object nutshell;

    public Profile profile;

    public int recentMatchesTotal;

    public ArrayList<Object> relations;

    public ArrayList<Story> stories;

    public SupportInfo supportInfo;

    public ArrayList<Team> teams;

    public int topRecordsTotal;

    /**
     * Like every list field in this class, it is null until assigned, and its getter returns the
     * list itself.
     */
    public ArrayList<Video> videos;

    public CareerAverages getCareerAverages() {
        return careerAverages;
    }

    public ArrayList<Images> getImages() {
        return images;
    }

    public int getMatchEventsTotal() {
        return matchEventsTotal;
    }

    public Object getMatches() {
        return matches;
    }

    public Object getNotes() {
        return notes;
    }

    public Object getNutshell() {
        return nutshell;
    }

    public Profile getProfile() {
        return profile;
    }

    public int getRecentMatchesTotal() {
        return recentMatchesTotal;
    }

    public ArrayList<Object> getRelations() {
        return relations;
    }

    public ArrayList<Story> getStories() {
        return stories;
    }

    public SupportInfo getSupportInfo() {
        return supportInfo;
    }

    public ArrayList<Team> getTeams() {
        return teams;
    }

    public int getTopRecordsTotal() {
        return topRecordsTotal;
    }

    public ArrayList<Video> getVideos() {
        return videos;
    }
}
