/*
 * Holds eight boolean flags as public fields, each read back unchanged through an is-prefixed
 * getter; nothing here sets or combines them. A flag that is never set stays false, Java's default
 * for a boolean field.
 */
package com.cyrino.liveline.espnapi;

public class Available {

    public boolean draw;
    public boolean forAgainst;
    public boolean multiSeries;
    public boolean nrr;
    public boolean pct;
    public boolean quotient;
    public boolean rpwr;
    public boolean tie;

    public boolean isDraw() { return draw; }
    public boolean isForAgainst() { return forAgainst; }
    public boolean isMultiSeries() { return multiSeries; }
    public boolean isNrr() { return nrr; }
    public boolean isPct() { return pct; }
    public boolean isQuotient() { return quotient; }
    public boolean isRpwr() { return rpwr; }
    public boolean isTie() { return tie; }
}
