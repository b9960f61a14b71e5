/*
 * Tracks which callers opened a content terminal or image viewer, and refreshes the callers when
 * that content changes. Each launch method records the caller under a key built from the content's
 * type and id. It then starts the screen with the caller's trace id in the bundle. A TerminalEvent
 * carrying that id as openFrom removes the caller again, and a lifecycle destroy also removes it.
 * A ContentDataSyncEvent for the same key re-binds every recorded ViewHolder. All cache access
 * runs through the launch calls and main-thread EventBus handlers, with no locking.
 */
package com.elvovel.app.content_terminal

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.content_terminal.contentImgViewer.view.ContentImageViewerActivity
import com.elvovel.app.content_terminal.speed.NCContentSpeedActivity
import com.elvovel.app.content_terminal.speed.NCMomentSpeedActivity
import com.elvovel.app.florida.commonlib.ability.MainThreadExecutor
import com.elvovel.app.nc_core.entity.feed.v2.BaseContent
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object ContentTerminalLauncher {

    /**
     * Registering the singleton once means both onEvent handlers receive posts from the first use
     * of the object onwards.
     */
    init {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Maps a content key to its owners. A key whose set has emptied stays in the map with a null
     * value rather than being removed.
     */
    private val cache: MutableMap<String, MutableSet<LaunchOwner>?> by lazy { createCache() }

    const val EXTRA_OPEN_FROM_KEY = "extra_key_terminal_open_from"

    private fun createCache(): MutableMap<String, MutableSet<LaunchOwner>?> {
        return mutableMapOf()
    }

    /**
     * A Moment with id 42 gives "moment_42". Content that is neither type gets an empty prefix, so
     * "_42", and a missing id gives "moment_".
     */
    private fun cacheKey(content: BaseContent): String {
        val type = when (content) {
            is Moment -> "moment"
            is ContentVo -> "content"
            else -> ""
        }
        return "${type}_${contentId(content)}"
    }

    private fun contentId(content: BaseContent) = when (content) {
        is Moment -> content.momentData?.id
        is ContentVo -> content.contentData?.id
        else -> null
    } ?: ""

    /**
     * The trace id is the owner's hashCode as a string. It is the only link between a cached owner
     * and the openFrom value of a later TerminalEvent.
     */
    private fun traceIdOf(o: Any?) = o?.hashCode()?.toString()

    /**
     * A null owner caches nothing, but the callers still launch the screen, with a null openFrom.
     */
    private fun addToCache(lifecycle: Lifecycle?, o: Any?, content: BaseContent, type: TerminalType) {
        if (o == null) return
        val key = cacheKey(content)
        val launchOwner = LaunchOwner(traceIdOf(o), o, type)
        // A null or absent set is replaced with a fresh one, which covers keys that onEvent nulled
        // out.
        if (cache[key] != null) {
            cache[key]!!.add(launchOwner)
        } else {
            cache[key] = mutableSetOf(launchOwner)
        }
        // 自动设里兜底
        lifecycle?.addObserver(object: DefaultLifecycleObserver{

            // Removes the owner even if no closing TerminalEvent ever arrives.
            override fun onDestroy(owner: LifecycleOwner) {
                cache[key]?.remove(launchOwner)
            }
        })
    }

    private fun scheduleRefresh(o: Any?) {
        // Only ViewHolder owners can be refreshed. Any other owner stays cached but is skipped.
        if (o is RecyclerView.ViewHolder) {
            MainThreadExecutor.post {
                refreshViewHolder(o)
            }
        }
    }

    private fun refreshViewHolder(o: Any?) {
        // A holder no longer bound to an adapter has a null bindingAdapter, so nothing is
        // notified.
        val viewHolder = o as? RecyclerView.ViewHolder ?: return
        viewHolder.bindingAdapter?.notifyItemChanged(viewHolder.bindingAdapterPosition)
    }

    fun launchContentImageViewer(
        ctx: Context,
        lifecycle: Lifecycle?,
        o: Any?,
        content: BaseContent,
        imgIndex: Int,
        params: Map<String, Any>?,
        sharedElementView: View? = null
    ) {
        addToCache(lifecycle, o, content, TerminalType.IMAGE_PREVIEWER)
        val bundle = Bundle().apply {
            // Any logId value is stringified, and a missing params map or key yields "".
            putString("logId", params?.get("logId")?.toString() ?: "")
            putString(EXTRA_OPEN_FROM_KEY, traceIdOf(o))
        }
        ContentImageViewerActivity.launch(ctx, content, imgIndex, bundle, sharedElementView)
    }

    fun launchContentTerminalPage(
        lifecycle: Lifecycle?,
        o: Any?,
        content: BaseContent,
        trackData: NCMomentSpeedActivity.Companion.MomentTrackData?,
        extras: Bundle? = null
    ) {
        addToCache(lifecycle, o, content, TerminalType.TEXT)
        val bundle = Bundle()
        extras?.let { bundle.putAll(it) }
        // Put after the extras, so this key overrides a same-named entry in extras.
        bundle.putString(EXTRA_OPEN_FROM_KEY, traceIdOf(o))
        // Only Moment and ContentVo start a page. Other content types are cached but nothing is
        // opened.
        if (content is Moment) {
            NCMomentSpeedActivity.launchInQuick(content, trackData, bundle)
        } else if (content is ContentVo) {
            val contentId = content.contentData?.id ?: ""
            val logId = trackData?.logId ?: ""
            val trackId = trackData?.trackId ?: ""
            val entityId = trackData?.entityId ?: ""
            val dolphin = trackData?.dolphin ?: ""
            NCContentSpeedActivity.launch(contentId, content, logId, trackId, entityId, dolphin, bundle)
        }
    }


    /* 事件 */
    enum class TerminalType {
        /**
         * 文本终端
         */
        TEXT,

        /**
         * 图片预览器
         */
        IMAGE_PREVIEWER
    }

    class TerminalEvent(
        val content: BaseContent?,
        val openFrom: String?,
        /**
         * 文本[TerminalType.TEXT],图片预览器[TerminalType.IMAGE_PREVIEWER]
         */
        val terminalType: TerminalType,
    )

    /**
     * Owners are equal when both id and terminalType match, and `from` is ignored. This lets
     * onEvent remove an owner with a probe built from only the event's fields.
     */
    class LaunchOwner(
        val id: String?,
        val from: Any?,
        var terminalType: TerminalType,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as LaunchOwner
            if (id != other.id) return false
            if (terminalType != other.terminalType) return false
            return true
        }

        /**
         * The hash uses only id, so replaceScene can change terminalType without moving the
         * element to another hash bucket.
         */
        override fun hashCode(): Int {
            return id?.hashCode() ?: 0
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TerminalEvent?) {
        val content = event?.content ?: return
        val key = cacheKey(content)
        cache[key]?.remove(LaunchOwner(event.openFrom, null, event.terminalType))
        // Nulls the entry once the last owner for this content is gone.
        if (cache[key].isNullOrEmpty()) {
            cache[key] = null
        }
    }

    fun replaceScene(
        traceId: String?,
        content: BaseContent?,
        scene: TerminalType
    ) {
        if (traceId.isNullOrEmpty() || content == null) return
        val key = cacheKey(content)
        val launchOwnerSet = cache[key]
        if (launchOwnerSet != null) {
            // Only the first owner with this trace id is retagged. For example, a TEXT launch
            // switched to IMAGE_PREVIEWER is then removed only by an IMAGE_PREVIEWER
            // TerminalEvent.
            val launchOwner = launchOwnerSet.firstOrNull {
                it.id == traceId
            }
            launchOwner?.terminalType = scene
        }
    }

    /* ////////////////////////////////////////////////////////////////////////// */
    /* 内容同步 */
    /*
    场景：用户对某一条内容进行点赞、评论、分享、关注操作。
    这条内容可能在多处被打开，所以每一处都需要刷新
   * */
    /* ////////////////////////////////////////////////////////////////////////// */

    class ContentDataSyncEvent(
        val content: BaseContent?,
        var type: Int = 0
    ) {

        /**
         * Flags accumulate by bitwise OR. Adding LIKE(1) and then COMMENT(2) leaves type 3.
         */
        fun addType(int: Int) {
            type = type or int
        }

        fun hasType(int: Int): Boolean {
            return hasType(type, int)
        }

        fun addType(syncType: SyncType) {
            addType(syncType.flag)
        }

        fun hasType(syncType: SyncType): Boolean {
            return hasType(syncType.flag)
        }

        enum class SyncType(val flag: Int) {

            LIKE(FLAG_LIKE),

            COMMENT(FLAG_COMMENT),

            SHARE(FLAG_SHARE),

            FOLLOW(FLAG_FOLLOW),

            /**
             * 关注用户
             */
            FOLLOW_USER(FLAG_FOLLOW_USER)
        }

        companion object {

            /**
             * 点赞
             */
            private const val FLAG_LIKE = 1

            /**
             * 评论
             */
            private const val FLAG_COMMENT = 2

            /**
             * 分享
             */
            private const val FLAG_SHARE = 4

            /**
             * 关注
             */
            private const val FLAG_FOLLOW = 8

            /**
             * 关注用户
             */
            private const val FLAG_FOLLOW_USER = 16

            /**
             * True only when every bit of flag is set. With type 3, flag 1 gives true, flag 4
             * gives 3 and 4 = 0, so false, and combined flag 5 needs both bits, so also false.
             */
            fun hasType(type: Int, flag: Int): Boolean {
                return (type and flag) == flag
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ContentDataSyncEvent?) {
        val content = event?.content ?: return
        // The sync type is not checked, so any flag combination refreshes every ViewHolder
        // recorded for this content.
        val launchers = cache[cacheKey(content)]
        launchers?.forEach { item ->
            scheduleRefresh(item.from)
        }
    }
}
