/*
 * Formats a count of seconds as a clock-style string through a Kotlin-style Companion holder,
 * which the static wrapper delegates to.
 */
package com.elvovel.app.florida.utils;

import org.apache.commons.lang3.time.DateUtils;
import org.apache.commons.lang3.time.DurationFormatUtils;

public final class TimeUtil {

    public static final class Companion {

        public final String getDisplayTimeForSecond(int timeSeconds) {
            // Negative input is clamped to 0, so -5 shows as 00:00.
            long realTimeSeconds = Math.max(timeSeconds, 0L);
            // Values at or above DateUtils.MILLIS_PER_HOUR get an hours field; smaller values show
            // only minutes and seconds.
            String format = realTimeSeconds >= DateUtils.MILLIS_PER_HOUR
                    ? "HH:mm:ss" : "mm:ss";
            String timeDisplay = DurationFormatUtils.formatDuration(realTimeSeconds, format);
            return timeDisplay;
        }

        private Companion() {}
    }

    public static final TimeUtil.Companion Companion = new TimeUtil.Companion();

    /** Kotlin callers reach the formatter as TimeUtil.getDisplayTimeForSecond. */
    public static String getDisplayTimeForSecond(int timeSeconds) {
        return Companion.getDisplayTimeForSecond(timeSeconds);
    }

}
