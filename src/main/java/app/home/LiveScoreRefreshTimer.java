package app.home;

import android.os.CountDownTimer;

import java.util.Objects;

public final class LiveScoreRefreshTimer extends CountDownTimer {
    public final LiveScoreFragment fragment;

    public LiveScoreRefreshTimer(LiveScoreFragment liveScoreFragment) {
        // One-second countdown; onFinish reloads the live score and schedules the next timer, so
        // refreshes run about every second.
        super(1000, 1000);
        this.fragment = liveScoreFragment;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        try {
            LiveScoreFragment liveScoreFragment = this.fragment;
            liveScoreFragment.scoreLoader.loadLiveScore(liveScoreFragment.scoreListener, liveScoreFragment.seriesId, liveScoreFragment.matchId);
            LiveScoreFragment liveScoreFragment2 = this.fragment;
            Objects.requireNonNull(liveScoreFragment2);
            // Stored on the fragment as refreshTimer, giving it a handle to the latest timer in
            // the chain.
            liveScoreFragment2.refreshTimer = new LiveScoreRefreshTimer(liveScoreFragment2).start();
        } catch (Exception unused) {
            // any error ends the refresh loop
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
    }
}
