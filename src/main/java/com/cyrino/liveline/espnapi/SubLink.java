/*
 * Pairs a title with a url. Both fields are private, and the class has only getters and an empty
 * constructor, so they stay null unless set reflectively. The shared comparator orders lists of
 * links by title.
 */
package com.cyrino.liveline.espnapi;

import java.util.Comparator;

public class SubLink {
    private String title;
    private String url;

    /**
     * The fields keep their null defaults; no constructor argument fills them.
     */
    public SubLink() {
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
    public static Comparator<SubLink> comparator = new Comparator<SubLink>() {
        public int compare(SubLink p1, SubLink p2) {

            return p1.title.compareTo(p2.title);
        }
    };
}
