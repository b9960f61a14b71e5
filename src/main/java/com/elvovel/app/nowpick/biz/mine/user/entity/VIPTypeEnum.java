/*
 * Pairs each of two membership kinds with an integer code and a display label. There is no lookup
 * by code, so callers read getCode and getValue on a constant they already hold.
 */
package com.elvovel.app.nowpick.biz.mine.user.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum VIPTypeEnum {
    NORMAL_VIP(1, "会员vip"),
    COMPANY_VIP(3, "企业VIP");

    /**
     * Created once from values(); getEntries always returns this same list.
     */
    private static final EnumEntries<VIPTypeEnum> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int code;
    @NotNull
    private final String value;

    @NotNull
    public static EnumEntries<VIPTypeEnum> getEntries() {
        return ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    private VIPTypeEnum(int code, String value) {
        this.code = code;
        this.value = value;
    }
}
