/*
 * A pager title that cycles several text labels inside a ViewFlipper, with an optional red dot
 * badge in the top-end corner. setDatas rebuilds the flipper's children as
 * CustomScaleTransitionPagerTitleView items, using the current normal and selected colors, and
 * then starts flipping. Selection and scroll callbacks are forwarded to every child, so all labels
 * change together. The content-edge methods measure those children so the indicator lines up with
 * the text rather than with the whole frame. Set the colors before calling setDatas, because they
 * are copied into children only when the children are created.
 */
package com.elvovel.app.nc_core.common.view.indicator

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.view.children
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.common.view.CustomScaleTransitionPagerTitleView
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.badge.classes.widget.DotBadgeView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

open class SimpleFlipperPagerTitleView(context: Context) : FrameLayout(context), IMeasurablePagerTitleView {
    /**
     * Wrap-content and centered in the frame, so the frame's spare width splits evenly on both
     * sides of the text. getContentLeft and getContentRight depend on that centering.
     */
    protected val viewFlipper: ViewFlipper = run {
        val flipper = ViewFlipper(context)
        flipper.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.CENTER,
        )
        flipper
    }

    protected var badgeView: DotBadgeView

    protected var mSelectedColor: Int = 0

    protected var mNormalColor: Int = 0

    /**
     * Its initializer runs before init, so the badge starts hidden. Later writes show or hide the
     * badge at once.
     */
    var showRedBadge = false
        set(value) {
            field = value
            badgeView.visibility = if (value) View.VISIBLE else View.GONE
        }

    init {
        val redPointSize = DensityUtils.dp2px(8f, context)

        // An 8dp square dot pinned top-end, with a 3dp top margin and a 10dp right margin.
        badgeView = DotBadgeView(context).apply {
            backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.common_red))
            visibility = if (showRedBadge) View.VISIBLE else View.GONE
            layoutParams = LayoutParams(redPointSize, redPointSize, Gravity.TOP or Gravity.END)
                    .also {
                        val dp3 = UIUtil.dip2px(context, 3.0)
                        val dp10 = UIUtil.dip2px(context, 10.0)
                        it.setMargins(0, dp3, dp10, 0)
                    }
        }
        // The flipper is added before the badge, so the badge draws on top of the labels.
        addView(viewFlipper)
        addView(badgeView)
        setAnimType(FlipperType.FADE)
    }

    /**
     * Only stored here. Existing children keep their old colors until setDatas rebuilds them.
     */
    var normalColor: Int
        get() = mNormalColor
        set(value) {
            mNormalColor = value
        }

    var selectedColor: Int
        get() = mSelectedColor
        set(value) {
            mSelectedColor = value
        }

    override fun getContentBottom(): Int {
        // Takes the largest contentBottom among the labels. With no children it falls back to the
        // flipper's own bottom.
        return viewFlipper.children.filter(ContentBottomFilter)
                .map { pagerTitleView ->
                    (pagerTitleView as CustomScaleTransitionPagerTitleView).contentBottom
                }.maxOrNull()
                ?: viewFlipper.bottom
    }

    override fun getContentLeft(): Int {
        // Uses the narrowest label width. Example: frame left 50, width 200 and narrowest label
        // 120 give 50 + (200 - 120) / 2 = 90. With no labels the result is the frame's horizontal
        // center.
        val viewLeft = viewFlipper.children.filter(ContentLeftFilter)
                .map { (it as CustomScaleTransitionPagerTitleView).width }
                .minOrNull()
                ?: 0
        return left + (width - viewLeft) / 2
    }

    override fun getContentRight(): Int {
        // Uses the same narrowest width. With frame left 50, width 200 and label 120, the result
        // is 50 + (200 + 120) / 2 = 210, so right minus left equals the label width.
        val viewRight = viewFlipper.children.filter(ContentRightFilter)
                .map { (it as CustomScaleTransitionPagerTitleView).width }
                .minOrNull()
                ?: 0
        return left + (width + viewRight) / 2
    }

    override fun getContentTop(): Int {
        // Takes the largest contentTop among the labels, or the flipper's own top when there are
        // none.
        return viewFlipper.children.filter(ContentTopFilter)
                .map { pagerTitleView ->
                    (pagerTitleView as CustomScaleTransitionPagerTitleView).contentTop
                }.maxOrNull()
                ?: viewFlipper.top
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        // Every child that is an IPagerTitleView receives the call, including labels not currently
        // shown, so each flipped-in label already has the right state.
        viewFlipper.children.forEach { view ->
            (view as? IPagerTitleView)?.onDeselected(index, totalCount)
        }
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        viewFlipper.children.forEach { view ->
            (view as? IPagerTitleView)?.onEnter(index, totalCount, enterPercent, leftToRight)
        }
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        viewFlipper.children.forEach { view ->
            (view as? IPagerTitleView)?.onLeave(index, totalCount, leavePercent, leftToRight)
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        viewFlipper.children.forEach { view ->
            (view as? IPagerTitleView)?.onSelected(index, totalCount)
        }
    }

    fun setAnimType(type: FlipperType) {
        // Any type other than SCROLL, which means FADE, uses the fade_in_300 and fade_out_300
        // pair.
        viewFlipper.setInAnimation(
                viewFlipper.context,
                if (type == FlipperType.SCROLL) com.elvovel.app.nc_core.R.anim.slide_in_down else com.elvovel.app.nc_core.R.anim.fade_in_300
        )
        viewFlipper.setOutAnimation(
                viewFlipper.context,
                if (type == FlipperType.SCROLL) com.elvovel.app.nc_core.R.anim.slide_out_up else com.elvovel.app.nc_core.R.anim.fade_out_300
        )
    }

    fun setDatas(datas: List<String>) {
        // Flipping stops before the children are replaced, so the flipper does not advance while
        // its children change.
        if (viewFlipper.isFlipping) {
            viewFlipper.stopFlipping()
        }
        viewFlipper.removeAllViews()
        datas.forEach { data ->
            val pagerTitleView = CustomScaleTransitionPagerTitleView(context, true)
            pagerTitleView.text = data
            pagerTitleView.textSize = 18f
            pagerTitleView.minScale = 0.889F
            pagerTitleView.normalColor = normalColor
            pagerTitleView.selectedColor = selectedColor
            viewFlipper.addView(pagerTitleView)
        }
        // An empty list leaves the flipper empty and stopped. A single item still starts flipping.
        if (datas.isNotEmpty()) {
            viewFlipper.startFlipping()
        }
    }

    fun setTextSize(textSize: Float) {
        // Affects only the current children. The next setDatas resets them to 18.
        viewFlipper.children.forEach { view ->
            (view as? TextView)?.textSize = textSize
        }
    }

    companion object {
        /**
         * setAnimType maps SCROLL to the slide animations and FADE to the fade ones. init applies
         * FADE by default.
         */
        enum class FlipperType {
            SCROLL, FADE
        }
    }
}
