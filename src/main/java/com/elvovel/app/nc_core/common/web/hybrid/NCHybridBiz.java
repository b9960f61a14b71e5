package com.elvovel.app.nc_core.common.web.hybrid;

import unnamed.NonNull2;

public enum NCHybridBiz {

    /**
     * Each constant carries the fixed biz string returned by getBiz.
     */
    NOWCODER_C("nowcoder-c"), NOWPICK_B("nowpick-mobile-b"), NOWPICK_C("nowpick-mobile-c");

    @NonNull2
    private final String biz;

    NCHybridBiz(String biz) {
        this.biz = biz;
    }

    @NonNull2
    public final String getBiz() {
        return biz;
    }
}
