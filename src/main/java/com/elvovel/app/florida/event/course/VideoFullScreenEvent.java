/*
 * Bundles a full-screen flag with an int position and a String video id, all set once by the
 * constructor and readable only through getters.
 */
package com.elvovel.app.florida.event.course;

public class VideoFullScreenEvent {
    private boolean full;
    private int pos;
    private String videoId;

    public VideoFullScreenEvent(boolean full, int pos, String videoId) {
        this.full = full;
        this.pos = pos;
        this.videoId = videoId;
    }

    public int getPos() {
        return pos;
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isFull() {
        return full;
    }
}
