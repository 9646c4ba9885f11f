/*
 * Writes each interstitial load result into MatchInfoFragment.interstitialAd, which
 * MatchInfoAdShowCallback clears again once the ad is shown; between those two callbacks a
 * non-null field means an ad is ready to show.
 */
package app.home;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

// Keeps the loaded interstitial on the host fragment, or clears it when loading fails
public final class MatchInfoAdLoadCallback extends InterstitialAdLoadCallback
{
    /**
     * Set once in the constructor; every callback writes to this same fragment.
     */
    public final MatchInfoFragment hostFragment;

    @Override
    public final void onAdFailedToLoad(LoadAdError adError)
    {
        // A failed load drops any ad from an earlier success, so the host never keeps a stale one.
        hostFragment.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd)
    {
        hostFragment.interstitialAd = interstitialAd;
    }

    public MatchInfoAdLoadCallback(MatchInfoFragment adHostFragment)
    {
        super();
        hostFragment = adHostFragment;
    }
}
