/*
 * An int id with short and long name strings, each returned unchanged by its getter.
 */
package com.cyrino.liveline.espnapi;

public class Category {

    public int id;
    public String longName;
    public String name;

    public int getId() { return id; }
    public String getLongName() { return longName; }
    public String getName() { return name; }
}
