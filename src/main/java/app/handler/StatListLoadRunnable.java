/*
 * Runnable that, on each run, builds a new AdLoader for the stat list screen's adView and starts a
 * load.
 */
package app.handler;

import com.cyrino.liveline.activity.StatListActivity;

import app.util.AdLoader;

public final class StatListLoadRunnable implements Runnable {

    public final StatListActivity activity;

    public StatListLoadRunnable(StatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        new AdLoader(activity.adView).load();
    }
}
