/*
 * Creates a fresh banner AdView for the activity, swaps it into the given container, and hands it
 * to AdLoader to request an ad.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.cyrino.liveline.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.util.AdLoader;

/**
 * Puts a new banner into a container of the screen and requests it.
 */
public final class ContainerBannerLoader {
    public final Activity activity;
    public final FrameLayout container;

    public ContainerBannerLoader(Activity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    public final void load() {
        AdView adView = new AdView(activity);
        // The ads SDK needs both the size and the unit id before a request, so they are set before
        // the view is loaded.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(activity.getString(R.string.banner_ad_unit));
        // Clearing first means repeated load() calls leave only the newest banner in the
        // container.
        container.removeAllViews();
        container.addView(adView);
        new AdLoader(adView).load();
    }
}
