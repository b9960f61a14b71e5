/*
 * Gives its content a rubber-band pull: while canElasticPull is set and the finger moves up
 * (vertical orientation) or left (horizontal), the content follows at half the finger distance and
 * springs back on release. onInterceptTouchEvent takes over the gesture once it sees that
 * direction. onTouchEvent then turns the distance from startPosition into an offset through
 * handleElasticView, and UP or CANCEL runs startResetAnimator. The offset is kept as this layout's
 * translation plus a coordinationView scroll, or as this layout's own scroll when coordinationView
 * is null, and the reset reads it back from the same place.
 */
package com.elvovel.app.florida.views.adapter.common

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.content.Context
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.MobileApplication
import kotlin.math.abs

/**
 * Description: 橡皮筋效果, 使用时，elasticView只能有一个子view, coordinationView可以为一个也可以是多个child的容器
 */
class ElasticPullLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    var elasticView: View? = null // 伸缩的view, ElasticPullLayout 中添加的所有view都会在该view之上
        set(value) {
            // The old elasticView is taken to be the last child, so it must stay last for the
            // right view to be removed.
            if (field != null) {
                removeViewAt(childCount - 1) // 移除原来的伸缩view
            }
            if (value != null) {
                addView(value) // 应用新的
            }
            field = value
        }
    /**
     * Used as given only when elasticView is null; otherwise handleElasticView replaces it with
     * elasticView's height or width on every pull.
     */
    var maxDistance = 200 // elasticView 拉伸的最大距离. 默认200
    /**
     * Must be assigned before any pull passes the 0.95 threshold, since reading an unset lateinit
     * property throws.
     */
    lateinit var callback: () -> Unit // 拉伸比例超过0.95时回调，每次手势只执行一次
    var coordinationView: View? = null // 与拉伸联动的view，可以是单个view，也可以是包含多个child的容器
    var isVibrator = true // 回调前是否需要设备震动一下
    var canElasticPull = false // 是否可以进行拉伸的标志


    private val mTouchSlop: Int by lazy { ViewConfiguration.get(context).scaledTouchSlop + 10 }
    private var callbackExecuted = false // 回调的标志，保证只执行一次
    private var mLastX = 0f
    private var mLastY = 0f
    /**
     * The pull is measured from this coordinate along the orientation; 0f counts as unset, so the
     * next MOVE event fills it in.
     */
    private var startPosition = 0f
    private var resetAnimator: ValueAnimator? = null

    private fun doVibrator() {
        with(MobileApplication.myApplication.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator) {
            vibrate(50)
        }
    }

    private fun handleElasticView(distance: Float) {
        if (elasticView != null) { // 有伸缩的view时，最大距离使用视图的高度（或宽度）
            maxDistance = if (orientation == VERTICAL) (elasticView as View).height else (elasticView as View).width
        }
        // Halving gives the resistance, and the result is clamped to maxDistance. With maxDistance
        // 200, a finger distance of 300 gives an offset of 150 and percentage 0.75, while 400 or
        // more gives 200 and 1.0, which fires the callback.
        var distanceX2 = distance / 2
        distanceX2 = if (distanceX2 > maxDistance) maxDistance.toFloat() else distanceX2

        // If elasticView has not been laid out, maxDistance is 0, the percentage is NaN and the
        // callback does not fire.
        val percentage = distanceX2 / (maxDistance.toFloat())
        if (orientation == VERTICAL) {
            // With coordinationView, this layout moves by a negative translation while
            // coordinationView scrolls by the same amount, and startResetAnimator relies on that
            // pairing.
            if (coordinationView != null) {
                translationY = -distanceX2
                coordinationView?.scrollTo(0, distanceX2.toInt()) // scrollTo 的坐标系要负向
            } else {
                scrollTo(0, distanceX2.toInt())
            }
        } else {
            if (coordinationView != null) {
                translationX = -distanceX2
                coordinationView?.scrollTo(distanceX2.toInt() ,0)
            } else {
                scrollTo(distanceX2.toInt(), 0)
            }
        }
        // callbackExecuted is cleared only on UP or CANCEL, so dropping below 0.95 and passing it
        // again in one gesture does not call again.
        if (percentage > 0.95 && !callbackExecuted) {
            callbackExecuted = true
            if (isVibrator) doVibrator()
            callback.invoke()
        }
    }

    private fun startResetAnimator() {
        val distance = if (orientation == VERTICAL) {
            if (coordinationView != null) -translationY.toInt() else scrollY
        } else {
            if (coordinationView != null) -translationX.toInt() else scrollX
        }
        // A second UP or CANCEL during the spring-back leaves the running animation alone.
        if (resetAnimator?.isRunning == true) { // 如果动画正在执行，那么return
            return
        }
        if (distance > 0) {
            // A single int value animates from 0 to distance over 300 ms, so distance - value
            // shrinks the offset to 0. With distance 150, the halfway point gives a scroll of 75
            // and a translation of -75.
            resetAnimator = ValueAnimator.ofInt(distance).apply {
                duration = 300
                addUpdateListener {
                    val value = it.animatedValue as Int
                    if (orientation == HORIZONTAL) {
                        if (coordinationView != null) {
                            coordinationView?.scrollTo(distance - value, 0)
                            translationX = (value - distance).toFloat()
                        } else {
                            scrollTo(distance - value, 0)
                        }
                    } else {
                        if (coordinationView != null) {
                            coordinationView?.scrollTo(0, distance - value)
                            translationY = (value - distance).toFloat()
                        } else {
                            scrollTo(0, distance - value)
                        }
                    }
                }
                start()
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return when(ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                startPosition = if (orientation == VERTICAL) {
                    ev.y
                } else {
                    ev.x
                }
                mLastX = ev.x
                mLastY = ev.y
                super.onInterceptTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                // A move counts only when its larger component, measured from the last recorded
                // point, lies along the layout's orientation.
                val vertical = orientation == VERTICAL && abs(ev!!.y - mLastY) > abs(ev.x - mLastX)
                val horizontal = orientation == HORIZONTAL && abs(ev!!.x - mLastX) > abs(ev.y - mLastY)
                if (vertical || horizontal) parent.requestDisallowInterceptTouchEvent(true) // 如果当前是竖直滑动，就通知父视图不要拦截
                if (canElasticPull) { // 如果child需要拉升
                    if (startPosition == 0f) startPosition = if (orientation == VERTICAL) {
                        ev!!.y
                    } else {
                        ev!!.x
                    } // 初始化 startPosition
                    val startPositionTemp =  startPosition
                    val currentPosition = if (orientation == VERTICAL) ev!!.y else ev!!.x // 记录当前的位置
                    // A positive difference means the finger moved up or left. Returning true
                    // sends later MOVE events to onTouchEvent, and resetting startPosition
                    // measures the pull from this point.
                    if ((vertical || horizontal) && startPositionTemp - currentPosition > 0) { // 到了需要拉伸
                        parent.requestDisallowInterceptTouchEvent(true) // 不要让父type拦截
                        startPosition =  if (orientation == VERTICAL) {
                            ev.y
                        } else {
                            ev.x
                        }  // 重新设置当前位置
                        return true // 不会往子view分发事件了。 因为分发了，子view也是不会消耗
                    }
                    mLastX = ev.x
                    mLastY = ev.y
                } else { // child不可以被拉伸
                    mLastX = ev!!.x
                    mLastY = ev.y
                    // Setting it back to unset makes the next allowed pull start from wherever the
                    // finger is then.
                    startPosition = 0f // 重置
                }
                super.onInterceptTouchEvent(ev)
            }
            else -> super.onInterceptTouchEvent(ev)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when(event?.action) {
            MotionEvent.ACTION_MOVE -> {
                if (canElasticPull) { // 可以拉伸
                    if (startPosition == 0f) startPosition = if (orientation == VERTICAL) event!!.y else event!!.x
                    // For example, startPosition 800 with the finger at 500 gives a distance of
                    // 300; moves back past the start give a negative distance and are ignored.
                    val distance = startPosition - if (orientation == VERTICAL) {
                        event!!.y
                    } else {
                        event!!.x
                    }
                    if (distance > 0) { // 要向上拉伸的时候才进行处理
                        handleElasticView(distance)
                    }
                } else {
                    startPosition = 0f
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> { // 复原
                // Cleared so the next gesture can fire the callback again; startPosition is set
                // again when onInterceptTouchEvent sees the next ACTION_DOWN.
                callbackExecuted = false
                startResetAnimator()
            }
        }
        return true // 因为手势改变了。 如果return false,无法连贯滑动
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Only the first child is checked, and when it is a RecyclerView the request is also not
        // forwarded to ancestors.
        if (getChildAt(0) is RecyclerView) { // 对于ReyclerView的child, 内部的滑动事件的拦截由父view（ElasticPullLayout） 完成
            // 当，子recycle滑动。 父不会请求（此时性情都在childView）. 但是一旦上拉，父view就会控制ACTION_MOVE事件，所以在requestDisallowInterceptTouchEvent中
            // 无法改变父的拦截事件。 所以就直接不调用super了，父的拦截事件就无法改变事件的拦截了
        } else {
            super.requestDisallowInterceptTouchEvent(disallowIntercept)
        }
    }

}
