/*
 * Maps each order item kind to a fixed int code, with an optional display name, and turns codes
 * back into constants.
 */
package com.elvovel.app.router.app.biz.order;

public enum ItemType {
	COURSE(1),LIVE_COURSE(2),CTS(3),CTS_INTERVIEW(4),COUPON(5),
	CTS_RESUME(6),CTS_CONTEST(7),CTS_CONTEST_PLATFORM(8),NOWCODER_COIN(9),CTS_SMS(10),
	CTS_EMAIL(11),ACM_CONTEST_CHARGE(12, "付费acm比赛"),CTS_INTERVIEW_UN_TECH(13),AI_INTERVIEW_EVALUATION_PAY(14),COIN_MALL_PRODUCT(15, "牛币商城商品"),
	DATA_BANK(16, "示例资料"),CTS_CONTEST_UN_TECH(17),DATA_BANK_MINIAPP(18, "示例资料库小程序"),ZHUANLAN(19, "博客专栏"),ZHUANLAN_BLOG(20, "博客专栏文章"),
	NOWCODER_DIAMOND(21,"钻"),USER_MEMBER(100, "用户大会员");

	private String name;

	private int value;
	ItemType(int value) {
		this.value = value;
	}

	/**
	 * Linear scan over values(); a code no constant has, such as 0 or 22, gives null.
	 */
	public static ItemType getByValue(int value) {
        for (ItemType itemType: ItemType.values()) {
            if (value == itemType.getValue()) {
                return itemType;
            }
        }
        return null;
    }

	/**
	 * Pure threshold test against 12: codes 12 through 21 and 100 are common, 1 through 11 are
	 * not, and any unlisted code of 12 or more, such as 50, also counts.
	 */
	public static boolean isCommonItem(int value) {
		return value >= ACM_CONTEST_CHARGE.getValue();
	}

	/**
	 * Null for constants built with the one-argument constructor, such as COURSE.
	 */
	public String getName() {
		return name;
	}
	public int getValue() {
		return this.value;
	}

	ItemType(int value, String name) {
		this.value = value;
		this.name = name;
	}
}
