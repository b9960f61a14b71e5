/*
 * Keeps track of which RecyclerView holder is currently playing a job video, so that only one
 * holder plays at a time. Holders are registered with setHolder, which stores a weak reference
 * keyed by hashCode. handleHolderWhenScroll ignores any holder that was not registered, and
 * otherwise stops the previous video and records the new holder as current. clearNow, stopNow and
 * resumeNow act only on the current holder. Because all references are weak, they do nothing once
 * that holder has been collected.
 */
package com.elvovel.app.florida.modules.videoTermianl

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.modules.live.customView.TxVideoLayout
import com.elvovel.app.florida.modules.videoTermianl.customView.JobVideoController
import com.elvovel.app.nc_core.entity.feed.v1.JobVideo
import java.lang.ref.WeakReference

object JobVideoManager {

    private var nowPlayingHolder: WeakReference<BaseViewHolder>? = null
    private val videoHolderHashMap = HashMap<Int, WeakReference<BaseViewHolder>>()

    /**
     * 将之前的停止并重新设置此holder视频及占位图
     */
    fun handleHolderWhenScroll(holder: BaseViewHolder, jobVideo: JobVideo) {
        videoHolderHashMap[holder.hashCode()]?.let {
            // If the current holder sits at the same adapter position, playback carries on rather
            // than restarting.
            if (nowPlayingHolder?.get() != null && holder.adapterPosition == nowPlayingHolder?.get()?.adapterPosition) {
                return
            }
            holder.getViewOrNull<TxVideoLayout>(R.id.txvl_nc_common_jobvideo)?.let {
                it.setVodUrl(jobVideo.video.url)
                (it.controller as? JobVideoController)?.setMute(true)
                holder.getView<FrameLayout>(R.id.fl_nc_common_jobvideo_placeholder).visibility = View.GONE
            }
            // nowPlayingHolder still points at the previous holder here, so that holder is stopped
            // and its placeholder shown before the switch.
            stopNow()
            holder.getView<FrameLayout>(R.id.fl_nc_common_jobvideo_placeholder).visibility = View.GONE
            // Here it is the registered weak reference taken from the map, not the video layout.
            nowPlayingHolder = it
        }
    }

    /**
     * 将当前播放进度条清除后 设置占位图
     */
    fun clearNow() {
        nowPlayingHolder?.get()?.let {
            it.getViewOrNull<TxVideoLayout>(R.id.txvl_nc_common_jobvideo)?.stop()
        }
        nowPlayingHolder?.get()?.let {
            it.getViewOrNull<ImageView>(R.id.iv_nc_common_video_placeholder)?.visibility =
                View.VISIBLE
        }
        nowPlayingHolder?.get()?.getView<FrameLayout>(R.id.fl_nc_common_jobvideo_placeholder)?.visibility = View.VISIBLE
        // After this, resumeNow and stopNow do nothing until another holder becomes current.
        nowPlayingHolder = null
    }

    /**
     * 恢复当前播放的视频
     */
    fun resumeNow() {
        nowPlayingHolder?.get()?.let {
            it.getViewOrNull<TxVideoLayout>(R.id.txvl_nc_common_jobvideo)?.resume()
        }
    }

    /**
     * Unlike clearNow, this keeps nowPlayingHolder, so resumeNow can continue the same video
     * later.
     */
    fun stopNow() {
        nowPlayingHolder?.get()?.let {
            it.getViewOrNull<TxVideoLayout>(R.id.txvl_nc_common_jobvideo)?.stop()
        }
        (nowPlayingHolder?.get()?.getViewOrNull<TxVideoLayout>(R.id.txvl_nc_common_jobvideo)?.controller as? JobVideoController)?.stop()
        nowPlayingHolder?.get()?.getView<FrameLayout>(R.id.fl_nc_common_jobvideo_placeholder)?.visibility = View.VISIBLE
    }

    fun setHolder(holder: BaseViewHolder) {
        // Registering the same holder again overwrites its entry, because the key is its hashCode.
        videoHolderHashMap[holder.hashCode()] = WeakReference(holder)
    }

    fun clearHolder(holder: BaseViewHolder) {
        // Only the placeholder is hidden, and the map entry is kept.
        holder.getView<FrameLayout>(R.id.fl_nc_common_jobvideo_placeholder).visibility = View.GONE
    }
}
