/*
 * Runnable that, on each run, builds a fresh AdLoader over MainActivity's adView and calls load on
 * it.
 */
package app.handler;

import com.cyrino.liveline.activity.MainActivity;

import app.util.AdLoader;

public final class MainRefreshRunnable implements Runnable {

    public final MainActivity activity;

    public MainRefreshRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        new AdLoader(this.activity.adView).load();
    }
}
