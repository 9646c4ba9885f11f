/*
 * Polls the third-innings scorecard for ThirdInningsFragment, passing the fragment's
 * scorecardListener, seriesId and matchId to its scoreLoader; the running timer is kept in
 * fragment.refreshTimer.
 */
package app.home;

import android.os.CountDownTimer;
import android.util.Log;

/*
Refresh timer class to auto refresh scorecard data after an interval
 */
public final class ThirdInningsRefreshTimer extends CountDownTimer {
    public final ThirdInningsFragment fragment;

    public ThirdInningsRefreshTimer(ThirdInningsFragment fragment) {
        // Runs one 5000 ms countdown, and the 1000 ms ticks do nothing.
        super(5000, 1000);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public final void onFinish() {
        // Each finish reloads the scorecard, then stores a new timer on the fragment so that the
        // fragment's cancel reaches it.
        try {
            // If loadScorecard throws, the catch skips the two lines below, so no next timer is
            // made and refreshing stops until something starts a new one.
            fragment.scoreLoader.loadScorecard(fragment.scorecardListener, fragment.seriesId, fragment.matchId);
            fragment.refreshTimer = new ThirdInningsRefreshTimer(fragment);
            fragment.refreshTimer.start();
        } catch (Exception e) {
            Log.d("error", e.getLocalizedMessage());
        }
    }
}
