package com.cyrino.liveline.espnapi;

public class Story {
    public  int authorId;
    public  String byline;
    public  String categoryType;
    /**
     * day is an Object, so check for null and its runtime type before use.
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
    public  String language;
    public  MatchMeta matchMeta;
    /**
     * modifiedAt, publishedAt and generatedAt are unparsed Strings, and showModifiedAt and
     * showPublishedAt are separate flags that this class does not tie to them.
     */
    public  String modifiedAt;
    public  int objectId;
    public  String publishedAt;
    public  int scribeId;
    public  String seoTitle;
    public  boolean showModifiedAt;
    public  boolean showPublishedAt;
    public  String slug;
    public  String subTitle;
    public  String summary;
    public  String title;

    public int getAuthorId() {
        return authorId;
    }

    public String getByline() {
        return byline;
    }

    public String getCategoryType() {
        return categoryType;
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

    /**
     * isLive and isLiveBlog are independent booleans; nothing here stops both being true.
     */
    public boolean isLive() {
        return isLive;
    }

    public boolean isLiveBlog() {
        return isLiveBlog;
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

    public String getPublishedAt() {
        return publishedAt;
    }

    public int getScribeId() {
        return scribeId;
    }

    public String getSeoTitle() {
        return seoTitle;
    }

    public boolean isShowModifiedAt() {
        return showModifiedAt;
    }

    public boolean isShowPublishedAt() {
        return showPublishedAt;
    }

    public String getSlug() {
        return slug;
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
}
