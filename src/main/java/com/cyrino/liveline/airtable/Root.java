/*
 * Wraps a list of Record entries; getRecords returns that same list object.
 */
package com.cyrino.liveline.airtable;

import java.util.ArrayList;

public class Root{
   public ArrayList<Record> records;

    public ArrayList<Record> getRecords() {
        return records;
    }
}
