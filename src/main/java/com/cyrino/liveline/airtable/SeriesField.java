/*
 * Holds one series entry's values, all as text, each read through a plain getter.
 */
package com.cyrino.liveline.airtable;

public class SeriesField {

    public String series;
    public String competitionId;
    public String seriesId;
    /**
     * SeriesPositionComparator parses this with Integer.parseInt, so sorting needs a decimal
     * integer here.
     */
    public String position;
    public String date;
    /**
     * TrendingSeries lists an entry only when this equals "true" exactly.
     */
    public String visibility;
    public String boundary;

    public String getSeries() {
        return series;
    }

    public String getCompetitionId() {
        return competitionId;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getPosition() {
        return position;
    }

    public String getDate() {
        return date;
    }

    public String getVisibility() {
        return visibility;
    }

    public String getBoundary() {
        return boundary;
    }

}
