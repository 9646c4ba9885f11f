/*
 * An html string with its type label, the same shape as the comment text item types.
 */
package com.cyrino.liveline.espnapi;

public class DismissalComment {

    public String html;
    public String type;

    public String getHtml() {
        return html;
    }

    public String getType() {
        return type;
    }
}
