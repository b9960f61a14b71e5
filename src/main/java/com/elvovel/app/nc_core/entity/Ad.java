/*
 * A Serializable ad body holding an id, start and end times, and background colour, image, title
 * and link strings. The no-argument constructor sets every string to "" and leaves the numbers at
 * 0. No member has a setter, so other values can only come from field-level means such as Java
 * deserialization or reflection.
 */
package com.elvovel.app.nc_core.entity;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * 广告-数据body对象
 */
public final class Ad implements Serializable {

    // Serializable是序列化接口，实现这个接口可以进项跨进程数据参数，即将对象转化为可存储可传输的状态
    private static final long serialVersionUID = 1L;
    /**
     * The Companion holds no members; its public constructor takes a DefaultConstructorMarker and
     * only calls the private one.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * 广告背景颜色
     */
    @NotNull
    private final String bgColor;

    /**
     * 广告id
     */
    private int id;

    /**
     * 广告结束时间
     */
    private long endTime;

    /**
     * 广告开始时间
     */
    private long startTime;

    /**
     * 图片地址
     */
    @NotNull
    private final String image;

    /**
     * 标题
     */
    @NotNull
    private final String title;

    /**
     * 广告点击链接地址
     */
    @NotNull
    private final String url;

    /**
     * The final strings have to be assigned here; id, endTime and startTime keep their default of
     * 0.
     */
    public Ad() {
        bgColor = "";
        image = "";
        title = "";
        url = "";
    }

    @NotNull
    public final String getBgColor() {
        return bgColor;
    }

    public final long getEndTime() {
        return endTime;
    }

    public final int getId() {
        return id;
    }

    @NotNull
    public final String getImage() {
        return image;
    }

    public final long getStartTime() {
        return startTime;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    @NotNull
    public final String getUrl() {
        return url;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
