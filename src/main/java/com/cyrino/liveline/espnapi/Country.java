/*
 * Two int identifiers, id and objectId, plus name and shortName strings; Ground refers to it
 * through its country field.
 */
package com.cyrino.liveline.espnapi;

public class Country {

    public int id;
    public String name;
    public int objectId;
    public String shortName;

    public int getId() { return id; }
    public String getName() { return name; }
    public int getObjectId() { return objectId; }
    public String getShortName() { return shortName; }
}
