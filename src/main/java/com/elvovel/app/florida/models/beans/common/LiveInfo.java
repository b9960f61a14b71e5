/*
 * Read-only live-stream entry: company logo, name and id, whether a live stream is on, the live
 * id, a name and a terminal link. The constructor sets the four strings to empty strings, the ints
 * and the flag keep their defaults, and the class has no setters, so it never changes these values
 * itself.
 */
package com.elvovel.app.florida.models.beans.common;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class LiveInfo implements Serializable {
    private static final long serialVersionUID = 1;

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private final String companyLogo;

    @NotNull
    private final String companyName;

    private int companyId;

    private boolean hasLiveOn;

    private int liveId;

    @NotNull
    private final String name;

    @NotNull
    private final String terminalUrl;

    public LiveInfo() {
        companyLogo = "";
        companyName = "";
        name = "";
        terminalUrl = "";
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

    /**
     * Stays false unless a value is supplied from outside this class, since nothing here assigns
     * it.
     */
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
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
