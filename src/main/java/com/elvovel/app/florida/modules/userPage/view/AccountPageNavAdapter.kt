/*
 * Builds the tab strip for AccountPageFragment: one title per entry in its childPageList, each
 * wrapped in a badge container, plus a single indicator. Tapping a title sets the fragment's view
 * pager to that index, so titles and pages must share the same order.
 */
package com.elvovel.app.florida.modules.userPage.view

import android.content.Context
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.common.indicator.tab.NCIndicatorV2
import com.elvovel.app.nc_core.common.view.CustomScaleTransitionPagerTitleView
import com.elvovel.app.picture.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

class AccountPageNavAdapter(private val fragment: AccountPageFragment<*>) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        // The count follows childPageList, and getTitleView indexes that same list by position.
        return fragment.childPageList.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicatorView = NCIndicatorV2(context)
        // The indicator offset is 12 dp converted to pixels for this context.
        indicatorView.setMYOffset(DensityUtils.dp2px(context, 12f))
        return indicatorView
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val badgePagerTitleView = BadgePagerTitleView(context)
        val clipPagerTitleView = CustomScaleTransitionPagerTitleView(context, true)

        clipPagerTitleView.text = fragment.childPageList[index].tabName
        clipPagerTitleView.textSize = 18f
        clipPagerTitleView.minScale = 0.889f

        // Padding is reapplied with the view's own current values, so it stays as the view set it.
        clipPagerTitleView.setPadding(clipPagerTitleView.paddingLeft,
            clipPagerTitleView.paddingTop,
            clipPagerTitleView.paddingRight,
            clipPagerTitleView.paddingBottom
        )

        clipPagerTitleView.normalColor = ValuesUtils.getColor(2131099766)
        clipPagerTitleView.selectedColor = ValuesUtils.getColor(R.color.common_title_text)
        // The listener captures index, so each title switches the pager to its own page.
        clipPagerTitleView.setOnClickListener {
            fragment.mBinding.viewPager.currentItem = index
        }
        // The badge wrapper, not the title itself, is what the navigator receives.
        badgePagerTitleView.innerPagerTitleView = clipPagerTitleView
        return badgePagerTitleView
    }


}
