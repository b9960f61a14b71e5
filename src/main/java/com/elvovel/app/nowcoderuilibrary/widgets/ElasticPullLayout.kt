/*
 * A LinearLayout that lets the user drag its content toward the start edge (up when vertical, left
 * when horizontal) once canElasticPull is on. onInterceptTouchEvent claims a move only when it
 * runs along the orientation and toward the start edge, and onTouchEvent then turns the finger
 * distance into an offset through elasticPull. That offset is applied either as this layout's own
 * scroll or, when coordinationView is set, as a negative translation of this layout plus a scroll
 * of coordinationView. Near full distance it fires callback once per gesture, and on up or cancel
 * springBack animates the offset back to zero.
 */
package com.elvovel.app.nowcoderuilibrary.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.commonlib.ability.AppKit
import kotlin.math.abs

class ElasticPullLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    LinearLayout(context, attrs, defStyleAttr) {

    //协调动画的view
    var coordinationView: View? = null

    //弹动的view
    var elasticView: View? = null
        set(value) {
            // Replacing removes whatever child is currently last, so the previous elasticView must
            // still be the last child at that point.
            if (field != null) {
                removeViewAt(childCount - 1)
            }
            if (value != null) {
                addView(value)
            }
            field = value
        }

    // 是否开启肘击刷新
    var canElasticPull: Boolean = false

    /**
     * elasticPull invokes this when the pull crosses its threshold, so it must be assigned before
     * a pull gets that far; reading an unassigned lateinit property throws.
     */
    lateinit var callback: () -> Unit

    /**
     * Set when callback fires and cleared only on ACTION_UP/ACTION_CANCEL, which limits the
     * callback to one call per gesture.
     */
    private var triggered = false
    /**
     * Kept so springBack can skip starting a second animation while one is still running.
     */
    private var springAnimator: ValueAnimator? = null
    // 手指滑动开始的偏移量
    private var dragStart = 0f
    // touch事件初始横纵坐标
    private var touchDownX = 0f
    private var touchDownY = 0f

    // 是否开启震动反馈
    var isVibrator = true
    // 最大可拖拽距离
    var maxDistance = 200

    private val touchSlop: Int by lazy {
        computeTouchSlop(context)
    }


    private fun vibrate2() {
        val vibrator = AppKit.getContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(50)
    }

    /**
     * 按拖拽距离弹动，超过阈值时触发回调
     */
    private fun elasticPull(dragDistance: Float) {
        // Whenever elasticView exists, maxDistance is overwritten with its height or width on
        // every call, so a value assigned to maxDistance only lasts while elasticView is null.
        if (elasticView != null) {
            maxDistance = if (orientation == VERTICAL) {
                elasticView!!.height
            } else {
                elasticView!!.width
            }
        }
        // The content moves half the finger distance, capped at maxDistance. With a 200 px elastic
        // view, a 300 px drag gives top 150 and percent 0.75; a 420 px drag gives top 200 and
        // percent 1.0.
        var top = dragDistance / 2
        if (top > maxDistance) {
            top = maxDistance.toFloat()
        }
        val percent = top/maxDistance
        if (orientation == VERTICAL) {
            if (coordinationView != null) {
                // The layout shifts by -top while coordinationView scrolls by +top. springBack
                // reads the offset back from translation in this case and from scroll otherwise.
                this.translationY = -top
                coordinationView?.scrollTo(0, (top).toInt())
            } else {
                scrollTo(0, (top).toInt())
            }
        } else {
            if (coordinationView != null) {
                this.translationX = -top
                coordinationView?.scrollTo((top).toInt(), 0)
            } else {
                scrollTo((top).toInt(), 0)
            }
        }
        // Fires once percent passes 0.95, which is 190 px of movement with a 200 px elastic view,
        // and so 380 px of finger travel.
        if (percent > 0.95 && !triggered) {
            triggered = true
            if (isVibrator) {
                vibrate2()
            }
            callback.invoke()
        }
    }

    /**
     * touch事件最小有效距离
     */
    private fun computeTouchSlop(context: Context): Int {
        return ViewConfiguration.get(context).scaledTouchSlop + 10
    }


