/*
 * Holds one team's details: an int tid, plus title, alternate name, logo and thumb links, country,
 * sex, type and abbreviation as text, each with a getter.
 */
package com.cyrino.liveline.bdcrictime;

public class Team {
    /**
     * tid is an int, so an id that was never set reads as 0.
     */
    public int tid;
    public String title;
    public String logo_url;
    public String country;
    public String sex;
    public String type;
    public String alt_name;
    public String thumb_url;
    public String abbr;


    public int getTid() {
        return tid;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public String getCountry() {
        return country;
    }

    public String getSex() {
        return sex;
    }

    public String getType() {
        return type;
    }

    public String getAlt_name() {
        return alt_name;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public String getAbbr() {
        return abbr;
    }
}
