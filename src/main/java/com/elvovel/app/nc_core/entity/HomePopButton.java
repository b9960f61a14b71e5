/*
 * A mutable Serializable floating button with a background image address, a jump address, an X and
 * Y position and a width and height. The two strings start as "" and their setters reject null
 * through Intrinsics.checkNotNullParameter, so both stay non-null. The four ints start at 0 and
 * are stored without range checks.
 */
package com.elvovel.app.nc_core.entity;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * 首页浮层按钮
 */
public final class HomePopButton implements Serializable {

    // Serializable是序列化接口，实现这个接口可以进项跨进程数据参数，即将对象转化为可存储可传输的状态
    private static final long serialVersionUID = 1L;
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * 背景图地址
     */
    @NotNull
    private String backgroundUrl = "";

    /**
     * 控件高
     */
    private int height;

    /**
     * 跳转地址
     */
    @NotNull
    private String jumpUrl = "";

    /**
     * X轴坐标
     */
    private int positionX;

    /**
     * Y轴坐标
     */
    private int positionY;

    /**
     * 控件宽
     */
    private int width;

    @NotNull
    public final String getBackgroundUrl() {
        // Never null: it starts as "" and setBackgroundUrl rejects null.
        return backgroundUrl;
    }

    public final int getHeight() {
        return height;
    }

    @NotNull
    public final String getJumpUrl() {
        return jumpUrl;
    }

    public final int getPositionX() {
        return positionX;
    }

    public final int getPositionY() {
        return positionY;
    }

    public final int getWidth() {
        return width;
    }

    public final void setBackgroundUrl(@NotNull String backgroundUrl) {
        Intrinsics.checkNotNullParameter(backgroundUrl, "<set-?>");
        // A null argument throws here, and the message names the parameter "<set-?>".
        this.backgroundUrl = backgroundUrl;
    }

    public final void setHeight(int height) {
        // Stored as given, so 0 or a negative value passes through.
        this.height = height;
    }

    public final void setJumpUrl(@NotNull String jumpUrl) {
        Intrinsics.checkNotNullParameter(jumpUrl, "<set-?>");
        // The same null guard as setBackgroundUrl keeps jumpUrl non-null.
        this.jumpUrl = jumpUrl;
    }

    public final void setPositionX(int positionX) {
        this.positionX = positionX;
    }

    public final void setPositionY(int positionY) {
        this.positionY = positionY;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    /**
     * An empty companion holder with a marker constructor that calls the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
