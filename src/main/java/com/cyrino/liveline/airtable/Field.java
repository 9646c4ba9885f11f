/*
 * Holds one record's Name and url text, each read through a plain getter.
 */
package com.cyrino.liveline.airtable;

public class Field {
    public String Name;
    public String url;

    public String getName() {
        return Name;

    }

    public String getUrl() {
        return url;
    }
}
