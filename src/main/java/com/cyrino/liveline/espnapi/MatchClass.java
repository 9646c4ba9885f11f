/*
 * Plain holder of one match class: public fields plus getters that return them unchanged; unset
 * ints read 0 and unset strings null.
 */
package com.cyrino.liveline.espnapi;

public class MatchClass {

    public int id;
    public String longName;
    public int multipleClass;
    public String name;
    public String type;

    public int getId() { return id; }
    public String getLongName() { return longName; }
    public int getMultipleClass() { return multipleClass; }
    public String getName() { return name; }
    public String getType() { return type; }
}
