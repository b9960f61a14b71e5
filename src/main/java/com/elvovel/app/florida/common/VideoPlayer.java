/*
 * Defines key names for video player values: address, title, played time, video id and start time.
 */
package com.elvovel.app.florida.common;

import androidx.annotation.NonNull;

public final class VideoPlayer {

    private VideoPlayer() {
    }

    /**
     * Has the same text as SimpleVideo.VIDEO_URL, so either constant names the same key.
     */
    @NonNull
    public static final String VIDEO_URL = "videoUrl";

    @NonNull
    public static final String VIDEO_TITLE = "videoTitle";

    @NonNull
    public static final String VIDEO_HAS_PLAY_TIME = "videoHasPlayTime";

    @NonNull
    public static final String QUESTION_VIDEO_ID = "videoId";

    @NonNull
    public static final String VIDEO_START_TIME = "videoStartTime";

    @NonNull
    public static final VideoPlayer INSTANCE = new VideoPlayer();

}
