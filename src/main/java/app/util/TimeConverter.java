/*
 * All three public methods run the input through parse, which builds its own formatter on every
 * call, so no formatter state is shared between calls or threads; the output formatters use
 * Locale.US.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads a match's start time as the match-data API writes it ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
 * UTC) and shows it in the device's own time zone. An unreadable start time throws
 * IllegalArgumentException, which the callers' own try blocks take.
 */
public final class TimeConverter {

    /** Epoch milliseconds of a start time. */
    public final long toMillis(String startTime) {
        return parse(startTime).getTime();
    }

    /** The local date, for example "14 Nov 2023". */
    public final String formatDate(String startTime) {
        return new SimpleDateFormat("dd MMM yyyy", Locale.US).format(parse(startTime));
    }

    /** The local time of day, for example "07:30 PM". */
    public final String formatTime(String startTime) {
        // Example: "2023-11-14T14:00:00.000Z" on a device at UTC+05:30 reads as 19:30 local, shown
        // as "07:30 PM".
        return new SimpleDateFormat("hh:mm a", Locale.US).format(parse(startTime));
    }

    private static Date parse(String startTime) {
        // The 'Z' is quoted, so it matches only a literal trailing Z; an offset such as +05:30
        // does not parse and ends in the IllegalArgumentException below.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return utc.parse(startTime);
        } catch (ParseException e) {
            throw new IllegalArgumentException("unreadable start time: " + startTime, e);
        }
    }
}
