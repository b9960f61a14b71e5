/*
 * Common web fragment variant that turns on pull-to-refresh after the base view is built. It
 * applies a title only when it is flagged as a navigation title.
 */
package com.elvovel.app.nc_core.common.web.view;

import org.jetbrains.annotations.Nullable;

public class NCCommonHybridFragment extends NCCommonWebFragment {

    @Override
    public void buildView() {
        super.buildView();
        getBinding().refreshLayout.setEnableRefresh(true);
    }

    @Override
    protected void setTitle(@Nullable String title, boolean navi) {
        if (navi) {
            setMTitle(title);
            onTitleUpdate(title);
        }
    }
}
