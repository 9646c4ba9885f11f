/*
 * Immutable news value: every kept field is final and set once in the constructor, and the getters
 * return the fields as given.
 */
package com.cyrino.liveline.models;

import java.util.Comparator;

/** One news item of the feeds: title, relative date, cover image and the article page as HTML. */
public class NewsModel {

    /** Newest first; items without a time go last. */
    public static final Comparator<NewsModel> comparator =
            Comparator.comparing((NewsModel n) -> n.millis, Comparator.nullsLast(Comparator.reverseOrder()));

    private final String title;
    private final String pubD;
    private final String img;
    /**
     * A boxed Long, so an item can carry no time at all; the comparator depends on that null case.
     */
    private final Long millis;
    private final String link;

    /**
     * Nothing checks the arguments, so any of them may be null and will be returned by its getter
     * as null.
     */
    public NewsModel(String title, String description, String pubD, String img, Long millis, String link) {
        this.title = title;
        this.pubD = pubD;
        this.img = img;
        this.millis = millis;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getPubD() {
        return pubD;
    }

    public String getImg() {
        return img;
    }

    /** The article's HTML, which the click listeners pass on as "webUrl". */
    public String getLink() {
        return link;
    }
}
