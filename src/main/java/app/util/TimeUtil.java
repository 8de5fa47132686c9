package app.util;

/** The one clock for ad load times and their age. */
public final class TimeUtil {
    private TimeUtil() {
    }

    /** Current wall-clock time in milliseconds. */
    public static long now() {
        return System.currentTimeMillis();
    }
}
