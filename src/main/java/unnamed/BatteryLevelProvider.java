/*
 * Reads the device battery percentage from BatteryManager and caches each reading for one minute,
 * so repeated calls within that window skip the system service.
 */
package unnamed;

import android.content.Context;
import android.os.BatteryManager;

import com.apm.insight.c;

class BatteryLevelProvider {
    private volatile int batteryLevel;
    private volatile long lastQueryTime = -1;

    BatteryLevelProvider(Context context) {
    }

    private int queryBatteryLevel(long now) {
        Context application = c.f();
        if (application == null) {
            return 0;
        }
        try {
            BatteryManager batteryManager = (BatteryManager) application.getSystemService("batterymanager");
            // The time is recorded before the capacity is read, so a 0 from a failed read is still
            // cached for a minute. A null context returns before this line, so the next call
            // retries.
            this.lastQueryTime = now;
            return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        } catch (Throwable ignore) {
            return 0;
        }
    }

    public int getBatteryLevel() {
        long now = System.currentTimeMillis();
        // Reuse the cached level for up to a minute
        if (now - this.lastQueryTime < 60000) {
            return this.batteryLevel;
        }

        this.batteryLevel = queryBatteryLevel(now);
        return this.batteryLevel;
    }
}
