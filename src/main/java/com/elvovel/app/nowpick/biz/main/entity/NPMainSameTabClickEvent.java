/*
 * Immutable event carrying the tab that was tapped again while already current; the view model
 * posts it on the default EventBus, and the constructor rejects a null tab.
 */
package com.elvovel.app.nowpick.biz.main.entity;

import com.elvovel.app.nowpick.biz.main.NPMainConstants.NPMainTab;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NPMainSameTabClickEvent {
    @NotNull
    private final NPMainTab tab;

    public NPMainSameTabClickEvent(@NotNull NPMainTab tab) {
        super();
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.tab = tab;
    }

    @NotNull
    public final NPMainTab getTab() {
        return this.tab;
    }
}
