/*
 * Logs an uncaught exception with its thread name, passes its message to the crash reporter when
 * one exists, and prints the stack trace.
 */
package unnamed;

import android.util.Log;

/**
 * Http dns crash handler.
 */
public class HttpDnsCrashHandler implements Thread.UncaughtExceptionHandler {

    private void reportCrash(Throwable throwable) {
        CrashReporter crashReporter = CrashReporter.getInstance();
        if (crashReporter != null) {
            crashReporter.report(throwable.getMessage());
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Exceptions raised while handling are caught and printed rather than escaping the
        // handler.
        try {
            Log.e("HttpDnsSDK", "Catch an uncaught exception, " + thread.getName() + ", error message: " + throwable.getMessage());
            reportCrash(throwable);
            throwable.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
