/*
 * Aggregates one innings: its number, the per-batter, per-bowler, over, partnership, wicket and
 * fall-of-wicket lists, and totals such as runs, wickets, extras, lead and target. State lives in
 * public fields that the getters return as is, so lists are shared by reference and changes made
 * through a getter's result alter this object. Two static comparators order InningBowler entries
 * and can be used to sort the inningBowlers list.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;
import java.util.Comparator;

public class Inning {
    public int inningNumber;
    /**
     * Each list field starts null, so callers must check for null before iterating.
     */
    public ArrayList<InningBatsman> inningBatsmen;
    public ArrayList<InningBowler> inningBowlers;
    public ArrayList<InningFallOfWicket> inningFallOfWickets;
    public ArrayList<InningOver> inningOvers;
    public ArrayList<InningPartnership> inningPartnerships;
    public ArrayList<InningWicket> inningWickets;
    public int balls;
    public double ballsPerOver;
    public int byes;
    public Object event;
    public int extras;
    public boolean isBatted;
    public int lead;
    public int legbyes;
    public Object minutes;
    public int noballs;
    public double overs;
    public double penalties;
    public int runs;
    public TeamProfile team;
    public int target;
    public int wickets;
    public int wides;
    public double totalOvers;
    public int totalBalls;

    public Inning() {
    }

    public int getBalls() {
        return balls;
    }

    public double getBallsPerOver() {
        return ballsPerOver;
    }

    public int getByes() {
        return byes;
    }

    public Object getEvent() {
        return event;
    }

    public int getExtras() {
        return extras;
    }

    public ArrayList<InningBatsman> getInningBatsmen() {
        return inningBatsmen;
    }

    public ArrayList<InningBowler> getInningBowlers() {
        return inningBowlers;
    }

    public ArrayList<InningFallOfWicket> getInningFallOfWickets() {
        return inningFallOfWickets;
    }

    public int getInningNumber() {
        return inningNumber;
    }

    public ArrayList<InningOver> getInningOvers() {
        return inningOvers;
    }

    public ArrayList<InningPartnership> getInningPartnerships() {
        return inningPartnerships;
    }

    public ArrayList<InningWicket> getInningWickets() {
        return inningWickets;
    }

    public int getLead() {
        return lead;
    }

    public int getLegbyes() {
        return legbyes;
    }

    public Object getMinutes() {
        return minutes;
    }

    public int getNoballs() {
        return noballs;
    }

    public double getOvers() {
        return overs;
    }

    public double getPenalties() {
        return penalties;
    }

    public int getRuns() {
        return runs;
    }

    public int getTarget() {
        return target;
    }

    public TeamProfile getTeam() {
        return team;
    }

    public int getTotalBalls() {
        return totalBalls;
    }

    public double getTotalOvers() {
        return totalOvers;
    }

    public int getWickets() {
        return wickets;
    }

    public int getWides() {
        return wides;
    }

    public boolean isBatted() {
        return isBatted;
    }


    /**
     * Sorts bowlers by wickets, most first: for 3 and 1 wickets it returns 1 - 3 = -2, putting the
     * 3-wicket bowler ahead; equal counts return 0. Both arguments are dereferenced, so a null
     * element throws NullPointerException.
     */
    public static Comparator<InningBowler> wicketsCompare = new Comparator<InningBowler>() {
        public int compare(InningBowler p1, InningBowler p2) {

            return p2.getWickets() - p1.getWickets();
        }
    };

    /**
     * Sorts bowlers by runs conceded, fewest first: 20 versus 35 gives -15, so 20 leads. Because
     * List.sort is stable, sorting with this and then with wicketsCompare ranks by wickets, with
     * cheaper bowlers first among ties.
     */
    public static Comparator<InningBowler> runsCompare = new Comparator<InningBowler>() {
        public int compare(InningBowler p1, InningBowler p2) {

            return p1.getConceded() - p2.getConceded();
        }
    };


}
