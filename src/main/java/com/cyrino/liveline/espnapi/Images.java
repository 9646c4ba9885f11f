/*
 * Holds the properties of one image as public fields with matching getters; every getter returns
 * its field unchanged, and a field left unset reads as null, 0 or 0.0.
 */
package com.cyrino.liveline.espnapi;

public class Images {

    public int id;
    public int objectId;
    public String url;
    /**
     * photographer and peerUrls are typed Object, so a caller must check the runtime type and cast
     * before using their contents.
     */
    public Object photographer;
    public String slug;
    public String credit;
    public String caption;
    public String longCaption;
    public double width;
    public double height;
    public Object peerUrls;

    public Images() {
    }

    public String getCaption() {
        return caption;
    }

    public String getCredit() {
        return credit;
    }

    public double getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public String getLongCaption() {
        return longCaption;
    }

    public int getObjectId() {
        return objectId;
    }

    public Object getPeerUrls() {
        return peerUrls;
    }

    public Object getPhotographer() {
        return photographer;
    }

    public String getSlug() {
        return slug;
    }

    public String getUrl() {
        return url;
    }

    public double getWidth() {
        return width;
    }
}
