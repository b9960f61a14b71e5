/*
 * A WebView that skips the WebView touch handling and reports every touch as unconsumed, so its
 * parent can handle it.
 */
package com.elvovel.app.florida.modules.question.doquestion.customView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class NoTouchWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
