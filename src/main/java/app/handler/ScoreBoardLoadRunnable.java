/*
 * Runnable that, on each run, builds a new AdLoader for the score board screen's adView and starts
 * a load.
 */
package app.handler;

import com.cyrino.liveline.activity.ScoreBoardActivity;

import app.util.AdLoader;

public final class ScoreBoardLoadRunnable implements Runnable {

    public final ScoreBoardActivity activity;

    public ScoreBoardLoadRunnable(ScoreBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        new AdLoader(activity.adView).load();
    }
}
