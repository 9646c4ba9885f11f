/*
 * Plain record for the other batter of a partnership, with public fields and one getter per field
 * that returns the stored value untouched. Both the fields and the getters can be read, and any
 * change to a field shows through its getter at once. Unset references read null and unset ints
 * read 0, so callers must check lists, dateOfBirth and image before dereferencing them.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

/**
 * Matches PartnershipFirstBatter field for field, yet it is a distinct type: a
 * PartnershipFirstBatter cannot be assigned or cast to PartnershipSecondBatter.
 */
public class PartnershipSecondBatter {

    public String battingName;

    public ArrayList<String> battingStyles;

    /**
     * bowlingStyles and playingRoles are String lists, unlike Player, where they hold Object.
     */
    public ArrayList<String> bowlingStyles;

    /**
     * Reads 0 when unset, which a caller cannot tell apart from a stored 0.
     */
    public int countryTeamId;

    /**
     * Null when absent; check it before reading the date's parts.
     */
    public DateOfBirth dateOfBirth;

    /**
     * Held as Object, so its runtime type is whatever was stored, and a caller must check it with
     * instanceof before any cast.
     */
    public Object dateOfDeath;

    public String fieldingName;

    public String gender;

    /**
     * id and objectId are two unrelated ints; code that compares batters across records must pick
     * one and use it consistently.
     */
    public int id;

    /**
     * image is a single Images object. The list getters return the stored references, so edits
     * made by callers change this object.
     */
    public Images image;

    public String mobileName;

    public String indexName;

    public ArrayList<String> longBattingStyles;

    public ArrayList<String> longBowlingStyles;

    public String longName;

    public String name;

    public int objectId;

    public String playingRole;

    public String playingRoleType;

    public ArrayList<String> playingRoles;

    public String slug;

    /**
     * Each getter returns its field directly, with no copying or defaulting.
     */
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
