/*
 * Combines two int ids, four name and location strings and nested Country and Town objects; each
 * getter returns its field directly, so country and town stay null unless set.
 */
package com.cyrino.liveline.espnapi;

public class Ground {

    public Country country;
    public int id;
    public String location;
    public String longName;
    public String name;
    public int objectId;
    public String smallName;
    public Town town;

    public Country getCountry() { return country; }
    public int getId() { return id; }
    public String getLocation() { return location; }
    public String getLongName() { return longName; }
    public String getName() { return name; }
    public int getObjectId() { return objectId; }
    public String getSmallName() { return smallName; }
    public Town getTown() { return town; }
}
