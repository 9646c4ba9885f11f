/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here (see README). Only the members
 * the app calls; it shows no real ads and answers "no fill" unless a test calls MobileAds.setFill.
 */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
}
