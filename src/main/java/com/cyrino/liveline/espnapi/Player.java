/*
 * Holds one player's profile in public fields with getters that return each field unchanged; the
 * nested Country, DateOfBirth and Images records stay null until assigned. Several names sit side
 * by side, such as battingName, fieldingName, fullName, indexName, longName, name and mobileName,
 * and no rule here picks one, so display code has to choose and fall back when one is null.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

/**
 * Player record with a Country field. Unlike PartnershipFirstBatter and PartnershipSecondBatter,
 * bowlingStyles and playingRoles here are ArrayList<Object>, so each element needs a type check
 * before it is used as a string.
 */
public class Player {

    public String battingName;

    /**
     * battingStyles and longBattingStyles are separate lists, so nothing here keeps them the same
     * length or order; the same holds for the bowling pair.
     */
    public ArrayList<String> battingStyles;

    public ArrayList<Object> bowlingStyles;

    public Country country;

    public int countryTeamId;

    public DateOfBirth dateOfBirth;

    /**
     * Declared as Object and null until assigned, so check its runtime type before use.
     */
    public Object dateOfDeath;

    public String fieldingName;

    public String fullName;

    public String gender;

    /**
     * id and objectId are independent ints, both 0 when never set.
     */
    public int id;

    public Images image;

    public String indexName;

    public ArrayList<String> longBattingStyles;

    public ArrayList<String> longBowlingStyles;

    public String longName;

    public String name;

    public String mobileName;

    public int objectId;

    /**
     * playingRole, playingRoleType and playingRoles are separate fields, and the single string is
     * not derived from the list.
     */
    public String playingRole;

    public String playingRoleType;

    public ArrayList<Object> playingRoles;

    public String slug;

    public String getBattingName() {
        return battingName;
    }

    public ArrayList<String> getBattingStyles() {
        return battingStyles;
    }

    /**
     * Returns the list itself; casting an element to String without the type check throws
     * ClassCastException for any element that is not a String.
     */
    public ArrayList<Object> getBowlingStyles() {
        return bowlingStyles;
    }

    public Country getCountry() {
        return country;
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

    public String getFullName() {
        return fullName;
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

    public String getName() {
        return name;
    }

    public String getMobileName() {
        return mobileName;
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

    public ArrayList<Object> getPlayingRoles() {
        return playingRoles;
    }

    public String getSlug() {
        return slug;
    }
}
