/*
 * Maps the two status constants NORMAL and CANCEL to the fixed integer codes 0 and 1, which
 * getValue returns.
 */
package com.elvovel.app.nowpick.biz.cChat.entity.message;

public enum ExamStatusEnum {
    NORMAL(0),
    CANCEL(1);

    private final int value;

    ExamStatusEnum(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
