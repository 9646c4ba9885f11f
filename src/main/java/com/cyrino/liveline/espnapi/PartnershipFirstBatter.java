/*
 * Plain data holder for one batter of a partnership: public fields, one getter per field and no
 * logic. Each getter returns its field exactly as stored, so the list getters hand out the live
 * ArrayList, and a caller that adds to it changes this object. Nothing is defaulted, so unset
 * references read null and unset ints read 0; callers must check lists, dateOfBirth and image for
 * null before use.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

/**
 * Has the same fields as PartnershipSecondBatter, but with String lists and no Country field. It
 * extends only Object and shares no supertype with Player or PartnershipSecondBatter, so
 * converting between them means copying field by field.
 */
public class PartnershipFirstBatter {
    public String battingName;

    /**
     * battingStyles and longBattingStyles are independent lists; nothing here keeps their sizes or
     * order in step.
     */
    public ArrayList<String> battingStyles;

    /**
     * bowlingStyles and playingRoles hold String here, whereas in Player they hold Object.
     */
    public ArrayList<String> bowlingStyles;

    /**
     * countryTeamId is the only country reference, since this class has no Country field.
     */
    public int countryTeamId;

    /**
     * Null when no value was set, so a caller must check it before reading any part of a date.
     */
    public DateOfBirth dateOfBirth;

    /**
     * Typed Object, so a stored value keeps whatever runtime type it arrived with, and a caller
     * must test it with instanceof before casting.
     */
    public Object dateOfDeath;

    public String fieldingName;

    public String gender;

    /**
     * id and objectId are separate ints with no link between them here, so code matching batters
     * must use the same one on both sides.
     */
    public int id;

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
     * No getter copies, converts or substitutes a default, so these methods give nothing the
     * public fields do not already give.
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
