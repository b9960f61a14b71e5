/*
 * Lists the feed moment kinds, each bound to a fixed integer code from 0 to 5 in declaration
 * order.
 */
package com.elvovel.app.florida.models.beans.feed;

public enum FeedMomentTypeEnum {
    TEXT(0),
    CLOCK(1),
    IMAGE(2),
    LINK(3),
    VOTE(4),
    IMAGE_VOTE(5);

    private int value;

    FeedMomentTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
