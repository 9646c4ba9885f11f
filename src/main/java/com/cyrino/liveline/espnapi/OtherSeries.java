/*
 * Describes a series in public fields with getters that return them unchanged: names of several
 * lengths, start and end dates as strings, numeric ids, counts and two flags. Each value is stored
 * on its own, so nothing here checks that startDate comes before endDate or that year agrees with
 * season.
 */
package com.cyrino.liveline.espnapi;

public class OtherSeries {
    public String alternateName;

    public String description;

    public String endDate;

    /**
     * Its getter is isHasStandings(), which bean introspection names hasStandings, while isTrophy
     * is read by isTrophy(), which introspection names trophy, so the two flags follow different
     * naming patterns.
     */
    public boolean hasStandings;

    public int id;

    public boolean isTrophy;

    public String longAlternateName;

    public String longName;

    public String name;

    public int objectId;

    public int scribeId;

    public String season;

    public String slug;

    public String startDate;

    /**
     * totalVideos and typeId are ints that read 0 when never set, so 0 cannot be told apart from a
     * missing value.
     */
    public int totalVideos;

    public int typeId;

    public int year;

    public String getAlternateName() {
        return alternateName;
    }

    public String getDescription() {
        return description;
    }

    public String getEndDate() {
        return endDate;
    }

    public boolean isHasStandings() {
        return hasStandings;
    }

    public int getId() {
        return id;
    }

    public boolean isTrophy() {
        return isTrophy;
    }

    public String getLongAlternateName() {
        return longAlternateName;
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

    public int getScribeId() {
        return scribeId;
    }

    public String getSeason() {
        return season;
    }

    public String getSlug() {
        return slug;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getTotalVideos() {
        return totalVideos;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getYear() {
        return year;
    }
}
