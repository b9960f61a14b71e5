/*
 * Tracks which list item plays video. setHolder registers view holders by hash code as weak
 * references. handleHolderWhenScroll loads a registered holder's video muted, stops the previous
 * player and makes the new holder current. stopNow, resumeNow and clearNow act only on that
 * current holder, and do nothing once it has been garbage collected.
 */
package com.elvovel.app.florida.modules.videoTermianl

import android.view.View
import android.widget.FrameLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.modules.live.customView.TxVideoLayout
import com.elvovel.app.florida.modules.videoTermianl.customView.ListVideoController
import com.elvovel.app.nc_core.entity.feed.v1.Video
import java.lang.ref.WeakReference

/**
 * desc   : List 视频管理器
 */
object ListVideoManager {

    /**
     * Keyed by holder hashCode, so registering the same holder again just replaces its entry.
     */
    private val videoHolderHashMap = HashMap<Int, WeakReference<BaseViewHolder>>()
    private var nowPlayingHolder: WeakReference<BaseViewHolder>? = null

    /**
     * 处理当进入 ViewHolder 可见时
     */
    fun handleHolderWhenScroll(holder: BaseViewHolder, video: Video) {
        // Holders never passed to setHolder are ignored.
        val refHolder = videoHolderHashMap[holder.hashCode()] ?: return
        // A current holder at the same adapter position is already playing, so nothing is
        // reloaded.
        if(nowPlayingHolder?.get() != null && holder.adapterPosition == nowPlayingHolder?.get()?.adapterPosition) return
        // 取出 txVideoLayout
        val txVideoLayout = holder.getViewOrNull<TxVideoLayout>(R.id.txvl_nc_common_listvideo)
        txVideoLayout?.let { layout ->
            video.videoUrl?.let { url ->
                layout.setVodUrl(url)
                (layout.controller as? ListVideoController)?.setMute(true)
                holder.getView<FrameLayout>(R.id.fl_nc_common_listvideo_placeholder).visibility = View.GONE
            }
        }
        // This runs while nowPlayingHolder still points at the old holder, so the previous player
        // stops and its placeholder shows again. It also runs when the video has no URL.
        stopNow()
        nowPlayingHolder = refHolder
    }

    fun resumeNow() {
        if(nowPlayingHolder?.get() != null) {
            nowPlayingHolder?.get()
                ?.getViewOrNull<TxVideoLayout>(R.id.txvl_nc_common_listvideo)
                ?.resume()
        }
    }

    /**
     * ViewHolder 设置时，管理它
     */
    fun setHolder(holder: BaseViewHolder) {
        videoHolderHashMap[holder.hashCode()] = WeakReference(holder)
    }

    /**
     * 当前要播放的视频停止
     */
    fun stopNow() {
        nowPlayingHolder?.get()
            ?.getViewOrNull<TxVideoLayout>(R.id.txvl_nc_common_listvideo)
            ?.stop()
        (nowPlayingHolder?.get()?.getViewOrNull<TxVideoLayout>(R.id.txvl_nc_common_listvideo)
            ?.controller as? ListVideoController)
            ?.stop()
        nowPlayingHolder?.get()?.getView<FrameLayout>(R.id.fl_nc_common_listvideo_placeholder)?.visibility = View.VISIBLE
    }

    fun clearNow() {
        nowPlayingHolder?.get()
            ?.getViewOrNull<TxVideoLayout>(R.id.txvl_nc_common_listvideo)
            ?.stop()
        // Unlike stopNow, this leaves the controller running and the placeholder hidden.
        nowPlayingHolder = null
    }


}
