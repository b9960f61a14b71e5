/*
 * Holds a single top-level string constant whose value is "startTime".
 */
package com.elvovel.app.florida.modules.videoTermianl.view;

import org.jetbrains.annotations.NotNull;

public final class VideoTerminalActivityKt {
    @NotNull
    public static final String START_TIME = "startTime";
}
