/*
 * Has only public fields and no getters, unlike Series, so code reads them directly; unset ints
 * read 0, booleans false and Strings null.
 */
package com.cyrino.liveline.espnapi;

public class Season {
    public  String alternateName;
    public  String description;
    public  String endDate;
    public  boolean hasStandings;
    public  int id;
    public  boolean isTrophy;
    public  String longAlternateName;
    public  String longName;
    public  String name;
    public  int objectId;
    public  int scribeId;
    public  String season;
    public  String slug;
    public  String startDate;
    public  int totalVideos;
    public  int typeId;
    public  int year;
}
