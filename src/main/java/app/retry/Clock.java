/*
 * Single shared wrapper around System.currentTimeMillis; being wall-clock time, its value can jump
 * when the device time is changed.
 */
package app.retry;

/**
 * The wall clock RetryBackoff reads, in milliseconds.
 */
public final class Clock {

    private static final Clock INSTANCE = new Clock();

    private Clock() {
    }

    public static Clock instance() {
        return INSTANCE;
    }

    public long now() {
        return System.currentTimeMillis();
    }
}
