/*
 * Immutable record that pairs a start and an end ExposureHistory with a log id; the constructor
 * sets all three once and the getters only read them. A second constructor takes a bit mask and a
 * marker argument, swaps in new ExposureHistory objects for the flagged histories, and then hands
 * off to the main constructor.
 */
package com.elvovel.app.track.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ExposureHistory;
import org.jetbrains.annotations.NotNull;

public final class TrackMessage {

    /**
     * 曝光开始埋点记录
     */
    @NotNull
    private final ExposureHistory exposureStartHistory;

    /**
     * 曝光结束埋点记录
     */
    @NotNull
    private final ExposureHistory exposureEndHistory;

    @NotNull
    private final String logId;

    public TrackMessage(
        @NotNull ExposureHistory exposureStartHistory,
        @NotNull ExposureHistory exposureEndHistory,
        @NotNull String logId) {

        this.exposureStartHistory = exposureStartHistory;
        this.exposureEndHistory = exposureEndHistory;
        this.logId = logId;
    }

    @NotNull
    public final ExposureHistory getExposureEndHistory() {
        return exposureEndHistory;
    }

    @NotNull
    public final ExposureHistory getExposureStartHistory() {
        return exposureStartHistory;
    }

    @NotNull
    public final String getLogId() {
        return logId;
    }

    /**
     * defaultMask 中置位的记录参数改用 new ExposureHistory(20)
     */
    public TrackMessage(ExposureHistory exposureStartHistory, ExposureHistory exposureEndHistory, String logId,
            int defaultMask, DefaultConstructorMarker marker) {
        // Bit 1 selects the start history and bit 2 the end history, so mask 3 replaces both, mask
        // 2 keeps the caller's start history, and mask 0 keeps both arguments; logId is always
        // passed through unchanged.
        this((defaultMask & 1) != 0 ? new ExposureHistory(20) : exposureStartHistory,
                (defaultMask & 2) != 0 ? new ExposureHistory(20) : exposureEndHistory, logId);
    }
}
