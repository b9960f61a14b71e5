/*
 * Pairs an ad with a page string; construction creates a fresh default Ad and an empty page, and
 * neither field has a setter.
 */
package com.elvovel.app.florida.models.beans.common;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class AdMsg implements Serializable {
    private static final long serialVersionUID = 1;

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private final Ad ad = new Ad();

    @NotNull
    private final String page;

    public AdMsg() {
        page = "";
    }

    /**
     * Returns the Ad created together with this object, the same instance on every call.
     */
    @NotNull
    public final Ad getAd() {
        return this.ad;
    }

    @NotNull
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
