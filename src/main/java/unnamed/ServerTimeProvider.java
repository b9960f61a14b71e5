package unnamed;

import java.util.Date;

/** Server time and relative times, as DateFormatter gives them. */
public class ServerTimeProvider extends DateFormatter {

    // Kotlin reaches Java statics only on the declaring class, so the ones Kotlin callers name
    // through this class are restated here.
    public static Date getServerTime() {
        return DateFormatter.getServerTime();
    }

    /**
     * Forwards the date unchanged, so a null date gets whatever DateFormatter does with it.
     */
    public static String formatDateType2(Date date) {
        return DateFormatter.formatDateType2(date);
    }

    /**
     * Marked deprecated like the method it forwards to, so callers still see the warning.
     */
    @Deprecated
    public static String getRecentDisplayTimeStrV2(Date date) {
        return DateFormatter.getRecentDisplayTimeStrV2(date);
    }
}
