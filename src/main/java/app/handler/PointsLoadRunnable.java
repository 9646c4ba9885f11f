/*
 * Runnable that, each time it runs, builds a new AdLoader for the activity's adView and starts a
 * load.
 */
package app.handler;

import com.cyrino.liveline.activity.PointsActivity;

import app.util.AdLoader;

public final class PointsLoadRunnable implements Runnable {

    public final PointsActivity activity;

    public PointsLoadRunnable(PointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        new AdLoader(activity.adView).load();
    }
}
