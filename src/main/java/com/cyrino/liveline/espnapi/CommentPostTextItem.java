/*
 * One html string tagged by a type string; element of BallComment's post-text list.
 */
package com.cyrino.liveline.espnapi;

public class CommentPostTextItem {

    public String html;
    public String type;

    public String getHtml() {
        return html;
    }

    public String getType() {
        return type;
    }
}
