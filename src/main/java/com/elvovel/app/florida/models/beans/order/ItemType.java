/*
 * Maps order item kinds to integer codes, some also carrying a Chinese display name, and offers
 * lookup from a code back to its constant.
 */
package com.elvovel.app.florida.models.beans.order;

public enum ItemType {
    COURSE(1),

    LIVE_COURSE(2),

    CTS(3),

    CTS_INTERVIEW(4),

    COUPON(5),

    CTS_RESUME(6),

    CTS_CONTEST(7),

    CTS_CONTEST_PLATFORM(8),

    NOWCODER_COIN(9),

    CTS_SMS(10),

    CTS_EMAIL(11),

    ACM_CONTEST_CHARGE(12, "付费acm比赛"),

    CTS_INTERVIEW_UN_TECH(13),

    AI_INTERVIEW_EVALUATION_PAY(14),

    COIN_MALL_PRODUCT(15, "牛币商城商品"),

    DATA_BANK(16, "牛客资料"),

    CTS_CONTEST_UN_TECH(17),

    DATA_BANK_MINIAPP(18, "牛客资料库小程序"),

    ZHUANLAN(19, "博客专栏"),
    ZHUANLAN_BLOG(20, "博客专栏文章"),

    NOWCODER_DIAMOND(21, "钻"),

    USER_MEMBER(100, "用户大会员");

    private int value;
    private String name;

    /**
     * Leaves name null, so getName returns null for constants such as COURSE.
     */
    ItemType(int value) {
        this.value = value;
    }


    /**
     * Scans all constants linearly; an unlisted code such as 22 returns null, so callers must
     * check the result.
     */
    public static ItemType getByValue(int value) {
        for (ItemType enums : ItemType.values()) {
            if (value == enums.getValue()) {
                return enums;
            }
        }
        return null;
    }

    ItemType(int value, String name) {
        this.value = value;
        this.name = name;
    }


    /**
     * Treats every code from 12 upward as common, including unlisted ones: 11 gives false, while
     * 12, 50 and 100 all give true.
     */
    public static boolean isCommonItem(int itemType) {
        return itemType >= ACM_CONTEST_CHARGE.getValue();
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
