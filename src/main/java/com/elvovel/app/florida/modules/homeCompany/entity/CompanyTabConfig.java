/*
 * Pairs a tab type with its list fragment and a mutable red-dot flag. The pager adapter takes the
 * fragment, and the navigator adapter reads the title and the flag.
 */
package com.elvovel.app.florida.modules.homeCompany.entity;

import com.elvovel.app.florida.modules.homeCompany.view.HomeCompanyListFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * @param tabEnum 标签类型
 * @param fragment 对应的 Fragment
 * @param showRedDot 是否显示 Tab 标题红点，默认 false
 */
public final class CompanyTabConfig {

    @NonNull
    private final CompanyTabEnum tabEnum;

    @NonNull
    private final HomeCompanyListFragment fragment;

    /**
     * This is the only mutable field. The navigator reads it only when building a title view, so a
     * change shows only after the title views are rebuilt.
     */
    private boolean showRedDot;

    public CompanyTabConfig(@NonNull CompanyTabEnum tabEnum,
                            @NonNull HomeCompanyListFragment fragment,
                            boolean showRedDot) {
        Intrinsics.checkNotNullParameter(tabEnum, "tabEnum");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.tabEnum = tabEnum;
        this.fragment = fragment;
        this.showRedDot = showRedDot;
    }

    /** 默认参数构造：mask 第 3 位置位时 showRedDot 取 false */
    public CompanyTabConfig(CompanyTabEnum tabEnum, HomeCompanyListFragment fragment, boolean showRedDot,
                            int mask, DefaultConstructorMarker marker) {
        // Only the bit with value 4 is tested: mask 4 or 7 forces showRedDot to false, while mask
        // 0 or 3 keeps the value passed in; marker is ignored.
        this(tabEnum, fragment, (mask & 4) != 0 ? false : showRedDot);
    }

    /** 对应的 Fragment */
    @NonNull
    public final HomeCompanyListFragment getFragment() {
        return this.fragment;
    }

    public final boolean getShowRedDot() {
        return this.showRedDot;
    }

    /** 是否显示 Tab 标题红点，默认 false */
    public final void setShowRedDot(boolean showRedDot) {
        this.showRedDot = showRedDot;
    }

    /** 标签类型 */
    @NonNull
    public final CompanyTabEnum getTabEnum() {
        return this.tabEnum;
    }
}
