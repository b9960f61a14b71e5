/*
 * Five exam subject states, each carrying a fixed integer value from 1 to 5, read through
 * getValue.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity;

public enum ExamSubjectStatus {
    WANT_BABI(1),  //可预约已被【用户】添加到【我的巴币】
    REGISTRY(2),  //培训未开始,可预约
    GOTO_EXAM(3),  //培训已开始,立即考试
    NOT_REGISTRY(4),  //未约
    FINISHED(5);  //已考试

    private final int value;

    ExamSubjectStatus(int i) {
        value = i;
    }

    public final int getValue() {
        return value;
    }

}
