/*
 * Serializable, read-only description of a live broadcast tied to a company: ids, a live-on flag,
 * a name, the company logo and name, and a terminal URL. The string fields are final and the only
 * constructor sets each to empty text. The int and boolean fields are never assigned in this
 * class, so a new instance reports 0, false and empty strings from every getter.
 */
package com.elvovel.app.nc_core.entity;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class LiveInfo implements Serializable {
    private static final long serialVersionUID = 1;
    @NotNull
    public static final Companion Companion = new Companion(null);
    private int companyId;
    /**
     * Read through getHasLiveOn and false until something outside this class assigns it.
     */
    private boolean hasLiveOn;
    private int liveId;
    @NotNull
    private final String name;
    @NotNull
    private final String companyLogo;
    @NotNull
    private final String companyName;
    @NotNull
    private final String terminalUrl;

    public LiveInfo() {
        this.companyLogo = "";
        this.companyName = "";
        this.name = "";
        this.terminalUrl = "";
    }

    public final int getCompanyId() {
        return this.companyId;
    }

    @NotNull
    public final String getCompanyLogo() {
        return this.companyLogo;
    }

    @NotNull
    public final String getCompanyName() {
        return this.companyName;
    }

    public final boolean getHasLiveOn() {
        return this.hasLiveOn;
    }

    public final int getLiveId() {
        return this.liveId;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getTerminalUrl() {
        return this.terminalUrl;
    }

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
