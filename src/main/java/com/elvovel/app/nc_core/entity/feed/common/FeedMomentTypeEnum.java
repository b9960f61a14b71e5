/*
 * Enumerates the kinds of square post, each pairing an integer value from 0 to 5 with a display
 * title; there is no reverse lookup by value.
 */
package com.elvovel.app.nc_core.entity.feed.common;

/**
 * 广场帖子类型，分享
 */
public enum FeedMomentTypeEnum {

    TEXT(0, "文字"),

    CLOCK(1, "打卡"),

    IMAGE(2, "图片"),

    LINK(3, "链接"),

    VOTE(4, "投票"),

    IMAGE_VOTE(5, "图片和投票");


    private int value;

    private String title;

    FeedMomentTypeEnum(int value, String title) {
        this.value = value;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getValue() {
        return value;
    }
}
