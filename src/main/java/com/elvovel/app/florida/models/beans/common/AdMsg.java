package com.elvovel.app.florida.models.beans.common;

import java.io.Serializable;

import unnamed.DefaultConstructorMarker;
import unnamed.NonNull2;

/**
 * Pairs an ad with the page it belongs to. ad is never null and defaults to an empty Ad.
 */
public final class AdMsg implements Serializable {
    private static final long serialVersionUID = 1;

    @NonNull2
    public static final Companion Companion = new Companion(null);

    @NonNull2
    private final Ad ad = new Ad();

    @NonNull2
    private final String page;

    /**
     * Defaults page to "" so getPage never returns null for a default instance.
     */
    public AdMsg() {
        page = "";
    }

    @NonNull2
    public final Ad getAd() {
        return this.ad;
    }

    @NonNull2
    public final String getPage() {
        return this.page;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
