/*
 * Holds one statistics row as public fields with a getter per field that returns it unchanged,
 * plus a nested Player. Several pairs look alike, such as average and avg, sr and strikerate,
 * innings and in, notouts and no, but the class never fills one from the other, so a reader must
 * use whichever field is actually set. Unset numbers read 0 or 0.0 and unset Strings null, which a
 * caller cannot tell from a real zero.
 */
package com.cyrino.liveline.espnapi;

public class Stat {
    public  double average;
    public  double avg;
    public  int balls;
    /**
     * bbi, bbm and hs are Strings, not numbers, so they are not parsed here and need their own
     * handling before arithmetic or comparison.
     */
    public  String bbi;
    public  String bbm;
    public  int bl;
    public  double bwe;
    public  int cl;
    public  int conceded;
    public  int ct;
    public  double economy;
    public  int fo;
    public  int ft;
    public  int fw;
    public  int fwk;
    public  int hn;
    public  String hs;
    /**
     * in is a legal Java identifier, not a keyword, so the field and getIn compile as written.
     */
    public  int in;
    public  int innings;
    public  int matches;
    public  int mt;
    public  int no;
    public  int notouts;
    public  Player player;
    public  int rn;
    public  int runs;
    public  int si;
    public  double sr;
    public  int st;
    public  double strikerate;
    public  int tw;
    /**
     * A String that is stored only; nothing in this class branches on it.
     */
    public  String type;
    public  int wickets;
    public  int wk;

    public double getAverage() {
        return average;
    }

    public double getAvg() {
        return avg;
    }

    public int getBalls() {
        return balls;
    }

    public String getBbi() {
        return bbi;
    }

    public String getBbm() {
        return bbm;
    }

    public int getBl() {
        return bl;
    }

    public double getBwe() {
        return bwe;
    }

    public int getCl() {
        return cl;
    }

    public int getConceded() {
        return conceded;
    }

    public int getCt() {
        return ct;
    }

    public double getEconomy() {
        return economy;
    }

    public int getFo() {
        return fo;
    }

    public int getFt() {
        return ft;
    }

    public int getFw() {
        return fw;
    }

    public int getFwk() {
        return fwk;
    }

    public int getHn() {
        return hn;
    }

    public String getHs() {
        return hs;
    }

    public int getIn() {
        return in;
    }

    public int getInnings() {
        return innings;
    }

    public int getMatches() {
        return matches;
    }

    public int getMt() {
        return mt;
    }

    public int getNo() {
        return no;
    }

    public int getNotouts() {
        return notouts;
    }

    public Player getPlayer() {
        return player;
    }

    public int getRn() {
        return rn;
    }

    public int getRuns() {
        return runs;
    }

    public int getSi() {
        return si;
    }

    public double getSr() {
        return sr;
    }

    public int getSt() {
        return st;
    }

    public double getStrikerate() {
        return strikerate;
    }

    public int getTw() {
        return tw;
    }

    public String getType() {
        return type;
    }

    public int getWickets() {
        return wickets;
    }

    public int getWk() {
        return wk;
    }
}
