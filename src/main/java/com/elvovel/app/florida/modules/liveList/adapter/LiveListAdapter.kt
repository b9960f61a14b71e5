/*
 * Binds a sectioned live list: header rows show a title, and item rows are upcoming trailers or
 * past broadcasts, picked by the entity's runtime type in convert. Both item kinds share one
 * layout, so each binder sets the visibility of the views it toggles on every bind, undoing state
 * left by a recycled holder. Trailer rows show date and time plus a reserve or reserved label, and
 * any row click opens the live room. Playback rows show a hot count and open the room only when a
 * playback exists.
 */
package com.elvovel.app.florida.modules.liveList.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.modules.live.LiveRoomActivity
import com.elvovel.app.florida.modules.live.bean.LiveTerminalInfoBean
import com.elvovel.app.florida.modules.liveList.bean.LivePlaybackEntity
import com.elvovel.app.florida.modules.liveList.bean.LiveTrailerEntity
import com.elvovel.app.florida.modules.liveList.bean.SectionTitleEntity
import com.elvovel.app.florida.modules.liveList.customView.BlurTransformation
import com.elvovel.app.florida.modules.liveList.viewModel.LiveListViewModel
import com.elvovel.app.florida.utils.LoginUtils

import java.util.Date

import java.lang.Math.rint

import unnamed.ViewUtils
import unnamed.ImageLoader2
import com.bumptech.glide.request.RequestOptions

/**
 * description: 直播列表adapter
 */
