package com.cyrino.liveline.espnapi;

/**
 * Matches TeamProfile apart from primaryColor; ids read 0 and isCountry reads false when unset.
 */
public class TeamInfo {
    public String abbreviation;
    public int id;
    public Images image;
    public boolean isCountry;
    public String longName;
    public String name;
    public int objectId;
    /**
     * An Object, unlike the String in TeamProfile; check its type before use.
     */
    public Object primaryColor;
    public int scribeId;
    public String slug;

    public String getAbbreviation() {
        return abbreviation;
    }

    public int getId() {
        return id;
    }

    public Images getImage() {
        return image;
    }

    public boolean isCountry() {
        return isCountry;
    }

    public String getLongName() {
        return longName;
    }

    public String getName() {
        return name;
    }

    public int getObjectId() {
        return objectId;
    }

    public Object getPrimaryColor() {
        return primaryColor;
    }

    public int getScribeId() {
        return scribeId;
    }

    public String getSlug() {
        return slug;
    }
}
