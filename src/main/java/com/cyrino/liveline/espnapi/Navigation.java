/*
 * Holds a private list of Link records that starts empty and has no setter, so getLinks() does not
 * return null and callers fill it through the returned list.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class Navigation {
    private ArrayList<Link> links = new ArrayList<>();

    public ArrayList<Link> getLinks() {
        return links;
    }
}
