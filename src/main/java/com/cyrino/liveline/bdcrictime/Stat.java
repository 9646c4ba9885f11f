/*
 * Holds one player's statistics line, linked to its Team and Player. Counting values such as runs,
 * wickets, catches and balls are ints. Averages, strike and economy figures, overs, best figures
 * and the update stamp are Strings and stay unparsed. Each field has a matching getter, listed
 * alphabetically rather than in field order.
 */
package com.cyrino.liveline.bdcrictime;

public class Stat {

    /**
     * Unset int counts such as stumpings read 0, so a missing value looks like a real zero.
     */
    public int stumpings;
    public String average;
    public int notout;
    public int balls;
    public String bestinning;
    public int catches;
    public String strike;
    public String bestmatch;
    /**
     * Bruns and Bwickets are Strings while runs and wickets are ints; the two pairs are separate
     * fields with no link between them.
     */
    public String Bruns;
    public int run50;
    public int matches;
    public int wickets;
    public int run4;
    public int run100;
    public int highest;
    public int run6;
    public String Bwickets;
    public int wicket4i;
    public int maidens;
    public int innings;
    public int wicket10m;
    public String updated;
    public String econ;
    /**
     * team and player are nested objects and stay null when never set.
     */
    public Team team;
    public String overs;
    public Player player;
    public int wicket5i;
    public int runs;


    public String getAverage() {
        return average;
    }

    public int getBalls() {
        return balls;
    }

    public String getBestinning() {
        return bestinning;
    }

    public String getBestmatch() {
        return bestmatch;
    }

    public String getBruns() {
        return Bruns;
    }

    public String getBwickets() {
        return Bwickets;
    }

    public int getCatches() {
        return catches;
    }

    public String getEcon() {
        return econ;
    }

    public int getHighest() {
        return highest;
    }

    public int getInnings() {
        return innings;
    }

    public int getMaidens() {
        return maidens;
    }

    public int getMatches() {
        return matches;
    }

    public int getNotout() {
        return notout;
    }

    public String getOvers() {
        return overs;
    }

    public Player getPlayer() {
        return player;
    }

    public int getRun100() {
        return run100;
    }

    public int getRun4() {
        return run4;
    }

    public int getRun50() {
        return run50;
    }

    public int getRun6() {
        return run6;
    }

    public int getRuns() {
        return runs;
    }

    public String getStrike() {
        return strike;
    }

    public int getStumpings() {
        return stumpings;
    }

    public Team getTeam() {
        return team;
    }

    public String getUpdated() {
        return updated;
    }

    public int getWicket10m() {
        return wicket10m;
    }

    public int getWicket4i() {
        return wicket4i;
    }

    public int getWicket5i() {
        return wicket5i;
    }

    public int getWickets() {
        return wickets;
    }


}
