/*
 * Builds the tab strip for the hot-rank pager, with one scaling title per entry in
 * HotRankConstants.hotRankTabs, each wrapped in a badge holder, plus a custom indicator. Clicking
 * a title reports its position through itemClickListener, which the owner sets. The hot-creator
 * tab shows a red dot until HotRankUtils records it as viewed for the "hotRankPage" scene. The
 * adapter only reads that flag, so marking it viewed is left to other code.
 */
package com.elvovel.app.florida.modules.hotRank.adapter

import android.content.Context

import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.hotRank.HotRankConstants
import com.elvovel.app.florida.modules.hotRank.HotRankUtils
import com.elvovel.app.florida.modules.hotRank.view.HotRankActivity
import com.elvovel.app.nc_core.common.indicator.tab.NCIndicatorV2
import com.elvovel.app.nc_core.common.view.CustomScaleTransitionPagerTitleView
import com.elvovel.app.picture.R

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

import unnamed.BadgeConfig

class HotRankNavigatorAdapter : CommonNavigatorAdapter() {

    /**
     * Receives the position of the clicked tab.
     */
    var itemClickListener: ((id: Int) -> Unit)? = null

    override fun getCount(): Int {
        return HotRankConstants.hotRankTabs.size
    }

    override fun getTitleView(context: Context?, i: Int): IPagerTitleView {
        val badgeTitleView = BadgePagerTitleView(context)
        val simplePagerTitleView = CustomScaleTransitionPagerTitleView(context, true)
        simplePagerTitleView.text = HotRankConstants.hotRankTabs[i].tabName
        simplePagerTitleView.textSize = 18F
        // Unselected titles shrink to 0.889 of full size, so 18 becomes about 16.
        simplePagerTitleView.minScale = 0.889F
        simplePagerTitleView.normalColor = ValuesUtils.getColor(R.color.common_content_text)
        simplePagerTitleView.selectedColor = ValuesUtils.getColor(R.color.common_title_text)
        simplePagerTitleView.setOnClickListener {
            // The lambda captures i, so each title reports its own position.
            itemClickListener?.invoke(i)
        }
        badgeTitleView.innerPagerTitleView = simplePagerTitleView
        // indexOf gives -1 when HOT_CREATOR is not among the tabs, so no position matches and no
        // badge is added.
        val selectedId = HotRankConstants.hotRankTabs.indexOf(HotRankActivity.Companion.RankTab.HOT_CREATOR)
        if (context != null && i == selectedId && !HotRankUtils.isHotRankViewed(rankType = HotRankActivity.Companion.RankTab.HOT_CREATOR, "hotRankPage")) {
            val redDotBadge = BadgeConfig.createL1DotBadge(context, i)
            badgeTitleView.badgeView = redDotBadge.badgeView
            badgeTitleView.xBadgeRule = redDotBadge.xRule
            badgeTitleView.yBadgeRule = redDotBadge.yRule
            badgeTitleView.isAutoCancelBadge = redDotBadge.autoClean
        }
        return badgeTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = NCIndicatorV2(context)
        indicator.mYOffset = DensityUtils.dp2px(context, 10f).toFloat()
        indicator.itemPadding = -DensityUtils.dp2px(context, 4f)
        return indicator
    }
}
