/*
 * Finds an optional event verifier once, when the class loads, and forwards calls to it. The
 * static initializer invokes a named class's static inst method, keeps the result only if it is an
 * EventVerifier, and logs either the verifier or an error. After that, trackEvent does nothing and
 * isEnabled returns false whenever no verifier was found.
 */
package unnamed;

import org.json.JSONArray;

public class EventVerifyBridge {
    public static EventVerifier eventVerify = null;

    static {
        EventVerifier eventVerify = null;
        try {
            // The verifier is optional and only present when built with ET, so it is looked up by reflection
            Object obj = Class.forName("com.bytedance.applog.et_verify.EventVerify").getMethod("inst").invoke(null);
            if (obj instanceof EventVerifier) {
                eventVerify = (EventVerifier) obj;
            } else {
                eventVerify = null;
            }
        } catch (Exception ee) {
            eventVerify = null;
        } finally {
            if (eventVerify != null) {
                AppLogger.log(eventVerify.toString());
            } else {
                AppLogger.logError("can't find event verify, should compile with ET", null);
            }
        }
        EventVerifyBridge.eventVerify = eventVerify;
    }

    public static void trackEvent(String event, JSONArray data) {
        EventVerifier eventVerify = EventVerifyBridge.eventVerify;
        if (eventVerify != null) {
            eventVerify.trackEvent(event, data);
        }
    }

    public static boolean isEnabled() {
        EventVerifier eventVerify = EventVerifyBridge.eventVerify;
        if (eventVerify != null) {
            return eventVerify.isEnabled();
        }
        return false;
    }
}
