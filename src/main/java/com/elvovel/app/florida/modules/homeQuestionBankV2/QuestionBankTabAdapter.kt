/*
 * Builds the tab strip of the question bank page: one scaling title, wrapped in a badge view, for
 * each entry of the fragment's mUserIntelligent list, plus an indicator. Tapping a title moves the
 * fragment's view pager to that index and, if allBankCategory has an entry there, stores it as
 * userSelectedTab. Count and titles read the fragment's lists on each call, so those lists must be
 * filled before the navigator is built or refreshed.
 */
package com.elvovel.app.florida.modules.homeQuestionBankV2

import android.content.Context

import com.elvovel.app.florida.R
import com.elvovel.app.nc_core.common.indicator.tab.NCIndicatorV2
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.homeQuestionBankV2.bean.UserIntelligent
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.nc_core.common.view.CustomScaleTransitionPagerTitleView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class QuestionBankTabAdapter(private val fragment: QuestionBankV2Fragment) : CommonNavigatorAdapter() {

    /**
     * Both paddings are in pixels: 12dp for most tab sides, 14dp for the first tab's left side.
     */
    val padding = DensityUtil.dip2px(fragment.ac, 12F)
    val padding0 = DensityUtil.dip2px(fragment.ac, 14F)

    override fun getIndicator(context: Context): IPagerIndicator {
        val v = NCIndicatorV2(context)
        v.setMYOffset(DensityUtil.dip2px(fragment.ac, 9F))
        // Padding minus padding0 is 12dp minus 14dp, so the item padding is about -2dp; at density
        // 3 that is 36 - 42 = -6 px.
        v.itemPadding = padding - padding0
        return v
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val view = BadgePagerTitleView(context)
        val view1 = CustomScaleTransitionPagerTitleView(context, true)
        // The index stays in range because getCount returns the size of this same list.
        view1.text = fragment.mUserIntelligent[index].name
        view1.textSize = 18F
        view1.minScale = 0.889f
        // Only the first tab gets the wider 14dp left padding; every right side uses 12dp.
        view1.setPadding(
            if (index == 0) padding0 else padding, view1.paddingTop,
            padding, view1.paddingBottom
        )
        view1.normalColor = ValuesUtils.getColor(R.color.common_assist_text)
        view1.selectedColor = ValuesUtils.getColor(R.color.common_title_text)
        view1.setOnClickListener {
            fragment.mBinding.vpQuestionbankv2.currentItem = index
            // The guard avoids an out-of-range read when allBankCategory is shorter than the tab
            // list; in that case userSelectedTab keeps its previous value.
            if (!fragment.allBankCategory.isNullOrEmpty() && fragment.allBankCategory.size > index) {
                fragment.userSelectedTab = fragment.allBankCategory[index]
            }
        }
        view.innerPagerTitleView = view1
        return view
    }

    override fun getCount(): Int {
        return fragment.mUserIntelligent.size
    }
}
