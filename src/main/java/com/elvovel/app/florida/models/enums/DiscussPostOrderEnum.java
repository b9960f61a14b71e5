/*
 * Sort orders for discussion posts, each tied to an int code; declaration order does not follow
 * the codes, since ORDER_BY_UPDATE is 0.
 */
package com.elvovel.app.florida.models.enums;

public enum DiscussPostOrderEnum {

    ORDER_BY_HOTVALUE(1),
    ORDER_BY_UPDATE(0),
    ORDER_BY_CREATE(3),
    ORDER_BY_JING(4),
    ORDER_BY_FOLLOWING(5),
    //我的帖子
    ORDER_BY_OWNER(6);

    private int value;

    DiscussPostOrderEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Linear scan over values(); a code with no constant, such as 2, returns null, so callers must
     * check the result.
     */
    public static DiscussPostOrderEnum findByValue(int value) {
        for (DiscussPostOrderEnum dpoe : DiscussPostOrderEnum.values()) {
            if (dpoe.getValue() == value) {
                return dpoe;
            }
        }

        return null;
    }
}
