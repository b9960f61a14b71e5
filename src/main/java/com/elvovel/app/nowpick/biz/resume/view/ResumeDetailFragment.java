/*
 * Hybrid web fragment that, once the base view is built, links its web view and the container
 * around it for nested scrolling.
 */
package com.elvovel.app.nowpick.biz.resume.view;

import com.elvovel.app.nc_core.common.web.view.NCCommonHybridFragment;

import unnamed.NestedScrollBinder;

public final class ResumeDetailFragment extends NCCommonHybridFragment {

    @Override
    public void buildView() {
        super.buildView();
        NestedScrollBinder.INSTANCE.setLegacyRequestDisallowInterceptTouchEventEnabled(getBinding().webView, true);  // web视图使用旧版的禁止拦截触摸事件处理
        // This runs after super.buildView() and after the legacy touch flag is set, so the base
        // setup is done before the container and web view are bound together.
        NestedScrollBinder.INSTANCE.bind(getBinding().webContainer, getBinding().webView);
    }

}
