package unnamed;

import android.util.Log;

/**
 * Reports caught errors that the code goes on past: they are written to the log, under the given
 * tag or under "ErrorReporter".
 */
public final class ErrorReporter {

    private static final String TAG = "ErrorReporter";

    /** Supplies a description of the state at report time. */
    public interface MessageSupplier {
        String getDescription();
    }

    /**
     * Holds static methods only and is never instantiated.
     */
    private ErrorReporter() {
    }

    public static void report(Throwable throwable) {
        Log.e(TAG, "caught error", throwable);
    }

    public static void report(String tag, String message, Throwable throwable) {
        // A null tag or message falls back to "ErrorReporter" and an empty message. The
        // throwable's stack is logged with it.
        Log.e(tag != null ? tag : TAG, message != null ? message : "", throwable);
    }
}
