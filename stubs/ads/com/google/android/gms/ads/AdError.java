/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here (see README). Only the members
 * the app calls; it shows no real ads and answers "no fill" unless a test calls MobileAds.setFill.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
