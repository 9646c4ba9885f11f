/*
 * An html/type pair used as the elements of BallComment's main comment-text list.
 */
package com.cyrino.liveline.espnapi;

public class CommentTextItem {

    public String html;
    public String type;

    public String getHtml() {
        return html;
    }

    public String getType() {
        return type;
    }
}
