/*
 * Pairs an html string with a type string, both returned unchanged by getters.
 */
package com.cyrino.liveline.espnapi;

public class Item {
    public String html;
    public String type;

    public Item() {
    }

    public String getHtml() {
        return html;
    }

    public String getType() {
        return type;
    }
}
