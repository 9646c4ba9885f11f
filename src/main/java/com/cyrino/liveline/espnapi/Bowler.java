/*
 * Collects per-match counts, spell-prefixed and career-prefixed figures and several name strings
 * alongside a Player object, all as public fields with pass-through getters. The id, name and slug
 * fields sit on this class directly as well as whatever Player holds, and nothing here keeps the
 * two in agreement. No method derives overs, economy or spell values from balls and conceded; each
 * field is stored independently.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class Bowler {

    public int balls;
    public double careerAverage;
    /**
     * careerBBIRuns and careerBBIWickets are two separate ints, so a caller wanting both reads two
     * getters, and each defaults to 0 on its own.
     */
    public int careerBBIRuns;
    public int careerBBIWickets;
    public int careerMatches;
    public int careerWickets;
    public int conceded;
    public int currentType;
    public int dots;
    public double economy;
    public int fours;
    public int id;
    public String indexName;
    public String longName;
    public int maidens;
    public String mobileName;
    public String name;
    public int objectId;
    /**
     * overs and spellOvers are doubles next to int ball counts, so any conversion between them
     * happens outside this class.
     */
    public double overs;
    public Player player;
    /**
     * Read through isRollOver; as a boolean it stays false when never set.
     */
    public boolean rollOver;
    public int sixes;
    public String slug;
    public int spellBalls;
    public int spellMaidens;
    public double spellOvers;
    public int spellRuns;
    public int spellWickets;
    public int wickets;
    public int _uid;
    public ArrayList<Object> videos;

    public int getBalls() { return balls; }
    public double getCareerAverage() { return careerAverage; }
    public int getCareerBBIRuns() { return careerBBIRuns; }
    public int getCareerBBIWickets() { return careerBBIWickets; }
    public int getCareerMatches() { return careerMatches; }
    public int getCareerWickets() { return careerWickets; }
    public int getConceded() { return conceded; }
    public int getCurrentType() { return currentType; }
    public int getDots() { return dots; }
    public double getEconomy() { return economy; }
    public int getFours() { return fours; }
    public int getId() { return id; }
    public String getIndexName() { return indexName; }
    public String getLongName() { return longName; }
    public int getMaidens() { return maidens; }
    public String getMobileName() { return mobileName; }
    public String getName() { return name; }
    public int getObjectId() { return objectId; }
    public double getOvers() { return overs; }
    public Player getPlayer() { return player; }
    public boolean isRollOver() { return rollOver; }
    public int getSixes() { return sixes; }
    public String getSlug() { return slug; }
    public int getSpellBalls() { return spellBalls; }
    public int getSpellMaidens() { return spellMaidens; }
    public double getSpellOvers() { return spellOvers; }
    public int getSpellRuns() { return spellRuns; }
    public int getSpellWickets() { return spellWickets; }
    public int getWickets() { return wickets; }
    public int get_uid() { return _uid; }
    public ArrayList<Object> getVideos() { return videos; }
}
