/*
 * Builds the tab strip for a MagicIndicator navigator from a list of tab titles. getCount follows
 * the list size, and getIndicator creates an NCIndicatorV2 with dp-based offsets. getTitleView
 * creates one scaling title per index, wraps it in a badge container, and reports clicks by index
 * through the callback given to the constructor. The list and the callback are held for the
 * adapter's lifetime and read each time a view is built.
 */
package com.elvovel.app.florida.modules.authorStimulate.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nc_core.common.indicator.tab.NCIndicatorV2;
import com.elvovel.app.nc_core.common.view.CustomScaleTransitionPagerTitleView;
import com.elvovel.app.picture.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

public final class StimulateTabAdapter extends CommonNavigatorAdapter {
    public StimulateTabAdapter(@NotNull List<String> tabList, @NotNull Function1<? super Integer, Unit> onTapCallback) {
        super();
        this.tabList = tabList;
        // Unchecked cast that narrows the wildcard type so invoke can be called with the tab
        // index.
        this.onTapCallback = (Function1<Integer, Unit>) onTapCallback;
    }

    @Override
    public int getCount() {
        // The list is held by reference rather than copied, so each call reports its current size.
        return this.tabList.size();
    }

    @NotNull
    public IPagerIndicator getIndicator(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The attrs and style arguments take their default values.
        NCIndicatorV2 linePagerIndicator = new NCIndicatorV2(context);
        // 10 dp goes to setMYOffset and 5 dp to setMXOffset, each converted to pixels for the
        // context's screen density.
        linePagerIndicator.setMYOffset(DensityUtils.Companion.dp2px(10.0F, context));
        linePagerIndicator.setMXOffset(DensityUtils.Companion.dp2px(5.0F, context));
        return linePagerIndicator;
    }

    @NotNull
    public IPagerTitleView getTitleView(@NotNull Context context, final int index) {
        Intrinsics.checkNotNullParameter(context, "context");
        BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
        // This scaling title view is wrapped by the BadgePagerTitleView created above, and the
        // wrapper is what the navigator receives.
        CustomScaleTransitionPagerTitleView simplePagerTitleView = new CustomScaleTransitionPagerTitleView(context, true);
        simplePagerTitleView.setText(this.tabList.get(index));
        simplePagerTitleView.setTextSize(14.0F);
        simplePagerTitleView.setMinScale(1.0F);
        // Only the left and right padding change, to 12 dp each; the top and bottom padding keep
        // the view's existing values.
        simplePagerTitleView.setPadding(
                DensityUtils.Companion.dp2px(context, 12.0F),
                simplePagerTitleView.getPaddingTop(),
                DensityUtils.Companion.dp2px(context, 12.0F),
                simplePagerTitleView.getPaddingBottom()
        );
        // Unselected tabs use the common_text color and the selected tab uses common_title_text,
        // both read from resources.
        simplePagerTitleView.setNormalColor(ValuesUtils.Companion.getColor(R.color.common_text));
        simplePagerTitleView.setSelectedColor(ValuesUtils.Companion.getColor(R.color.common_title_text));

        // The lambda captures index, so each tab reports its own position; the click is passed to
        // the tracking injector before the callback runs.
        simplePagerTitleView.setOnClickListener((v) -> {
            ViewClickInjector.viewOnClick(null, v);
            this.onTapCallback.invoke(index);
        });
        // The navigator gets the badge wrapper, with the scaling title inside it.
        badgePagerTitleView.setInnerPagerTitleView((IPagerTitleView)simplePagerTitleView);
        return (IPagerTitleView)badgePagerTitleView;
    }

    @NotNull
    private final Function1<Integer, Unit> onTapCallback;
    @NotNull
    private final List<String> tabList;
}
