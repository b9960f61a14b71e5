/*
 * Lets the user resize this frame by dragging a band near its top. A down touch below the shadow
 * strip but above the drag-area height is intercepted and stores the down point and starting
 * height. Later moves set the layout height from that start plus the upward distance, clamped
 * between minHeight and maxHeight. Lifting or cancelling clears the point, so stray moves change
 * nothing.
 */
package com.elvovel.app.florida.modules.question.doquestion.customView

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.elvovel.app.florida.utils.DensityUtil

class DragFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0): FrameLayout(context, attrs, defStyleAttr) {
    val mShadowHeight = DensityUtil.dip2px(context, 20f)
    private val mDragAreaHeight = DensityUtil.dip2px(context, 58f)
    private var mDownPoint: Point? = null
    private var startHeight = 0
    val minHeight = DensityUtil.dip2px(context, 58f)
    var maxHeightSet = false
    var maxHeight = DensityUtil.dip2px(context, 500f)
        set(value) {
            field = value
            maxHeightSet = true
        }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            // Touches on the shadow strip are never intercepted; touches below the drag area fall
            // through to normal dispatch.
            if (ev.y < mShadowHeight) {
                return false
            }
            else if (ev.y < mDragAreaHeight) {
                mDownPoint = Point(ev.x.toInt(), ev.rawY.toInt())
                startHeight = height
                return true
            }
        }

        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_MOVE -> {
                mDownPoint?.let {
                    // Dragging up grows the frame: start 300px, down at rawY 800, move to rawY 700
                    // gives 400px before clamping.
                    var torelHeight = (startHeight + it.y - event.rawY).toInt()
                    torelHeight = minOf(maxHeight, torelHeight)
                    torelHeight = maxOf(minHeight, torelHeight)
                    layoutParams.height = torelHeight
                    requestLayout()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mDownPoint = null
            }
        }
        return true
    }
}
