/*
 * Sorts SeriesField items by the number in their position text, highest first.
 */
package com.cyrino.liveline.activity;

import com.cyrino.liveline.airtable.SeriesField;

import java.util.Comparator;

public final class SeriesPositionComparator implements Comparator<SeriesField> {

    // orders series by descending position
    @Override
    public final int compare(SeriesField field1, SeriesField field2) {

        // parseInt throws on a null or non-numeric position; with field1 at 3 and field2 at 5 the
        // result is 5 - 3 = 2, so field2 sorts first.
        return Integer.parseInt(field2.getPosition()) - Integer.parseInt(field1.getPosition());
    }
}
