package com.elvovel.app.ncquestionbank.intelligent.solve.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.common.indicator.tab.GreenGradientLineIndicator
import com.elvovel.app.nc_core.common.view.CustomScaleTransitionPagerTitleView
import com.elvovel.app.ncquestionbank.databinding.LayoutDoIntelligentDataAnalysisBinding
import com.elvovel.app.ncquestionbank.intelligent.solve.entity.QuestionIdInfo
import com.elvovel.app.ncquestionbank.intelligent.solve.view.DoIntelligentFragment
import com.elvovel.app.nowcoderuilibrary.R
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 资料分析题：材料下方的子题区，顶部是子题序号 tab，下面每个子题一页（[DoIntelligentFragment]）。
 * 子题列表读自父题的 childList，删除子题后 [refreshPage] 重建页面。
 */
class DoIntelligentDataAnalysisView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = LayoutDoIntelligentDataAnalysisBinding.inflate(LayoutInflater.from(context), this)
    private var questionIdInfo: QuestionIdInfo? = null
    private var pageAdapter: ChildPageAdapter? = null
    /**
     * This navigator is kept across setData calls, so refreshPage notifies the one the indicator
     * shows.
     */
    private val tabNavigator = CommonNavigator(context)

    /** 不大于 0 时不限制高度 */
    private var maxHeight = 0

    init {
        orientation = VERTICAL
    }

    /**
     * Each call replaces the pager and tab adapters. Both read info's childList on every count and
     * page request.
     */
    fun setData(info: QuestionIdInfo?, fragmentManager: FragmentManager) {
        questionIdInfo = info
        pageAdapter = ChildPageAdapter(fragmentManager)
        binding.pager.adapter = pageAdapter
        tabNavigator.adapter = TabAdapter()
        binding.indicator.navigator = tabNavigator
        // This keeps the selected tab and the pager page in step in both directions.
        ViewPagerHelper.bind(binding.indicator, binding.pager)
    }

    fun setMaxHeight(height: Int) {
        maxHeight = height
        requestLayout()
    }

    /**
     * Call this after childList changes. Pages return POSITION_NONE, so all are rebuilt, and tabs
     * are recounted from the same list.
     */
    fun refreshPage() {
        pageAdapter?.notifyDataSetChanged()
        tabNavigator.notifyDataSetChanged()
    }

    fun setVPPosition(index: Int) {
        binding.pager.currentItem = index
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A positive maxHeight replaces the parent's height spec with AT_MOST maxHeight. For
        // example, 600 lets the view be at most 600 px whatever the parent offers.
        val heightSpec = if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    /**
     * This is 0 before setData or while childList is null, so both adapters then show nothing.
     */
    private fun childCount(): Int = questionIdInfo?.childList?.size ?: 0

    /**
     * Only the shown child page is resumed; the others are held no further than started.
     */
    private inner class ChildPageAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = childCount()

        /**
         * The pager asks only for positions below getCount, which is 0 without a childList.
         */
        override fun getItem(position: Int): Fragment =
            DoIntelligentFragment.getInstance(questionIdInfo!!.childList!![position])

        // 子题删除后所有页面重建，不保留已移走的子题
        override fun getItemPosition(`object`: Any): Int = POSITION_NONE
    }

    private inner class TabAdapter : CommonNavigatorAdapter() {
        private val dp12 = DensityUtils.dp2px(context, 12f)

        override fun getCount(): Int = childCount()

        override fun getTitleView(context: Context, index: Int): IPagerTitleView =
            CustomScaleTransitionPagerTitleView(context, true).apply {
                // 没有题号时按位置从 1 编号
                text = questionIdInfo?.childList?.getOrNull(index)?.questionNo ?: "${index + 1}"
                textSize = 14f
                minScale = 1f
                // 12dp on the left and right widens each tab's touch area; the vertical padding is
                // kept.
                setPadding(dp12, paddingTop, dp12, paddingBottom)
                normalColor = ValuesUtils.getColor(R.color.common_assist_text)
                selectedColor = ValuesUtils.getColor(R.color.common_title_text)
                setOnClickListener { binding.pager.currentItem = index }
            }

        override fun getIndicator(context: Context): IPagerIndicator =
            GreenGradientLineIndicator(context).apply {
                mYOffset = DensityUtils.dp2px(context, 8f)
            }
    }
}
