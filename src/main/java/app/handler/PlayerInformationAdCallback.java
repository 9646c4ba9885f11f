/*
 * Receives the result of an interstitial ad load and stores it on the PlayerInformation screen it
 * was given. The screen's interstitialAd field is null after a failure and holds the new ad after
 * a success.
 */
package app.handler;

import android.util.Log;

import com.cyrino.liveline.activity.PlayerInformation;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class PlayerInformationAdCallback extends InterstitialAdLoadCallback {

    /**
     * This is the screen whose interstitialAd field both callbacks overwrite. It is set once in
     * the constructor.
     */
    public final PlayerInformation information;

    public PlayerInformationAdCallback(PlayerInformation information) {
        this.information = information;
    }

    // Load failed: forget any previously loaded ad.
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        information.interstitialAd = null;
        // Logs at debug level under the tag "TAG", without any detail from the LoadAdError.
        Log.d("TAG", "ad failed to load");
    }

    // Load succeeded: keep the ad for later display.
    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        information.interstitialAd = interstitialAd;
    }
}
