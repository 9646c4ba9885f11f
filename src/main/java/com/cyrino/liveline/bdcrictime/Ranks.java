package com.cyrino.liveline.bdcrictime;

import com.google.gson.annotations.SerializedName;

public class Ranks {
    public RBatsman batsmen;
    public RBatsman bowlers;
    /**
     * The source key holds a hyphen, which no Java field name can spell, so @SerializedName maps it here.
     */
    @SerializedName("all-rounders")
    public RBatsman allRounders;
    public RBatsman teams;

    public RBatsman getBatsmen() {
        return batsmen;
    }

    public RBatsman getBowlers() {
        return bowlers;
    }

    public RBatsman getAllRounders() {
        return allRounders;
    }

    public RBatsman getTeams() {
        return teams;
    }
}
