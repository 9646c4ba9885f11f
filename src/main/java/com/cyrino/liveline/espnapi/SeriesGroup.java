/*
 * Holds one Series plus a list of Series under seasons; with no getters, callers read the public
 * fields.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class SeriesGroup {
    public  ArrayList<Series> seasons;
    public  Series series;

}
