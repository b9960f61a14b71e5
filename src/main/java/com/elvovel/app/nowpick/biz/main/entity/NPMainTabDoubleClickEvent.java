/*
 * Immutable event carrying a tab tapped twice within 400 ms while it was already current; it is
 * posted on the default EventBus after the same-tab event.
 */
package com.elvovel.app.nowpick.biz.main.entity;

import com.elvovel.app.nowpick.biz.main.NPMainConstants.NPMainTab;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NPMainTabDoubleClickEvent {
    @NotNull
    private final NPMainTab tab;

    public NPMainTabDoubleClickEvent(@NotNull NPMainTab tab) {
        super();
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.tab = tab;
    }

    @NotNull
    public final NPMainTab getTab() {
        return this.tab;
    }
}
