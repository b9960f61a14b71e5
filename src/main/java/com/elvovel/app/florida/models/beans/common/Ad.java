/*
 * Read-only ad: background colour, image, title, link, id, and a start and end time. The
 * constructor fills the four strings with empty strings and the class has no setters, so the class
 * itself never changes any field after construction.
 */
package com.elvovel.app.florida.models.beans.common;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class Ad implements Serializable {
    private static final long serialVersionUID = 1;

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
     * The numeric fields id, startTime and endTime are left at 0 here.
     */
    public Ad() {
        bgColor = "";
        image = "";
        title = "";
        url = "";
    }

    @NotNull
    public final String getBgColor() {
        return this.bgColor;
    }

    /**
     * Returned as stored; the class never compares it with startTime or with the current time.
     */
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

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
