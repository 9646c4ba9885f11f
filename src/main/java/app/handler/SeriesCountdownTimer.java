package app.handler;

import android.os.CountDownTimer;

import com.cyrino.liveline.activity.SeriesActivity;

/**
 * One-shot 10 second timer; onFinish fetches live series data, then starts itself again, repeating
 * every 10 seconds until the activity cancels it.
 */
public final class SeriesCountdownTimer extends CountDownTimer {

    public final SeriesActivity activity;

    public SeriesCountdownTimer(SeriesActivity seriesActivity) {
        super(10000, 10000);
        this.activity = seriesActivity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        this.activity.seriesRepository.loadCurrentMatches(this.activity.liveListener);
        start();
    }
}
