package com.elvovel.app.track.entity;

import unnamed.DefaultConstructorMarker;
import unnamed.ExposureHistory;
import unnamed.NonNull2;

/**
 * Holds the start and end exposure records plus a log id. All three are final and set once in the
 * constructor.
 */
public final class TrackMessage {

    /**
     * 曝光开始埋点记录
     */
    @NonNull2
    private final ExposureHistory exposureStartHistory;

    /**
     * 曝光结束埋点记录
     */
    @NonNull2
    private final ExposureHistory exposureEndHistory;

    @NonNull2
    private final String logId;

    public TrackMessage(
        @NonNull2 ExposureHistory exposureStartHistory,
        @NonNull2 ExposureHistory exposureEndHistory,
        @NonNull2 String logId) {

        this.exposureStartHistory = exposureStartHistory;
        this.exposureEndHistory = exposureEndHistory;
        this.logId = logId;
    }

    @NonNull2
    public final ExposureHistory getExposureEndHistory() {
        return exposureEndHistory;
    }

    @NonNull2
    public final ExposureHistory getExposureStartHistory() {
        return exposureStartHistory;
    }

    @NonNull2
    public final String getLogId() {
        return logId;
    }

    /**
     * defaultMask 中置位的记录参数改用 new ExposureHistory(20)
     */
    public TrackMessage(ExposureHistory exposureStartHistory, ExposureHistory exposureEndHistory, String logId,
            int defaultMask, DefaultConstructorMarker marker) {
        // Bit 1 replaces the start record and bit 2 replaces the end record, each with new
        // ExposureHistory(20). With mask 3 both given records are ignored; with mask 0 both are
        // used as passed. logId is never defaulted.
        this((defaultMask & 1) != 0 ? new ExposureHistory(20) : exposureStartHistory,
                (defaultMask & 2) != 0 ? new ExposureHistory(20) : exposureEndHistory, logId);
    }
}
