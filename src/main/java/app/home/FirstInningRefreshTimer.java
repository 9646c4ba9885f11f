/*
 * Refresh loop for the first-innings scorecard: after five seconds it reloads the scorecard with
 * the fragment's client and listener, then starts a successor timer.
 */
package app.home;

import android.os.CountDownTimer;
import android.util.Log;

public final class FirstInningRefreshTimer extends CountDownTimer{
    public final FirstInningScoreFragment fragment;
    public FirstInningRefreshTimer(FirstInningScoreFragment fragment) {
        super(5000, 1000);
        this.fragment=fragment;
    }
    @Override
    public void onTick(long millisUntilFinished) { }
    @Override
    public void onFinish() {
        // Fetch the scorecard again and restart the five-second cycle
        try {
            fragment.scorecardFetcher.loadScorecard(fragment.scorecardListener,fragment.seriesId,fragment.matchId);
            // Keeping the successor in refreshTimer lets onDestroy cancel the live timer; if
            // loadScorecard throws, no successor starts and refreshing stops.
            fragment.refreshTimer = new FirstInningRefreshTimer(fragment).start();
        }catch (Exception e){
            Log.d("error",e.getLocalizedMessage());
        }
    }
}
