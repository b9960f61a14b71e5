/*
 * Tab indicator that gives its NCIndicator base class a bitmap decoded from bg_indicator_tab, in
 * place of drawing its own shape.
 */
package com.elvovel.app.nc_core.common.indicator.tab

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet

import com.elvovel.app.nc_core.R
import com.elvovel.app.nc_core.common.indicator.tab.NCIndicator

import unnamed.BitmapUtils

/**
 * 绿色渐变的indicator
 */
class GreenGradientLineIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NCIndicator(
    context, attrs, defStyleAttr
) {

    /**
     * The bitmap is decoded on first access and then cached for this indicator instance.
     */
    private val doQuestionIndicatorBitmap by lazy {
        BitmapUtils.getBitmapByDrawableId(context,R.drawable.bg_indicator_tab)
    }

    override val bitmap: Bitmap? get() {
        return doQuestionIndicatorBitmap
    }
}
