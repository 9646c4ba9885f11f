/*
 * Polls LiveFragment's match list by handing its dataRepository the fragment's matchesCallback;
 * unlike ThirdInningsRefreshTimer it restarts the same instance, so cancelling this one instance
 * stops every later cycle.
 */
package app.home;

import android.os.CountDownTimer;

/**
 * Repeating reload trigger for LiveFragment's match list.
 */
public final class LiveFragmentRefreshTimer extends CountDownTimer {
    public final LiveFragment fragment;

    public LiveFragmentRefreshTimer(LiveFragment liveFragment) {
        // 5000 ms total with a 10000 ms interval, so onFinish fires after about five seconds;
        // onTick does nothing.
        super(5000, 10000);
        this.fragment = liveFragment;
    }

    @Override
    public final void onFinish() {
        // An exception from this call skips start(), ending the cycle.
        this.fragment.dataRepository.loadCurrentMatches(this.fragment.matchesCallback);
        // Each finish starts this timer again, so reloads repeat about every five seconds until
        // the fragment cancels it.
        start();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
