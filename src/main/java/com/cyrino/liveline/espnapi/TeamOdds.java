/*
 * Pairs odds and url, both Strings kept unparsed and null when unset.
 */
package com.cyrino.liveline.espnapi;

public class TeamOdds {
    public String odds;
    public String url;

    public String getOdds() {
        return odds;
    }

    public String getUrl() {
        return url;
    }
}
