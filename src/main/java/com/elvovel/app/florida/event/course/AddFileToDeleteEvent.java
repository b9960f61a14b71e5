/*
 * Pairs a DownloadEntry with a boolean add flag, mirroring AddFileToCacheEvent but holding a
 * download entry rather than a section.
 */
package com.elvovel.app.florida.event.course;

import unnamed.DownloadEntry;

public class AddFileToDeleteEvent {
    private DownloadEntry downloadInfo;
    private boolean add;

    public AddFileToDeleteEvent(DownloadEntry downloadInfo, boolean add) {
        this.downloadInfo = downloadInfo;
        this.add = add;
    }

    public DownloadEntry getDownloadInfo() {
        return downloadInfo;
    }

    public boolean isAdd() {
        return add;
    }
}
