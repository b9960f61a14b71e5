// Stand-in for the Polyv video SDK (not available here): one downloader per video and bit rate.
package com.easefun.polyvsdk;

import java.util.HashMap;
import java.util.Map;

public final class PolyvDownloaderManager {
    private static final Map<String, PolyvDownloader> DOWNLOADERS = new HashMap<>();

    private PolyvDownloaderManager() {
    }

    public static synchronized PolyvDownloader getPolyvDownloader(String vid, int bitRate) {
        String key = vid + "_" + bitRate;
        PolyvDownloader downloader = DOWNLOADERS.get(key);
        if (downloader == null) {
            downloader = new PolyvDownloader();
            DOWNLOADERS.put(key, downloader);
        }
        return downloader;
    }
}
