/*
 * Builds the tab strip of a MagicIndicator CommonNavigator from a list of CompanyTabConfig, with
 * one title view per entry and one shared indicator. Each title is a scaling text view wrapped in
 * a badge container, which shows a small red dot when that entry's showRedDot flag is set. Tapping
 * a title reports the click, passes the tab index to the caller's callback and removes the dot
 * from that view.
 */
package com.elvovel.app.florida.modules.homeCompany.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.company.home_company.Indicator.HomeCompanyV2Indicator;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.modules.homeCompany.entity.CompanyTabConfig;
import com.elvovel.app.nc_core.common.indicator.tab.NCIndicatorV2;
import com.elvovel.app.nc_core.common.view.CustomScaleTransitionPagerTitleView;
import com.elvovel.app.picture.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import kotlin.jvm.functions.Function1;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.Unit;

/**
 * 标签栏 Adapter
 *
 * @param tabConfigs  标签配置列表
 * @param onTapCallback 标签点击回调
 */
public final class HomeCompanyNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * Kept by reference, so getCount and each title lookup see any later change to the caller's
     * list.
     */
    @NonNull
    private final List<CompanyTabConfig> tabConfigs;
    @NonNull
    private final Function1<Integer, Unit> onTapCallback;

    public HomeCompanyNavigatorAdapter(@NonNull List<CompanyTabConfig> tabConfigs,
                                       @NonNull Function1<? super Integer, Unit> onTapCallback) {
        super();
        Intrinsics.checkNotNullParameter(tabConfigs, "tabConfigs");
        Intrinsics.checkNotNullParameter(onTapCallback, "onTapCallback");
        this.tabConfigs = tabConfigs;
        this.onTapCallback = (Function1<Integer, Unit>) onTapCallback;
    }

    @Override
    public int getCount() {
        return tabConfigs.size();
    }

    @NonNull
    @Override
    public IPagerIndicator getIndicator(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        NCIndicatorV2 indicator = new HomeCompanyV2Indicator(context);
        // The indicator offset is 5dp, converted to pixels for this screen's density.
        indicator.setMYOffset(DensityUtils.Companion.dp2px(context, 5f));
        return indicator;
    }

    @NonNull
    @Override
    public IPagerTitleView getTitleView(@NonNull Context context, int position) {
        Intrinsics.checkNotNullParameter(context, "context");
        // ── 角标容器，包裹 scaleTitleView ──
        BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
        // ── 标题 View，放入角标容器中 ──
        CustomScaleTransitionPagerTitleView scaleTitleView = new CustomScaleTransitionPagerTitleView(context, false);
        // 12dp on each side sets the spacing between neighbouring titles; top and bottom padding
        // stay 0.
        scaleTitleView.setPadding(
                DensityUtils.Companion.dp2px(context, 12f), 0, DensityUtils.Companion.dp2px(context, 12f), 0
        );
        // position must lie in 0 until getCount(); any other value makes get throw
        // IndexOutOfBoundsException.
        scaleTitleView.setText(tabConfigs.get(position).getTabEnum().getTitle());
        scaleTitleView.setTextSize(18f);
        // With 18sp text, a minimum scale of 0.889 works out to about 16sp (18 × 0.889 ≈ 16.0).
        scaleTitleView.setMinScale(0.889f);
        scaleTitleView.setNormalColor(ValuesUtils.Companion.getColor(2131099766, context));
        scaleTitleView.setSelectedColor(ValuesUtils.Companion.getColor(R.color.common_title_text, context));
        // ── 点击事件（挂在 titleView 上）──
        scaleTitleView.setOnClickListener(view -> {
            // Passes the click to the GrowingIO auto-tracking SDK before the tab logic runs.
            ViewClickInjector.viewOnClick(null, view);
            // position is the value captured when this view was built, so the callback receives
            // the tab index.
            onTapCallback.invoke(position);
            // Removes the dot at once on tap. The config's showRedDot flag is not changed, so a
            // title view rebuilt for this position shows the dot again unless the flag is cleared.
            badgePagerTitleView.setBadgeView(null);
            return;
        });

        badgePagerTitleView.setInnerPagerTitleView(scaleTitleView);

        // ── 根据 showRedDot 决定是否显示红点角标 ──
        if (tabConfigs.get(position).getShowRedDot()) {
            // Inflated with a null parent, so the layout file's own width and height attributes
            // are not applied; the explicit params below supply the size.
            View badgeView = LayoutInflater.from(context).inflate(com.elvovel.app.florida.R.layout.layout_home_feed_red, null);
            // 设置角标位置
            badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, DensityUtils.Companion.dp2px(-4f, context)));
            // The dot sits −4dp from the content's right edge and +2dp from its top.
            badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, DensityUtils.Companion.dp2px(2f, context)));
            badgePagerTitleView.setBadgeView(badgeView); // 在布局真正 inflate 之后，通过 getBadgeView() 拿到它，并手动改写 layoutParams ，强制改变 View 的宽高
            // 6dp by 6dp gives a small square dot whatever size the inflated layout declared.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    DensityUtils.Companion.dp2px(6f, context),
                    DensityUtils.Companion.dp2px(6f, context)
            );
            badgePagerTitleView.getBadgeView().setLayoutParams(layoutParams);
        } else {
            badgePagerTitleView.setBadgeView(null);
        }

        // ── 用户点击后自动消失（用户主动点了 = 访问过，红点可以清除）──
        badgePagerTitleView.setAutoCancelBadge(true);

        return badgePagerTitleView;
    }
}
