/*
 * Third-party account kinds with int codes 1 to 8, assigned in declaration order.
 */
package com.elvovel.app.florida.models.enums;

public enum ThirdPartyTypeEnum {
    Weibo(1), QQ(2), Douban(3), Renren(4), Github(5), Weixin(6), EMAIL(7), PHONE(8);

    private int type;

    ThirdPartyTypeEnum(int type) {
        this.type = type;
    }

    /**
     * Linear scan over values(); any code outside 1 to 8 returns null, so callers must null-check
     * the result.
     */
    public static ThirdPartyTypeEnum findByValue(int type) {
        for (ThirdPartyTypeEnum tpte : ThirdPartyTypeEnum.values()) {
            if (tpte.type == type) {
                return tpte;
            }
        }

        return null;
    }

    public int getType() {
        return type;
    }
}
