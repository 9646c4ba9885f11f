/*
 * Runnable that, on each run, builds a new AdLoader over SeriesActivity's adView and calls load on
 * it.
 */
package app.handler;

import com.cyrino.liveline.activity.SeriesActivity;

import app.util.AdLoader;

public final class SeriesRefreshRunnable implements Runnable {

    public final SeriesActivity activity;

    public SeriesRefreshRunnable(SeriesActivity seriesActivity) {
        this.activity = seriesActivity;
    }

    @Override
    public final void run() {
        new AdLoader(this.activity.adView).load();
    }
}
