/*
 * The same html/type pair, used as the element type of BallComment's pre-text list.
 */
package com.cyrino.liveline.espnapi;

public class CommentPreTextItem {

    public String html;
    public String type;

    public String getHtml() {
        return html;
    }

    public String getType() {
        return type;
    }
}
