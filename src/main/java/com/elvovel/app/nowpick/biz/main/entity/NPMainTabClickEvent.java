/*
 * Immutable event carrying whichever tab was tapped; the view model posts it on the default
 * EventBus for every tab click, before any same-tab or double-tap event.
 */
package com.elvovel.app.nowpick.biz.main.entity;

import com.elvovel.app.nowpick.biz.main.NPMainConstants.NPMainTab;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NPMainTabClickEvent {
    @NotNull
    private final NPMainTab tab;

    public NPMainTabClickEvent(@NotNull NPMainTab tab) {
        super();
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.tab = tab;
    }

    @NotNull
    public final NPMainTab getTab() {
        return this.tab;
    }
}
