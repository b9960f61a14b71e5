// Stand-in for the Polyv video SDK (not available here): a video download; starting it reports failure, as there is no video service.
package com.easefun.polyvsdk;

import android.os.Handler;
import android.os.Looper;

public class PolyvDownloader {
    private PolyvDownloadProgressListener listener;

    PolyvDownloader() {
    }

    public void setPolyvDownloadProressListener(PolyvDownloadProgressListener listener) {
        this.listener = listener;
    }

    public void start() {
        PolyvDownloadProgressListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onDownloadFail(new PolyvDownloaderErrorReason("video service unavailable")));
        }
    }

    public void stop() {
    }

    public boolean isDownloading() {
        return false;
    }

    /** Nothing is ever downloaded, so there is nothing to delete. */
    public static boolean deleteVideo(String vid) {
        return false;
    }
}
