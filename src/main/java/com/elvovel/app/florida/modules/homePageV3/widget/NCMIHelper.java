/*
 * Connects a MagicIndicator tab strip to a ViewPager through one CommonNavigator per helper,
 * created lazily on first use from the stored context. handleTabIndicator configures that
 * navigator with the caller's adapter, installs it on the indicator, and binds page scrolling and
 * selection between indicator and pager. refresh later asks the same navigator to rebuild its tabs
 * after the adapter's data changes.
 */
package com.elvovel.app.florida.modules.homePageV3.widget;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public final class NCMIHelper {

    /**
     * Holds the single navigator shared by handleTabIndicator and refresh; it is created on the
     * first call to either.
     */
    @NotNull
    private final Lazy mTabNavigatorLazy;
    @NotNull
    private final Context context;

    public NCMIHelper(@NotNull Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.mTabNavigatorLazy = LazyKt.lazy(() -> createTabNavigator(this));
    }

    private final CommonNavigator getMTabNavigator() {
        return (CommonNavigator) this.mTabNavigatorLazy.getValue();
    }

    private static final CommonNavigator createTabNavigator(NCMIHelper helper) {
        return new CommonNavigator(helper.context);
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public final void handleTabIndicator(@NotNull MagicIndicator mi, @NotNull ViewPager viewPager, @NotNull CommonNavigatorAdapter adapter) {
        Intrinsics.checkNotNullParameter(mi, "mi");
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // With adjust mode off, tabs keep their own widths and scroll instead of sharing the
        // indicator's width evenly.
        this.getMTabNavigator().setAdjustMode(false);
        this.getMTabNavigator().setAdapter(adapter);
        mi.setNavigator(this.getMTabNavigator());
        ViewPagerHelper.bind(mi, viewPager);
    }

    /**
     * Rebuilds tabs from an adapter only after handleTabIndicator has set one, since it works on
     * the same lazily created navigator.
     */
    public final void refresh() {
        this.getMTabNavigator().notifyDataSetChanged();
    }
}
