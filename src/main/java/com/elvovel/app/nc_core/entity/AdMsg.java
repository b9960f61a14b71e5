/*
 * A Serializable ad wrapper that pairs an Ad with a page string. Both fields are final and have no
 * setters; ad starts as a fresh default Ad and page as "", so neither is ever null after
 * construction.
 */
package com.elvovel.app.nc_core.entity;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * 广告-外层对象
 */
public final class AdMsg implements Serializable {

    // Serializable是序列化接口，实现这个接口可以进项跨进程数据参数，即将对象转化为可存储可传输的状态
    private static final long serialVersionUID = 1L;
    /**
     * An empty companion holder, like the one in Ad.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * 广告
     */
    @NotNull
    private final Ad ad = new Ad();

    /**
     * 广告页面
     */
    @NotNull
    private final String page;

    /**
     * ad is filled in by its field initializer, so only page needs to be set here.
     */
    public AdMsg() {
        page = "";
    }

    @NotNull
    public final Ad getAd() {
        return ad;
    }

    @NotNull
    public final String getPage() {
        return page;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
