/*
 * Keeps one instance per string key in a shared concurrent map. Each instance holds a config,
 * boolean flags and an upload directory that setup fills in.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CloudUploadCache {
    public static ConcurrentHashMap<String, CloudUploadCache> INSTANCES = new ConcurrentHashMap<>();
    public AppConfigHolder config;
    public final Map<String, Boolean> flags = new HashMap<>();
    public volatile File uploadDir;

    /**
     * Creates and registers an empty instance when the key is absent. The new instance has no
     * config or directory until setup is called on it.
     */
    public static CloudUploadCache forKey(String key) {
        CloudUploadCache cloudUploadCache = INSTANCES.get(key);
        if (cloudUploadCache == null) {
            cloudUploadCache = new CloudUploadCache();
            INSTANCES.put(key, cloudUploadCache);
        }
        return cloudUploadCache;
    }

    /**
     * Sums file lengths recursively. A path that cannot be listed, including a plain file, yields
     * 0.
     */
    public static long directorySize(File file) {
        File[] listFiles = file.listFiles();
        if (listFiles == null) {
            return 0L;
        }
        long total = 0;
        for (File child : listFiles) {
            total += child.isDirectory() ? directorySize(child) : child.length();
        }
        return total;
    }

    public void setup(AppConfigHolder appConfigHolder) {
        this.config = appConfigHolder;
        // The directory name joins the fixed prefix and the app name with no separator, under the
        // context's files directory.
        this.uploadDir = new File(this.config.context.getFilesDir(), "cloud_uploading" + this.config.appName);
    }
}
