/*
 * Writes debug messages to the Android log under one fixed tag, only while ApmConfig.debugEnabled
 * is set. Messages of 4000 characters or more are split at newlines and logged one line per call.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MemoryLog {

    private static final String TAG = "ApmInsight:memory";

    /**
     * Volatile so a logger swapped in on one thread is seen by others; Logger2 declares no
     * methods.
     */
    public static volatile Logger2 logger = new DefaultLogger();

    public static void logDebug(@NonNull String msg, @NonNull Object... args) {
        if (ApmConfig.debugEnabled) {
            String formatted = String.format(msg, args);
            if (formatted.length() < 4000) {
                Log.d(TAG, formatted);
            } else {
                // The -1 limit keeps trailing empty strings, so blank lines at the end are logged
                // too.
                final String[] lines = formatted.split("\n", -1);
                for (final String line : lines) {
                    Log.d(TAG, line);
                }
            }
        }
    }

    public static void logDebugWithThrowable(@Nullable Throwable throwable,
                                             @NonNull String msg,
                                             @NonNull Object... args) {
        // The message is formatted and joined with the throwable's stack trace before the debug
        // flag is checked.
        msg = String.format(msg, args) + "\n" + Log.getStackTraceString(throwable);
        if (ApmConfig.debugEnabled) {
            msg = String.format("%s", msg);
            if (msg.length() < 4000) {
                Log.d(TAG, msg);
            } else {
                final String[] lines = msg.split("\n", -1);
                for (final String line : lines) {
                    Log.d(TAG, line);
                }
            }
        }
    }

    public interface Logger2 {
    }

    public static class DefaultLogger implements Logger2 {

    }
}
