/*
 * Serializable, read-only record of an advertisement: background color, image, title, link URL, id
 * and a start/end time window. The constructor sets each string to empty text, and the id and both
 * times are never assigned here, so a new instance returns 0 or an empty string from every getter.
 * Nothing checks that startTime precedes endTime.
 */
package com.elvovel.app.nc_core.entity;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class MyPageAd implements Serializable {
    private static final long serialVersionUID = 1;
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Kept as raw text; no parsing or format check happens in this class.
     */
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

    public MyPageAd() {
        this.bgColor = "";
        this.image = "";
        this.title = "";
        this.url = "";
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

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
