package com.elvovel.app.florida.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that survives the multi-touch "pointerIndex out of range" error some nested
 * scrolling children cause: such a touch is dropped instead of crashing.
 */
class PointerViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = try {
        super.onInterceptTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        // A touch that trips the pointer-index error is dropped here; the pager does not intercept
        // it, so the child keeps the gesture.
        false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean = try {
        super.onTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        // The bad touch is reported as unhandled rather than crashing.
        false
    }
}