class LiveListAdapter(data: MutableList<SectionEntity>, val ac: BaseActivity) :
    BaseSectionQuickAdapter<SectionEntity, BaseViewHolder>(R.layout.item_live_list_recycler_view_section_header, R.layout.item_live_list_recycler_view_section, data) {


    /**
     * Scoped to the activity, so it is the same LiveListViewModel instance the activity gets; it
     * is created on first access.
     */
    private val mViewModel: LiveListViewModel by lazy {
        ViewModelProvider(
            ac,
            ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application)
        ).get(LiveListViewModel::class.java)
    }

    /**
     * Values of 10000 and up become tens of thousands with one decimal: 12345 gives rint(12.345) =
     * 12.0, then 1.2w. Because rint rounds half to even, 12500 also gives 1.2w. Smaller values are
     * truncated, so 9999.7 shows 9999.
     */
    private fun convertHotValue(hotValue: Double):String{
        return if (hotValue>=10000){
            "${rint(hotValue / 1000) / 10}w"
        } else {
            hotValue.toInt().toString()
        }
    }

    /**
     * Holds the most recently bound trailer and is overwritten on every trailer bind, so it does
     * not track any particular row.
     */
    private var liveTrailerEntity: LiveTrailerEntity? = null


    /**
     * 直播回放内容填充
     */
    private fun convertPlaybackView(holder: BaseViewHolder, item: LivePlaybackEntity){
        // Playback rows show only the date, while trailer rows also show hour and minute.
        holder.getView<TextView>(R.id.tv_live_list_section_item_time).text = DateUtil.getDateWithFormat(Date(item.liveStartTime), "MM-dd")
        // INVISIBLE keeps the icon's space, so the layout does not shift between rows.
        holder.getView<ImageView>(R.id.iv_live_list_section_item_price).visibility = if (item.hasPrize) View.VISIBLE else View.INVISIBLE
        holder.getView<TextView>(R.id.tv_live_list_section_item_intro).text = item.name
        // Made visible explicitly because a trailer bind sets these views to GONE on a holder this
        // row may reuse.
        ViewUtils.visible(holder.getView(R.id.tv_live_list_section_item_hot_num))
        ViewUtils.visible(holder.getView(R.id.iv_live_list_section_item_hot_num))
        holder.getView<TextView>(R.id.tv_live_list_section_item_hot_num).text = convertHotValue(item.hotValue)

        val ivHead = holder.getView<ImageView>(R.id.iv_live_list_section_item_head)
        val ivBase = holder.getView<ImageView>(R.id.iv_live_list_section_item_base)

        // The same cover is loaded twice: sharp into the head image and blurred into the
        // background.
        ImageLoader2.displayImage(item.coverUrl, ivHead)
        Glide.with(context)
            .load(item.coverUrl)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(context, 25, 3)))
            .into(ivBase)

        val tvSubscribe = holder.getView<TextView>(R.id.tv_live_list_section_item_subscribe)
        val tvNoSubscribe = holder.getView<TextView>(R.id.tv_live_list_section_item_no_subscribe)



        // 预约按钮可见性逻辑
        if (item.hasPlayback && item.liveStatus == LiveTerminalInfoBean.LiveStatusEnum.PLAYBACK_CREATED.value) {
            tvSubscribe.visibility = View.INVISIBLE
            tvNoSubscribe.text = "回放"
            tvNoSubscribe.visibility = View.VISIBLE
            tvNoSubscribe.setOnClickListener {
                LiveRoomActivity.launch(ac, liveId = item.liveId, companyLogo = item.companyLogo, pageSource = "站内进入-直播列表页")
            }
        } else {
            tvSubscribe.visibility = View.VISIBLE
            tvNoSubscribe.visibility = View.INVISIBLE
            tvSubscribe.text = "无回放"
        }



        // The row listener is set for every playback row but acts only on playable items, so
        // clicks on other rows do nothing.
        holder.itemView.setOnClickListener {
            if (item.hasPlayback && item.liveStatus == LiveTerminalInfoBean.LiveStatusEnum.PLAYBACK_CREATED.value){
                LiveRoomActivity.launch(ac, liveId = item.liveId, companyLogo = item.companyLogo, pageSource = "站内进入-直播列表页")
            }
        }


    }

    /**
     * 预热内容填充
     */
    private fun convertTrailerView(holder: BaseViewHolder, item: LiveTrailerEntity){
        // Includes the time because the broadcast has not started yet.
        holder.getView<TextView>(R.id.tv_live_list_section_item_time).text = DateUtil.getDateWithFormat(Date(item.liveStartTime), "MM-dd HH:mm")
        holder.getView<ImageView>(R.id.iv_live_list_section_item_price).visibility = if (item.hasPrize) View.VISIBLE else View.INVISIBLE
        holder.getView<TextView>(R.id.tv_live_list_section_item_intro).text = item.name
        // GONE removes the hot-count space entirely for trailers, unlike the INVISIBLE prize icon.
        ViewUtils.gone(holder.getView(R.id.tv_live_list_section_item_hot_num))
        ViewUtils.gone(holder.getView(R.id.iv_live_list_section_item_hot_num))

        val ivHead = holder.getView<ImageView>(R.id.iv_live_list_section_item_head)
        val ivBase = holder.getView<ImageView>(R.id.iv_live_list_section_item_base)

        ImageLoader2.displayImage(item.coverUrl, ivHead)
        Glide.with(context)
            .load(item.coverUrl)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(context, 25, 3)))
            .into(ivBase)

        // Sets which of the two labels is visible before their click listeners are attached below.
        subscribeTrailerView(holder, item)

        val tvSubscribe = holder.getView<TextView>(R.id.tv_live_list_section_item_subscribe)
        val tvNoSubscribe = holder.getView<TextView>(R.id.tv_live_list_section_item_no_subscribe)





        // 已预约时只拦截点击，不进入直播间
        tvSubscribe.setOnClickListener {

        }
        tvNoSubscribe.setOnClickListener {
            // Requires login first, then opens the room with autoReserve = true, unlike the plain
            // row click.
            LoginUtils.ensureLoginDo {
                LiveRoomActivity.launch(ac, liveId = item.liveId, companyLogo = item.companyLogo, pageSource = "站内进入-直播列表页", autoReserve = true)
            }
        }



        holder.itemView.setOnClickListener {
            LiveRoomActivity.launch(ac, liveId = item.liveId, companyLogo = item.companyLogo, pageSource = "站内进入-直播列表页")
        }

    }



    /**
     * 预热预约view控制
     */
    private fun subscribeTrailerView(holder: BaseViewHolder, item: LiveTrailerEntity){
        val tvSubscribe = holder.getView<TextView>(R.id.tv_live_list_section_item_subscribe)
        val tvNoSubscribe = holder.getView<TextView>(R.id.tv_live_list_section_item_no_subscribe)
        // Exactly one of the two labels is visible: reserved when hasSubscribe is true, reserve
        // otherwise.
        if (item.hasSubscribe){
            tvSubscribe.visibility = View.VISIBLE
            tvSubscribe.text = "已预约"
            tvNoSubscribe.visibility = View.INVISIBLE
        } else {
            tvSubscribe.visibility = View.INVISIBLE
            tvNoSubscribe.visibility = View.VISIBLE
            tvNoSubscribe.text = "预约"
        }
    }

    /**
     * Headers that are not SectionTitleEntity are left untouched and keep whatever title the
     * recycled view had.
     */
    override fun convertHeader(helper: BaseViewHolder, item: SectionEntity) {
        if (item is SectionTitleEntity){
            helper.holder_title.text = item.title
        }
    }

    /**
     * Shortcut for the section title view inside a header holder.
     */
    private val BaseViewHolder.holder_title: TextView
        get() = getView(R.id.tv_live_list_section_title)


    /**
     * Only trailer and playback entities are bound, and any other item type leaves the row as it
     * was.
     */
    override fun convert(holder: BaseViewHolder, item: SectionEntity) {
        if (item is LiveTrailerEntity){
            liveTrailerEntity = item
            convertTrailerView(holder, item)
        } else if (item is LivePlaybackEntity){
            convertPlaybackView(holder, item)
        }
    }
}
