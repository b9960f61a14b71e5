/*
 * Acts as a pull-to-refresh header above an app bar: its height follows the offset reported
 * through onAppBarOffsetChange, and a small State machine decides when dragging becomes a refresh.
 * Entering REFRESHING starts a 15-second timeout on a main-looper Handler and notifies listeners.
 * finishRefresh or the timeout ends the refresh through completeRefresh, which stops the animator
 * and clears the timeout. A pluggable RefreshHeaderContent supplies the view, and its measured
 * height is the pull distance that triggers a refresh.
 */
package com.elvovel.app.nowcoderuilibrary.appbarRefresh

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.florida.commonlib.ability.MainThreadExecutor
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutAppbarRefreshlayoutHeaderBinding

class NCAppBarRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    enum class State(val value: Int) {
        CANCEL(-1),   // 特殊状态，区分中间状态与IDLE
        IDLE(0),
        DRAGGING(1),
        RELEASE_TO_REFRESH(2),
        REFRESHING(3);

        /**
         * Compares the numeric values, so CANCEL (-1) is below IDLE and only REFRESHING is at
         * least REFRESHING.
         */
        fun atLeast(state: State): Boolean = value >= state.value

    }

    // 刷新头的布局
    private val binding = LayoutAppbarRefreshlayoutHeaderBinding.inflate(
        LayoutInflater.from(context),
        this
    )
    // 重要状态相关
    private var state: State = State.IDLE
    private var refreshBehavior: RefreshAnimator? = null
    private val refreshListeners = ArrayList<RefreshListener>(2)
    private var headerContent: RefreshHeaderContent? = null
    // 是否是外部调起的刷新
    private var externalRefresh: Boolean = false
    // 记录刷新开始的时间戳
    private var refreshStartTime = 0L
    // 是否隐藏View
    private var measureHidden: Boolean = true

    // 需要刷新时，滑动的高度。从刷新内容的高度得来
    val refreshHeaderContentHeight: Int
        get() = headerContentHeight

    // 当前的刷新内容头的高度
    private var headerContentHeight: Int = 0

    val currentHeight: Int
        get() = layoutParams.height

    /**
     * 计算显示的高度.
     * 正常情况下为偏移量。当松开刷新或刷新中时，高度至少为刷新内容的高度。
     */
    private fun calculateHeaderHeight(offset: Int): Int {
        // With a content height of 120, an offset of 80 gives 0 when IDLE, 80 when DRAGGING or
        // CANCEL, and 120 when RELEASE_TO_REFRESH or REFRESHING.
        return when (state) {
            State.IDLE -> 0
            State.RELEASE_TO_REFRESH, State.REFRESHING -> offset.coerceAtLeast(refreshHeaderContentHeight)
            else -> offset
        }
    }

    /**
     * 注册生命周期监听，页面销毁时移除待处理的消息；并设置默认的头部内容。
     */
    private fun setupLifecycle() {
        (context as? LifecycleOwner)?.lifecycle?.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Drops the pending timeout message so it cannot fire after the page is
                    // destroyed.
                    handler.removeCallbacksAndMessages(null)
                }
            }
        )
        NCCommonAppBarRefreshHeaderContent(context).apply {
            setHeaderContent(this)
        }
    }

    /**
     * 通知刷新开始。
     * 记录刷新开始时间，以及回调。
     */
    private fun notifyStartRefresh() {
        refreshStartTime = System.currentTimeMillis()
        // The start time is still recorded for externally started refreshes, so finishRefresh's
        // minimum duration applies to them too; only the listener callbacks are skipped.
        if (externalRefresh) return
        refreshListeners.forEach { it.onStartRefresh() }
    }

    /**
     * 完成刷新。
     */
    private fun completeRefresh(isTimeout: Boolean) {
        // Forced, so this leaves REFRESHING or RELEASE_TO_REFRESH, where a plain setState would be
        // ignored.
        setState(State.CANCEL, true)
        refreshListeners.forEach { it.onFinishRefresh(isTimeout) }
        refreshBehavior?.stopRefreshAnim()
        handler.removeMessages(100)
    }

    // 消息 100 为刷新超时
    private val handler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            100 -> {
                completeRefresh(true)
            }
        }
        true
    }

    /**
     * Runs after binding and handler are initialized, because Kotlin initializes the class body in
     * order and setupLifecycle reaches binding through setHeaderContent.
     */
    init {
        setupLifecycle()
    }

    /**
     * 添加刷新监听。
     */
    fun addOnRefreshListener(listener: RefreshListener?) {
        if (listener == null || refreshListeners.contains(listener)) return
        refreshListeners.add(listener)
    }

    /**
     * 结束刷新。
     */
    fun finishRefresh() {
        setState(State.CANCEL, true)
        // 距记录的开始时间小于400ms，则延迟到满400ms才结束
        if (System.currentTimeMillis() - refreshStartTime < MIN_REFRESH_DURATION_MS) {
            // E.g. a refresh started 150 ms ago finishes after another 250 ms; if no refresh has
            // ever started, the elapsed time is large and completion is immediate.
            MainThreadExecutor.Companion.postDelayed(
                logTag,
                { completeRefresh(false) },
                MIN_REFRESH_DURATION_MS - (System.currentTimeMillis() - refreshStartTime)
            )
            return
        }
        completeRefresh(false)
    }

    /**
     * 偏移量改变的调用。
     */
    fun onAppBarOffsetChange(offset: Int, isDragging: Boolean) {
        Log.d(logTag, "onAppBarOffsetChange: offset：$offset isDragging：$isDragging")
        measureHidden = false
        val offsetValue = 0.coerceAtLeast(offset)
        // 刷新中不修改刷新状态
        if (!state.atLeast(State.REFRESHING)) {
            // Past the content height, a drag still held asks for RELEASE_TO_REFRESH, while a
            // released one forces REFRESHING; the non-forced IDLE and CANCEL calls are ignored in
            // RELEASE_TO_REFRESH, but dragging back under the threshold forces DRAGGING out of it.
            if (offsetValue > refreshHeaderContentHeight) {
                if (isDragging) {
                    setState(State.RELEASE_TO_REFRESH)
                } else {
                    setState(State.REFRESHING, true)
                }
            } else if (offsetValue == 0) {
                setState(State.IDLE)
            } else {
                when {
                    isDragging -> setState(State.DRAGGING, true)
                    else -> setState(State.CANCEL)
                }
            }
        }
        layoutParams?.height = calculateHeaderHeight(offsetValue)
    }

    /**
     * 重写测量操作
     * 收到第一次偏移之前，测量高度为0
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Until the first offset arrives the header measures zero tall, so it takes no space
        // before the app bar reports.
        if (measureHidden) {
            setMeasuredDimension(measuredWidth, 0)
        }
    }

    /**
     * 设置头部展示的内容。
     */
    fun setHeaderContent(content: RefreshHeaderContent?) {
        headerContent = content
        binding.refreshContent.removeAllViews()
        headerContent?.getContentView()?.let { view ->
            binding.refreshContent.addView(view)
            // The measured height becomes the pull threshold; if the content supplies no view, the
            // previous threshold is kept.
            view.measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            headerContentHeight = view.measuredHeight
        }
    }

    /**
     * 设置刷新内容头的动画。
     */
    fun setRefreshHeaderBehavior(behavior: RefreshAnimator?) {
        refreshBehavior = behavior
    }

    /**
     * 内部和外部设置状态。
     */
    fun setState(s: State, force: Boolean = false) {
        // Same-state calls are ignored, and from RELEASE_TO_REFRESH or REFRESHING only a forced
        // change gets through.
        if (s == state || (state.atLeast(State.RELEASE_TO_REFRESH) && !force)) {
            return
        }

        state = s
        Log.d(logTag, "onStateChange: ${state.name}")
        headerContent?.onRefreshStateChanged(state)
        // 进入刷新状态时，开始超时计时并通知刷新开始
        if (state == State.REFRESHING) {
            handler.removeMessages(100)
            handler.sendEmptyMessageDelayed(100, REFRESH_TIMEOUT_MS.toLong())
            notifyStartRefresh()
        } else {
            // Any other state clears externalRefresh, so a flag set by startRefresh only survives
            // until the next non-REFRESHING transition.
            externalRefresh = false
        }
    }

    /**
     * Does not change state itself; the flag takes effect when REFRESHING is next entered, where
     * it suppresses onStartRefresh.
     */
    fun startRefresh(externalRefresh: Boolean) {
        this.externalRefresh = externalRefresh
        refreshBehavior?.startRefreshAnim()
    }

    /**
     * 刷新监听
     */
    interface RefreshListener {
        // 刷新完成
        fun onFinishRefresh(timeout: Boolean)

        // 刷新开始
        fun onStartRefresh() {}
    }

    /**
     * 刷新内容的UI显示
     */
    interface RefreshHeaderContent {
        fun getContentView(): View?

        /**
         * 刷新状态改变
         */
        fun onRefreshStateChanged(state: State)
    }

    /**
     * 刷新开始和完成时的动画行为
     */
    interface RefreshAnimator {
        fun startRefreshAnim()

        fun stopRefreshAnim()
    }

    companion object {
        private const val logTag = "NCAppBarRefreshLayout"

        // 刷新超时的毫秒数
        private const val REFRESH_TIMEOUT_MS: Int = 15000
        // 最小刷新时长
        const val MIN_REFRESH_DURATION_MS = 400
    }
}
