/*
 * Lazily creates a "header" directory under the APM root directory if it is absent, logging any
 * failure. A volatile flag records that setup ran, and SingletonHolder holds one shared instance.
 */
package unnamed;

import java.io.File;

public class HeaderStore {

    public File headerDir = null;

    public volatile boolean initialized = false;

    public static class SingletonHolder {
        public static final HeaderStore instance = new HeaderStore();
    }

    public final synchronized void getHeadersFromLocal() {
        if (!this.initialized) {
            try {
                File file = new File(ApmDirs.getRootDir(), "header");
                this.headerDir = file;
                if (!file.exists()) {
                    this.headerDir.mkdirs();
                }
            } catch (Throwable th) {
                ApmLog.error("APM", "header store init error " + th.toString());
            }
            // Set even after a failure, so setup is never retried and headerDir may stay null.
            this.initialized = true;
        }
    }
}
