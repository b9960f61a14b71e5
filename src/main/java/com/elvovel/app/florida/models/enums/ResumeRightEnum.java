/*
 * Resume visibility levels, each pairing an int code with a Chinese display text.
 */
package com.elvovel.app.florida.models.enums;

public enum ResumeRightEnum {
    ALL_PUBLIC(0, "所有HR可见"),
    SOME_HR(1, "仅感兴趣HR可见"),
    ONLY_SELF(2, "仅自己可见"),
    ;

    private int value;
    private String desc;

    ResumeRightEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Scans values() for a matching code; any unknown code, for example 5, falls back to
     * ALL_PUBLIC rather than returning null.
     */
    public static ResumeRightEnum getResumeRight(int value) {
        for (ResumeRightEnum rre : ResumeRightEnum.values()) {
            if (rre.value == value) {
                return rre;
            }
        }

        return ALL_PUBLIC;
    }

    public String getDesc() {
        return desc;
    }

    public int getValue() {
        return value;
    }
}
