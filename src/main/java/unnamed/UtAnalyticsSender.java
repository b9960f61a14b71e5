package unnamed;

import java.util.Map;

/**
 * Utility class for sending analytics data via reflection
 */
public class UtAnalyticsSender {

    /**
     * Sends analytics data using UTAnalytics via reflection
     * @param properties Map containing analytics properties to send
     */
    public static void send(Map<String, String> properties) {
        // Every reflection failure is swallowed, so when the class is absent or a call throws, the
        // data is dropped without any signal.
        try {
            // Get UTAnalytics instance
            Object utAnalyticsInstance = ReflectionUtils.invokeStaticMethod("com.ut.mini.UTAnalytics", "getInstance");
            // A null instance or a null tracker also ends the call quietly.
            if (utAnalyticsInstance != null) {
                // Get the default tracker
                Object tracker = ReflectionUtils.invokeMethod(utAnalyticsInstance, "getDefaultTracker");
                if (tracker != null) {
                    // Send the analytics data
                    ReflectionUtils.invokeMethod(tracker, "send", new Object[]{properties}, Map.class);
                }
            }
        } catch (Exception ignore) {
            // Reflection failures are ignored
        }
    }
}
