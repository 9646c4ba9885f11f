/*
 * Groups three comment lists, of which only ballComments is typed while the other two hold Object
 * elements. The getters return the list references themselves, so changes made through them alter
 * this holder.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class RecentBallCommentary {
    public  ArrayList<BallComment> ballComments;
    public  ArrayList<Object> preComments;
    public  ArrayList<Object> superOverBallComments;

    public ArrayList<BallComment> getBallComments() {
        return ballComments;
    }

    public ArrayList<Object> getPreComments() {
        return preComments;
    }

    public ArrayList<Object> getSuperOverBallComments() {
        return superOverBallComments;
    }
}
