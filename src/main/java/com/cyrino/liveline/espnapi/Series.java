/*
 * Holds one series record as public fields, each also exposed by a getter that returns it
 * unchanged. Season has most of the same fields but no getters, and lacks hasStats, matchClass and
 * the totals for galleries, images and squads, so values do not carry over between the two classes
 * on their own.
 */
package com.cyrino.liveline.espnapi;

public class Series {
    public  String alternateName;
    public  String description;
    /**
     * startDate and endDate are kept as Strings and never parsed here, so callers must parse them
     * and cope with null.
     */
    public  String endDate;
    public  boolean hasStandings;
    public  boolean hasStats;
    public  int id;
    public  boolean isTrophy;
    public  String longAlternateName;
    public  String longName;
    public  MatchClass matchClass;
    public  String name;
    public  int objectId;
    public  int scribeId;
    public  String season;
    public  String slug;
    public  String startDate;
    public  int totalGalleries;
    public  int totalImages;
    public  int totalSquads;
    public  int totalVideos;
    public  int typeId;
    public  int year;

    public String getAlternateName() {
        return alternateName;
    }

    public String getDescription() {
        return description;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Boolean getters use the is prefix, giving isHasStandings and isHasStats for the has-named
     * fields and isTrophy for the isTrophy field.
     */
    public boolean isHasStandings() {
        return hasStandings;
    }

    public boolean isHasStats() {
        return hasStats;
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

    /**
     * The only nested object in this class; returns null when unset.
     */
    public MatchClass getMatchClass() {
        return matchClass;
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

    public int getTotalGalleries() {
        return totalGalleries;
    }

    public int getTotalImages() {
        return totalImages;
    }

    public int getTotalSquads() {
        return totalSquads;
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
