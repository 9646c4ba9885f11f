/*
 * Counts down 5000 ms (ticks every 1000 ms, ignored), then reloads the scorecard through the
 * fragment's client and listener and stores a newly started timer in fragment.refreshTimer, so
 * reloads repeat until that timer is cancelled.
 */
package app.home;

import android.os.CountDownTimer;
import android.util.Log;

public final class SecondInningsRefreshTimer extends CountDownTimer
{

    @Override
    public void onTick( long millisUntilFinished ) {

    }

    @Override
    public void onFinish()
    {

        try {

            fragment.scoreLoader.loadScorecard(fragment.scorecardListener, fragment.seriesId, fragment.matchId);

            fragment.refreshTimer = new SecondInningsRefreshTimer(fragment).start();

        }
        catch (Exception e){

            Log.d("error" , e.getLocalizedMessage());

        }
    }

    public final SecondInningsFragment fragment;

    public SecondInningsRefreshTimer(SecondInningsFragment fragment)
    {
        super(5000, 1000);

        this.fragment = fragment;

    }

}
