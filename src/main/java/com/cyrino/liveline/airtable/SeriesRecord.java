/*
 * Wraps one series entry's SeriesField with its id and createdTime; SeriesRoot holds a list of
 * these.
 */
package com.cyrino.liveline.airtable;

public class SeriesRecord {
    public String id;
    public String createdTime;
    public SeriesField fields;

    public String getId() {
        return id;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public SeriesField getFields() {
        return fields;
    }


}
