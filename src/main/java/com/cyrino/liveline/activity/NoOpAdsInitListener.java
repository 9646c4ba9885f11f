/*
 * Empty OnInitializationCompleteListener for MobileAds initialization: the InitializationStatus it
 * receives, holding each ad adapter's state, is dropped unread.
 */
package com.cyrino.liveline.activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Used where a callback is required but nothing should happen.
 */
public final class NoOpAdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // Intentionally empty.
    }
}
