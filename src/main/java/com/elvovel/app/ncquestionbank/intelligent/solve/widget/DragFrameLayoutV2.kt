/*
 * A frame whose height the user drags between minHeight and maxHeight. onInterceptTouchEvent takes
 * a gesture that starts in the drag strip below the shadow, or a vertical move that expands the
 * frame or collapses it while its tagged content sits at the top. onTouchEvent then sets
 * layoutParams.height from the finger's raw travel. On release, a fast fling animates to maxHeight
 * or minHeight, and a slow release leaves the height where the finger stopped. dragStartPoint,
 * dragStartHeight and velocityTracker are shared by both callbacks.
 */
package com.elvovel.app.ncquestionbank.intelligent.solve.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.core.view.NestedScrollingParent
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

open class DragFrameLayoutV2 @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    i: Int = 0
) : FrameLayout(context, set, i), NestedScrollingParent {
    /**
     * A touch that goes down above this depth is not intercepted.
     */
    val mShadowHeight = DensityUtils.dp2px(context, 20f)
    // 可拖拽区域的高度
    var mDragAreaHeight = DensityUtils.dp2px(context, 58f)
    // 容器最大高度
    var maxHeight = DensityUtils.dp2px(context, 500f)
    // 容器最小高度
    var minHeight = DensityUtils.dp2px(context, 58f)

    /**
     * Its y holds rawY at the moment of capture; while it is null, ACTION_MOVE changes no height.
     */
    private var dragStartPoint: Point? = null
    private var dragStartHeight = 0

    private var velocityTracker: VelocityTracker? = null
    /**
     * The unit is pixels per second, matching computeCurrentVelocity(1000); for example, -700
     * expands, 700 collapses and 400 does nothing.
     */
    private val flingVelocityThreshold = 600  // 根据需要调整

    /**
     * On each frame, updateHeight writes the animated Int into layoutParams.height.
     */
    private val heightAnimator = ValueAnimator().apply {
        duration = 300
        addUpdateListener {
            updateHeight(this@DragFrameLayoutV2, it)
        }
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY: Float = 0f
    private var downX: Float = 0f

    private fun animateHeight(targetHeight: Int) {
        // Cancelling first lets a new fling start from the current height instead of running
        // alongside an old animation.
        if (heightAnimator.isRunning) {
            heightAnimator.cancel()
        }
        // setIntValues makes animatedValue an Int, which the cast in updateHeight depends on.
        heightAnimator.setIntValues(height, targetHeight)
        heightAnimator.duration = 300
        heightAnimator.start()
    }

    private fun updateHeight(v: DragFrameLayoutV2, it: ValueAnimator) {
        v.layoutParams.also { layoutParam ->
            layoutParam.height = it.animatedValue as Int
            v.requestLayout()
        }
    }

    /**
     * If no view has the tag, this returns false, so a downward drag can always collapse the
     * frame.
     */
    private fun canScrollUp(): Boolean {
        // 内容View通过tag "questionSv" 查找
        val scrollableContent = findViewWithTag<View>("questionSv")
        // 根据ScrollView是否能向上滚动来判断是否到达顶部
        return scrollableContent != null && scrollableContent.canScrollVertically(-1)
    }

    /**
     * The tracker gets screen coordinates, as the drag does: the panel's top follows the finger
     * while it resizes, so view-relative moves would show almost no velocity.
     */
    private fun trackMovement(ev: MotionEvent?) {
        ev ?: return
        // The position is changed on a copy so that the event still sent to children keeps its
        // view-relative coordinates.
        val screenEvent = MotionEvent.obtain(ev)
        screenEvent.setLocation(ev.rawX, ev.rawY)
        velocityTracker?.addMovement(screenEvent)
        screenEvent.recycle()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // The tracker is created here and recycled on ACTION_UP or ACTION_CANCEL.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        trackMovement(ev)
        if (ev == null) {
            return super.onInterceptTouchEvent(ev)
        } else {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y
                    // Samples from an earlier gesture are dropped, and the down event is added
                    // again so the velocity is measured from it.
                    velocityTracker?.clear()
                    trackMovement(ev)

                    // With the default values, y = 10dp passes through, y = 40dp starts a drag at
                    // once, and y = 100dp is left to the children.
                    if (ev.y < mShadowHeight) {
                        // 忽略掉阴影区域
                        return false
                    } else if (ev.y < mDragAreaHeight) {
                        dragStartPoint = Point(ev.x.toInt(), ev.rawY.toInt())
                        dragStartHeight = height
                        return true
                    } else {
                        return super.onInterceptTouchEvent(ev)
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    val moveX = ev.x - downX
                    val moveY = ev.y - downY

                    // 确保是垂直方向上的滑动
                    if (abs(moveY) > touchSlop && abs(moveY) > abs(moveX)) {
                        // 向上滑动试图展开，且容器尚未达到最大高度
                        if ((moveY < 0 && height < maxHeight) ||
                            // 向下滑动试图折叠，且内容已滚动到顶部
                            (moveY > 0 && !canScrollUp())) {
                            // The start is reset here, so the height follows only the travel after
                            // interception and not the slop already moved.
                            dragStartPoint = Point(ev.x.toInt(), ev.rawY.toInt())
                            dragStartHeight = height
                            return true
                        }
                    }
                    return super.onInterceptTouchEvent(ev)
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_MOVE -> {
                if (event != null) {
                    trackMovement(event)
                    dragStartPoint?.let {
                        // The height is measured in screen coordinates because the view moves as
                        // it resizes. For example, start height 300 at rawY 800 and a finger at
                        // 700 gives 400, clamped to the range minHeight to maxHeight.
                        val dragHeight = dragStartHeight + it.y - event.rawY
                        val newHeight = min(maxHeight, dragHeight.toInt())
                        val databasePost = max(minHeight, newHeight)
                        layoutParams.height = databasePost
                        // 让布局刷新
                        requestLayout()
                        Logger.logD("DragFrameLayoutV2", "ACTION_MOVE: $databasePost $dragStartHeight ${it.y} ${event.rawY}")
                    }
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Clearing the start point stops resizing until the next interception sets it
                // again.
                dragStartPoint = null
                trackMovement(event)
                velocityTracker?.computeCurrentVelocity(1000)

                val yVelocity = velocityTracker?.yVelocity ?: 0f

                Logger.logD("DragFrameLayoutV2", "yVelocity: $yVelocity")

                if (yVelocity < -flingVelocityThreshold) {
                    // 快速向上滑动，展开
                    animateHeight(maxHeight)
                } else if (yVelocity > flingVelocityThreshold) {
                    // 快速向下滑动，收起
                    animateHeight(minHeight)
                }

                // The tracker is released here, so the next onInterceptTouchEvent creates a new
                // one.
                velocityTracker?.recycle()
                velocityTracker = null
                return true
            }
        }
        // Returning true for other actions, including a down event that reaches this view, keeps
        // the rest of the gesture coming here.
        return true
    }
}
