/*
 * Maps the interview types VIDEO and ONSITE to the integer codes 1 and 2, which getValue returns.
 */
package com.elvovel.app.nowpick.biz.cChat.entity.message;

public enum InterviewTypeEnum {
    VIDEO(1),
    ONSITE(2);

    private final int value;

    InterviewTypeEnum(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
