/*
 * Looks up installed packages through the PackageManager and caches the results in two static
 * maps. Package info is cached per flag, context and package name, while a presence check is
 * cached as a boolean per context and package name. The version helpers read the calling app's own
 * entry through the same cache, so repeated calls cost one lookup.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PackageUtils {
    private static final Map<String, Boolean> existsCache = new ConcurrentHashMap<String, Boolean>();
    private static final Map<String, PackageInfo> packageInfoCache = new ConcurrentHashMap<>();

    private static PackageInfo queryPackageInfo(Context context, String packageName, int flag) {
        // Prefers the application context, so lookups made from different activities of the same
        // app share one cache key.
        Context appContext = context.getApplicationContext();
        if (appContext != null) {
            context = appContext;
        }
        // The flag is part of the key, so a flag 0 lookup and a flag 64 lookup for the same
        // package are stored separately, as in 0:<hash>@<package> and 64:<hash>@<package>.
        String key = flag + ":" + context.hashCode() + "@" + packageName;
        // The lock makes the check and the put one step, so concurrent callers run the lookup once
        // per key.
        synchronized (packageInfoCache) {
            if (!packageInfoCache.containsKey(key)) {
                // A failed lookup stores nothing, so get returns null and the next call tries
                // again.
                try {
                    PackageInfo info = context.getPackageManager().getPackageInfo(packageName, flag);
                    packageInfoCache.put(key, info);
                } catch (Throwable e) {
                    // ignore
                }
            }

            return packageInfoCache.get(key);
        }
    }

    public static boolean existsPackage(Context context, String packageName) {
        Context appContext = context.getApplicationContext();
        if (appContext != null) {
            context = appContext;
        }
        String key = context.hashCode() + "@" + packageName;
        synchronized (existsCache) {
            if (!existsCache.containsKey(key)) {
                try {
                    PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 16384);
                    existsCache.put(key, info != null);
                } catch (Throwable th) {
                    // Unlike queryPackageInfo, a failure is cached as false and is not retried
                    // later.
                    existsCache.put(key, false);
                }
            }

            return Boolean.TRUE.equals(existsCache.get(key));
        }
    }

    public static PackageInfo getPackageInfo(Context context, String packageName) {
        return queryPackageInfo(context, packageName, 0);
    }

    public static PackageInfo getPackageSignature(Context context, String packageName) {
        return queryPackageInfo(context, packageName, 64);
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context, context.getPackageName());
        // Returns 0 when the lookup failed and no info was cached.
        return (info == null ? 0 : info.versionCode);
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context, context.getPackageName());
        return (info == null ? "" : info.versionName);
    }
}
