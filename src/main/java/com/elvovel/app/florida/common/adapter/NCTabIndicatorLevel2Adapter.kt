/*
 * Adapter for a smaller, secondary tab strip. Like the level-1 adapter, it wraps each scaling
 * title in a BadgePagerTitleView and forwards clicks to onTabClick with the tab index. It differs
 * in three ways: 16sp text, no horizontal padding, and an NCIndicatorLevel2 line.
 */
package com.elvovel.app.florida.common.adapter

import android.content.Context
import com.elvovel.app.florida.R
import com.elvovel.app.nc_core.common.indicator.tab.NCIndicatorLevel2
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.nc_core.common.view.CustomScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import unnamed.onClick

class NCTabIndicatorLevel2Adapter(
    var titles: Array<String>,
    var onTabClick: ((Int) -> Unit)? = null
) : CommonNavigatorAdapter() {

    /**
     * Each index the navigator passes later is below this count, so titles[index] stays in range.
     */
    override fun getCount(): Int {
        return titles.size
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val badgePagerTitleView = BadgePagerTitleView(context)
        CustomScaleTransitionPagerTitleView(context, true).apply {
            text = titles[index]
            textSize = 16f
            // A minScale of 1 means selected and unselected titles keep the same 16sp size, so
            // only the colour changes between them.
            minScale = 1f
            normalColor = ValuesUtils.getColor(R.color.common_assist_text)
            selectedColor = ValuesUtils.getColor(R.color.common_title_text)
            this.onClick {
                // If onTabClick is null, a tap is ignored.
                onTabClick?.invoke(index)
            }
        }.also {
            // The navigator gets the badge wrapper, which hosts this styled view.
            badgePagerTitleView.innerPagerTitleView = it
        }
        return badgePagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return NCIndicatorLevel2(context).apply {
            mYOffset = DensityUtil.dip2px(context, 6f).toFloat()
        }
    }
}
