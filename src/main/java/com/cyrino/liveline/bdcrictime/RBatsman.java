package com.cyrino.liveline.bdcrictime;

import java.util.ArrayList;

/**
 * Three ranking lists by format. Ranks reuses this type for batsmen, bowlers, all-rounders and
 * teams.
 */
public class RBatsman {
    public ArrayList<Odi> odis;
    public ArrayList<Odi> t20s;
    public ArrayList<Odi> tests;

    public ArrayList<Odi> getOdis() {
        return odis;
    }

    public ArrayList<Odi> getT20s() {
        return t20s;
    }

    public ArrayList<Odi> getTests() {
        return tests;
    }
}
