/*
 * Runnable that requests a fresh banner for ScoreBoardLiveActivity's adView each time it runs; it
 * schedules nothing itself, so whoever posts it decides how often ad requests go out.
 */
package app.handler;

import com.cyrino.liveline.activity.ScoreBoardLiveActivity;

import app.util.AdLoader;

public final class ScoreBoardLiveRefreshRunnable implements Runnable {

    public final ScoreBoardLiveActivity activity;

    public ScoreBoardLiveRefreshRunnable(ScoreBoardLiveActivity scoreBoardLiveActivity) {
        this.activity = scoreBoardLiveActivity;
    }

    @Override
    public final void run() {
        // Each run builds a new AdLoader around activity.adView and loads into it.
        new AdLoader(this.activity.adView).load();
    }
}
