package app.home;

import android.util.Log;

/**
 * Ad event callbacks for MatchInfoFragment; only the shown event changes state.
 */
public final class AdCallback extends androidx.activity.result.c_2 {
    public final MatchInfoFragment owner;

    public AdCallback(MatchInfoFragment matchInfoFragment) {
        this.owner = matchInfoFragment;
    }

    @Override // androidx.activity.result.c_2
    public final void h() {
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override // androidx.activity.result.c_2
    public final void j() {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override // androidx.activity.result.c_2
    public final void l() {
        // Dropping the owner's reference keeps this instance from being shown again through that
        // field.
        this.owner.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
