/*
 * A named list of TeamStat entries; getTeamStats returns the list itself.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class Group {

    public String name;
    public ArrayList<TeamStat> teamStats;

    public String getName() {
        return name;
    }

    public ArrayList<TeamStat> getTeamStats() {
        return teamStats;
    }
}
