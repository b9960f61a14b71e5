/*
 * Binds a JobVideo feed card: a header with avatar, name and hint, a title, a muted video with a
 * cover image, and a live-status badge. convert runs on each bind and gives the holder to
 * JobVideoManager. It creates the video controller only once per TxVideoLayout. On later binds it
 * replaces the controller's callbacks, so taps and play-state changes act on the current holder
 * and data. A tap on the card or the video goes through openVideoTerminalActivity, which reports
 * the click, opens the video's goto action and stops playback. showStatusIcon shows or hides the
 * badge and its placeholder twin based on the item's live type.
 */
package com.elvovel.app.florida.common.widget

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.SystemUtils
import com.elvovel.app.florida.modules.live.customView.TxVideoLayout
import com.elvovel.app.florida.modules.live.customView.video.TXVideoBaseController
import com.elvovel.app.florida.modules.videoTermianl.JobVideoManager
import com.elvovel.app.florida.modules.videoTermianl.customView.JobVideoController
import com.elvovel.app.florida.modules.videoTermianl.customView.TXVodBaseController
import com.elvovel.app.florida.views.widgets.HeaderView
import com.elvovel.app.nc_core.entity.feed.v1.JobVideo
import com.elvovel.app.router.app.service.UrlDispatcherService
import org.libpag.PAGFile
import org.libpag.PAGView
import unnamed.FeedItemBinder
import unnamed.ImageLoaderUtil
import unnamed.ServiceProviders

/**
 * itemBinder 的岗位视频类型
 */
