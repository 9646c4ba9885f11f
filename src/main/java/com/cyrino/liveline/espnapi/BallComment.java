/*
 * Extends the Ball field set with comment data: three lists of html/type text items, raw video and
 * event lists, dismissal values, a nested Over and a title. Every getter returns its field
 * directly, so a list handed out is the object's own instance and changes made through it show up
 * in later reads. Unset object fields stay null, so callers null-check a list before iterating it.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class BallComment {

    public int ballNumber;
    public Object ballsActual;
    public Object ballsUnique;
    public int batsmanPlayerId;
    public int batsmanRuns;
    public int bowlerPlayerId;
    /**
     * Each of the three comment lists has its own element type, though CommentPostTextItem,
     * CommentPreTextItem and CommentTextItem all carry only an html and a type string.
     */
    public ArrayList<CommentPostTextItem> commentPostTextItems;
    public ArrayList<CommentPreTextItem> commentPreTextItems;
    public ArrayList<CommentTextItem> commentTextItems;
    /**
     * Elements are plain Object, so their structure is set by whatever fills the list, not by this
     * class.
     */
    public ArrayList<Object> commentVideos;
    /**
     * dismissalText is Object here even though this package has a DismissalText type with
     * commentary, short and long strings, so a caller must check and cast before using it that
     * way.
     */
    public Object dismissalText;
    public Object dismissalType;
    public ArrayList<Object> events;
    public Over over;
    public boolean isFour;
    public boolean isSix;
    public boolean isWicket;
    public int byes;
    public int inningNumber;
    public int legbyes;
    public int noballs;
    public int id;
    public int overNumber;
    public double oversActual;
    public double oversUnique;
    public String timestamp;
    public int totalInningRuns;
    public int totalRuns;
    public int wides;
    public int _uid;
    public String title;

    public int getBallNumber() { return ballNumber; }
    public Object getBallsActual() { return ballsActual; }
    public Object getBallsUnique() { return ballsUnique; }
    public int getBatsmanPlayerId() { return batsmanPlayerId; }
    public int getBatsmanRuns() { return batsmanRuns; }
    public int getBowlerPlayerId() { return bowlerPlayerId; }
    public ArrayList<CommentPostTextItem> getCommentPostTextItems() { return commentPostTextItems; }
    public ArrayList<CommentPreTextItem> getCommentPreTextItems() { return commentPreTextItems; }
    public ArrayList<CommentTextItem> getCommentTextItems() { return commentTextItems; }
    public ArrayList<Object> getCommentVideos() { return commentVideos; }
    public Object getDismissalText() { return dismissalText; }
    public Object getDismissalType() { return dismissalType; }
    public int getByes() { return byes; }
    public ArrayList<Object> getEvents() { return events; }
    public int getId() { return id; }
    public boolean isFour() { return isFour; }
    public boolean isSix() { return isSix; }
    public boolean isWicket() { return isWicket; }
    public int getInningNumber() { return inningNumber; }
    public int getLegbyes() { return legbyes; }
    public int getNoballs() { return noballs; }
    public Over getOver() { return over; }
    public int getOverNumber() { return overNumber; }
    public double getOversActual() { return oversActual; }
    public double getOversUnique() { return oversUnique; }
    public String getTimestamp() { return timestamp; }
    public String getTitle() { return title; }
    public int getTotalInningRuns() { return totalInningRuns; }
    public int getTotalRuns() { return totalRuns; }
    public int getWides() { return wides; }
    public int get_uid() { return _uid; }
}
