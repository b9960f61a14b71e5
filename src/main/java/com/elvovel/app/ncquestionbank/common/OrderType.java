/*
 * Lists two sort orders, each pairing a display label with an integer code, 0 or 1, read through
 * getters.
 */
package com.elvovel.app.ncquestionbank.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import androidx.annotation.NonNull;

public enum OrderType {
    ORDER_HOT("推荐", 0),
    ORDER_LASTED("最新", 1);

    @NonNull
    private final String orderName;
    private final int order;

    /**
     * Built once when the class loads, from values() in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    OrderType(String orderName, int order) {
        this.orderName = orderName;
        this.order = order;
    }

    @NonNull
    public static EnumEntries<OrderType> getEntries() {
        return ENTRIES;
    }

    public final int getOrder() {
        return this.order;
    }

    @NonNull
    public final String getOrderName() {
        return this.orderName;
    }
}
