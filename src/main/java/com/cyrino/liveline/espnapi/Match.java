/*
 * Holds one match's data in public fields, each paired with a getter that returns the field
 * unchanged; there are no setters, constructors or logic. Nested records such as Ground, Series,
 * Team and the umpire and referee lists hang off it, so callers walk from the match into them
 * through the getters. Primitive fields read 0 or false and reference fields null until something
 * assigns them, so a read cannot tell an absent value from a real zero or false. Because every
 * field is public, any code holding a Match can also overwrite it directly.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class Match {
    /**
     * _uid, id and objectId are three independent ints; nothing here keeps them consistent with
     * one another.
     */
    public int _uid;

    public boolean timePublished;

    /**
     * A field and a method may share the name isCancelled because Java keeps fields and methods in
     * separate namespaces.
     */
    public boolean isCancelled;

    public int actualDays;

    public String ballByBallSource;

    public int ballsPerOver;

    public String commentarySource;

    public String coverage;

    public String coverageNote;

    public String dayType;

    public String daysInfo;

    /**
     * Declared as Object, so it holds whatever runtime type was assigned; check it with instanceof
     * before casting, as with every other Object field in this class.
     */
    public Object debutPlayers;

    public Object drawOdds;

    /**
     * endDate, startDate, startTime and generatedAt are plain strings that nothing here parses or
     * validates, so ordering matches by date needs parsing first; string order only follows time
     * order for fixed-width formats.
     */
    public String endDate;

    public Object fantasyPickStoryId;

    public String floodlit;

    public String format;

    public int generalClassId;

    public Object generalNumber;

    public String generatedAt;

    /**
     * Null until assigned, and getGround() hands it back unchecked, so a chained call into a
     * Ground getter needs a null test first.
     */
    public Ground ground;

    public Object hawkeyeSource;

    public String headToHeadSource;

    public Object highlightsUrl;

    public String hoursInfo;

    public int id;

    public int internationalClassId;

    public String internationalNumber;

    public boolean isSuperOver;

    /**
     * Like every list field here, it has no initializer, so it is null rather than empty until
     * assigned.
     */
    public ArrayList<String> languages;

    public int liveBalls;

    public Object liveBlogStoryId;

    public String liveCommentator;

    public int liveDay;

    public int liveInning;

    public Object liveInningPredictions;

    public Object liveStreamUrl;

    /**
     * Stored as a double, so an equality test against a computed value can fail from binary
     * rounding; for example, 0.1 + 0.2 is not exactly 0.3 as a double.
     */
    public double liveOvers;

    public Object liveOversPending;

    public String liveScorer;

    public int liveSession;

    public ArrayList<MatchReferee> matchReferees;

    public int objectId;

    public ArrayList<OtherSeries> otherSerieses;

    public int previewStoryId;

    public Object replacementPlayers;

    public int reportStoryId;

    public ArrayList<ReserveUmpire> reserveUmpires;

    public Object resultStatus;

    public String scheduleNote;

    public int scheduledDays;

    public int scheduledInnings;

    public int scheduledOvers;

    public String scorecardSource;

    public int scribeId;

    public String season;

    public Series series;

    public String slug;

    public String stage;

    public String startDate;

    public String startTime;

    public String state;

    public String status;

    public String statusEng;

    public String statusText;

    public Object subClassId;

    /**
     * Nothing here limits how many teams the list holds or ties its entries to tossWinnerTeamId or
     * winnerTeamId.
     */
    public ArrayList<Team> teams;

    public String title;

    public int tossWinnerChoice;

    /**
     * An int, so it reads 0 when never set; no check relates it to the ids in teams.
     */
    public int tossWinnerTeamId;

    public int totalGalleries;

    public int totalImages;

    public ArrayList<TvUmpire> tvUmpires;

    public ArrayList<Umpire> umpires;

    /**
     * Also 0 when never set, so a 0 here does not by itself show whether the value was absent.
     */
    public int winnerTeamId;

    /**
     * The getter name keeps the underscore from _uid, so bean introspection reports the property
     * as _uid.
     */
    public int get_uid() {
        return _uid;
    }

    public boolean isTimePublished() {
        return timePublished;
    }

    /**
     * Bean introspection derives the property name cancelled from this method, while the field is
     * named isCancelled, so tools that match fields to getters see two spellings.
     */
    public boolean isCancelled() {
        return isCancelled;
    }

    public int getActualDays() {
        return actualDays;
    }

    public String getBallByBallSource() {
        return ballByBallSource;
    }

    public int getBallsPerOver() {
        return ballsPerOver;
    }

    public String getCommentarySource() {
        return commentarySource;
    }

    public String getCoverage() {
        return coverage;
    }

    public String getCoverageNote() {
        return coverageNote;
    }

    public String getDayType() {
        return dayType;
    }

    public String getDaysInfo() {
        return daysInfo;
    }

    public Object getDebutPlayers() {
        return debutPlayers;
    }

    public Object getDrawOdds() {
        return drawOdds;
    }

    public String getEndDate() {
        return endDate;
    }

    public Object getFantasyPickStoryId() {
        return fantasyPickStoryId;
    }

    public String getFloodlit() {
        return floodlit;
    }

    public String getFormat() {
        return format;
    }

    public int getGeneralClassId() {
        return generalClassId;
    }

    public Object getGeneralNumber() {
        return generalNumber;
    }

    public String getGeneratedAt() {
        return generatedAt;
    }

    public Ground getGround() {
        return ground;
    }

    public Object getHawkeyeSource() {
        return hawkeyeSource;
    }

    public String getHeadToHeadSource() {
        return headToHeadSource;
    }

    public Object getHighlightsUrl() {
        return highlightsUrl;
    }

    public String getHoursInfo() {
        return hoursInfo;
    }

    public int getId() {
        return id;
    }

    public int getInternationalClassId() {
        return internationalClassId;
    }

    public String getInternationalNumber() {
        return internationalNumber;
    }

    /**
     * Same pattern as isCancelled(): the method and the field isSuperOver share a name, and
     * introspection calls the property superOver.
     */
    public boolean isSuperOver() {
        return isSuperOver;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
     * Match; the same holds for every list getter here.
     */
    public ArrayList<String> getLanguages() {
        return languages;
    }

    public int getLiveBalls() {
        return liveBalls;
    }

    public Object getLiveBlogStoryId() {
        return liveBlogStoryId;
    }

    public String getLiveCommentator() {
        return liveCommentator;
    }

    public int getLiveDay() {
        return liveDay;
    }

    public int getLiveInning() {
        return liveInning;
    }

    public Object getLiveInningPredictions() {
        return liveInningPredictions;
    }

    public Object getLiveStreamUrl() {
        return liveStreamUrl;
    }

    public double getLiveOvers() {
        return liveOvers;
    }

    public Object getLiveOversPending() {
        return liveOversPending;
    }

    public String getLiveScorer() {
        return liveScorer;
    }

    public int getLiveSession() {
        return liveSession;
    }

    public ArrayList<MatchReferee> getMatchReferees() {
        return matchReferees;
    }

    public int getObjectId() {
        return objectId;
    }

    public ArrayList<OtherSeries> getOtherSerieses() {
        return otherSerieses;
    }

    public int getPreviewStoryId() {
        return previewStoryId;
    }

    public Object getReplacementPlayers() {
        return replacementPlayers;
    }

    public int getReportStoryId() {
        return reportStoryId;
    }

    public ArrayList<ReserveUmpire> getReserveUmpires() {
        return reserveUmpires;
    }

    public Object getResultStatus() {
        return resultStatus;
    }

    public String getScheduleNote() {
        return scheduleNote;
    }

    public int getScheduledDays() {
        return scheduledDays;
    }

    public int getScheduledInnings() {
        return scheduledInnings;
    }

    public int getScheduledOvers() {
        return scheduledOvers;
    }

    public String getScorecardSource() {
        return scorecardSource;
    }

    public int getScribeId() {
        return scribeId;
    }

    public String getSeason() {
        return season;
    }

    public Series getSeries() {
        return series;
    }

    public String getSlug() {
        return slug;
    }

    public String getStage() {
        return stage;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusEng() {
        return statusEng;
    }

    public String getStatusText() {
        return statusText;
    }

    public Object getSubClassId() {
        return subClassId;
    }

    public ArrayList<Team> getTeams() {
        return teams;
    }

    public String getTitle() {
        return title;
    }

    public int getTossWinnerChoice() {
        return tossWinnerChoice;
    }

    public int getTossWinnerTeamId() {
        return tossWinnerTeamId;
    }

    public int getTotalGalleries() {
        return totalGalleries;
    }

    public int getTotalImages() {
        return totalImages;
    }

    public ArrayList<TvUmpire> getTvUmpires() {
        return tvUmpires;
    }

    public ArrayList<Umpire> getUmpires() {
        return umpires;
    }

    public int getWinnerTeamId() {
        return winnerTeamId;
    }
}
