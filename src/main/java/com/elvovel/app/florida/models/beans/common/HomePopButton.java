/*
 * Describes a button placed on a home popup: the link it opens, its background image link, and its
 * width, height and x and y position. The two strings start empty and their setters reject null,
 * while the size and coordinates are plain ints that default to 0.
 */
package com.elvovel.app.florida.models.beans.common;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class HomePopButton implements Serializable {
    private static final long serialVersionUID = 1;

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private String jumpUrl = "";

    @NotNull
    private String backgroundUrl = "";

    /**
     * Width and height are stored as given; zero or negative values are not checked.
     */
    private int width;

    private int height;

    private int positionX;

    private int positionY;

    @NotNull
    public final String getBackgroundUrl() {
        return this.backgroundUrl;
    }

    public final int getHeight() {
        return this.height;
    }

    @NotNull
    public final String getJumpUrl() {
        return this.jumpUrl;
    }

    public final int getPositionX() {
        return this.positionX;
    }

    public final int getPositionY() {
        return this.positionY;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setBackgroundUrl(@NotNull String backgroundUrl) {
        // Null is rejected with an exception before assignment, so this setter cannot leave the
        // field null.
        Intrinsics.checkNotNullParameter(backgroundUrl, "<set-?>");
        this.backgroundUrl = backgroundUrl;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setJumpUrl(@NotNull String jumpUrl) {
        Intrinsics.checkNotNullParameter(jumpUrl, "<set-?>");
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
     * Member-free holder; the static Companion field is built through the public constructor with
     * a null marker.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
