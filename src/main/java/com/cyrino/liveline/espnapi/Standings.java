/*
 * Holds standings groups, an Available object, a notes String and a count; getters return fields
 * as is, so teamsToQualifyCount reads 0 when unset.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class Standings {
    public  Available available;
    public  ArrayList<Group> groups;
    public  String notes;
    public  int teamsToQualifyCount;

    public Available getAvailable() {
        return available;
    }

    public ArrayList<Group> getGroups() {
        return groups;
    }

    public String getNotes() {
        return notes;
    }

    public int getTeamsToQualifyCount() {
        return teamsToQualifyCount;
    }
}
