package com.cyrino.liveline.espnapi;

/**
 * Unlike the other models, this class has private fields with setters, so it is built and changed
 * in code.
 */
public class PointsTableUpdate {
    private String grpName;
    private int groupIndex;
    private TeamStat teamStat;

    /**
     * Leaves grpName and teamStat null and groupIndex 0 until the setters run.
     */
    public PointsTableUpdate() {
    }

    /**
     * Stores the arguments as given. There is no null check and no range check on groupIndex, and
     * teamStat is kept by reference.
     */
    public PointsTableUpdate(String grpName, int groupIndex, TeamStat teamStat) {
        this.grpName = grpName;
        this.groupIndex = groupIndex;
        this.teamStat = teamStat;
    }

    public String getGrpName() {
        return grpName;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public TeamStat getTeamStat() {
        return teamStat;
    }

    public void setGrpName(String grpName) {
        this.grpName = grpName;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public void setTeamStat(TeamStat teamStat) {
        this.teamStat = teamStat;
    }
}
