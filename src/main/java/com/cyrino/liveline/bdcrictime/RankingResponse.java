/*
 * Wraps the Ranks object, which getRanks returns as is.
 */
package com.cyrino.liveline.bdcrictime;

public class RankingResponse {
    public Ranks ranks;

    public Ranks getRanks() {
        return ranks;
    }
}
