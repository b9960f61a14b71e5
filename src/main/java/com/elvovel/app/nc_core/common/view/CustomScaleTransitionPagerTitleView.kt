/*
 * A tab title for a pager indicator that keeps the library's color transition and adds two
 * effects. It shrinks toward minScale as its tab is left and grows back to full size as it is
 * entered. Its text is bold only while the tab is selected.
 */
package com.elvovel.app.nc_core.common.view

import android.content.Context

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class CustomScaleTransitionPagerTitleView(context: Context?, hasPadding: Boolean = false) :
    ColorTransitionPagerTitleView(context) {

    var minScale = 0.75f

    var selectNow = false

    init {
        this.ellipsize = null
        if (hasPadding.not()) {
            setPadding(0, 0, 0, 0)
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        selectNow = true
        paint.isFakeBoldText = true
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        selectNow = false
        paint.isFakeBoldText = false
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        // Scale falls linearly from 1.0 at leavePercent 0 to minScale at 1. With the default 0.75,
        // a leavePercent of 0.5 gives 0.875.
        scaleX = 1.0f + (minScale - 1.0f) * leavePercent
        scaleY = 1.0f + (minScale - 1.0f) * leavePercent
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        // This is the reverse of onLeave: scale is minScale at enterPercent 0 and rises to 1.0 at
        // 1.
        scaleX = minScale + (1.0f - minScale) * enterPercent
        scaleY = minScale + (1.0f - minScale) * enterPercent
    }
}
