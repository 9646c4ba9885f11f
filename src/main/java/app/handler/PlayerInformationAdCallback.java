package app.handler;

import android.util.Log;

import com.cyrino.liveline.activity.PlayerInformation;

import j3.a_2;
import j3.b_2;
import z2.i_2;

/**
 * Both outcomes write the activity's interstitialAd, so it only ever holds the latest load result.
 */
public final class PlayerInformationAdCallback extends b_2 {

    public final PlayerInformation information;

    public PlayerInformationAdCallback(PlayerInformation information) {
        this.information = information;
    }

    // Load failed: forget any previously loaded ad.
    @Override
    public final void i(i_2 loadAdError) {
        information.interstitialAd = null;
        Log.d("TAG", "ad failed to load");
    }

    // Load succeeded: keep the ad for later display.
    @Override
    public final void k(Object interstitialAd) {
        // The cast throws ClassCastException if anything but an a_2 arrives.
        information.interstitialAd = (a_2) interstitialAd;
    }
}
