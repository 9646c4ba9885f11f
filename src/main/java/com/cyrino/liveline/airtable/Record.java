/*
 * Pairs a record's id and createdTime text with its Field data; Root keeps these in a list.
 */
package com.cyrino.liveline.airtable;

public class Record{
    public String id;
    public String createdTime;
    public Field fields;

    public String getId() {
        return id;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public Field getFields() {
        return fields;
    }
}
