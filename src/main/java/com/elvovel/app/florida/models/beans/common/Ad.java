package com.elvovel.app.florida.models.beans.common;

import java.io.Serializable;

import unnamed.DefaultConstructorMarker;
import unnamed.NonNull2;

/**
 * Advertisement read from a payload. It has only getters and no setters, so its values come from
 * deserialization or from the defaults in the constructor.
 */
public final class Ad implements Serializable {
    private static final long serialVersionUID = 1;

    @NonNull2
    public static final Companion Companion = new Companion(null);

    @NonNull2
    private final String bgColor;

    /**
     * Paired with startTime. Their unit is not fixed here, and neither value is checked against
     * the other.
     */
    private long endTime;

    private int id;

    @NonNull2
    private final String image;

    private long startTime;

    @NonNull2
    private final String title;

    @NonNull2
    private final String url;

    /**
     * Gives the non-null string fields empty defaults, so a missing key reads as "" rather than
     * null.
     */
    public Ad() {
        bgColor = "";
        image = "";
        title = "";
        url = "";
    }

    @NonNull2
    public final String getBgColor() {
        return this.bgColor;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final int getId() {
        return this.id;
    }

    @NonNull2
    public final String getImage() {
        return this.image;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    @NonNull2
    public final String getTitle() {
        return this.title;
    }

    @NonNull2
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
