/*
 * Reloads the live score of LiveScoreFragment about once a second by chaining one-shot countdowns.
 */
package app.home;

import android.os.CountDownTimer;

public final class ScoreRefreshTimer extends CountDownTimer {
    public final LiveScoreFragment fragment;

    public ScoreRefreshTimer(LiveScoreFragment liveScoreFragment) {
        // A 1000 ms countdown ticking every 1000 ms, so each timer finishes once and onTick has
        // nothing to do.
        super(1000, 1000);
        this.fragment = liveScoreFragment;
    }

    @Override
    public final void onFinish() {
        try {
            this.fragment.scoreLoader.loadLiveScore(this.fragment.scoreListener, this.fragment.seriesId, this.fragment.matchId);
            // Each finish starts a fresh timer and stores it in the fragment's refreshTimer, so
            // that field holds the latest timer to cancel.
            this.fragment.refreshTimer = new ScoreRefreshTimer(this.fragment).start();
        } catch (Exception ignored) {
            // any error ends the refresh loop
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
