/*
 * Runnable that, each time it runs, builds a new AdLoader over StatsShowActivity's adView and
 * calls load on it.
 */
package app.handler;

import com.cyrino.liveline.activity.StatsShowActivity;

import app.util.AdLoader;

public final class StatsShowRefreshRunnable implements Runnable {

    public final StatsShowActivity activity;

    public StatsShowRefreshRunnable(StatsShowActivity statsShowActivity) {
        this.activity = statsShowActivity;
    }

    @Override
    public final void run() {
        new AdLoader(this.activity.adView).load();
    }
}
