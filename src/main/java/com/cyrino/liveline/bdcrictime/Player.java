/*
 * Holds one player's profile as public fields, each with a getter: names, styles, birth details,
 * image links and a rating. Most values are kept as text. pid, recent_match and recent_appearance
 * are ints and the rating is a double, so these read as 0 when never set, which cannot be told
 * apart from a real zero. Nothing is parsed or checked here.
 */
package com.cyrino.liveline.bdcrictime;

public class Player {
    public String first_name;
    public String short_name;
    public String last_name;
    public double fantasy_player_rating;
    public String batting_style;
    public int pid;
    public String middle_name;
    /**
     * The birth date stays a plain string; no date format is enforced here.
     */
    public String birthdate;
    public String birthplace;
    public String thumb_url;
    public String country;
    public String title;
    public int recent_match;
    public String playing_role;
    public String fielding_position;
    public String logo_url;
    public String bowling_style;
    public int recent_appearance;
    public String nationality;
    /**
     * Declared as Object, so its concrete type depends on whatever fills it, and callers must
     * check it before casting.
     */
    public Object primary_team;

    public String getFirst_name() {
        return first_name;
    }

    public String getShort_name() {
        return short_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public double getFantasy_player_rating() {
        return fantasy_player_rating;
    }

    public String getBatting_style() {
        return batting_style;
    }

    public int getPid() {
        return pid;
    }

    public String getMiddle_name() {
        return middle_name;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getBirthplace() {
        return birthplace;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public String getCountry() {
        return country;
    }

    public String getTitle() {
        return title;
    }

    public int getRecent_match() {
        return recent_match;
    }

    public String getPlaying_role() {
        return playing_role;
    }

    public String getFielding_position() {
        return fielding_position;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public String getBowling_style() {
        return bowling_style;
    }

    public int getRecent_appearance() {
        return recent_appearance;
    }

    public String getNationality() {
        return nationality;
    }

    public Object getPrimary_team() {
        return primary_team;
    }
}
