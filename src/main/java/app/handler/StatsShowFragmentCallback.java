package app.handler;

import com.cyrino.liveline.activity.StatsShowActivity;

public final class StatsShowFragmentCallback extends j3.b_2 {

    public final StatsShowActivity activity;

    public StatsShowFragmentCallback(StatsShowActivity statsShowActivity) {
        this.activity = statsShowActivity;
    }

    @Override
    public final void k(Object loaded) {
        // Anything other than a j3.a_2 throws ClassCastException here.
        j3.a_2 interstitialAd = (j3.a_2) loaded;
        this.activity.interstitialAd = interstitialAd;
    }

    @Override
    public final void i(z2.i_2 adError) {
        // On error the field becomes null rather than keeping an earlier value.
        this.activity.interstitialAd = null;
    }
}
