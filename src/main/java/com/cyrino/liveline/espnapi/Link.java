/*
 * Holds a titled link with a code and nested SubLinks; links starts as an empty list returned by
 * reference, and nothing here assigns the other fields.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class Link {
    private String title;
    private String url;
    private String code;
    private ArrayList<SubLink> links = new ArrayList<SubLink>();

    public Link() {
    }

    public String getCode() {
        return code;
    }

    public ArrayList<SubLink> getLinks() {
        return links;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
