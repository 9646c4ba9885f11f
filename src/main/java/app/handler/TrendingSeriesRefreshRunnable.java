/*
 * Runnable that, each time it runs, builds a new AdLoader over TrendingSeries' adView and calls
 * load on it.
 */
package app.handler;

import com.cyrino.liveline.activity.TrendingSeries;

import app.util.AdLoader;

public final class TrendingSeriesRefreshRunnable implements Runnable {

    public final TrendingSeries activity;

    public TrendingSeriesRefreshRunnable(TrendingSeries trendingSeries) {
        this.activity = trendingSeries;
    }

    @Override
    public final void run() {
        new AdLoader(this.activity.adView).load();
    }
}
