/*
 * Holds the key names for a video id and for video detail.
 */
package com.elvovel.app.florida.common;

import androidx.annotation.NonNull;

public final class VideoTerminal {

    private VideoTerminal() {
    }

    /**
     * Is spelled "videoID", which differs in case from the "videoId" key in VideoPlayer.
     */
    @NonNull
    public static final String VIDEO_ID = "videoID";

    @NonNull
    public static final String VIDEO_DETAIL = "videoDetail";

    @NonNull
    public static final VideoTerminal INSTANCE = new VideoTerminal();

}
