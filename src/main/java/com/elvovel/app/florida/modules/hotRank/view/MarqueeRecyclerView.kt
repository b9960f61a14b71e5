/*
 * A horizontal RecyclerView that, once startAutoScroll is called, shifts its content on a
 * coroutine timer and jumps back to the first item when it can scroll no further right. A touch
 * pauses the loop and release restarts it. A mostly horizontal drag claims the gesture from the
 * parent. Detaching from the window cancels the loop.
 */
package com.elvovel.app.florida.modules.hotRank.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import kotlin.math.abs

class MarqueeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    // ✅ 滚动速度（可调整）
    var scrollSpeed: Int = 1

    // ✅ 滚动间隔（毫秒）
    var scrollDelay: Long = 20L

    /**
     * Null when stopped; startAutoScroll checks it so that only one loop runs at a time.
     */
    private var autoScrollJob: Job? = null
    /**
     * While set, the loop skips its steps; a new touch and a release both clear it.
     */
    private var isUserScrolling = false
    private var startX = 0f
    private var startY = 0f
    /**
     * Measured in pixels; a horizontal move of 5 or less does not count as a drag.
     */
    private val touchSlop = 5

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        overScrollMode = OVER_SCROLL_NEVER
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAutoScroll()
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                isUserScrolling = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = abs(e.y - startY)
                val dx = abs(e.x - startX)
                // A move of dx 12, dy 4 claims the gesture, while dx 12, dy 20 leaves it to the
                // parent, so vertical scrolling still works.
                if (dx > touchSlop && dx > dy) {
                    // ✅ 识别为水平滑动，禁止父控件拦截
                    isUserScrolling = true
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // ✅ 手指按下暂停滚动
                stopAutoScroll()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // ✅ 手指离开后恢复滚动
                isUserScrolling = false
                startAutoScroll()
            }
        }
        return super.onTouchEvent(e)
    }

    /** ✅ 启动自动滚动（支持循环） */
    fun startAutoScroll() {
        if (autoScrollJob?.isActive == true) return
        // Runs on the main thread because it moves the view; with the defaults it scrolls 1 px
        // every 20 ms, about 50 px per second.
        autoScrollJob = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                delay(scrollDelay)
                if (!isUserScrolling) {
                    if (canScrollHorizontally(1)) {
                        // ✅ 平滑向左滚动
                        scrollBy(scrollSpeed, 0)
                    } else {
                        // ✅ 到达末尾后回到起点
                        scrollToPosition(0)
                    }
                }
            }
        }
    }

    /** ✅ 停止自动滚动 */
    fun stopAutoScroll() {
        // Cancelling ends the loop at its next delay, and clearing the field lets startAutoScroll
        // launch a fresh loop.
        autoScrollJob?.cancel()
        autoScrollJob = null
    }

}
