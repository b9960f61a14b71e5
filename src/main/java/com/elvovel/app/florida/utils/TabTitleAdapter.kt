/*
 * Feeds a tab strip from a list of title strings tied to a ViewPager. The navigator asks getCount
 * for the number of tabs, getTitleView for each tab's view and getIndicator for the green
 * underline. Both titles and vp are shared by every tab view, so the list must match the pager's
 * pages.
 */
package com.elvovel.app.florida.utils

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.viewpager.widget.ViewPager

import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.common.view.CustomScaleTransitionPagerTitleView

import java.util.ArrayList

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

import unnamed.DpUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

class TabTitleAdapter(private val titles: ArrayList<String>,
                      private val vp: ViewPager) : CommonNavigatorAdapter() {

    override fun getIndicator(context: Context?): IPagerIndicator {
        val indicator = LinePagerIndicator(context).apply {
            startInterpolator = AccelerateInterpolator()
            endInterpolator = DecelerateInterpolator(0.6f)
            lineWidth = DpUtils.dip2px(context, 14.0)
            mode = 2
            yOffset = DpUtils.dip2px(context, 0.0)
            lineHeight = DpUtils.dip2px(context, 2.0)
            setColors(ValuesUtils.getColor(R.color.common_main_green))
        }
        return indicator
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val badgeTitleView = BadgePagerTitleView(context)
        val simplePagerTitleView = CustomScaleTransitionPagerTitleView(context, true)
        simplePagerTitleView.run {
            // Index runs from 0 to getCount() - 1, so titles[index] stays in bounds as long as the
            // list does not shrink.
            text = titles[index]
            textSize = 15f
            minScale = 0.93f
            normalColor = ValuesUtils.getColor(R.color.standard_font_secondary)
            selectedColor = ValuesUtils.getColor(R.color.standard_font_normal)
            // The listener captures this tab's index, so tapping the third tab (index 2) moves the
            // pager to page 2.
            setOnClickListener {
                vp.currentItem = index
            }
        }
        // The navigator receives the badge view, and the scaling title view sits inside it.
        badgeTitleView.innerPagerTitleView = simplePagerTitleView
        return badgeTitleView
    }

    override fun getCount(): Int {
        return titles.size
    }

}
