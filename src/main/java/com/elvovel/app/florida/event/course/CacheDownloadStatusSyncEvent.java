/*
 * Carries a download progress snapshot keyed by a String vid: the amount downloaded and the total,
 * both long, plus an int status code. Nothing ties download to total, so a download above total or
 * a zero total is passed through exactly as given.
 */
package com.elvovel.app.florida.event.course;

public class CacheDownloadStatusSyncEvent {
    private String vid;
    private long download;
    private long total;
    private int status;

    public CacheDownloadStatusSyncEvent(String vid, long download, long total, int status) {
        this.vid = vid;
        this.download = download;
        this.total = total;
        this.status = status;
    }

    public long getDownload() {
        return download;
    }

    public int getStatus() {
        return status;
    }

    public long getTotal() {
        return total;
    }

    public String getVid() {
        return vid;
    }
}
