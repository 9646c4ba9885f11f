package com.cyrino.liveline.bdcrictime;

import com.google.gson.annotations.SerializedName;

public class Ranks {
    public FormatRankings batsmen;
    public FormatRankings bowlers;
    /**
     * The source key holds a hyphen, which no Java field name can spell, so @SerializedName maps it here.
     */
    @SerializedName("all-rounders")
    public FormatRankings allRounders;
    public FormatRankings teams;

    public FormatRankings getBatsmen() {
        return batsmen;
    }

    public FormatRankings getBowlers() {
        return bowlers;
    }

    public FormatRankings getAllRounders() {
        return allRounders;
    }

    public FormatRankings getTeams() {
        return teams;
    }
}
