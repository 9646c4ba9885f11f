/*
 * Runnable that, each time it runs, builds a fresh AdLoader over SeriesMatchShowActivity's adView
 * and calls load on it.
 */
package app.handler;

import com.cyrino.liveline.activity.SeriesMatchShowActivity;

import app.util.AdLoader;

public final class SeriesMatchRefreshRunnable implements Runnable {

    public final SeriesMatchShowActivity activity;

    public SeriesMatchRefreshRunnable(SeriesMatchShowActivity seriesMatchShowActivity) {
        this.activity = seriesMatchShowActivity;
    }

    @Override
    public final void run() {
        new AdLoader(this.activity.adView).load();
    }
}
