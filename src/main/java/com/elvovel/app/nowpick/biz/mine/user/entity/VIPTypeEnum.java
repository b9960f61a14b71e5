package com.elvovel.app.nowpick.biz.mine.user.entity;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.NonNull2;

/**
 * Only two codes exist here, 1 and 3, which are independent of the four-digit codes in
 * RealTypeEnum.
 */
public enum VIPTypeEnum {
    NORMAL_VIP(1, "会员vip"),
    COMPANY_VIP(3, "企业VIP");

    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final EnumEntries<VIPTypeEnum> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int code;
    @NonNull2
    private final String value;

    @NonNull2
    public static EnumEntries<VIPTypeEnum> getEntries() {
        return ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }

    @NonNull2
    public final String getValue() {
        return this.value;
    }

    private VIPTypeEnum(int code, String value) {
        this.code = code;
        this.value = value;
    }
}
