/*
 * Maps the three send outcomes to the integer codes 0, 1 and 2, which getValue returns.
 */
package com.elvovel.app.nowpick.biz.cChat.enums;

public enum SendResultEnum {
    SEND_SUCCESS(0),
    SEND_FAIL_WITH_NEW_MESSAGE(1),
    SEND_FAIL(2);

    private final int value;

    SendResultEnum(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
