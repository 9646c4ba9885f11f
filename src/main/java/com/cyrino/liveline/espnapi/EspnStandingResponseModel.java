/*
 * Top-level pair of Content and Series; standings data is reached through getContent().
 */
package com.cyrino.liveline.espnapi;

public class EspnStandingResponseModel {

    public Content content;
    public Series series;

    public Content getContent() {
        return content;
    }

    public Series getSeries() {
        return series;
    }
}
