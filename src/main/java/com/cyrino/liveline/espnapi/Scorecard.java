/*
 * Wraps the innings list; getInnings returns that same ArrayList, or null if never set.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class Scorecard {
    public  ArrayList<Inning> innings;

    public ArrayList<Inning> getInnings() {
        return innings;
    }
}
