/*
 * Holds a single type string, null until assigned, read through getType().
 */
package com.cyrino.liveline.espnapi;

public class Origin {
    public String type;

    public String getType() {
        return type;
    }
}
