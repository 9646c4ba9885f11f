/*
 * Checks how RetryBackoff turns a reply status into a wait. 2xx, 401 and 404 reset it to ready,
 * other statuses wait a full day, and 429 and 5xx wait exponentially with random jitter, capped at
 * half an hour.
 */
package app.retry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RetryBackoffTest {

    /** True if updateBackoff set a delay within min..max, allowing for clock.now() ticking meanwhile. */
    private static boolean waits(RetryBackoff backoff, int statusCode, long min, long max) {
        long before = backoff.clock.now();
        backoff.updateBackoff(statusCode);
        long after = backoff.clock.now();
        // nextRetryAt is an absolute time, so the lower bound is measured from the clock before
        // the call and the upper bound from after it. An exact delay of DAY_MILLIS passes both
        // checks however far the clock moved during the call.
        return backoff.nextRetryAt - before >= min && backoff.nextRetryAt - after <= max;
    }

    @Test
    public void resetsBacksOffAndCaps() {
        RetryBackoff backoff = new RetryBackoff();
        assertTrue(backoff.isReady());

        // Any other status, such as 400, 300 or 600, counts a failure and waits a full day.
        for (int status : new int[] {400, 300, 600}) {
            assertTrue(waits(backoff, status, RetryBackoff.DAY_MILLIS, RetryBackoff.DAY_MILLIS));
            assertFalse(backoff.isReady());
        }
        assertEquals(3, backoff.failureCount);

        // 2xx, 401 and 404 reset the count, so isReady turns true at once.
        for (int status : new int[] {200, 299, 401, 404}) {
            backoff.updateBackoff(400);
            backoff.updateBackoff(status);
            assertEquals(0, backoff.failureCount);
            assertTrue(backoff.isReady());
        }

        // 429 and 5xx wait 2^failures seconds plus a random 0..999 milliseconds.
        for (int status : new int[] {429, 500, 599}) {
            // The shift uses the count after this failure. Starting from 0, the three statuses
            // expect 2000, 4000 and 8000 ms plus up to 999 ms of jitter.
            long base = 1000L << (backoff.failureCount + 1);
            assertTrue(waits(backoff, status, base, base + 999));
        }
        assertEquals(3, backoff.failureCount);

        // A long run of server errors stops at HALF_HOUR_MILLIS.
        backoff.failureCount = 40;
        // With 40 failures the formula would give 2^41 seconds, far past the cap, so the delay is
        // exactly HALF_HOUR_MILLIS.
        assertTrue(waits(backoff, 503, RetryBackoff.HALF_HOUR_MILLIS, RetryBackoff.HALF_HOUR_MILLIS));
        assertFalse(backoff.isReady());
    }
}
