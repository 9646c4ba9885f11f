/*
 * Records the result of an interstitial ad load on PointsActivity. Its interstitialAd field ends
 * up null after a failure and holds the new ad after a success, so a null check shows whether an
 * ad is ready.
 */
package app.handler;

import com.cyrino.liveline.activity.PointsActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class PointsInterstitialCallback extends InterstitialAdLoadCallback {

    /**
     * This is the activity whose interstitialAd field each callback overwrites.
     */
    public final PointsActivity activity;

    public PointsInterstitialCallback(PointsActivity activity) {
        this.activity = activity;
    }

    // Load failed: forget any previously loaded ad.
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.interstitialAd = null;
    }

    // Load succeeded: keep the ad for later display.
    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
