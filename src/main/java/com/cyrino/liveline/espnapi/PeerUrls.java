/*
 * Holds three strings under the uppercase names FILM, SQUARE and WIDE; bean introspection keeps
 * getFILM() as FILM because its first two letters are capitals.
 */
package com.cyrino.liveline.espnapi;

public class PeerUrls {
    public String FILM;

    public String SQUARE;

    public String WIDE;

    public String getFILM() {
        return FILM;
    }

    public String getSQUARE() {
        return SQUARE;
    }

    public String getWIDE() {
        return WIDE;
    }
}
