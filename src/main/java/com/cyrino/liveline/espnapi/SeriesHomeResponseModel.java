/*
 * Wraps a single SeriesHomeContent; getContent returns null when none was set.
 */
package com.cyrino.liveline.espnapi;

/**
 * Reply of the series home page.
 */
public class SeriesHomeResponseModel {
    public SeriesHomeContent content;

    public SeriesHomeContent getContent() {
        return content;
    }
}
