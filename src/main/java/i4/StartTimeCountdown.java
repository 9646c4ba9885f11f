/*
 * Creates a fresh TimeConverter on each call and subtracts the current wall-clock time from the
 * parsed instant. Only IllegalArgumentException is caught, so any other exception from the
 * converter propagates to the caller.
 */
package i4;

import app.util.TimeConverter;

/** Countdown helper for upcoming matches. */
public final class StartTimeCountdown {
    /**
     * Milliseconds from now until a start time written "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" (UTC);
     * negative once it has passed, 0 when the text cannot be read.
     */
    public long parseCountdown(String startTime) {
        try {
            return new TimeConverter().toMillis(startTime) - System.currentTimeMillis();
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }
}
