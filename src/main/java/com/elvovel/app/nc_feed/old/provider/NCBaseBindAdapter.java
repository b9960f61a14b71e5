/*
 * Serves as a binder-based adapter for NCCommonItemBean feed items with load-more paging. It
 * stores an optional callback that takes a position and an item; other code sets and reads it, and
 * nothing in this class invokes it. Each load-more module it creates uses a preload number of 5.
 */
package com.elvovel.app.nc_feed.old.provider;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public class NCBaseBindAdapter extends BaseBinderAdapter implements LoadMoreModule {
    @Nullable
    private Function2<? super Integer, ? super NCCommonItemBean, Unit> gotoTerminalCB;

    public NCBaseBindAdapter() {
        super();
    }

    @Nullable
    public final Function2<Integer, NCCommonItemBean, Unit> getGotoTerminalCB() {
        // The cast narrows the wildcard types for callers; the stored function object is returned
        // unchanged.
        return (Function2<Integer, NCCommonItemBean, Unit>) this.gotoTerminalCB;
    }

    public final void setGotoTerminalCB(@Nullable Function2<? super Integer, ? super NCCommonItemBean, Unit> gotoTerminalCB) {
        this.gotoTerminalCB = gotoTerminalCB;
    }

    @Override
    @NotNull
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
        BaseLoadMoreModule loadMoreModule = new BaseLoadMoreModule(baseQuickAdapter);
        // Sets the preload number to 5, so loading the next page starts while 5 items remain
        // before the end of the list.
        loadMoreModule.setPreLoadNumber(5);
        return loadMoreModule;
    }
}
