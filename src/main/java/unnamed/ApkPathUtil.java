/*
 * Looks for a non-system installed app whose public source path contains the given package name,
 * and returns that path or null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class ApkPathUtil {
    public static String getApkPath(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        List<ApplicationInfo> appInfo = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo appInfo_ : appInfo) {
            // An app matches when packageName is any substring of its path, so the first such app
            // in the list order wins.
            if ((appInfo_.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && appInfo_.publicSourceDir.contains(packageName))
                return appInfo_.publicSourceDir;
        }
        return null;
    }
}
