/*
 * Aligns its first child to the end for the user's own messages and to the start otherwise.
 */
package com.elvovel.app.aiCopilot.common.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout

class AIChatMsgItemWrapperView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun setData(isSelf: Boolean) {
        if (childCount > 0) {
            val child = getChildAt(0)
            // Only the first child moves, and the cast requires FrameLayout params on it.
            val lp = child.layoutParams as LayoutParams
            lp.gravity = if (isSelf) Gravity.END else Gravity.START
            child.layoutParams = lp
        }
    }
}
