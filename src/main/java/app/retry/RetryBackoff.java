/*
 * Tracks when a request may be retried. Callers check isReady before sending and pass the HTTP
 * status to updateBackoff afterwards. A success-like status resets failureCount. A 429 or 5xx sets
 * an exponential delay with random jitter, capped at half an hour, and any other failure waits a
 * full day. Both methods synchronize on the instance, so failureCount and nextRetryAt change
 * together across threads.
 */
package app.retry;

import java.util.concurrent.TimeUnit;

public final class RetryBackoff {

    public static final long HALF_HOUR_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public static final long DAY_MILLIS = TimeUnit.HOURS.toMillis(24);

    public final Clock clock = Clock.instance();

    public long nextRetryAt;
    public int failureCount;


    public final synchronized boolean isReady() {
        // With no failures it is ready at once, whatever nextRetryAt was left from earlier.
        return failureCount == 0 || clock.now() > nextRetryAt;
    }

    public final synchronized void updateBackoff(int statusCode) {
        // 401 and 404 count as positive, so they reset the backoff just like any 2xx.
        boolean positiveResponse = statusCode >= 200 && statusCode < 300
                || statusCode == 401 || statusCode == 404;
        if (positiveResponse) {
            synchronized (this) {
                failureCount = 0;
            }
        } else {
            failureCount++;
            long backoffDelayMillis;
            synchronized (this) {
                boolean recoverableServerError = statusCode == 429 || statusCode >= 500 && statusCode < 600;
                if (recoverableServerError) {
                    // Example: on the third failure this is 8 seconds, plus a random 0..999 ms, say
                    // 8000 + 437 = 8437, capped at HALF_HOUR_MILLIS.
                    double backoffSeconds = Math.pow(2, failureCount);
                    double backoffRandomMillis = 1000 * Math.random();
                    backoffDelayMillis = (long) Math.min(backoffSeconds * 1000 + (long) backoffRandomMillis, HALF_HOUR_MILLIS);
                } else {
                    // Any other failing status, for example 400 or 403, waits DAY_MILLIS no matter
                    // how many failures came before.
                    backoffDelayMillis = DAY_MILLIS;
                }
            }
            nextRetryAt = clock.now() + backoffDelayMillis;
        }
    }
}
