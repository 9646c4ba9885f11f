package app.home;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

// Keeps the loaded interstitial on the host fragment, or clears it when loading fails
public final class PlayerStatsListener extends InterstitialAdLoadCallback
{
    public final MatchInfoFragment hostFragment;

    @Override
    public final void onAdFailedToLoad(LoadAdError adError)
    {
        // A failed load drops any ad from an earlier success, so the host never keeps a stale one.
        hostFragment.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj)
    {
        InterstitialAd ia = obj;
        hostFragment.interstitialAd = ia;
    }

    public PlayerStatsListener(MatchInfoFragment adHostFragment)
    {
        super();
        hostFragment = adHostFragment;
    }
}
