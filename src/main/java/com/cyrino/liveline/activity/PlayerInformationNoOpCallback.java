package com.cyrino.liveline.activity;

import e3.b_2;

/**
 * Passed to x0_2.h from PlayerInformation.onCreate. Its a() deliberately does nothing.
 */
public final class PlayerInformationNoOpCallback implements b_2 {
   @Override
   public final void a() {
      // No-op
   }
}
