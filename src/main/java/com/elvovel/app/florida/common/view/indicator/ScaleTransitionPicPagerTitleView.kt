/*
 * Adds scaling and bolding to the color transition: scale runs from minScale up to 1 while a title
 * enters and back down while it leaves, and the selected title gets fake bold text.
 */
package com.elvovel.app.florida.common.view.indicator

import android.content.Context

/**
 * 带有渐变缩放的带图片的title
 */
class ScaleTransitionPicPagerTitleView(context: Context) : ColorTransitionPicPagerTitleView(context) {
    /**
     * Smallest scale, reached by an unselected title; 1.0 is the selected size.
     */
    var minScale = 0.9f

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        // With minScale 0.9 and enterPercent 0.5, the scale is 0.9 + 0.1 × 0.5 = 0.95.
        scaleX = minScale + (1.0f - minScale) * enterPercent
        scaleY = minScale + (1.0f - minScale) * enterPercent
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        // With leavePercent 0.5, the scale is 1 − 0.1 × 0.5 = 0.95, and at 1.0 it is 0.9.
        scaleX = 1.0f + (minScale - 1.0f) * leavePercent
        scaleY = 1.0f + (minScale - 1.0f) * leavePercent
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        textView.paint.isFakeBoldText = false
        super.onDeselected(index, totalCount)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        textView.paint.isFakeBoldText = true
        super.onSelected(index, totalCount)
    }
}
