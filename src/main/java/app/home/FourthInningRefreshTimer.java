/*
 * Repeating refresh for the fourth-innings scorecard: each run waits five seconds with a no-op
 * tick, then reloads through the fragment's scorecardFetcher and scorecardListener and starts the
 * next timer.
 */
package app.home;

import android.os.CountDownTimer;
import android.util.Log;

public final class FourthInningRefreshTimer extends CountDownTimer{
        public final FourthInningScoreFragment fragment;
        public FourthInningRefreshTimer(FourthInningScoreFragment fragment) {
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
                // The new timer replaces refreshTimer so the fragment's onDestroy cancels it; an
                // exception from loadScorecard skips this and ends the loop.
                fragment.refreshTimer = new FourthInningRefreshTimer(fragment).start();
            }catch (Exception e){
                Log.d("error",e.getLocalizedMessage());
            }
        }
    }
