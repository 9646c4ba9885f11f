/*
 * Plain record for one entry of a team list, with public fields and getters that return them
 * unchanged.
 */
package com.cyrino.liveline.espnapi;

/**
 * Wraps a Player with a role type and two flags. note is typed Object and needs a type check
 * before a cast.
 */
public class TeamPlayerEntry {
    public Object note;

    /**
     * Null when unset, so a caller reading player details must check it first.
     */
    public Player player;

    /**
     * Plain text with no validation; it reads null when unset.
     */
    public String playerRoleType;

    /**
     * isOverseas and isWithdrawn read false when unset.
     */
    public boolean isOverseas;

    public boolean isWithdrawn;

    public Object getNote() {
        return note;
    }

    public Player getPlayer() {
        return player;
    }

    public String getPlayerRoleType() {
        return playerRoleType;
    }

    /**
     * Named after the field, as with isWithdrawn, so the getter and the field share the same name.
     */
    public boolean isOverseas() {
        return isOverseas;
    }

    public boolean isWithdrawn() {
        return isWithdrawn;
    }
}
