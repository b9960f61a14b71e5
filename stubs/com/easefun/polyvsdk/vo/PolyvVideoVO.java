// Stand-in for the Polyv video SDK (not available here): video details; none can be loaded.
package com.easefun.polyvsdk.vo;

public class PolyvVideoVO {
    public interface LoadCallback {
        void onLoaded(PolyvVideoVO video);
    }

    /** The video service is unavailable, so the callback is never called. */
    public static void loadVideo(String vid, LoadCallback callback) {
    }

    public long getFileSize(int bitRate) {
        return 0;
    }

    public String getDuration() {
        return "";
    }

    public String getFirstImage() {
        return "";
    }

    public int getDfNum() {
        return 0;
    }
}
