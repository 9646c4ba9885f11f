/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here (see README). Only the members
 * the app calls; it shows no real ads and answers "no fill" unless a test calls MobileAds.setFill.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static boolean fill;

    private MobileAds() {
    }

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        // This stub calls back with an empty status, unlike the SDK, whose status reports each
        // adapter's state.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }

    /** Stand-in only: whether banner and interstitial loads are filled (a test's own call). */
    public static void setFill(boolean filled) {
        fill = filled;
    }

    /** Stand-in only. */
    public static boolean isFilled() {
        return fill;
    }
}
