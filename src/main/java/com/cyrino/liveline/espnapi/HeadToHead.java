/*
 * Holds only a public list of Match entries with no getter, so callers read the field directly.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class HeadToHead {

    public ArrayList<Match> matches;
}
