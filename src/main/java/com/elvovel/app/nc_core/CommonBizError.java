/*
 * Pairs each shared business error with a numeric code and a user-facing message, so callers can
 * match a server code against getCode() and show getInfo(); getEntries() exposes every constant as
 * a list.
 */
package com.elvovel.app.nc_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum CommonBizError {
    ERROR_CODE_VIP_REQUIRED(503010400, "VIP\u4f1a\u5458\u4e13\u4eab"),
    ERROR_CODE_CAPTCHA_REQUIRED(1125, "\u9700\u8981\u9a8c\u8bc1\u7801");

    /**
     * Built once from values() when the enum loads, so getEntries() returns the same list on every
     * call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int code;
    @NotNull
    private final String info;

    CommonBizError(int code, String info) {
        this.code = code;
        this.info = info;
    }

    public final int getCode() {
        return this.code;
    }

    @NotNull
    public final String getInfo() {
        return this.info;
    }

    @NotNull
    public static EnumEntries<CommonBizError> getEntries() {
        return $ENTRIES;
    }
}
