/*
 * Immutable row value: all five fields are final and set only by the constructor, and each getter
 * returns its field exactly as passed.
 */
package com.cyrino.liveline.models;

/**
 * One leaderboard row or stat card: an image URL, a player's or team's name, a third value (the
 * matches count in a leaderboard, the category label on a card) and the figure, with the
 * competition it belongs to.
 */
public class StatModel {
    private final String image;
    private final String playerName;
    /**
     * Held as text, since the same slot carries either a count or a label.
     */
    private final String matches;
    private final String stat;
    /**
     * The only numeric field; every other value is kept as the string passed in, with no parsing.
     */
    private final int cid;

    public StatModel(String image, String playerName, String matches, String stat, int cid) {
        this.image = image;
        this.playerName = playerName;
        this.matches = matches;
        this.stat = stat;
        this.cid = cid;
    }

    public String getImage() {
        return image;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getMatches() {
        return matches;
    }

    public String getStat() {
        return stat;
    }

    public int getCid() {
        return cid;
    }
}
