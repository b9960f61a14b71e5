package com.elvovel.app.florida.modules.ad

import android.view.MotionEvent
import unnamed.NoArgAction
import unnamed.UnitValue

class AdSwapHelper(var onSwapUp: NoArgAction<UnitValue>?){

    private var downY: Float = 0f

    fun onTouchEvent(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                // Only an upward swipe counts: the finger must end more than 20 pixels above where
                // it went down.
                if (downY - event.y > 20) {
                    onSwapUp?.invoke()
                }
                // Reset so a stray UP without a DOWN compares against zero.
                downY = 0f
            }
        }
    }

}
