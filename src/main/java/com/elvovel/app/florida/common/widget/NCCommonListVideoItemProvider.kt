/*
 * Binds a Video feed item into a list row: it sets the title, cover image, tag chips and a bottom
 * bar with view, comment and like counts. Taps on the row, the placeholder and the in-list player
 * all open VideoTerminalActivity for the same video. When needPlayInList is true, the row's
 * TxVideoLayout gets a ListVideoController, and the start icon passes the holder and data to
 * ListVideoManager. A like tap changes the Video object and the bottom view first, then sends the
 * request and reports the event.
 */
package com.elvovel.app.florida.common.widget

import android.content.Intent
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.widget.subunit.CommonClickableDataBottomView
import com.elvovel.app.florida.common.widget.subunit.CommonItemTagTV
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.live.customView.TxVideoLayout
import com.elvovel.app.florida.modules.videoTermianl.ListVideoManager
import com.elvovel.app.florida.modules.videoTermianl.customView.ListVideoController
import com.elvovel.app.florida.modules.videoTermianl.view.VideoTerminalActivity
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequestHelper
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nc_core.entity.feed.v1.Video
import unnamed.FeedItemBinder
import unnamed.ImageLoader2

class NCCommonListVideoItemProvider(
    val mAc: FragmentActivity,
    gioReporter: FeedItemBinder.GioReporter? = null
) : FeedItemBinder<Video>(gioReporter) {

    companion object {
        private const val VIDEO_RATIO = 0.563
    }

    /**
     * When false, no controller is attached or refreshed and the start icon gets no listener; it
     * must be set before convert runs for a row to have any effect.
     */
    var needPlayInList: Boolean = true

    /**
     * Both extras are passed as strings. adapterPosition is read when the tap happens, not when
     * the row is bound. The reporter, if present, gets the intent before startActivity is called.
     */
    private fun openVideoTerminalActivity(holder: BaseViewHolder, video: Video) {
        val intent = Intent(mAc, VideoTerminalActivity::class.java)
        intent.putExtra("entityId", video.feedVideoId.toString())
        intent.putExtra("entityType", EntityTypeEnum.VIDEOS.value.toString())
        gioReporter?.gioReport(holder.adapterPosition, video, intent)
        mAc.startActivity(intent)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_nc_common_listvideo
    }

    override fun convert(
        holder: BaseViewHolder,
        data: Video
    ) {
        // The base binder's convert runs first, before any of this row's views are filled.
        super.convert(holder, data)

        // hand the holder to the list video manager
        ListVideoManager.setHolder(holder)

        holder.getView<ConstraintLayout>(R.id.root_item_home_listvideo).setOnClickListener {
            openVideoTerminalActivity(holder, data)
        }
        holder.setText(R.id.tv_nc_common_listvideo_desc, data.title)

        // auto play
        if (needPlayInList) {
            // A controller is created only when the view has none, and it keeps that controller
            // across rebinds.
            holder.getView<TxVideoLayout>(R.id.txvl_nc_common_listvideo).let { view ->
                if (!view.hasController()) {
                    view.setVodController(ListVideoController(view.context).also { videoController ->
                        videoController.setSingleTapConfirmedCallback {
                            openVideoTerminalActivity(holder, data)
                        }
                    })
                } else {
                    // A recycled view keeps its old controller, so its tap callback must be
                    // replaced here; otherwise a tap would open the video bound earlier. Only a
                    // ListVideoController is muted and rebound, and any other controller type is
                    // left unchanged.
                    if (view.getController() is ListVideoController) {
                        (view.getController() as ListVideoController).let { controller ->
                            controller.setMute(true)
                            controller.setSingleTapConfirmedCallback {
                                openVideoTerminalActivity(holder, data)
                            }
                        }
                    }
                }
            }
        }

        holder.getView<FrameLayout>(R.id.fl_nc_common_listvideo_placeholder).setOnClickListener {
            openVideoTerminalActivity(holder, data)
        }

        data.videoPhotoUrl?.let { cover ->
            holder.getView<ImageView>(R.id.iv_nc_common_listvideo_placeholder).let { image ->
                ImageLoader2.instance.displayImage(cover, image)
            }
        }

        if (needPlayInList) {
            // The start icon gets a listener only when in-list playback is on; the scroll-handling
            // call receives both the holder and this row's data.
            holder.getView<ImageView>(R.id.iv_nc_common_listvideo_placeholder_start).setOnClickListener {
                ListVideoManager.handleHolderWhenScroll(holder, data)
            }
        }

        // tags
        holder.getView<FlexboxLayout>(R.id.flex_nc_common_listvideo).let { flexbox ->
            flexbox.removeAllViews()
            // removeAllViews above clears chips left from a recycled row; when originTag is null
            // the flexbox stays empty.
            flexbox.takeIf { data.originTag != null }?.also { f ->
                data.originTag?.forEach { tag ->
                    CommonItemTagTV(f.context).apply {
                        setData(
                            drawable = ValuesUtils.getDrawableById(R.drawable.ic_common_item_tag_circle),
                            text = tag.name,
                            bgColor = ValuesUtils.getColor(R.color.nccommon_items_view_tag_normal_bg),
                            textColor = ValuesUtils.getColor(R.color.nccommon_items_view_tag_normal_text)
                        )
                    }.also { tv ->
                        f.addView(tv)
                    }
                }
            }
        }

        // bottom
        holder.getView<CommonClickableDataBottomView>(R.id.cldbv_nc_common_listvideo).also { v ->
            v.setData(
                firstData = CommonClickableDataBottomView.BottomData(
                    CommonClickableDataBottomView.DataType.VIEW,
                    data.viewTotal ?: 0
                ),
                secondData = CommonClickableDataBottomView.BottomData(
                    CommonClickableDataBottomView.DataType.COMMENT,
                    data.commentCnt ?: 0
                ),
                thirdData = CommonClickableDataBottomView.BottomData(
                    CommonClickableDataBottomView.DataType.LIKE,
                    data.likeCnt ?: 0,
                    callback = { bottomView ->
                        LoginUtils.ensureLoginDo {
                            // A null isLike counts as false, so null or false becomes true and
                            // true becomes false.
                            data.isLike = !(data.isLike == true)
                            // The count is adjusted from the new state, for example 5 becomes 6 on
                            // a like. When unliking with a null count, 1 is used as the base, so
                            // the result is 0.
                            data.likeCnt = if (data.isLike == true) (data.likeCnt ?: 0) + 1 else (data.likeCnt ?: 1) - 1
                            // The view shows the new count and state before the request is sent,
                            // and the empty requestAsString callback means the server reply never
                            // changes them.
                            bottomView.updateLikeState(data.likeCnt ?: 0, data.isLike == true)

                            // The endpoint follows the state just set: /sns/like after a like and
                            // /sns/del_like after an unlike. The entity type and id go in the form
                            // query.
                            KcHttpRequestHelper(
                                path = if (data.isLike == true) "/sns/like" else "/sns/del_like",
                                type = KcHttpRequest.Companion.RequestType.POST_FORM,
                                query = hashMapOf(
                                    "type" to EntityTypeEnum.VIDEOS.value.toString(),
                                    "id" to "${data.feedVideoId}"
                                )
                            ).requestAsString {}

                            // gio
                            gioReporter?.gioReport(
                                dataPosition = holder.adapterPosition,
                                data = data,
                                exposeType = if (data.isLike == true) "like" else "dislike"
                            )
                        }
                    }
                )
            )
        }

    }

}
