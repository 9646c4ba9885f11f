/*
 * Carries one report story record as public fields with getters that return each field as is, with
 * nested Images, MatchMeta and StoryGenre objects. Unset references read null, ints 0 and booleans
 * false, and getKeywords returns the live ArrayList, so editing it edits this record. Apart from
 * video, which is an Object here and a Video in RecentPreviewStory, the fields and getters match
 * that class one for one, so keeping the two in step means editing both.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class RecentReportStory {
    public  int authorId;
    public  String byline;
    public  String categoryType;
    public  String copyright;
    public  String credit;
    /**
     * Object-typed; test for null and check the runtime type before reading it.
     */
    public  Object day;
    public  String generatedAt;
    public  int genreId;
    public  String genreName;
    public  String genreType;
    public  int id;
    public  Images image;
    public  boolean isLive;
    public  boolean isLiveBlog;
    public  ArrayList<String> keywords;
    public  String language;
    public  MatchMeta matchMeta;
    public  String modifiedAt;
    public  int objectId;
    /**
     * Object-typed like day, so it may hold any runtime type or null; do not cast it to String
     * without a check.
     */
    public  Object overviewHtml;
    public  String publishedAt;
    public  int scribeId;
    public  String seoTitle;
    public  boolean showModifiedAt;
    public  boolean showPublishedAt;
    public  String slug;
    public  StoryGenre storyGenre;
    public  String subTitle;
    public  String summary;
    public  String title;
    /**
     * Object rather than Video, so results of getVideo must be type-checked before use as a Video.
     */
    public  Object video;

    public int getAuthorId() {
        return authorId;
    }

    public String getByline() {
        return byline;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public String getCopyright() {
        return copyright;
    }

    public String getCredit() {
        return credit;
    }

    public Object getDay() {
        return day;
    }

    public String getGeneratedAt() {
        return generatedAt;
    }

    public int getGenreId() {
        return genreId;
    }

    public String getGenreName() {
        return genreName;
    }

    public String getGenreType() {
        return genreType;
    }

    public int getId() {
        return id;
    }

    public Images getImage() {
        return image;
    }

    public ArrayList<String> getKeywords() {
        return keywords;
    }

    public String getLanguage() {
        return language;
    }

    public MatchMeta getMatchMeta() {
        return matchMeta;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public int getObjectId() {
        return objectId;
    }

    public Object getOverviewHtml() {
        return overviewHtml;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public int getScribeId() {
        return scribeId;
    }

    public String getSeoTitle() {
        return seoTitle;
    }

    public String getSlug() {
        return slug;
    }

    public StoryGenre getStoryGenre() {
        return storyGenre;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public Object getVideo() {
        return video;
    }

    /**
     * These boolean getters read fields of matching names and add no logic, so unset flags read
     * false.
     */
    public boolean isLive() {
        return isLive;
    }

    public boolean isLiveBlog() {
        return isLiveBlog;
    }

    public boolean isShowModifiedAt() {
        return showModifiedAt;
    }

    public boolean isShowPublishedAt() {
        return showPublishedAt;
    }
}
