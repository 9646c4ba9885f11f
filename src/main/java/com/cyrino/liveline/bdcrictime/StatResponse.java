/*
 * One page of stat results: the stats list with the teams and stat_types beside it, plus paging
 * totals and format choices.
 */
package com.cyrino.liveline.bdcrictime;

import java.util.ArrayList;

public class StatResponse{
    /**
     * total_pages and total_items are ints, so they read 0 when never set.
     */
    public int total_pages;
    /**
     * formats is a list of strings, while format beside it is a single string.
     */
    public ArrayList<String> formats;
    public String format;
    public int total_items;
    public ArrayList<Team> teams;
    public ArrayList<Stat> stats;
    public ArrayList<StatType> stat_types;

    public int getTotal_pages() {
        return total_pages;
    }

    public ArrayList<String> getFormats() {
        return formats;
    }

    public String getFormat() {
        return format;
    }

    public int getTotal_items() {
        return total_items;
    }

    public ArrayList<Team> getTeams() {
        return teams;
    }

    public ArrayList<Stat> getStats() {
        return stats;
    }

    public ArrayList<StatType> getStat_types() {
        return stat_types;
    }
}
