package app.home;

import ads.AdLoadError;
import interstitial.InterstitialLoadCallback;
import interstitial.LoadedInterstitial;

// Keeps the loaded interstitial on the host fragment, or clears it when loading fails
public final class PlayerStatsListener extends InterstitialLoadCallback
{
    public final AdHostFragment hostFragment;

    @Override
    public final void onFailure(AdLoadError adError)
    {
        // A failed load drops any ad from an earlier success, so the host never keeps a stale one.
        hostFragment.interstitialAd = null;
    }

    @Override
    public final void onSuccess(Object obj)
    {
        // The cast throws ClassCastException if the load reports any other object type.
        LoadedInterstitial ia = (LoadedInterstitial) obj;
        hostFragment.interstitialAd = ia;
    }

    public PlayerStatsListener(AdHostFragment adHostFragment)
    {
        super();
        hostFragment = adHostFragment;
    }
}
