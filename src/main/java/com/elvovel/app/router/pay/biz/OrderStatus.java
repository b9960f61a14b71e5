/*
 * Maps order states to integer status codes: positive codes for created and finished, negative
 * codes for the two cancellations, and -99 for Unknown. A code is parsed back through the
 * Companion instance or the static parse.
 */
package com.elvovel.app.router.pay.biz;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import androidx.annotation.NonNull;

public enum OrderStatus {
    /**
     * 已经创建
     */
    Created(1),

    /**
     * 已经完成
     */
    Finished(2),

    /**
     * 用户取消
     */
    Canceled(-1),

    /**
     * 支付被取消
     */
    PayCanceled(-2),

    /**
     * 未知状态
     */
    Unknown(-99),
    ;

    /**
     * Built once when the enum class loads, so every call to getEntries returns the same list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int value;

    OrderStatus(int value) {
        this.value = value;
    }

    @NonNull
    public static EnumEntries<OrderStatus> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }

    public static final class Lookup {
        private Lookup() {}

        @NonNull
        public final OrderStatus parse(int status) {
            // Never returns null. A code matching no constant, such as 0 or 3, becomes Unknown,
            // and -99 also gives Unknown through a direct match.
            for(OrderStatus item : OrderStatus.values()) {
                if (status == item.getValue()) {
                    return item;
                }
            }
            return Unknown;
        }
    }

    @NonNull
    public static final Lookup Companion = new Lookup();

    @NonNull
    public static OrderStatus parse(int status) {
        return Companion.parse(status);
    }
}
