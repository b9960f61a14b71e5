/*
 * Process-wide registry of monitor configs keyed by page code, plus a check that decides whether a
 * report key for a page passes that page's filter.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

public class MonitorRegistry {
    public static ConcurrentHashMap<String, MonitorConfig> monitors = new ConcurrentHashMap<>();
    public static MonitorReporter reporter;

    /**
     * Empty page codes and null configs are ignored. Registering the same page again replaces the
     * earlier config.
     */
    public static void register(String pageCode, MonitorConfig monitor) {
        if (!TextUtils.isEmpty(pageCode) && monitor != null) {
            monitors.put(pageCode, monitor);
        }

    }

    public static boolean shouldReport(String pageCode, String reportKey) {
        if (!TextUtils.isEmpty(pageCode) && !TextUtils.isEmpty(reportKey)) {
            MonitorConfig monitor = monitors.get(pageCode);
            // Gives false for an unregistered page, or for a config whose interval equals exactly
            // 1800000.
            if (monitor != null && monitor.interval != 1800000L) {
                if (DebugConfig.isEnabled()) {
                    Log.i("<monitor><report>", LogMessages.format(new String[]{reportKey}));
                }

                // The key is normalized before filtering; the debug log shows it unnormalized.
                return monitor.filter.accept(ReportKeys.normalize(reportKey));
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
