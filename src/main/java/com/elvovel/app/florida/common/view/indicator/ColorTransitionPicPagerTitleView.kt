/*
 * Title view that blends its text color between mNormalColor and mSelectedColor as the pager
 * scrolls, passing the scroll fraction to ArgbEvaluatorHolder.eval. Entering moves from normal to
 * selected, leaving moves back, and select or deselect set the parent's fixed colors.
 */
package com.elvovel.app.florida.common.view.indicator

import android.content.Context

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder

/**
 * 带有颜色渐变效果的带图片的title
 */
open class ColorTransitionPicPagerTitleView(context: Context) : SimplePicPagerTitleView(context) {
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

        // At enterPercent 0.5 each ARGB channel sits halfway between the two colors.
        textView.setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor))
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

        textView.setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor))
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
    }
}
