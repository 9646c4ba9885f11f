/*
 * Records one batter's innings: runs, balls, boundaries, strike rate, out status, dismissal
 * details, the player and fall-of-wicket data. All fields are public and the getters return them
 * unchanged, so lists come back by reference. Two static comparators sort batters, one by
 * fall-of-wicket order and one by runs scored.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;
import java.util.Comparator;

public class InningBatsman {
    public int ballBatsmanRuns;
    public double ballOversActual;
    public int ballTotalRuns;
    public String battedType;
    public int currentType;
    public DismissalBatsman dismissalBatsman;
    public DismissalBowler dismissalBowler;
    /**
     * Like the other reference fields, these lists are null until assigned, so callers should
     * check before iterating.
     */
    public ArrayList<DismissalComment> dismissalComment;
    public ArrayList<DismissalFielder> dismissalFielders;
    public DismissalText dismissalText;
    public int dismissalType;
    public int fours;
    public int sixes;
    public int runs;
    public int balls;
    public double strikerate;
    /**
     * isOut is a plain stored flag; it is not derived from dismissalType or the dismissal objects.
     */
    public boolean isOut;
    public Player player;
    public int fowOrder;
    public String playerRoleType;
    public int fowRuns;
    public int fowWicketNum;
    public int fowOverNumber;
    public double fowOvers;
    public Object minutes;
    public Object fowBalls;
    public ArrayList<Object> videos;

    public InningBatsman() {
    }

    public int getBallBatsmanRuns() {
        return ballBatsmanRuns;
    }

    public double getBallOversActual() {
        return ballOversActual;
    }

    public int getBallTotalRuns() {
        return ballTotalRuns;
    }

    public int getBalls() {
        return balls;
    }

    public String getBattedType() {
        return battedType;
    }

    public int getCurrentType() {
        return currentType;
    }

    public DismissalBatsman getDismissalBatsman() {
        return dismissalBatsman;
    }

    public DismissalBowler getDismissalBowler() {
        return dismissalBowler;
    }

    public ArrayList<DismissalComment> getDismissalComment() {
        return dismissalComment;
    }

    public ArrayList<DismissalFielder> getDismissalFielders() {
        return dismissalFielders;
    }

    public DismissalText getDismissalText() {
        return dismissalText;
    }

    public int getDismissalType() {
        return dismissalType;
    }

    public int getFours() {
        return fours;
    }

    public Object getFowBalls() {
        return fowBalls;
    }

    public int getFowOrder() {
        return fowOrder;
    }

    public int getFowOverNumber() {
        return fowOverNumber;
    }

    public double getFowOvers() {
        return fowOvers;
    }

    public int getFowRuns() {
        return fowRuns;
    }

    public int getFowWicketNum() {
        return fowWicketNum;
    }

    public Object getMinutes() {
        return minutes;
    }

    public Player getPlayer() {
        return player;
    }

    public String getPlayerRoleType() {
        return playerRoleType;
    }

    public int getRuns() {
        return runs;
    }

    public int getSixes() {
        return sixes;
    }

    public double getStrikerate() {
        return strikerate;
    }

    public ArrayList<Object> getVideos() {
        return videos;
    }

    public boolean isOut() {
        return isOut;
    }

    /**
     * Orders batters by fowOrder ascending: orders 2 and 5 give 2 - 5 = -3, so order 2 sorts
     * first. Entries left at the default 0 sort ahead of every positive order.
     */
    public static Comparator<InningBatsman> wicketComparator = new Comparator<InningBatsman>() {
        public int compare(InningBatsman p1, InningBatsman p2) {

            return p1.getFowOrder() - p2.getFowOrder();
        }
    };

    /**
     * Orders batters by runs, highest first: 12 and 48 give 48 - 12 = 36, so the 48 moves ahead.
     * Ties return 0 and keep their relative order under a stable sort such as List.sort.
     */
    public static Comparator<InningBatsman> bestCompare = new Comparator<InningBatsman>() {
        public int compare(InningBatsman p1, InningBatsman p2) {

            return p2.getRuns() - p1.getRuns();
        }
    };


}
