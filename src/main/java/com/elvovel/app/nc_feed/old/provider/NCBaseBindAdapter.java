package com.elvovel.app.nc_feed.old.provider;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean;

import unnamed.Function2;
import unnamed.Intrinsics;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.Unit;

public class NCBaseBindAdapter extends BaseBinderAdapter {
    /**
     * Optional click callback taking a position and the clicked bean; null when not set.
     */
    @Nullable2
    private Function2<? super Integer, ? super NCCommonItemBean, Unit> gotoTerminalCB;

    public NCBaseBindAdapter() {
        // Passes null with mask 1, so the base list takes its default value.
        super(null, 1, null);
    }

    @Nullable2
    public final Function2<Integer, NCCommonItemBean, Unit> getGotoTerminalCB() {
        return (Function2<Integer, NCCommonItemBean, Unit>) this.gotoTerminalCB;
    }

    public final void setGotoTerminalCB(@Nullable2 Function2<? super Integer, ? super NCCommonItemBean, Unit> gotoTerminalCB) {
        this.gotoTerminalCB = gotoTerminalCB;
    }

    @Override
    @NonNull2
    public BaseLoadMoreModule addLoadMoreModule(@NonNull2 BaseQuickAdapter<?, ?> baseQuickAdapter) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
        BaseLoadMoreModule loadMoreModule = new BaseLoadMoreModule(baseQuickAdapter);
        // Asks for the next page when 5 items remain before the end of the list.
        loadMoreModule.setPreLoadNumber(5);
        return loadMoreModule;
    }
}
