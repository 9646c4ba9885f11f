/*
 * A second team shape using name, short_name, team_id and country_iso where Team uses title, abbr,
 * tid and country; the two classes are unrelated types.
 */
package com.cyrino.liveline.bdcrictime;

public class Team2 {
    public String name;
    public String short_name;
    public String type;
    public int team_id;
    public String logo_url;
    public String country_iso;

    public String getName() {
        return name;
    }

    public String getShort_name() {
        return short_name;
    }

    public String getType() {
        return type;
    }

    public int getTeam_id() {
        return team_id;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public String getCountry_iso() {
        return country_iso;
    }
}
