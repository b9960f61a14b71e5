/*
 * Maps payment types to string codes. A code is parsed back through the Companion instance or the
 * static parse, which returns null when nothing matches.
 */
package com.elvovel.app.router.pay.biz;

import android.text.TextUtils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public enum PayType {
    AliPay("3"),
    WxPay("2")
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    private final String value;

    PayType(String value) {
        this.value = value;
    }

    @NonNull
    public static EnumEntries<PayType> getEntries() {
        return $ENTRIES;
    }

    @NonNull
    public final String getValue() {
        return value;
    }

    public static final class Lookup {
        private Lookup() {}

        @Nullable
        public final PayType parse(@Nullable String val) {
            for (PayType item : PayType.values()) {
                // The comparison is exact text, so "3" gives AliPay while "03" gives null.
                // TextUtils.equals treats two nulls as equal, but every constant has a non-null
                // value, so a null input ends in null.
                if (TextUtils.equals(val, item.getValue())) {
                    return item;
                }
            }
            return null;
        }
    }

    @NonNull
    public static final Lookup Companion = new Lookup();

    @Nullable
    public static PayType parse(@Nullable String val) {
        return Companion.parse(val);
    }
}
