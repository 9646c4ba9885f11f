package com.cyrino.liveline.espnapi;

/**
 * Unlike the other models, this class has private fields with setters, so it is built and changed
 * in code.
 */
public class PointsTableUpdate {
    private String grpName;
    private int grpSize;
    private TeamStat teamStat;

    /**
     * Leaves grpName and teamStat null and grpSize 0 until the setters run.
     */
    public PointsTableUpdate() {
    }

    /**
     * Stores the arguments as given. There is no null check and no range check on grpSize, and
     * teamStat is kept by reference.
     */
    public PointsTableUpdate(String grpName, int grpSize, TeamStat teamStat) {
        this.grpName = grpName;
        this.grpSize = grpSize;
        this.teamStat = teamStat;
    }

    public String getGrpName() {
        return grpName;
    }

    public int getGrpSize() {
        return grpSize;
    }

    public TeamStat getTeamStat() {
        return teamStat;
    }

    public void setGrpName(String grpName) {
        this.grpName = grpName;
    }

    public void setGrpSize(int grpSize) {
        this.grpSize = grpSize;
    }

    public void setTeamStat(TeamStat teamStat) {
        this.teamStat = teamStat;
    }
}
