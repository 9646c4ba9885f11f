package com.cyrino.liveline.espnapi;

/**
 * Unlike the other models, this class has private fields with setters, so it is built and changed
 * in code.
 */
public class PointsTableUpdate {
    private String groupName;
    private int groupIndex;
    private TeamStat teamStat;

    /**
     * Leaves groupName and teamStat null and groupIndex 0 until the setters run.
     */
    public PointsTableUpdate() {
    }

    /**
     * Stores the arguments as given. There is no null check and no range check on groupIndex, and
     * teamStat is kept by reference.
     */
    public PointsTableUpdate(String groupName, int groupIndex, TeamStat teamStat) {
        this.groupName = groupName;
        this.groupIndex = groupIndex;
        this.teamStat = teamStat;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public TeamStat getTeamStat() {
        return teamStat;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public void setTeamStat(TeamStat teamStat) {
        this.teamStat = teamStat;
    }
}
