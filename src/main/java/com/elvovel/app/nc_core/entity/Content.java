/*
 * A mutable Serializable description of a text element: its text, alignment, bold flag, X and Y
 * position, colour, font size and width. alignment and text start as "" and their setters reject
 * null through Intrinsics.checkNotNullParameter, so they are never null. textColor accepts and may
 * hold null. The int fields start at 0, and nothing here checks their range or units.
 */
package com.elvovel.app.nc_core.entity;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class Content implements Serializable {

    // Serializable是序列化接口，实现这个接口可以进项跨进程数据参数，即将对象转化为可存储可传输的状态
    private static final long serialVersionUID = 1L;
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Starts as "" and can never become null, because setAlignment rejects null.
     */
    @NotNull
    private String alignment = "";

    /**
     * 是否加粗
     */
    private boolean bold;

    /**
     * X轴坐标
     */
    private int positionX;

    /**
     * Y轴坐标
     */
    private int positionY;

    /**
     * 文案内容
     */
    @NotNull
    private String text = "";

    /**
     * 文案内容字体颜色
     */
    @Nullable
    private String textColor;

    /**
     * 文字大小
     */
    private int titleFontSize;

    /**
     * 文案控件宽
     */
    private int width;

    @NotNull
    public final String getAlignment() {
        return alignment;
    }

    public final boolean getBold() {
        return bold;
    }

    public final int getPositionX() {
        return positionX;
    }

    public final int getPositionY() {
        return positionY;
    }

    @NotNull
    public final String getText() {
        return text;
    }

    @Nullable
    public final String getTextColor() {
        // May return null, either before any set or after setTextColor(null).
        return textColor;
    }

    public final int getTitleFontSize() {
        return titleFontSize;
    }

    public final int getWidth() {
        return width;
    }

    public final void setAlignment(@NotNull String alignment) {
        // Throws on null; "<set-?>" is the parameter name the exception message reports.
        Intrinsics.checkNotNullParameter(alignment, "<set-?>");
        this.alignment = alignment;
    }

    public final void setBold(boolean bold) {
        this.bold = bold;
    }

    public final void setPositionX(int positionX) {
        this.positionX = positionX;
    }

    public final void setPositionY(int positionY) {
        this.positionY = positionY;
    }

    public final void setText(@NotNull String text) {
        // Same null check as setAlignment; text stays non-null.
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    /**
     * No null check, unlike the other string setters.
     */
    public final void setTextColor(@Nullable String textColor) {
        this.textColor = textColor;
    }

    /**
     * Any int is stored, including 0 and negatives.
     */
    public final void setTitleFontSize(int titleFontSize) {
        this.titleFontSize = titleFontSize;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    /**
     * An empty companion holder whose marker constructor only calls the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
