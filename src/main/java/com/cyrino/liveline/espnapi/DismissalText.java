package com.cyrino.liveline.espnapi;

import e7.b_2;

/**
 * short and long are Java keywords and cannot be field names, so the fields are named myshort and
 * mylong and each is annotated with the keyword.
 */
public class DismissalText {

    public String commentary;
    @b_2("short")
    public String myshort;
    @b_2("long")
    public String mylong;

    public String getCommentary() {
        return commentary;
    }

    public String getMylong() {
        return mylong;
    }

    public String getMyshort() {
        return myshort;
    }
}
