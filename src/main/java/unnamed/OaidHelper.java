/*
 * Static entry points for reading the OAID. One path reads it from SharedPreferences through
 * OaidStore. The other uses a LogConfig obtained from factory for a Context, which is asked for
 * support, told to start fetching and then read for its id map. Listener registration is passed
 * straight through to LogConfig.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * OAID获取
 */
public final class OaidHelper {

    public static final String TAG = OaidHelper.class.getSimpleName() + "#";
    public static ArgsFactory<LogConfig> factory = new ArgsFactory<LogConfig>() {
        @Override
        public LogConfig create(Object... params) {
            return new LogConfig((Context) params[0]);
        }
    };

    public static String readOaid(SharedPreferences sp) {
        SystemClock.elapsedRealtime();
        String oaid = OaidStore.INSTANCE.read(sp);
        SystemClock.elapsedRealtime();
        return oaid;
    }

    public static void addListener(OaidListener listener) {
        LogConfig.addListener(listener);
    }

    public static void removeListener(OaidListener listener) {
        LogConfig.removeListener(listener);
    }

    public static boolean isOaidSupported(Context context) {
        // Support needs both the global switch in DeviceIdConfig and support in the LogConfig for
        // this context.
        return DeviceIdConfig.isOAIdEnabled() && factory.get(context).supported;
    }

    public static Map getOaidMap(Context context) {
        SystemClock.elapsedRealtime();
        LogConfig t = factory.get(context);
        Map hash;
        // Returns null when unsupported, without starting a fetch.
        if (!t.supported) {
            hash = null;
        } else {
            t.startFetch();
            boolean locked = false;
            // Wait briefly for the ids if they are not available yet
            if (t.apiMap == null) {
                SystemClock.elapsedRealtime();
                try {
                    // Waits at most 100 ms for the lock and releases it at once, so the lock
                    // serves only as a short wait before apiMap is read again. apiMap may still be
                    // null afterwards.
                    locked = t.lock.tryLock(100, TimeUnit.MILLISECONDS);
                    SystemClock.elapsedRealtime();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (locked) {
                        t.lock.unlock();
                    }
                }
            }
            StringBuilders.of("Oaid#getOaid return apiMap=").append(t.apiMap);
            hash = t.apiMap;
        }
        SystemClock.elapsedRealtime();
        return hash;
    }

    public static String getIdFromJson(JSONObject jObj) {
        // optString with a null fallback yields null when the object is null or has no id key.
        return jObj != null ? jObj.optString("id", null) : null;
    }
}
