/*
 * Data record for one team: name forms, ids, an image and a colour. There is a getter per field,
 * and each returns the stored value with no conversion.
 */
package com.cyrino.liveline.espnapi;

/**
 * Same fields as TeamInfo except primaryColor, which is a String here and an Object there, so code
 * reading both must cast it only from TeamInfo.
 */
public class TeamProfile {
    public String abbreviation;
    public int id;
    public Images image;
    /**
     * Reads false when unset, so a missing value looks the same as a team that is not a country.
     */
    public boolean isCountry;
    public String longName;
    public String name;
    /**
     * id, objectId and scribeId are three separate ints; nothing here derives one from another.
     */
    public int objectId;
    /**
     * Kept as raw text; nothing here parses it or checks that it is a colour.
     */
    public String primaryColor;
    public int scribeId;
    public String slug;

    public String getAbbreviation() {
        return abbreviation;
    }

    public int getId() {
        return id;
    }

    /**
     * Null when no image was set.
     */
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

    public String getPrimaryColor() {
        return primaryColor;
    }

    public int getScribeId() {
        return scribeId;
    }

    public String getSlug() {
        return slug;
    }
}
