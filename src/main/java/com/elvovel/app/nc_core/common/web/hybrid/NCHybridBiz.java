/*
 * Fixed set of hybrid business kinds; each constant carries the string key that getBiz returns.
 */
package com.elvovel.app.nc_core.common.web.hybrid;

import org.jetbrains.annotations.NotNull;

public enum NCHybridBiz {

    NOWCODER_C("nowcoder-c"), NOWPICK_B("nowpick-mobile-b"), NOWPICK_C("nowpick-mobile-c");

    @NotNull
    private final String biz;

    NCHybridBiz(String biz) {
        this.biz = biz;
    }

    @NotNull
    public final String getBiz() {
        return biz;
    }
}
