/*
 * Reports when RecyclerView items start and stop being visible, passing each event to the callback
 * with the current log id and suppressing repeats per adapter position. Visibility events come
 * from a RecyclerViewExposureHelper through itemCallback, and the record functions check and
 * update the start and end histories held in a TrackMessage from TrackHelper. Adapter inserts,
 * removes and moves shift the start history at once. The matching end-history shifts are queued
 * and run after the next layout, or earlier when a start event arrives. When the lifecycle owner
 * is destroyed, the track entry is removed.
 */
package com.elvovel.app.track

import androidx.annotation.FloatRange
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewTreeObserver
import com.elvovel.app.florida.commonlib.utils.RecyclerViewExposureHelper
import com.elvovel.app.florida.commonlib.utils.RecyclerViewExposureHelper.ExposureItemData
import com.elvovel.app.track.entity.ExposurePolicy
import com.elvovel.app.track.entity.TrackMessage

/**
 * 列表曝光统计
 */
class NCRecyclerViewExposureHelper(
    private val recyclerView: RecyclerView,
    @FloatRange(from = 0.0, to = 1.0,  fromInclusive = false)
    private val ratio: Float = 1f,
    idle: Boolean = false,
    private val lifecycleOwner: LifecycleOwner? = null,
    private val exposePolicy: ExposurePolicy = ExposurePolicy.ONCE,
    private val callback: (data: ExposureItemData, isExpose: Boolean, logId: String) -> Unit,
) {
    // key
    val trackKey by lazy {
        // Computed on first use and reused by the destroy observer and by the refresh in
        // recordStartExposure.
        TrackHelper.INSTANCE.getTrackKey(recyclerView)
    }

    // msg
    private var trackMessage: TrackMessage = TrackHelper.INSTANCE.updateTrackInfo(recyclerView)
    /**
     * These getters read trackMessage on every access, so replacing trackMessage also switches
     * both histories and the log id.
     */
    private val endHistory get() = trackMessage.exposureEndHistory
    private val startHistory get() = trackMessage.exposureStartHistory
    private val logId get() = trackMessage.logId
    /**
     * Declared before exposureHelper because property initializers run in order, so this lambda is
     * already set when it is passed to the helper.
     */
    private val itemCallback = { data: ExposureItemData, isExpose: Boolean ->
        onItemExposed(data, isExpose)
    }
    /**
     * Must be initialized before the first init block, because adapter observer callbacks add to
     * this list.
     */
    private val pendingTasks = mutableListOf<Runnable>()

    private fun onItemExposed(data: ExposureItemData, isExpose: Boolean) {
        if (isExpose) {
            recordStartExposure(data)
        } else {
            recordEndExposure(data)
        }
    }

    /**
     * Runs the queued end-history shifts in the order they were added, then clears them so they do
     * not run again.
     */
    private fun runPendingTasks() {
        if (pendingTasks.isEmpty()) return
        pendingTasks.forEach {
            it.run()
        }
        pendingTasks.clear()
    }

    /**
     * This runs before exposureHelper exists, and it registers nothing if the adapter is null at
     * construction time.
     */
    init {
        registerAdapterObserver()
    }

    private val exposureHelper = RecyclerViewExposureHelper(
        recyclerView, ratio, idle, lifecycleOwner, itemCallback
    )

    init {
        registerLifecycleObserver()
    }

    private fun registerLifecycleObserver() {
        lifecycleOwner?.lifecycle?.addObserver(object: DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // Drops this list's tracking data for trackKey when the owner is destroyed.
                TrackHelper.INSTANCE.removeById(trackKey)
            }
        })
    }

    /**
     * 监听adapter的变化，保证数据和位置的准确性
     */
    private fun registerAdapterObserver() {
        recyclerView.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // The start history shifts right away, while the end-history shift is deferred to
                // the layout pass through scheduleAfterLayout.
                startHistory.insert(positionStart, itemCount)
                pendingTasks.add {
                    endHistory.insert(positionStart, itemCount)
                }
                scheduleAfterLayout()
            }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                // Any exception thrown by the start-history removal is swallowed.
                runCatching {
                    startHistory.remove(positionStart, itemCount)
                }
                pendingTasks.add{
                    runCatching {
                        endHistory.remove(positionStart, itemCount)
                    }
                }
                scheduleAfterLayout()
            }
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                startHistory.move(fromPosition, toPosition, itemCount)
                pendingTasks.add {
                    endHistory.move(fromPosition, toPosition, itemCount)
                }
                scheduleAfterLayout()
            }
        })
    }

    /**
     * Every adapter change adds its own one-shot listener, and the first one to fire drains all
     * queued tasks. After removing itself on the first layout, the listener posts runPendingTasks
     * so it runs after the current layout pass.
     */
    private fun scheduleAfterLayout() {
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                recyclerView.post {
                    runPendingTasks()
                }
            }
        })
    }

    /**
     * 记录通知外部item曝光结束
     */
    private fun recordEndExposure(data: ExposureItemData) {
        // 已记录
        val isExposed = endHistory.get(data.position)
        // For any policy other than EVERY_TIME, a position whose end was already recorded is not
        // reported again. For example, a second end event for position 4 is dropped.
        if (isExposed && exposePolicy != ExposurePolicy.EVERY_TIME) return
        // 通知并记录
        endHistory[data.position] = true
        callback.invoke(data, false, logId)
    }

    /**
     * 记录通知外部item曝光开始
     */
    private fun recordStartExposure(data: ExposureItemData) {
        // 先处理删除和移动
        runPendingTasks()
        // 更新状态
        if (trackMessage != TrackHelper.INSTANCE.getTrackMsg(trackKey)) {
            // Pending end shifts have just run. The message is replaced when TrackHelper holds one
            // for the key that is not equal to the current one.
            trackMessage = TrackHelper.INSTANCE.getTrackMsg(trackKey)
        }
        // 已记录
        val isExposed = startHistory.get(data.position)
        // The same check applies to start events, so outside EVERY_TIME each position reports its
        // start at most once per history.
        if (isExposed && exposePolicy != ExposurePolicy.EVERY_TIME) return
        // 通知并记录
        startHistory[data.position] = true
        callback.invoke(data, true, logId)
    }

    /**
     * 手动调用关闭当页面全部的曝光监听
     */
    fun onInvisible() {
        // Delegates to the underlying helper, which has the same name.
        exposureHelper.onInvisible()
    }

    /**
     * 手动调用开启曝光监听但不会重新统计已经曝光过的item
     */
    fun onReVisible() {
        exposureHelper.onReVisible()
    }

    /**
     * This builder defaults to EVERY_TIME, while the constructor defaults to ONCE.
     */
    class Builder {
        @FloatRange(from = 0.0, to = 1.0,  fromInclusive = false)
        private var ratio: Float = 1f
        private var idle = false
        private var lifecycleOwner: LifecycleOwner? = null
        private var exposePolicy = ExposurePolicy.EVERY_TIME

        /**
         * Passes the collected settings to the constructor, so each call to build creates a
         * separate helper.
         */
        fun build(
            recyclerView: RecyclerView,
            callback: (data: ExposureItemData, isExpose: Boolean, logId: String) -> Unit,
        ): NCRecyclerViewExposureHelper {
            return NCRecyclerViewExposureHelper(
                recyclerView, ratio, idle, lifecycleOwner, exposePolicy, callback
            )
        }

        fun exposePolicy(exposePolicy: ExposurePolicy): Builder {
            this.exposePolicy = exposePolicy
            return this
        }

        fun idle(idle: Boolean): Builder {
            this.idle = idle
            return this
        }

        fun lifecycleOwner(lifecycleOwner: LifecycleOwner?): Builder {
            this.lifecycleOwner = lifecycleOwner
            return this
        }

        fun ratio(
            @FloatRange(from = 0.0, to = 1.0, fromInclusive = false)
            ratio: Float
        ): Builder {
            this.ratio = ratio
            return this
        }
    }
}
