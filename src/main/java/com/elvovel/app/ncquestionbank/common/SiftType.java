/*
 * Pairs each of two filter kinds, company and position, with a display label and a relative path
 * string.
 */
package com.elvovel.app.ncquestionbank.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import androidx.annotation.NonNull;

public enum SiftType {
    SIFT_COMPANY("公司", "filter/companyFilter"),
    SIFT_JOB("岗位", "filter/positionFilter");

    @NonNull
    private final String path;

    @NonNull
    private final String siftName;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * The constructor takes the label first and the path second, the reverse of the field
     * declaration order.
     */
    SiftType(String siftName, String path) {
        this.siftName = siftName;
        this.path = path;
    }

    @NonNull
    public static EnumEntries<SiftType> getEntries() {
        return ENTRIES;
    }

    @NonNull
    public final String getPath() {
        return this.path;
    }

    @NonNull
    public final String getSiftName() {
        return this.siftName;
    }
}
