/*
 * Checks that parseCountdown returns the milliseconds from now until an ISO instant: negative when
 * the instant is past and 0 when the text does not parse. It also checks that TimeRemaining's
 * fields split a duration into days, hours, minutes and seconds.
 */
package i4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.time.Instant;

import util.TimeRemaining;

/** The countdown arithmetic of the upcoming match header. */
public class StartTimeCountdownTest {
    @Test
    public void countdownIsTheTimeToTheStartSplitIntoDaysHoursMinutesSeconds() {
        String start = "2030-01-15T14:00:00.000Z";
        long left = new StartTimeCountdown().parseCountdown(start);
        // The 1000 ms slack covers the clock moving between parseCountdown's own read of the time
        // and this one.
        assertTrue(Math.abs(Instant.parse(start).toEpochMilli() - System.currentTimeMillis() - left) < 1000);
        assertTrue(new StartTimeCountdown().parseCountdown("2020-01-01T00:00:00.000Z") < 0);
        assertEquals(0, new StartTimeCountdown().parseCountdown("soon"));

        // 51 hours, 4 minutes and 5 seconds is 183,845,000 ms. The assert needs 2 days, then
        // hourMillis 11,045,000 (3 hours), minuteMillis 245,000 (4 minutes) and secondMillis 5,000
        // (5 seconds).
        TimeRemaining time = new TimeRemaining(((2 * 24 + 3) * 60 + 4) * 60000L + 5000);
        assertEquals("2 days 3 hours 4 mins 5 secs", time.totalMillis / 86400000 + " days "
                + time.hourMillis / 3600000 + " hours " + time.minuteMillis / 60000 + " mins "
                + time.secondMillis / 1000 + " secs");
    }
}
