/*
 * Lists the company states with the int codes that InternalReferralCompany keeps in its status
 * field, where 0 matches no entry.
 */
package com.elvovel.app.florida.modules.feed.publish.internalReferral.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

/**
 * 内推公司的状态
 */
public enum InternalReferralCompanyStatus {
    OFFICIAL(1),
    OFFICIAL_UNCREATED(2),
    NONE(3);

    /**
     * Built once from values(), so getEntries returns the same instance each time.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int value;

    InternalReferralCompanyStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<InternalReferralCompanyStatus> getEntries() {
        return $ENTRIES;
    }
}
