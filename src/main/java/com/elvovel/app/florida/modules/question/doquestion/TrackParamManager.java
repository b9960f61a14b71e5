/*
 * Holds one process-wide tracking parameter map in a static field, which every caller shares
 * through INSTANCE. Callers set it, read it, or take it once with getAndClearTrackParam, which
 * returns the current map and leaves null behind for later reads.
 */
package com.elvovel.app.florida.modules.question.doquestion;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrackParamManager {

    @Nullable
    private static Map<String, String> trackParam = null;
    @NotNull
    public static final TrackParamManager INSTANCE = new TrackParamManager();

    private TrackParamManager() {}

    public final void clearTrackParam() {
        trackParam = null;
    }

    @Nullable
    public final Map<String, String> getAndClearTrackParam() {
        Map<String, String> ret = trackParam;
        clearTrackParam();
        return ret;
    }

    @Nullable
    public final Map<String, String> getTrackParam() {
        return trackParam;
    }

    public final void setTrackParam(@Nullable Map<String, String> param) {
        trackParam = param;
    }
}
