/*
 * Holds a match's id, objectId, scribeId and slug plus its series' id, objectId and slug in public
 * fields with pass-through getters; unset ints read 0 and unset strings null.
 */
package com.cyrino.liveline.espnapi;

public class MatchMeta {
    public int id;

    public int objectId;

    public int scribeId;

    public int seriesId;

    public int seriesObjectId;

    public String seriesSlug;

    public String slug;

    public int getId() {
        return id;
    }

    public int getObjectId() {
        return objectId;
    }

    public int getScribeId() {
        return scribeId;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public int getSeriesObjectId() {
        return seriesObjectId;
    }

    public String getSeriesSlug() {
        return seriesSlug;
    }

    public String getSlug() {
        return slug;
    }
}
