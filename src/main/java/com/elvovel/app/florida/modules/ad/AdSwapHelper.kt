/*
 * Detects an upward swipe from raw touch events and fires an optional callback when one occurs.
 */
package com.elvovel.app.florida.modules.ad

import android.view.MotionEvent
import kotlin.Function0
import kotlin.Unit

class AdSwapHelper(var onSwapUp: Function0<Unit>?){

    private var downY: Float = 0f

    fun onTouchEvent(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                // The finger must end more than 20 px above where it went down; for example, down
                // at y=300 and up at y=275 fires the callback.
                if (downY - event.y > 20) {
                    onSwapUp?.invoke()
                }
                downY = 0f
            }
        }
    }

}
