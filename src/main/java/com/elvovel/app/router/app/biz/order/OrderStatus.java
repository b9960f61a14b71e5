package com.elvovel.app.router.app.biz.order;

/**
 * Server codes of an order's status, the same codes as the pay module's OrderStatus
 * (created 1, finished 2, cancelled -1).
 */
public enum OrderStatus {
    INIT(1),
    FINISH(2),
    CLOSED(-1);

    /**
     * This is the server code. Compare codes with getValue, not with the ordinal: CLOSED has
     * ordinal 2 but value -1.
     */
    private final int value;

    OrderStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
