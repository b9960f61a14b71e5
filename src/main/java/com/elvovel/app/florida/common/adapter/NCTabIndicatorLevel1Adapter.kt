/*
 * Tab-strip adapter for the MagicIndicator CommonNavigator. The navigator asks it for a tab count,
 * one title view per index and one shared indicator. Each title is a scaling text view wrapped in
 * a BadgePagerTitleView and reports clicks through onTabClick.
 */
package com.elvovel.app.florida.common.adapter

import android.content.Context
import com.elvovel.app.florida.R
import com.elvovel.app.nc_core.common.indicator.tab.NCIndicatorV2
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.nc_core.common.view.CustomScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import unnamed.onClick

/**
 * The number of tabs follows titles.size, so an empty array yields no tabs.
 */
class NCTabIndicatorLevel1Adapter(
    var titles: Array<String>,
    var onTabClick: ((Int) -> Unit)? = null
) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return titles.size
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val badgePagerTitleView = BadgePagerTitleView(context)
        // The inner scaling view is built and styled first, then set as the badge wrapper's inner
        // view. The wrapper, not the inner view, is what the navigator receives.
        CustomScaleTransitionPagerTitleView(context, true).apply {
            setPadding(
                DensityUtil.dip2px(AppKit.context, 13f), 0,
                DensityUtil.dip2px(AppKit.context, 13f), 0
            )
            text = titles[index]
            textSize = 18f
            // 0.889 of the 18sp text size is about 16sp, the text size used by the level-2
            // adapter.
            minScale = 0.889f
            normalColor = ValuesUtils.getColor(R.color.common_assist_text)
            selectedColor = ValuesUtils.getColor(R.color.common_title_text)
            // The click handler captures this tab's index. With onTabClick left null, clicks do
            // nothing.
            this.onClick {
                onTabClick?.invoke(index)
            }
        }.also {
            badgePagerTitleView.innerPagerTitleView = it
        }
        return badgePagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return NCIndicatorV2(context).apply {
            // The 6dp offset is turned into pixels with the context passed in here, then stored as
            // a float.
            mYOffset = DensityUtil.dip2px(context, 6f).toFloat()
        }
    }
}
