/*
 * Holds one row's five values as text, so ordering or arithmetic needs parsing first: compared as
 * strings, rank "10" sorts before "9". Fields are public, and getters return them as stored.
 */
package com.cyrino.liveline.bdcrictime;

/**
 * One ranking row, used for every format and list in FormatRankings. rank, rating and points are
 * strings.
 */
public class RankingEntry {
    public String player;
    public String team;
    public String rank;
    public String rating;
    public String points;

    public String getPlayer() {
        return player;
    }

    public String getTeam() {
        return team;
    }

    public String getRank() {
        return rank;
    }

    public String getRating() {
        return rating;
    }

    public String getPoints() {
        return points;
    }
}
