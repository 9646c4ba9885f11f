/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here (see README). Only the members
 * the app calls; it shows no real ads and answers "no fill" unless a test calls MobileAds.setFill.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

/** Shown, it reports shown and then dismissed at once: nothing covers the screen. */
public final class InterstitialAd {
    private static boolean showFails;
    private FullScreenContentCallback callback;

    private InterstitialAd() {
    }

    /**
     * The unit id and request are ignored, unlike the SDK's load; only MobileAds.setFill decides
     * the outcome.
     */
    public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.isFilled()) {
                loadCallback.onAdLoaded(new InterstitialAd());
            } else {
                loadCallback.onAdFailedToLoad(new LoadAdError());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        callback = fullScreenContentCallback;
    }

    /** Stand-in only: whether show reports a failure to show instead (a test's own call). */
    public static void setShowFails(boolean fails) {
        showFails = fails;
    }

    /**
     * With no callback set, this stub does nothing, while the SDK still shows the ad.
     */
    public void show(Activity activity) {
        if (callback != null && showFails) {
            callback.onAdFailedToShowFullScreenContent(new AdError());
        } else if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
