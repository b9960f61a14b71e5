package com.elvovel.app.nowpick.biz.main.entity;

import com.elvovel.app.nowpick.biz.main.NPMainConstants.NPMainTab;

import unnamed.Intrinsics;
import unnamed.NonNull2;

/**
 * Posted only when the tab tapped is already the current tab, after the plain click event for the
 * same tap.
 */
public final class NPMainSameTabClickEvent {
    @NonNull2
    private final NPMainTab tab;

    public NPMainSameTabClickEvent(@NonNull2 NPMainTab tab) {
        super();
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.tab = tab;
    }

    @NonNull2
    public final NPMainTab getTab() {
        return this.tab;
    }
}
