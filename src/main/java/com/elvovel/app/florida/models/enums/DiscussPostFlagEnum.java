/*
 * Discussion post flags whose values are distinct powers of two (1, 2, 4, 8), so several flags can
 * be combined into one int with bitwise OR.
 */
package com.elvovel.app.florida.models.enums;

public enum DiscussPostFlagEnum {
    WITH_NO_HOT_TAG(1),
    WITH_HOT_TAG(2),
    WITH_ACCEPTED(4),
    WITH_VOTE(8);

    private int flag;

    DiscussPostFlagEnum(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
