package com.elvovel.app.nowpick.biz.main.entity;

import com.elvovel.app.nowpick.biz.main.NPMainConstants.NPMainTab;

import unnamed.Intrinsics;
import unnamed.NonNull2;

/**
 * Posted when the current tab is tapped twice within 400 ms; the second tap also produces click
 * and same-tab events.
 */
public final class NPMainTabDoubleClickEvent {
    @NonNull2
    private final NPMainTab tab;

    public NPMainTabDoubleClickEvent(@NonNull2 NPMainTab tab) {
        super();
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.tab = tab;
    }

    @NonNull2
    public final NPMainTab getTab() {
        return this.tab;
    }
}
