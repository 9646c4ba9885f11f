/*
 * Wraps a Player with isKeeper and isSubstitute stored as ints, not booleans, so any int value can
 * be stored in them.
 */
package com.cyrino.liveline.espnapi;

public class DismissalFielder {

    public int isKeeper;
    public int isSubstitute;
    public Player player;

    public int getIsKeeper() {
        return isKeeper;
    }

    public int getIsSubstitute() {
        return isSubstitute;
    }

    public Player getPlayer() {
        return player;
    }
}
