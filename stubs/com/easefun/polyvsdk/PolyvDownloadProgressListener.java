// Stand-in for the Polyv video SDK (not available here): download progress callbacks.
package com.easefun.polyvsdk;

public interface PolyvDownloadProgressListener {
    void onDownload(long downloaded, long total);

    void onDownloadSuccess();

    void onDownloadFail(PolyvDownloaderErrorReason reason);
}
