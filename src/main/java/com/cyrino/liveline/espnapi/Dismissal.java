/*
 * Four string fields read through getters; odds is kept as text, so any numeric use needs parsing
 * by the caller.
 */
package com.cyrino.liveline.espnapi;

public class Dismissal {

    public String name;
    public String odds;
    public String type;
    public String url;

    public String getName() {
        return name;
    }

    public String getOdds() {
        return odds;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
