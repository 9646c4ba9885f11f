package com.cyrino.liveline.espnapi;

/**
 * Reply of the series home page.
 */
public class TopBBResponseModel {
    public TopBBContent content;

    public TopBBContent getContent() {
        return content;
    }
}
