/*
 * Same envelope shape as RankingResponseModel: api_version, status, datetime, etag and modified as
 * text, with a StatResponse as the payload.
 */
package com.cyrino.liveline.bdcrictime;

public class StatResponseModel {
    public String api_version;
    public String status;
    /**
     * getResponse returns this payload object itself.
     */
    public StatResponse response;
    public String datetime;
    public String etag;
    public String modified;

    public String getApi_version() {
        return api_version;
    }

    public String getStatus() {
        return status;
    }

    public StatResponse getResponse() {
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
