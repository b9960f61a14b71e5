/*
 * Maps like and dislike to the integer codes 0 and 1 and finds a constant by its code.
 */
package com.elvovel.app.nc_core.entity;

public enum LikeTypeEnum {
    LIKE(0),
    DISLIKE(1);

    private int value;

    private LikeTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Linear scan over values(); an unmatched code such as 2 returns null.
     */
    public static LikeTypeEnum getLikeType(int i) {
        for (LikeTypeEnum lte : values()) {
            if (lte.getValue() == i) {
                return lte;
            }
        }
        return null;
    }

    public int getValue() {
        return this.value;
    }
}
