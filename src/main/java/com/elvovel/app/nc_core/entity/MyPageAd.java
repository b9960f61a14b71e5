package com.elvovel.app.nc_core.entity;

import java.io.Serializable;

import unnamed.DefaultConstructorMarker;
import unnamed.NonNull2;

/**
 * Read-only ad shown on the my page; every string field is final and starts as empty.
 */
public final class MyPageAd implements Serializable {
    private static final long serialVersionUID = 1;
    @NonNull2
    public static final Companion Companion = new Companion(null);
    @NonNull2
    private final String bgColor;
    private long endTime;
    private int id;
    @NonNull2
    private final String image;
    private long startTime;
    @NonNull2
    private final String title;
    /**
     * Has no setter, so the empty string from the constructor is the only value plain code can
     * give it.
     */
    @NonNull2
    private final String url;

    /**
     * Assigns empty strings to every string field; ids and times stay zero.
     */
    public MyPageAd() {
        this.bgColor = "";
        this.image = "";
        this.title = "";
        this.url = "";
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
        private Companion() {

        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
