/*
 * Reads entries from the application's manifest meta-data bundle by name. A null context or any
 * exception during lookup gives null, and each typed getter casts the raw value to its type.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.annotation.Nullable;

public class MetaDataReader {
    private static Object readMetaData(Context context, String name) {
        if (context == null) {
            return null;
        }
        try {
            // The flag 128 is PackageManager.GET_META_DATA, so the returned ApplicationInfo
            // includes its metaData bundle.
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            return appInfo.metaData.get(name);
        } catch (Exception e) {
            return null;
        }
    }

    public static Object get(Context context, String name) {
        return readMetaData(context, name);
    }

    @Nullable
    public static Boolean getBoolean(Context context, String name) {
        Object data = readMetaData(context, name);
        if (data == null) {
            return null;
        }
        Boolean ret = (Boolean) data;
        return ret;
    }

    public static int getInt(Context context, String name) {
        Object data = readMetaData(context, name);
        if (data == null) {
            // A missing entry or a failed lookup yields -1 rather than null.
            return -1;
        }
        int ret = ((Integer) data).intValue();
        return ret;
    }

    @Nullable
    public static String getString(Context context, String name) {
        Object data = readMetaData(context, name);
        if (data == null) {
            return null;
        }
        String ret = (String) data;
        return ret;
    }
}
