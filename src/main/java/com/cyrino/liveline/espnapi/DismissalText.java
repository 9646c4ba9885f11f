/*
 * Holds three strings; Gson's SerializedName maps the JSON keys short and long, which are Java
 * keywords and cannot be field names, onto myshort and mylong.
 */
package com.cyrino.liveline.espnapi;

import com.google.gson.annotations.SerializedName;

public class DismissalText {

    public String commentary;
    @SerializedName("short")
    public String myshort;
    @SerializedName("long")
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
