/*
 * Carries one story record as public fields with plain getters, nesting Images, MatchMeta,
 * StoryGenre and Video objects that callers reach through it. No getter copies or defaults
 * anything: unset references come back null, ints 0 and booleans false, and getKeywords hands out
 * the same ArrayList the field holds. The field set matches RecentReportStory except that video is
 * typed Video here and Object there, so code shared between the two cannot treat video the same
 * way.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class RecentPreviewStory {
    public  int authorId;
    public  String byline;
    public  String categoryType;
    public  String copyright;
    public  String credit;
    /**
     * Typed Object, so callers must test for null and check the runtime type before using it.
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
     * Also an Object despite the Html in its name, so do not assume it is a String; test it first.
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
    public  Video video;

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

    public Video getVideo() {
        return video;
    }

    /**
     * Boolean getters keep the is-prefix pattern, so isLive and isLiveBlog return fields of the
     * same name, while showModifiedAt and showPublishedAt are read through isShowModifiedAt and
     * isShowPublishedAt.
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
