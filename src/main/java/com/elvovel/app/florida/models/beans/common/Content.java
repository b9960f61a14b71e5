/*
 * Places one text block: its text, x and y position, alignment, width, title font size and a bold
 * flag. Text and alignment start empty and their setters reject null; the integers default to 0
 * and are stored without range checks.
 */
package com.elvovel.app.florida.models.beans.common;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class Content implements Serializable {
    private static final long serialVersionUID = 1;

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private String text = "";

    /**
     * Coordinates, width and font size carry no unit in this class; they are plain ints.
     */
    private int positionX;

    private int positionY;

    @NotNull
    private String alignment = "";

    private int width;

    private int titleFontSize;

    private boolean bold;

    /**
     * Returns the alignment string as stored; nothing here limits it to particular values.
     */
    @NotNull
    public final String getAlignment() {
        return this.alignment;
    }

    public final boolean getBold() {
        return this.bold;
    }

    public final int getPositionX() {
        return this.positionX;
    }

    public final int getPositionY() {
        return this.positionY;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }

    public final int getTitleFontSize() {
        return this.titleFontSize;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setAlignment(@NotNull String alignment) {
        // Throws for a null argument before the field is touched, so a failed call leaves the old
        // value in place.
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
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    public final void setTitleFontSize(int titleFontSize) {
        this.titleFontSize = titleFontSize;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    /**
     * Member-free holder; the static Companion field is built through the public constructor with
     * a null marker, which is ignored.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
