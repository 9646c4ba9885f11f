/*
 * Summarises live play: recent balls, batters and bowlers, and text for the last batter,
 * partnership, fall of wickets and reviews. Fields are public and the getters return them as
 * stored.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class LiveSummary {
   public String lastBatText;
   /**
    * These list fields are null until assigned and are returned by reference.
    */
   public ArrayList<RecentBall> recentBalls;
   public ArrayList<Bowler> bowlers;
   public String reviewsShortText;
   public ArrayList<Batsman> batsmen;
   public String partnershipText;
   public String reviewsText;
   public String fowText;

    public LiveSummary() {
    }

    public ArrayList<Batsman> getBatsmen() {
        return batsmen;
    }

    public ArrayList<Bowler> getBowlers() {
        return bowlers;
    }

    public String getFowText() {
        return fowText;
    }

    public String getLastBatText() {
        return lastBatText;
    }

    public String getPartnershipText() {
        return partnershipText;
    }

    public ArrayList<RecentBall> getRecentBalls() {
        return recentBalls;
    }

    public String getReviewsShortText() {
        return reviewsShortText;
    }

    public String getReviewsText() {
        return reviewsText;
    }
}
