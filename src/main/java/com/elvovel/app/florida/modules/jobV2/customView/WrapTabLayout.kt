/*
 * Shows a horizontal row of recruit-type text tabs, with the selected tab drawn larger and bold.
 * addTabs replaces the children with one TabTextView per JobWrapTab and stores two callbacks.
 * Clicking an unselected tab marks it selected, exchangeTabState then syncs every tab's flag and
 * style, and the click callback runs last. The selection callback is called from each tab's
 * dispatchSetSelected.
 */
package com.elvovel.app.florida.modules.jobV2.customView

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobWrapTab

class WrapTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Called from dispatchSetSelected, so it can fire while exchangeTabState restyles tabs, not
     * only on clicks.
     */
    private var selectedTab: ((selected: Boolean, tab: JobWrapTab?) -> Unit)? = null
    private var userClickTab: ((tab: JobWrapTab?) -> Unit)? = null

    /**
     * [selectedTab] 当tab选中或者取消选中
     * [userClickTab] 当用户点击当tab
     */
    fun addTabs(tabs: List<JobWrapTab>, selectedTab: ((selected: Boolean, tab: JobWrapTab?) -> Unit)? = null, userClickTab: ((tab: JobWrapTab?) -> Unit)? = null): WrapTabLayout {
        // Clears old tabs first, so calling addTabs again rebuilds the row instead of appending to
        // it.
        removeAllViews()
        tabs.forEach {
            addView(TabTextView(context).also { view ->
                view.tab = it
            })
        }
        this.selectedTab = selectedTab
        this.userClickTab = userClickTab
        return this
    }


    /**
     * Gives the tab with the matching recruitType the given tab's selected flag and marks every
     * other tab unselected, then restyles each one. Every child must be a TabTextView for the cast
     * to work.
     */
    fun exchangeTabState(tab: JobWrapTab?) {
        repeat(childCount) { index ->
            val view = getChildAt(index) as TabTextView
            if (view.tab?.recruitType == tab?.recruitType) {
                view.tab?.selected = tab?.selected ?: false
            } else {
                view.tab?.selected = false
            }
            view.exchangeStyle()
        }
    }

    inner class TabTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) :
        AppCompatTextView(context, attrs, defStyleAttr) {

        init {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            gravity = Gravity.CENTER
            setPadding(DensityUtils.dp2px(context, 10f), 0, DensityUtils.dp2px(context, 10f), 0)
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setOnClickListener { view ->
                if (!isSelected) {
                    isSelected = true
                    tab?.selected = isSelected
                    this@WrapTabLayout.exchangeTabState(tab)
                    tab?.let {
                        userClickTab?.invoke(it)
                    }
                }
            }
        }

        override fun dispatchSetSelected(selected: Boolean) {
            super.dispatchSetSelected(selected)
            this@WrapTabLayout.selectedTab?.invoke(selected, tab)
        }

        /**
         * Setting a tab updates the text and applies its style immediately.
         */
        var tab: JobWrapTab? = null
            set(value) {
                field = value
                text = value?.tabText
                exchangeStyle()
            }

        /**
         * isSelected mirrors tab.selected before styling. Both states use the same color and
         * differ only in size (20 vs 16) and weight.
         */
        fun exchangeStyle() {
            tab?.let { tab ->
                isSelected = tab.selected
                if (tab.selected) {
                    textSize = 20f
                    typeface = Typeface.DEFAULT_BOLD
                    setTextColor(ContextCompat.getColor(context, R.color.font_black_normal))
                } else {
                    textSize = 16f
                    typeface = Typeface.DEFAULT
                    setTextColor(ContextCompat.getColor(context, R.color.font_black_normal))
                }
                startAnimation(tab.selected)
            }
        }

        fun startAnimation(selected: Boolean) {
            // Animates the text size over 300 ms, from 16 to 20 when selecting and from 20 to 16
            // when deselecting, ending at the size just set. It runs on every exchangeStyle call,
            // even when the state did not change.
            ValueAnimator.ofFloat(if (selected) 16f else 20f, if (!selected) 16f else 20f).apply {
                duration = 300L
                addUpdateListener {
                    textSize = it.animatedValue as Float
                }
            }.start()
        }

    }

}
