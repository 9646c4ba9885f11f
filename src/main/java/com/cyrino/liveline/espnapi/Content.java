/*
 * Holds one StandingsSeriesGroup and one Standings; EspnStandingResponseModel reaches both through
 * its content field.
 */
package com.cyrino.liveline.espnapi;

public class Content {

    public StandingsSeriesGroup standingSeriesGroups;
    public Standings standings;

    public StandingsSeriesGroup getStandingSeriesGroups() {
        return standingSeriesGroups;
    }

    public Standings getStandings() {
        return standings;
    }
}
