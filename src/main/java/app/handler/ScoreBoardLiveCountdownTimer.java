/*
 * Drives the live score screen's once-a-second refresh from the activity's fields and intent
 * extras. For an "upcoming" match it rewrites the start countdown text, and for any other type it
 * requests the live score. Either way it then requests the scorecard, with results going to the
 * listeners the activity holds. Finally it starts a new timer and stores it in
 * refreshCountDownTimer. start returns the timer itself, so that field holds the one now running.
 */
package app.handler;

import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.util.Log;

import com.cyrino.liveline.activity.ScoreBoardLiveActivity;

import util.TimeRemaining;

/**
 * One-shot 1 second timer; onFinish starts a fresh one, so the refresh repeats every second while
 * the chain runs.
 */
public final class ScoreBoardLiveCountdownTimer extends CountDownTimer {

    public final ScoreBoardLiveActivity activity;

    public ScoreBoardLiveCountdownTimer(ScoreBoardLiveActivity scoreBoardLiveActivity) {
        // Duration and interval are both one second, so all the work is in onFinish and onTick is
        // left empty.
        super(1000, 1000);
        this.activity = scoreBoardLiveActivity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        try {
            // A null matchType throws here and is only logged; the scorecard fetch below still
            // runs.
            if (this.activity.matchType.equals("upcoming")) {
                // Upcoming matches without a countdown extra leave the result text unchanged.
                if (this.activity.getIntent().getStringExtra("countdown") != null) {
                    // Rebuilt on every tick from the same countdown extra and stored on the
                    // activity, replacing the previous value.
                    this.activity.timeRemaining =
                            new TimeRemaining(this.activity.startTimeCountdown.parseCountdown(
                                    this.activity.getIntent().getStringExtra("countdown")));
                    // Example: totalMillis 90,000,000 gives 1 day; negative values clamp to 0, so
                    // an overdue start shows zeros.
                    long daysRemaining = this.activity.timeRemaining.totalMillis / DateUtils.DAY_IN_MILLIS;
                    if (daysRemaining < 0) {
                        daysRemaining = 0;
                    }
                    // Under one day the days part is left out of the text.
                    if (daysRemaining == 0) {
                        StringBuilder builder = new StringBuilder();
                        // Example: hourMillis 7,200,000, minuteMillis 300,000 and secondMillis
                        // 45,000 give "Starts in : 2 hours 5 mins 45 secs".
                        builder.append("Starts in : ");
                        // Example: hourMillis 7,200,000 shows 2 hours.
                        long value = this.activity.timeRemaining.hourMillis / DateUtils.HOUR_IN_MILLIS;
                        if (value < 0) {
                            value = 0;
                        }

                        builder.append(value);
                        builder.append(" hours ");
                        // Integer division truncates toward zero, so -500 gives 0; only values a
                        // full unit or more below zero need the clamp.
                        value = this.activity.timeRemaining.minuteMillis / DateUtils.MINUTE_IN_MILLIS;
                        if (value < 0) {
                            value = 0;
                        }

                        builder.append(value);
                        builder.append(" mins ");
                        // Example: secondMillis 45,900 shows 45, since the part under a second is
                        // dropped.
                        value = this.activity.timeRemaining.secondMillis / DateUtils.SECOND_IN_MILLIS;
                        if (value < 0) {
                            value = 0;
                        }

                        builder.append(value);
                        builder.append(" secs");
                        this.activity.result.setText(builder.toString());
                    } else {
                        // Same text as above with a days figure first, e.g. "Starts in : 1 days 2
                        // hours 5 mins 45 secs".
                        StringBuilder builder = new StringBuilder();
                        builder.append("Starts in : ");
                        // Recomputes the same value as daysRemaining, which is at least 1 on this
                        // branch.
                        long value = this.activity.timeRemaining.totalMillis / DateUtils.DAY_IN_MILLIS;
                        if (value < 0) {
                            value = 0;
                        }

                        builder.append(value);
                        builder.append(" days ");
                        value = this.activity.timeRemaining.hourMillis / DateUtils.HOUR_IN_MILLIS;
                        if (value < 0) {
                            value = 0;
                        }

                        builder.append(value);
                        builder.append(" hours ");
                        value = this.activity.timeRemaining.minuteMillis / DateUtils.MINUTE_IN_MILLIS;
                        if (value < 0) {
                            value = 0;
                        }

                        builder.append(value);
                        builder.append(" mins ");
                        value = this.activity.timeRemaining.secondMillis / DateUtils.SECOND_IN_MILLIS;
                        if (value < 0) {
                            value = 0;
                        }

                        builder.append(value);
                        builder.append(" secs");
                        this.activity.result.setText(builder.toString());
                    }
                }
            } else {
                // Missing seriesId or matchId extras are sent as 0.
                this.activity.scoreFetcher.loadLiveScore(this.activity.liveScoreListener, this.activity.getIntent().getIntExtra("seriesId", 0),
                        this.activity.getIntent().getIntExtra("matchId", 0));
            }
        } catch (Exception e) {
            // Logs under its own tag. The scorecard request and the next timer below still run.
            Log.d("errorr", e.getLocalizedMessage());
        }
        // Outside the try, so it runs every tick even when the countdown or live fetch failed.
        this.activity.scoreFetcher.loadScorecard(this.activity.scorecardListener,
                this.activity.getIntent().getIntExtra("seriesId", 0),
                this.activity.getIntent().getIntExtra("matchId", 0));
        // The new timer replaces refreshCountDownTimer; cancelling that field before it finishes ends the
        // chain.
        this.activity.refreshCountDownTimer = (new ScoreBoardLiveCountdownTimer(this.activity)).start();
    }
}
