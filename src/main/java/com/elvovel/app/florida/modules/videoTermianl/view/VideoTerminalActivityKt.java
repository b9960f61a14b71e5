package com.elvovel.app.florida.modules.videoTermianl.view;

import unnamed.NonNull2;

/**
 * Holds the intent key under which a start time is passed to the video terminal screen.
 */
public final class VideoTerminalActivityKt {
    @NonNull2
    public static final String START_TIME = "startTime";
}
