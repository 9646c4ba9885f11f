/*
 * Plain data holder with public fields and getters that return the stored lists themselves, so
 * edits made through either reach this object; a list that was never set is null.
 */
package com.cyrino.liveline.bdcrictime;

import java.util.ArrayList;

/**
 * Three ranking lists by format. Ranks reuses this type for batsmen, bowlers, all-rounders and
 * teams.
 */
public class FormatRankings {
    public ArrayList<RankingEntry> odis;
    public ArrayList<RankingEntry> t20s;
    public ArrayList<RankingEntry> tests;

    public ArrayList<RankingEntry> getOdis() {
        return odis;
    }

    public ArrayList<RankingEntry> getT20s() {
        return t20s;
    }

    public ArrayList<RankingEntry> getTests() {
        return tests;
    }
}
