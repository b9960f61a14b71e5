/*
 * Read-only ad entry. The no-argument constructor fills the four text fields with empty strings
 * and leaves id and the start and end times at zero. Getters expose all seven values, and the
 * class has no setters.
 */
package com.elvovel.app.florida.models.beans.common;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MyPageAd implements Serializable {
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private final String bgColor;
    private long endTime;

    private int id;

    @NotNull
    private final String image;
    private long startTime;

    @NotNull
    private final String title;

    @NotNull
    private final String url;
    /**
     * Pinned so the serialized form keeps one fixed version.
     */
    private static final long serialVersionUID = 1;

    /**
     * Holds no members; its public constructor ignores its argument and calls the private one to
     * build the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public MyPageAd() {
        // One shared empty string keeps every text getter non-null for a default-built ad.
        String empty = "";
        this.bgColor = empty;
        this.image = empty;
        this.title = empty;
        this.url = empty;
    }

    @NotNull
    public final String getBgColor() {
        return this.bgColor;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final int getId() {
        return this.id;
    }

    @NotNull
    public final String getImage() {
        return this.image;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }
}
