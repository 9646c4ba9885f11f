/*
 * Envelope around a RankingResponse, carrying api_version, status, datetime, etag and modified as
 * text.
 */
package com.cyrino.liveline.bdcrictime;

public class RankingResponseModel {
    public String api_version;
    public String status;
    /**
     * The only field that is not text; ranking data is reached through getResponse().getRanks().
     */
    public RankingResponse response;
    public String datetime;
    public String etag;
    public String modified;

    public String getApi_version() {
        return api_version;
    }

    public String getStatus() {
        return status;
    }

    public RankingResponse getResponse() {
        return response;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getEtag() {
        return etag;
    }

    public String getModified() {
        return modified;
    }
}
