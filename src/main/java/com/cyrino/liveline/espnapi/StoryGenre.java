/*
 * Holds a genre's id, slug, title and an Object summary; getSummary needs a type check before use
 * as text.
 */
package com.cyrino.liveline.espnapi;

public class StoryGenre {
    public  int id;
    public  String slug;
    public  Object summary;
    public  String title;

    public int getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public Object getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }
}
