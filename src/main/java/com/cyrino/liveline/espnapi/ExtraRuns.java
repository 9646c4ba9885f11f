/*
 * Five int counts plus a penalty kept as a String; total is stored, not summed from byes, legbyes,
 * noballs and wides, so it need not match them.
 */
package com.cyrino.liveline.espnapi;

public class ExtraRuns {

    public int byes;
    public int legbyes;
    public int noballs;
    public String penalty;
    public int total;
    public int wides;

    public int getByes() { return byes; }
    public int getLegbyes() { return legbyes; }
    public int getNoballs() { return noballs; }
    public String getPenalty() { return penalty; }
    public int getTotal() { return total; }
    public int getWides() { return wides; }
}
