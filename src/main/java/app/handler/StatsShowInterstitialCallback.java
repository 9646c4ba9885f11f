/*
 * Load callback that publishes the outcome of an interstitial request onto StatsShowActivity's
 * interstitialAd field, which afterwards holds either the latest loaded ad or null, so a null
 * field means no ad is ready to show.
 */
package app.handler;

import com.cyrino.liveline.activity.StatsShowActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class StatsShowInterstitialCallback extends InterstitialAdLoadCallback {

    public final StatsShowActivity activity;

    public StatsShowInterstitialCallback(StatsShowActivity statsShowActivity) {
        this.activity = statsShowActivity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // On error the field becomes null rather than keeping an earlier value.
        this.activity.interstitialAd = null;
    }
}
