package com.cyrino.liveline.espnapi;

import java.util.Comparator;

public class Link_ {
    private String title;
    private String url;

    public Link_() {
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Sorts by title using String.compareTo, which is case-sensitive, so "Z" sorts before "a". A
     * null title on either side throws NullPointerException.
     */
    public static Comparator<Link_> comparator = new Comparator<Link_>() {
        public int compare(Link_ p1, Link_ p2) {

            return p1.title.compareTo(p2.title);
        }
    };
}
