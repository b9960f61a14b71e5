package com.elvovel.app.nc_core.common.web.view;

import unnamed.Nullable2;

public class NCCommonHybridFragment extends NCCommonWebFragment {

    @Override
    public void buildView() {
        super.buildView();
        getBinding().refreshLayout.setEnableRefresh(true);
    }

    @Override
    protected void setTitle(@Nullable2 String title, boolean navi) {
        if (navi) {
            setMTitle(title);
            onTitleUpdate(title);
        }
    }
}
