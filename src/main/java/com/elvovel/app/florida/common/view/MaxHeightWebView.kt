package com.elvovel.app.florida.common.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A web view no taller than [maxHeight] pixels (by default 70% of the screen); longer content
 * scrolls inside it.
 */
class MaxHeightWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    WebView(context, attrs, defStyleAttr) {

    var maxHeight: Int = (context.resources.displayMetrics.heightPixels * 0.7f).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST))
    }
}
