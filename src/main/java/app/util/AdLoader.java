/*
 * Each load() call builds a new AdRequest with no options set and passes it to the AdView given at
 * construction.
 */
package app.util;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Requests a banner into an AdView of a layout.
 */
public final class AdLoader {
    public final AdView adView;

    public AdLoader(AdView adView) {
        this.adView = adView;
    }

    public final void load() {
        adView.loadAd(new AdRequest.Builder().build());
    }
}
