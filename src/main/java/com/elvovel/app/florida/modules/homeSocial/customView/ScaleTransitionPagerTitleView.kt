/*
 * Makes a pager tab title grow to full size as the pager moves toward it and shrink toward
 * minScale as it moves away, and draws the selected tab in fake bold. The navigator passes a
 * fraction during a swipe to onEnter and onLeave, and calls onSelected and onDeselected once the
 * swipe settles.
 */
package com.elvovel.app.florida.modules.homeSocial.customView

import android.content.Context

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 加粗 + 缩放切换
 */
class ScaleTransitionPagerTitleView(context: Context?) : ColorTransitionPagerTitleView(context) {

    /**
     * This is the scale of a tab that has been left completely; with 0.75, leavePercent 0.5 gives
     * 1 + (-0.25 × 0.5) = 0.875, and onEnter retraces the same line back up to 1.
     */
    var minScale = 0.75f

    init {
        ellipsize = null
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        scaleX = 1.0f + (minScale - 1.0f) * leavePercent
        scaleY = 1.0f + (minScale - 1.0f) * leavePercent
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        scaleX = minScale + (1.0f - minScale) * enterPercent
        scaleY = minScale + (1.0f - minScale) * enterPercent
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        getPaint().setFakeBoldText(true)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        getPaint().setFakeBoldText(false)
    }
}