class NCCommonJobVideoItemProvider(
    val mAc: FragmentActivity,
    gioReporter: FeedItemBinder.GioReporter? = null
) : FeedItemBinder<JobVideo>(gioReporter) {
    private val TAG = "NCCommonjobvideoV2ItemProvider"

    private var isWifi: Boolean = false
    override fun getLayoutId(): Int = R.layout.item_nc_common_job_video

    override fun convert(holder: BaseViewHolder, data: JobVideo) {
        super.convert(holder, data)
        // region convert init
        isWifi = SystemUtils.isWifiConnected(mAc)
        // The holder is passed to JobVideoManager on every bind, before the listeners and
        // callbacks below are set up.
        JobVideoManager.setHolder(holder)
        holder.getView<ConstraintLayout>(R.id.root_item_home_video).setOnClickListener {
            openVideoTerminalActivity(holder, data)
        }
        // A header click reports the position and opens the header's goto URL. If no
        // UrlDispatcherService provider is found, nothing opens.
        holder.getView<ConstraintLayout>(R.id.cl_head).setOnClickListener {
            gioReporter?.gioReport(holder.bindingAdapterPosition, data)
            val service = ServiceProviders.getServiceProvider(UrlDispatcherService::class.java)
            service?.openUrl(mAc, data.header.goto)
        }
        // endregion

        // region header、text
        holder.getView<HeaderView>(R.id.head_view_ad).apply {
            setImg(data.header.avatar, null)
        }
        holder.setText(R.id.tv_name, data.header.name)
        holder.setText(R.id.tv_hint, data.header.hint)
        holder.setText(R.id.tv_title, data.title)
        // endregion

        // region 视频区域处理
        val singleTapCallback: () -> Unit = {
            openVideoTerminalActivity(holder, data)
        }
        // The Boolean argument is ignored. A double tap only asks JobVideoManager to handle this
        // holder and item.
        val doubleTapCallback: (Boolean) -> Unit = { _ ->
            JobVideoManager.handleHolderWhenScroll(holder, data)
        }
        // PAUSED shows the placeholder frame and hides the cover image. PLAYING hides the frame.
        // Any other state leaves both views as they are.
        val playStateCallback: (TXVodBaseController.VideoPlayState) -> Unit = { it ->
            if (it == TXVodBaseController.VideoPlayState.PAUSED) {
                holder.getView<FrameLayout>(R.id.fl_nc_common_jobvideo_placeholder).visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.iv_nc_common_video_placeholder).visibility = View.GONE
            } else if (it == TXVodBaseController.VideoPlayState.PLAYING) {
                holder.getView<FrameLayout>(R.id.fl_nc_common_jobvideo_placeholder).visibility = View.GONE
            }
        }
        val video = holder.getView<TxVideoLayout>(R.id.txvl_nc_common_jobvideo)
        // Without this reuse, each bind would attach a new controller. Rewiring the existing one
        // keeps its callbacks from pointing at the data of an earlier item. If the controller is
        // not a JobVideoController, it is left unchanged.
        if (!video.hasController()) {
            val controller = JobVideoController(video.context).apply {
                setMute(true)
                setSingleTapConfirmedCallback(singleTapCallback)
                setDoubleTapConfirmedCallback(doubleTapCallback)
                setStatusChangeCallback(playStateCallback)
            }
            video.setVodController(controller)
        } else {
            (video.getController() as? JobVideoController)?.apply {
                setMute(true)
                setSingleTapConfirmedCallback(singleTapCallback)
                setDoubleTapConfirmedCallback(doubleTapCallback)
                setStatusChangeCallback(playStateCallback)
            }
        }

        // The cover is loaded on every bind, so a recycled view does not keep the previous item's
        // image.
        val placeholder: ImageView = holder.getView(R.id.iv_nc_common_video_placeholder)
        ImageLoaderUtil.displayImage(data.video.coverImg, placeholder)
        // endregion

        // region 状态图标处理
        showStatusIcon(holder, data)
        // endregion
    }

    /**
     * Used by both the card click and a single tap on the video. It reports, opens the item's
     * video goto action, and then stops the inline player so it does not keep playing behind the
     * opened page.
     */
    private fun openVideoTerminalActivity(
        holder: BaseViewHolder,
        data: JobVideo
    ) {
        gioReporter?.gioReport(holder.bindingAdapterPosition, data)
        val service = ServiceProviders.getServiceProvider(UrlDispatcherService::class.java)
        service?.openUrl(mAc, data.video.gotoAction)
        (holder.getView<TxVideoLayout>(R.id.txvl_nc_common_jobvideo).getController() as? JobVideoController)?.let {
            it.stop()
        }
    }

    /**
     * 处理status图标
     */
    private fun showStatusIcon(holder: BaseViewHolder, data: JobVideo) {
        // The badge is shown only for items whose type is "live" and whose live status is not END.
        // Any other item hides both badge containers. The visible badge and its placeholder copy
        // always receive the same settings.
        if (data.bizExtra.type == "live" && data.bizExtra.getLiveType() != JobVideo.LiveStatusType.END) {
            holder.getView<LinearLayout>(R.id.ll_living).visibility = View.VISIBLE
            holder.getView<LinearLayout>(R.id.ll_living_placeholder).visibility = View.VISIBLE
            // The same animation asset is loaded into both PAG views and started on every
            // qualifying bind.
            holder.getView<PAGView>(R.id.pag_view_playing).also {
                it.setComposition(PAGFile.Load(mAc.assets, "pag/live_list_living.pag"))
                it.setRepeatCount(-1)
                it.play()
            }
            holder.getView<PAGView>(R.id.pag_view_playing_placeholder).also {
                it.setComposition(PAGFile.Load(mAc.assets, "pag/live_list_living.pag"))
                it.setRepeatCount(-1)
                it.play()
            }
            // PLAYING shows the playing animation. Any other status except END shows the subscribe
            // view instead. For example, SUBSCRIBED makes pag_view_subscribe visible and hides
            // pag_view_playing.
            holder.getView<View>(R.id.pag_view_playing).visibility =
                if (data.bizExtra.getLiveType() == JobVideo.LiveStatusType.PLAYING) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.pag_view_playing_placeholder).visibility =
                if (data.bizExtra.getLiveType() == JobVideo.LiveStatusType.PLAYING) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.pag_view_subscribe).visibility =
                if (data.bizExtra.getLiveType() != JobVideo.LiveStatusType.PLAYING) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.pag_view_subscribe_placeholder).visibility =
                if (data.bizExtra.getLiveType() != JobVideo.LiveStatusType.PLAYING) View.VISIBLE else View.GONE
            // Only PLAYING and SUBSCRIBED set the label text. Any other status that is not END
            // leaves the text the recycled view already had.
            if (data.bizExtra.getLiveType() == JobVideo.LiveStatusType.PLAYING) {
                holder.getView<TextView>(R.id.tv_live_time).text = "直播中"
                holder.getView<TextView>(R.id.tv_live_time_placeholder).text = "直播中"
            } else if (data.bizExtra.getLiveType() == JobVideo.LiveStatusType.SUBSCRIBED) {
                holder.getView<TextView>(R.id.tv_live_time).text = "预约中"
                holder.getView<TextView>(R.id.tv_live_time_placeholder).text = "预约中"
            }
        } else {
            holder.getView<LinearLayout>(R.id.ll_living).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.ll_living_placeholder).visibility = View.GONE
        }
    }
}
