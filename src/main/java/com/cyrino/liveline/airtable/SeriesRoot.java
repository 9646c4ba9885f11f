/*
 * Top-level holder whose records list TrendingSeries walks to pick out visible series.
 */
package com.cyrino.liveline.airtable;

import java.util.ArrayList;

public class SeriesRoot {

    public ArrayList<SeriesRecord> records;

    public ArrayList<SeriesRecord> getRecords() {
        return records;

    }


}
