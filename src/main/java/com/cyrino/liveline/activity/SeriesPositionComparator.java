package com.cyrino.liveline.activity;

import com.cyrino.liveline.airtable.SeriesField;

import java.util.Comparator;

public final class SeriesPositionComparator implements Comparator {

    // orders series by descending position
    @Override
    public final int compare(Object object1, Object object2) {

        // Sorts in descending order. Both positions must be integer strings, or parseInt throws
        // NumberFormatException.
        return Integer.parseInt(((SeriesField)object2).getPosition()) - Integer.parseInt(((SeriesField)object1).getPosition());
    }
}
