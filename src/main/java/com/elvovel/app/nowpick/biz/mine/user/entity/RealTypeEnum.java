/*
 * Maps integer codes to membership and product types, each with a display label. getEnumTypeByCode
 * resolves a code by comparing it against each constant in turn and returns TYPE_NOT_FOUNT when
 * nothing matches. It is an instance method, so callers need some constant to call it on.
 */
package com.elvovel.app.nowpick.biz.mine.user.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum RealTypeEnum {
    NOT_VIP(1000, "不是VIP"),
    NORMAL_VIP(1001, "普通VIP"),
    MEMBER_VIP(1003, "会员VIP"),
    MEMBER_VIP_202208(1004, "会员VIP(202208版本)"),
    COMPANY_VIP(3001, "企业VIP"),
    COMPANY_VIP_150(3002, "查看牛人150版"),
    CANDIDATE_EXTRA(2001, "牛人加油包"),
    RECOMMEND_TOP(4001, "推荐置顶卡"),
    ORIENT_INVITE_CARD(5001, "定向邀约卡"),
    ORIENT_INVITE_CARD_ACTIVITY(5002, "定向邀约活动版"),
    TYPE_NOT_FOUNT(-1, "type转换失败");

    /**
     * Built once from values() when the class loads; getEntries hands out this same list on every
     * call.
     */
    private static final EnumEntries<RealTypeEnum> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int code;
    @NotNull
    private final String value;

    @NotNull
    public static EnumEntries<RealTypeEnum> getEntries() {
        return ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }
    @NotNull
    public final RealTypeEnum getEnumTypeByCode(int code) {
        if (code == NOT_VIP.code) return NOT_VIP;
        if (code == NORMAL_VIP.code) return NORMAL_VIP;
        if (code == MEMBER_VIP.code) return MEMBER_VIP;
        if (code == MEMBER_VIP_202208.code) return MEMBER_VIP_202208;
        if (code == COMPANY_VIP.code) return COMPANY_VIP;
        if (code == COMPANY_VIP_150.code) return COMPANY_VIP_150;
        if (code == CANDIDATE_EXTRA.code) return CANDIDATE_EXTRA;
        if (code == RECOMMEND_TOP.code) return RECOMMEND_TOP;
        if (code == ORIENT_INVITE_CARD.code) return ORIENT_INVITE_CARD;
        if (code == ORIENT_INVITE_CARD_ACTIVITY.code) return ORIENT_INVITE_CARD_ACTIVITY;

        // Fallback for any unlisted code. Passing -1, TYPE_NOT_FOUNT's own code, also ends here.
        return TYPE_NOT_FOUNT;

    }
    @NotNull
    public final String getValue() {
        return this.value;
    }

    private RealTypeEnum(int code, String value) {
        this.code = code;
        this.value = value;
    }
}
