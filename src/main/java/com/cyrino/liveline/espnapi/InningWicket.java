/*
 * Describes one wicket entry with the same fields as InningBatsman: runs, balls, boundaries,
 * strike rate, dismissal details, player and fall-of-wicket data. The one type difference is
 * currentType, held as Object rather than int. Being a separate class, its lists cannot be sorted
 * with the comparators declared in InningBatsman.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class InningWicket {
    public int ballBatsmanRuns;
    public double ballOversActual;
    public int ballTotalRuns;
    public String battedType;
    /**
     * Because currentType is Object here, callers comparing it with InningBatsman.currentType must
     * check its runtime type and unbox it first.
     */
    public Object currentType;
    public DismissalBatsman dismissalBatsman;
    public DismissalBowler dismissalBowler;
    /**
     * dismissalComment, dismissalFielders and videos are null until assigned and are returned by
     * reference, so edits through a getter change this object.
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
     * isOut is stored independently of dismissalType.
     */
    public boolean isOut;
    public Player player;
    /**
     * The fow fields repeat those of InningFallOfWicket; nothing in this class keeps the two in
     * step.
     */
    public int fowOrder;
    public String playerRoleType;
    public int fowRuns;
    public int fowWicketNum;
    public int fowOverNumber;
    public double fowOvers;
    public Object minutes;
    public Object fowBalls;
    public ArrayList<Object> videos;

    public InningWicket() {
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

    public Object getCurrentType() {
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
}
