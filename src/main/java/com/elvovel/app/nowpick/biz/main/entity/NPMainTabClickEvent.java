package com.elvovel.app.nowpick.biz.main.entity;

import com.elvovel.app.nowpick.biz.main.NPMainConstants.NPMainTab;

import unnamed.Intrinsics;
import unnamed.NonNull2;

/**
 * Posted on every tab tap, whether or not the tab changes, before any same-tab or double-click
 * event.
 */
public final class NPMainTabClickEvent {
    @NonNull2
    private final NPMainTab tab;

    public NPMainTabClickEvent(@NonNull2 NPMainTab tab) {
        super();
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.tab = tab;
    }

    @NonNull2
    public final NPMainTab getTab() {
        return this.tab;
    }
}
