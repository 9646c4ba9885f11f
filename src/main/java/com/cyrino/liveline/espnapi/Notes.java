/*
 * Holds a list of Group records and a type string in public fields, with getters that return them
 * unchanged; both are null until assigned.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class Notes {

    public ArrayList<Group> groups;

    public String type;

    public ArrayList<Group> getGroups() {
        return groups;
    }

    public String getType() {
        return type;
    }
}
