package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The time now as yyyyMMdd_HHmmss, a value that can stand in a file name.
 */
public final class TimeStamp {
    private TimeStamp() {
    }

    public static String now() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }
}
