/*
 * Same shape as NoOpAdsInitListener: it implements OnInitializationCompleteListener only to
 * satisfy the initialize call, so the reported adapter status is never examined by this class.
 */
package com.cyrino.liveline.activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Passed to MobileAds.initialize from PlayerInformation.onCreate. Its onInitializationComplete deliberately does nothing.
 */
public final class PlayerInformationAdsInitListener implements OnInitializationCompleteListener {
   @Override
   public final void onInitializationComplete(InitializationStatus initializationStatus) {
      // No-op
   }
}
