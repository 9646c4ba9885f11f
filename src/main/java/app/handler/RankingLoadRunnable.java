/*
 * Runnable that, each time it runs, creates a fresh AdLoader for the ranking screen's adView and
 * starts loading.
 */
package app.handler;

import com.cyrino.liveline.activity.RankingActivity;

import app.util.AdLoader;

public final class RankingLoadRunnable implements Runnable {

    public final RankingActivity activity;

    public RankingLoadRunnable(RankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        new AdLoader(activity.adView).load();
    }
}
