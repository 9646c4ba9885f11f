/*
 * Runnable that, each time it runs, builds a new AdLoader for the squad screen's adView and starts
 * a load.
 */
package app.handler;

import com.cyrino.liveline.activity.SquadActivity;

import app.util.AdLoader;

public final class SquadLoadRunnable implements Runnable {

    public final SquadActivity activity;

    public SquadLoadRunnable(SquadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        new AdLoader(activity.adView).load();
    }
}
