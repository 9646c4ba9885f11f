/*
 * Each remainder is taken straight from the total with %, so no field depends on another.
 */
package util;

import android.text.format.DateUtils;

/**
 * A span of milliseconds split for a "days hours mins secs" countdown: totalMillis is the whole
 * span, hourMillis what is left after whole days, minuteMillis after whole hours and secondMillis
 * after whole minutes.
 */
public final class TimeRemaining {
    public final long totalMillis;
    public final long hourMillis;
    public final long minuteMillis;
    public final long secondMillis;

    /**
     * For 90,061,000 ms this gives hourMillis 3,661,000, minuteMillis 61,000 and secondMillis
     * 1,000; negative input gives negative remainders.
     */
    public TimeRemaining(long millis) {
        totalMillis = millis;
        hourMillis = millis % DateUtils.DAY_IN_MILLIS;
        minuteMillis = millis % DateUtils.HOUR_IN_MILLIS;
        secondMillis = millis % DateUtils.MINUTE_IN_MILLIS;
    }
}
