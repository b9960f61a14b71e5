/*
 * Crash collector fixed to CrashType.PORTRAIT. Its constructor passes context, config and battery
 * provider to the base class, and handleRecord defers to the base unchanged.
 */
package unnamed;

import android.content.Context;

import com.apm.insight.CrashType;

class PortraitCrashCollector extends CrashCollector {
    PortraitCrashCollector(Context context, CrashCollectorConfig config, BatteryLevelProvider batteryLevelProvider) {
        super(CrashType.PORTRAIT, context, config, batteryLevelProvider);
    }

    @Override
    public CrashRecord handleRecord(int i, CrashRecord record) {
        return super.handleRecord(i, record);
    }
}