    /**
     * 回弹
     */
    private fun springBack() {
        // from reads the current offset back from whichever property elasticPull wrote: negated
        // translation with a coordination view, own scroll otherwise.
        val from: Int = if (orientation == VERTICAL) {
            if (coordinationView != null) {
                -translationY.toInt()
            } else {
                scrollY
            }
        } else {
            if (coordinationView != null) {
                -translationX.toInt()
            } else {
                scrollX
            }
        }
        // The call is dropped while an animation runs, and nothing starts unless the content has
        // actually been pulled (from > 0).
        if (springAnimator?.isRunning != true) {
            if (from > 0) {
                // With a single value, animatedValue runs from 0 up to from, so from minus the
                // value brings the offset back to 0. For example, with from = 150 the scroll is 75
                // at the halfway point.
                springAnimator = ValueAnimator.ofInt(from)

                springAnimator!!.duration = 300
                springAnimator!!.addUpdateListener { animation: ValueAnimator ->
                    if (orientation == VERTICAL) {
                        if (coordinationView != null) {
                            coordinationView?.scrollTo(0, from - animation.animatedValue as Int)
                            // The translation goes from -from to 0, undoing the negative shift
                            // that elasticPull applied.
                            translationY = (animation.animatedValue as Int - from).toFloat()
                        } else {
                            scrollTo(0, from - animation.animatedValue as Int)
                        }
                    } else {
                        if (coordinationView != null) {
                            coordinationView?.scrollTo(from - animation.animatedValue as Int, 0)
                            translationX = (animation.animatedValue as Int - from).toFloat()
                        } else {
                            scrollTo(from - animation.animatedValue as Int, 0)
                        }
                    }
                }
                springAnimator!!.start()
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            // ACTION_DOWN only records the start points and never intercepts, so children still
            // receive the gesture.
            MotionEvent.ACTION_DOWN -> {
                dragStart = if (orientation == VERTICAL) {
                    ev.y
                } else {
                    ev.x
                }
                touchDownX = ev.x
                touchDownY = ev.y
                return super.onInterceptTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                // When the movement along the layout's orientation dominates, the ancestor is
                // asked to stop intercepting. This calls the parent's method, not the override
                // below.
                if (orientation == VERTICAL && abs(ev.y - touchDownY) > abs(ev.x - touchDownX)
                    || orientation == HORIZONTAL && abs(ev.x - touchDownX) > abs(ev.y - touchDownY)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                //肘击刷新
                if (canElasticPull) {
                    // dragStart is 0f after a move made while pulling was disabled, so the
                    // measurement restarts from the current position.
                    if (dragStart == 0f) {
                        dragStart = if (orientation == VERTICAL) {
                            ev.y
                        } else {
                            ev.x
                        }
                    }
                    val endY = if (orientation == VERTICAL) {
                        ev.y
                    } else {
                        ev.x
                    }
                    // The move is taken over only when it runs along the orientation and the
                    // finger has moved toward the start edge, that is, endY is less than
                    // dragStart.
                    if ((orientation == VERTICAL && abs(ev.y - touchDownY) > abs(ev.x - touchDownX)
                                || orientation == HORIZONTAL && abs(ev.x - touchDownX) > abs(ev.y - touchDownY))
                        && dragStart - endY > 0) {
                        parent.requestDisallowInterceptTouchEvent(true)
                        // dragStart is reset to the point of interception, so onTouchEvent
                        // measures the pull distance from here.
                        dragStart = if (orientation == VERTICAL) {
                            ev.y
                        } else {
                            ev.x
                        }
                        return true
                    }
                    // The touch-down coordinates are replaced on each move that is not
                    // intercepted, so the next axis test compares against the previous move rather
                    // than the original down.
                    touchDownX = ev.x
                    touchDownY = ev.y
                    return super.onInterceptTouchEvent(ev)
                } else {//关闭肘击刷新
                    touchDownX = ev.x
                    touchDownY = ev.y
                    dragStart = 0f
                    return super.onInterceptTouchEvent(ev)
                }
            }
            else -> {
                return super.onInterceptTouchEvent(ev)
            }
        }
    }

    /**
     * Returns true for every event, so this layout consumes the whole gesture once it gets it.
     * Moves back toward the end edge leave the offset unchanged until release.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_MOVE -> {
                if (canElasticPull) {
                    if (dragStart == 0f) {
                        dragStart = if (orientation == VERTICAL) {
                            event.y
                        } else {
                            event.x
                        }
                    }
                    val endY = if (orientation == VERTICAL) {
                        event.y
                    } else {
                        event.x
                    }
                    val dragDistance = dragStart - endY
                    if (dragDistance > 0) {
                        elasticPull(dragDistance)
                    }
                } else {
                    dragStart = 0f
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // triggered is cleared before springing back so that the next gesture can fire
                // callback again.
                triggered = false
                springBack()
            }
        }
        return true
    }

    /**
     * 第一个子view为RecyclerView时忽略该请求
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // When the first child is a RecyclerView, requests from descendants to block interception
        // are dropped entirely, so neither this layout nor its ancestors receive them.
        if (getChildAt(0) !is RecyclerView) {
            super.requestDisallowInterceptTouchEvent(disallowIntercept)
        }
    }
}
