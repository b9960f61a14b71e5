/*
 * Holds two HTTP DNS switches, both true by default: one saved in SharedPreferences and loaded
 * from it, and one global switch kept only in memory. isEnabled needs both to be true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class HttpDnsConfig {
    private static boolean enabled = true;
    private static boolean globallyEnabled = true;
    private static SharedPreferences preferences;

    /**
     * Until this runs with a non-null context, setEnabled changes only the in-memory value.
     */
    static void loadConfig(Context context) {
        if (context != null) {
            preferences = context.getSharedPreferences("httpdns_config_enable", Context.MODE_PRIVATE);
            if (preferences != null) {
                enabled = preferences.getBoolean("key_enable", true);
            }
        }
    }

    /**
     * 全局开启/关闭 http dns
     */
    public static void setGloballyEnabled(boolean enabled) {
        HttpDnsConfig.globallyEnabled = enabled;
    }

    /**
     * 是否开启 http dns，设置会保存到 SharedPreferences
     */
    public static void setEnabled(boolean enabled) {
        HttpDnsConfig.enabled = enabled;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("key_enable", enabled);
            // apply writes in the background, so this call returns before the value reaches disk.
            editor.apply();
        }
    }

    public static boolean isEnabled() {
        return HttpDnsConfig.enabled && HttpDnsConfig.globallyEnabled;
    }
}
