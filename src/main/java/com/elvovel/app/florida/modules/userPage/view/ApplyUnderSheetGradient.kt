/*
 * Sets a top-to-bottom fade from transparent to color on one view and solid color on another, only
 * while isValid().
 */
package com.elvovel.app.florida.modules.userPage.view

import android.graphics.drawable.GradientDrawable

internal fun AccountPageFragment<*>.applyUnderSheetGradient(color: Int) {
    val gradientDrawable = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(0, color)
    )
    if (isValid()) {
        mBinding.viewBgGradient.background = gradientDrawable
        mBinding.viewBgMainColor.setBackgroundColor(color)
    }
}
