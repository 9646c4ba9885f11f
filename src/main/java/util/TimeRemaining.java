package util;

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

    public TimeRemaining(long millis) {
        totalMillis = millis;
        hourMillis = millis % 86400000;
        minuteMillis = millis % 3600000;
        secondMillis = millis % 60000;
    }
}
