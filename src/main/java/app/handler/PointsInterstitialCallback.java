package app.handler;

import com.cyrino.liveline.activity.PointsActivity;

import j3.a_2;
import j3.b_2;
import z2.i_2;

/**
 * Each load outcome overwrites the activity's interstitialAd, so it reflects only the latest
 * result.
 */
public final class PointsInterstitialCallback extends b_2 {

    public final PointsActivity activity;

    public PointsInterstitialCallback(PointsActivity activity) {
        this.activity = activity;
    }

    // Load failed: forget any previously loaded ad.
    @Override
    public final void i(i_2 loadAdError) {
        activity.interstitialAd = null;
    }

    // Load succeeded: keep the ad for later display.
    @Override
    public final void k(Object interstitialAd) {
        activity.interstitialAd = (a_2) interstitialAd;
    }
}
