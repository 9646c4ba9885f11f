/*
 * Logs dismissal, show failure and display under the tag "TAG"; the display case also clears
 * owner.interstitialAd, undoing what MatchInfoAdLoadCallback stored, so a new load has to succeed
 * before another interstitial is available through that field.
 */
package app.home;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Ad event callbacks for MatchInfoFragment; only the shown event changes state.
 */
public final class MatchInfoAdShowCallback extends FullScreenContentCallback {
    public final MatchInfoFragment owner;

    public MatchInfoAdShowCallback(MatchInfoFragment matchInfoFragment) {
        this.owner = matchInfoFragment;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // The adError's details are not logged; only a fixed message is written.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Dropping the owner's reference keeps this instance from being shown again through that
        // field.
        this.owner.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
