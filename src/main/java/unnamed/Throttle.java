/*
 * Process-wide throttle: isThrottled returns true within 3000 ms of the last accepted call;
 * otherwise it stores the current time and returns false (accepted at 10000, a call at 12500 is
 * throttled).
 */
package unnamed;

import android.os.SystemClock;

//节流器工具类
public class Throttle {
    public static final long INTERVAL_MS = 3000L;
    public static long lastTimeMs = -1L;

    public static boolean isThrottled() {
        synchronized (Throttle.class) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (elapsedRealtime - lastTimeMs < 3000L) {
                return true;
            }
            lastTimeMs = elapsedRealtime;
        }
        return false;
    }
}
