package unnamed;

import java.util.Locale;

/**
 * Shows a length of time as "mm:ss".
 */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    /** seconds to "mm:ss" */
    public static String format(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** milliseconds to "mm:ss" */
    public static String format(long millis) {
        return format((int) (millis / 1000));
    }
}
