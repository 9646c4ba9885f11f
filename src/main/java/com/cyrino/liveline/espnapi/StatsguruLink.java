/*
 * Pairs a title with a url String, both returned as stored and null when unset.
 */
package com.cyrino.liveline.espnapi;

public class StatsguruLink {
    public  String title;
    public  String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
