/*
 * Draws a pill-shaped segmented switch: a row of equal-weight text tabs over a single indicator
 * view that slides and resizes to sit behind the selected tab. setData rebuilds the tabs from a
 * type list, picks the first entry flagged selected, and positions the indicator once layout has
 * run. Tab clicks and outside calls both go through selectTab, which recolours the old and new
 * tabs and then moves the indicator. selectedIndex, tabViews and tabTypes are shared state that
 * setData must fill before selectTab or moveIndicator can do anything.
 */
package com.elvovel.app.activities.annualRecruit.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elvovel.app.activities.R
import com.elvovel.app.activities.annualRecruit.entity.AnnualRecruitInfo
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils

/**
 * 类型切换 Tab
 * 属性配置：
 * - 高度：32dp
 * - 宽度：WRAP_CONTENT
 * - textSize：12sp
 * - 内边距：左右 12dp
 */
class AnnualRecruitTypeTab @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the tab TextViews in the same order as tabTypes, so an index means the same entry in
     * both lists.
     */
    private val tabViews = mutableListOf<TextView>()
    private var tabTypes: List<AnnualRecruitInfo.AnnualRecruitType>? = null
    /**
     * Index of the highlighted tab; selectTab reads it as the previous tab before overwriting it.
     */
    private var selectedIndex = 0
    private var tabSelectedListener: ((index: Int, type: AnnualRecruitInfo.AnnualRecruitType) -> Unit)? =
        null

    // 选中指示器
    private val indicatorView: View
    /**
     * Added after the indicator, so the tabs draw on top of it.
     */
    private val tabContainer: LinearLayout

    private val selectedTextColor = ValuesUtils.getColor(R.color.annual_recruit_tab_text_selected)
    private val normalTextColor = ValuesUtils.getColor(R.color.annual_recruit_tab_text_normal)

    init {
        setBackgroundResource(com.elvovel.app.nowcoderuilibrary.R.drawable.bg_circle_corner)
        backgroundTintList = ContextCompat.getColorStateList(
            context, com.elvovel.app.nowcoderuilibrary.R.color.common_card_bg
        )
        // The 2dp padding leaves a margin between the rounded background and the indicator;
        // moveIndicator adds paddingLeft to account for it.
        setPadding(dpToPx(2), dpToPx(2), dpToPx(2), dpToPx(2))

        layoutParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(32f, context))

        // 选中指示器背景
        indicatorView = View(context).apply {
            // Starts with zero width, so nothing shows until moveIndicator gives it a tab's width.
            layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT)
            setBackgroundResource(R.drawable.bg_tab_indicator)
        }
        addView(indicatorView)

        // Tab 容器
        tabContainer = LinearLayout(context).apply {
            layoutParams =
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            orientation = LinearLayout.HORIZONTAL
        }
        addView(tabContainer)
    }

    /**
     * 设置数据 - 使用 AnnualRecruitType 列表
     */
    fun setData(types: List<AnnualRecruitInfo.AnnualRecruitType>?) {
        // A null or empty list returns early and leaves the previous tabs and selection in place.
        if (types.isNullOrEmpty()) return
        tabTypes = types
        // 清空旧内容
        tabContainer.removeAllViews()
        tabViews.clear()

        // 找到默认选中 index
        selectedIndex = types.indexOfFirst { it.selected }
        // If no entry is flagged selected, the first tab is used; for flags [false, true, true]
        // the index is 1.
        if (selectedIndex < 0) selectedIndex = 0

        types.forEachIndexed { index, type ->
            val tab = createTabView(type.title ?: "", index == selectedIndex)
            tabContainer.addView(tab)
            tabViews.add(tab)
            tab.setOnClickListener {
                // Clicking the current tab does nothing; the listener fires only on a change and
                // receives the entry from the list captured here.
                if (index != selectedIndex) {
                    selectTab(index, true)
                    tabSelectedListener?.invoke(index, types[index])
                }
            }
        }
        // Deferred with post because tab widths and positions are zero until the new views are
        // laid out; this first placement is not animated.
        post { moveIndicator(selectedIndex, false) }
    }

    fun setOnTabSelectedListener(
        listener: (index: Int, type: AnnualRecruitInfo.AnnualRecruitType) -> Unit
    ) {
        this.tabSelectedListener = listener
    }

    fun selectTab(index: Int, animate: Boolean = true) {
        if (index == selectedIndex) return
        val types = tabTypes
        // Calls made before setData, or with an index past the end, are ignored.
        if (types.isNullOrEmpty() || index >= types.size) return
        // 更新文字颜色
        tabViews[selectedIndex].apply {
            setTextColor(normalTextColor)
            paint.isFakeBoldText = false
        }
        tabViews[index].apply {
            setTextColor(selectedTextColor)
            paint.isFakeBoldText = true
        }
        moveIndicator(index, animate)
        // Updated last because the lines above use the old value to reset the previously selected
        // tab.
        selectedIndex = index
    }

    private fun moveIndicator(index: Int, animate: Boolean) {
        if (tabViews.isEmpty() || index >= tabViews.size) return
        val targetView = tabViews[index]
        val targetWidth = targetView.width
        // A tab's left is relative to tabContainer, which sits inside this view's padding, while
        // the indicator's x is relative to this view; for example, tab left 120px with 6px padding
        // gives x 126.
        val targetX = targetView.left + paddingLeft

        if (animate) {
            val startX = indicatorView.x
            // Position and width animate separately from the indicator's current values, with
            // equal duration and interpolator so they stay in step.
            val animX = ValueAnimator.ofFloat(startX, targetX.toFloat())
            animX.addUpdateListener { indicatorView.x = it.animatedValue as Float }

            val animWidth = ValueAnimator.ofInt(indicatorView.width, targetWidth)
            animWidth.addUpdateListener {
                // Width changes go through layout params, so each frame requests a new layout.
                val lp = indicatorView.layoutParams
                lp.width = it.animatedValue as Int
                indicatorView.layoutParams = lp
            }

            animX.duration = 250
            animX.interpolator = AccelerateDecelerateInterpolator()
            animX.start()

            animWidth.duration = 250
            animWidth.interpolator = AccelerateDecelerateInterpolator()
            animWidth.start()
        } else {
            indicatorView.x = targetX.toFloat()
            val lp = indicatorView.layoutParams
            lp.width = targetWidth
            indicatorView.layoutParams = lp
        }
    }

    private fun createTabView(title: String, isSelected: Boolean): TextView {
        return TextView(context).apply {
            // Zero width with weight 1 gives each tab an equal share of the container width.
            layoutParams = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            text = title
            gravity = Gravity.CENTER
            textSize = 12f
            setTextColor(if (isSelected) selectedTextColor else normalTextColor)
            paint.isFakeBoldText = isSelected
            setPadding(dpToPx(12), 0, dpToPx(12), 0)
        }
    }

    /**
     * Converts dp to whole pixels for the current screen density.
     */
    private fun dpToPx(dp: Int) = DensityUtils.dp2px(context, dp.toFloat())
}
