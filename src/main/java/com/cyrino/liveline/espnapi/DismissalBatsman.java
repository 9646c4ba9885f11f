/*
 * Describes a player profile: several name forms, batting and bowling style lists in short and
 * long forms, playing roles, birth and death values, an Images value and two ids. Fields are
 * public and getters return them directly, including the ArrayList fields, so a caller that edits
 * a returned list also changes this object. DismissalBowler declares exactly the same fields and
 * getters, but the two share no supertype, so one cannot be passed where the other is expected.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class DismissalBatsman {

    public String battingName;
    public ArrayList<String> battingStyles;
    public ArrayList<String> bowlingStyles;
    public int countryTeamId;
    public DateOfBirth dateOfBirth;
    /**
     * dateOfDeath is Object while dateOfBirth has its own DateOfBirth type, so the two are handled
     * differently; an unset value is null.
     */
    public Object dateOfDeath;
    public String fieldingName;
    public String gender;
    /**
     * id and objectId are separate ints, each defaulting to 0 when unset, which cannot be told
     * apart from a real 0.
     */
    public int id;
    public Images image;
    public String indexName;
    public ArrayList<String> longBattingStyles;
    public ArrayList<String> longBowlingStyles;
    public String longName;
    public String mobileName;
    public String name;
    public int objectId;
    public String playingRole;
    public String playingRoleType;
    public ArrayList<String> playingRoles;
    public String slug;

    public String getBattingName() {
        return battingName;
    }

    public ArrayList<String> getBattingStyles() {
        return battingStyles;
    }

    public ArrayList<String> getBowlingStyles() {
        return bowlingStyles;
    }

    public int getCountryTeamId() {
        return countryTeamId;
    }

    public DateOfBirth getDateOfBirth() {
        return dateOfBirth;
    }

    public Object getDateOfDeath() {
        return dateOfDeath;
    }

    public String getFieldingName() {
        return fieldingName;
    }

    public String getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public Images getImage() {
        return image;
    }

    public String getIndexName() {
        return indexName;
    }

    public ArrayList<String> getLongBattingStyles() {
        return longBattingStyles;
    }

    public ArrayList<String> getLongBowlingStyles() {
        return longBowlingStyles;
    }

    public String getLongName() {
        return longName;
    }

    public String getMobileName() {
        return mobileName;
    }

    public String getName() {
        return name;
    }

    public int getObjectId() {
        return objectId;
    }

    public String getPlayingRole() {
        return playingRole;
    }

    public String getPlayingRoleType() {
        return playingRoleType;
    }

    public ArrayList<String> getPlayingRoles() {
        return playingRoles;
    }

    public String getSlug() {
        return slug;
    }
}
