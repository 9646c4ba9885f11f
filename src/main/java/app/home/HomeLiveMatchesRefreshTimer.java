/*
 * Drives periodic live-match polling for HomeFragment by handing its matchesRepository the
 * fragment's liveMatchesCallback; the fragment supplies both, so they must be set before the first
 * finish, about ten seconds after start().
 */
package app.home;

import android.os.CountDownTimer;

/*
 * Timer to fetch data repeatedly
 */
public final class HomeLiveMatchesRefreshTimer extends CountDownTimer {
    public final HomeFragment fragment;

    public HomeLiveMatchesRefreshTimer(HomeFragment fragment) {
        // Runs a ten-second countdown with no ticks used. Each finish reloads live matches and
        // starts this timer again, so the fragment can cancel the chain.
        super(10000, 10000);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public final void onFinish() {
        fragment.matchesRepository.loadCurrentMatches(fragment.liveMatchesCallback);

        // Reached only if the load call returns normally; an exception from it skips this restart
        // and ends the polling.
        start();
    }
}
