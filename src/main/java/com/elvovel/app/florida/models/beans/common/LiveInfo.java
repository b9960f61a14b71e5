package com.elvovel.app.florida.models.beans.common;

import java.io.Serializable;

import unnamed.DefaultConstructorMarker;
import unnamed.NonNull2;

/**
 * Live broadcast entry with no setters. Its string fields default to "" through the constructor,
 * so they are never null.
 */
public final class LiveInfo implements Serializable {
    private static final long serialVersionUID = 1;

    @NonNull2
    public static final Companion Companion = new Companion(null);

    @NonNull2
    private final String companyLogo;

    @NonNull2
    private final String companyName;

    private int companyId;

    /**
     * Defaults to false, and nothing here ties it to liveId.
     */
    private boolean hasLiveOn;

    private int liveId;

    @NonNull2
    private final String name;

    @NonNull2
    private final String terminalUrl;

    /**
     * Fills the final non-null strings with "" so that a default instance still meets the non-null
     * getters.
     */
    public LiveInfo() {
        companyLogo = "";
        companyName = "";
        name = "";
        terminalUrl = "";
    }

    public final int getCompanyId() {
        return this.companyId;
    }

    @NonNull2
    public final String getCompanyLogo() {
        return this.companyLogo;
    }

    @NonNull2
    public final String getCompanyName() {
        return this.companyName;
    }

    public final boolean getHasLiveOn() {
        return this.hasLiveOn;
    }

    public final int getLiveId() {
        return this.liveId;
    }

    @NonNull2
    public final String getName() {
        return this.name;
    }

    @NonNull2
    public final String getTerminalUrl() {
        return this.terminalUrl;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
