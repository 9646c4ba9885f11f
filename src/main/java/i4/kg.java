package i4;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/** Countdown helper for upcoming matches. */
public final class kg {

    /**
     * Milliseconds from now until a start time written "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" (UTC);
     * negative once it has passed, 0 when the text cannot be read.
     */
    public long parseCountdown(String startTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(startTime).getTime() - System.currentTimeMillis();
        } catch (ParseException e) {
            return 0;
        }
    }
}
