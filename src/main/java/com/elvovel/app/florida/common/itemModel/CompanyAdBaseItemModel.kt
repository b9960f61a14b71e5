/*
 * The abstract feed card shows a company brand ad: a header (logo, name, category), one media area
 * picked by the ad's show type (live card, short video or single picture), subscribe, collect and
 * convert buttons, and a "more" bottom sheet. A full bindData fills the views and sets the
 * listeners; showMedia always clears the old media before it adds new media. attachedToWindow and
 * detachedFromWindow register and unregister EventBus, and they connect the playCB observers to
 * the view tree's lifecycle owner. The payload bindData only toggles playback. Play time builds up
 * in stashPlayTime, and reportLiveStreamStop adds it to the reported duration and then resets it.
 */
package com.elvovel.app.florida.common.itemModel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.MutableContextWrapper
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.UrlDispatcher
import com.elvovel.app.florida.common.bean.companyBrand.AdShowType
import com.elvovel.app.florida.common.bean.companyBrand.CompanyBrandAd
import com.elvovel.app.florida.common.bean.companyBrand.CompanyBrandBaseInfo
import com.elvovel.app.florida.common.bean.companyBrand.MoreActionInfo
import com.elvovel.app.florida.common.widget.module.brandAd.PlayMessageEvent
import com.elvovel.app.florida.common.widget.subunit.NCCardLiveView
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.SystemUtils
import com.elvovel.app.florida.commonlib.utils.UnitViewPool
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ItemNcCommonCompanyBrandAdBinding
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheet
import com.elvovel.app.router.collection.service.CollectionService
import unnamed.BottomSheetItem
import org.greenrobot.eventbus.EventBus
import unnamed.FeedItemWrapper
import unnamed.ImageLoader2
import unnamed.ServiceRouter
import org.greenrobot.eventbus.Subscribe
import unnamed.ViewUtils

/**
 * 企业品牌专区广告-卡片 Base
 */
abstract class CompanyAdBaseItemModel<T : CompanyBrandBaseInfo> :
    FeedItemWrapper<T, CompanyAdBaseItemModel.ViewHolder>() {

    /**
     * 卡片类型: 品牌广告 NORMAL_INFO
     */
    enum class CardType {
        BRAND_AD,
        NORMAL_INFO,
    }

    /**
     * Each concrete card supplies its CardType here. None of the code below reads it.
     */
    abstract val showType: CardType

    companion object {

        /**
         * The payload bindData overload reacts only to this payload. It starts or stops playback
         * on the existing media view instead of rebinding the whole card.
         */
        const val PAYLOAD_VIDEO_VIEW = "payload_video_view"
    }

    /**
     * Play time collected from the full-screen video round trip. It is added to the next
     * liveStreamStop report and set back to 0 after that report. The total is divided by 1000 when
     * it is sent.
     */
    private var stashPlayTime = 0L

    /**
     * The logo, company name and category views all use this. It reports the click with the
     * company name as the element name, then hands the item view's context to the data's
     * launchTerminalActivity.
     */
    private fun goCompanyFromHead(info: T, ah: ViewHolder) {
        reportClickEvent("头像区", "${info.getName()}", info, ah)
        val context = ah.itemView.context
        info.launchTerminalActivity(context)
    }

    /**
     * The video launcher in bindData only works when the item's config is this subclass. It
     * launches resultLauncher, and onResultCallCb is replaced on each launch so the host can pass
     * back the ActivityResult.
     */
    open class CompanyBrandBaseConfig : FeedItemWrapper.Config() {
        var resultLauncher: ActivityResultLauncher<Intent>? = null
        var onResultCallCb: ((ActivityResult) -> Unit)? = null
    }

    /**
     * The isRegistered guard lets both detachedFromWindow and the lifecycle onDestroy observer
     * call this without a double unregister.
     */
    private fun unRegisterEventBus() {
        if (EventBus.getDefault().isRegistered(this@CompanyAdBaseItemModel)) {
            EventBus.getDefault().unregister(this@CompanyAdBaseItemModel)
        }
    }

    /**
     * The onDestroy observer is added only when a new registration happens. After a detach has
     * unregistered the card, the next attach registers it again and adds another observer.
     */
    private fun registerEventBus(lifecycleOwner: LifecycleOwner?) {
        if (!EventBus.getDefault().isRegistered(this@CompanyAdBaseItemModel)) {
            EventBus.getDefault().register(this@CompanyAdBaseItemModel)
            lifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    unRegisterEventBus()
                }
            })
        }
    }

    /**
     * The event's videoUrl is compared with this card's company video URL, so only the matching
     * card reports the stop. With Kotlin ==, two null URLs also count as a match.
     */
    @Subscribe
    fun onEvent(event: PlayMessageEvent) {
        val curStreamUrl = event.videoUrl
        val curMainStreamUrl = data?.adBaseInfo?.companyVideo?.url
        if (curStreamUrl == curMainStreamUrl) {
            reportLiveStreamStop(event.duration)
        }
    }

    /**
     * This returns a plain Config, not a CompanyBrandBaseConfig. The cast in the bindData video
     * launcher therefore gives null unless the host supplies a CompanyBrandBaseConfig.
     */
    override fun defaultConfig(): Config {
        return Config()
    }

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator<ViewHolder> { view ->
            ViewHolder(view)
        }
    }

    /**
     * Navigation for this card goes through the click listeners set in setListeners and bindData,
     * not through this hook.
     */
    override fun goToTerminalImpl(ah: ViewHolder, bundle: Bundle?) {
    }

    override fun getLayoutRes(): Int = R.layout.item_nc_common_company_brand_ad

    /**
     * 利用 viewPool 管理 live 卡片
     */
    private fun showLiveCard(info: T, ah: ViewHolder) {

        // Nothing is added when recommendLiveVO is null. A pooled view is reused only if it is an
        // NCCardLiveView whose context is a MutableContextWrapper. Otherwise a new view is built
        // on the application context, and its base context is then pointed at the current item's
        // context.
        info.adBaseInfo?.recommendLiveVO?.let {
            val context = ah.itemView.context
            val ncCardLiveView = UnitViewPool.getViewFromCache(NCCardLiveView::class.java.simpleName, context)
                .run {
                    (this as? NCCardLiveView)?.takeIf { it.context is MutableContextWrapper } ?: NCCardLiveView(
                        MutableContextWrapper(AppKit.context)
                    )
                }

            (ncCardLiveView.context as? MutableContextWrapper)?.baseContext = context

            ncCardLiveView.setData(
                NCCardLiveView.NCCardLiveViewConfig(
                    liveInfo = it,
                    fullScreenClick = false
                )
            )

            // removeObservers runs before observe, so each owner holds one playCB observer and
            // repeated binds do not stack play calls.
            ah.itemView.findViewTreeLifecycleOwner()?.let { owner ->
                info.playCB.removeObservers(owner)
                info.playCB.observe(owner) { isPlay ->
                    isPlay?.let { play -> ncCardLiveView.play(play) }
                }
            }

            ncCardLiveView.setOnClickListener { _ ->
                reportClickEvent("视窗区", "直播", info, ah)
                UrlDispatcher.openUrl(ah.itemView.context, it.sendLink)
            }

            ncCardLiveView.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, 0, 0, 0)
            }

            // setMediaGone, the payload bindData and observePlayOnAttach all find the live view
            // again through this tag.
            ncCardLiveView.tag = "tag_live_view"
            ah.mBinding.flVideoContainer.addView(ncCardLiveView)
        }
    }

    /**
     * 广告-视窗区 显示，根据类型
     */
    fun showMedia(data: T, ah: ViewHolder) {

        // The media area is cleared first so a recycled holder does not keep the previous card's
        // picture, video or live view. A show type outside the three handled values leaves the
        // area empty.
        setMediaGone(ah)
        val mBinding = ah.mBinding

        data.adBaseInfo?.let { adInfo ->
            if (adInfo.showType == AdShowType.LIVE.value) {
                showLiveCard(data, ah)
            } else if (adInfo.showType == AdShowType.VIDEO.value) {
                // The owner can be null when the view is not attached yet. In that case no playCB
                // observer is set here, and observePlayOnAttach connects one once the view is
                // attached.
                val lifecycleOwner = ah.itemView.findViewTreeLifecycleOwner()
                adInfo.companyVideo?.let { videoInfo ->
                    with(mBinding.customVodView) {
                        setData(videoInfo)
                        bindLifeCycleOwner(lifecycleOwner)
                        lifecycleOwner?.let {
                            data.playCB.removeObservers(it)
                            data.playCB.observe(it) {
                                it?.run { mBinding.customVodView.play(this) }
                            }
                        }
                    }
                }
                ViewUtils.visible(mBinding.customVodView)

            } else if (adInfo.showType == AdShowType.PICTURE.value) {
                // For the picture type, bigLogo is loaded into the image card and its hover
                // container is shown. The video view and live container stay hidden.
                ImageLoader2.displayImage(
                    adInfo.bigLogo,
                    mBinding.ivImageCard
                )
                ViewUtils.visible(mBinding.cvHoverImageContainer)
            }
        }
    }

    /**
     * The picture container and video view are only hidden. The live view is removed from
     * flVideoContainer, so showLiveCard can add a fresh one on the next bind.
     */
    private fun setMediaGone(ah: ViewHolder) {

        val mBinding = ah.mBinding
        ViewUtils.gone(mBinding.cvHoverImageContainer)
        ViewUtils.gone(mBinding.customVodView)
        if (mBinding.flVideoContainer.findViewWithTag<NCCardLiveView>("tag_live_view") != null) {
            mBinding.flVideoContainer.removeView(
                mBinding.flVideoContainer.findViewWithTag<NCCardLiveView>(
                    "tag_live_view"
                )
            )
        }
    }

    /**
     * Null payloads and payloads other than PAYLOAD_VIDEO_VIEW do nothing. For live and video
     * types, the current data.play flag decides play or pause. The picture type has nothing to
     * play.
     */
    override fun bindData(ah: ViewHolder, payloads: List<Any>?) {
        payloads?.forEach {
            if (it == PAYLOAD_VIDEO_VIEW) {
                val data = data
                val showType = data?.adBaseInfo?.showType
                if (showType == AdShowType.LIVE.value) {
                    val liveCard = ah.mBinding.flVideoContainer.findViewWithTag<NCCardLiveView>("tag_live_view")
                    liveCard?.play(data?.play == true)
                } else if (showType == AdShowType.VIDEO.value) {
                    ah.mBinding.customVodView.play(isPlay = data?.play == true)
                }
            }
        }
    }

    private fun setListeners(ah: ViewHolder, info: T) {

        val mBinding = ah.mBinding
        val context = mBinding.root.context

        // 整卡空白点
        mBinding.root.setOnClickListener {
            reportClickEvent("整卡空白区", "整卡空白区", info, ah)
            UrlDispatcher.openUrl(context, info.adBaseInfo?.convertButtonInfo?.linkUrl)
        }

        mBinding.tvContent.setOnClickListener {
            reportClickEvent("标题", "${mBinding.tvContent.text}", info, ah)
            UrlDispatcher.openUrl(context, info.adBaseInfo?.convertButtonInfo?.linkUrl)
        }

        // 收藏/取消收藏
        mBinding.tvCollection.setOnClickListener {
            // Fast repeat taps are dropped before any report or request is sent.
            if (CommonUtil.isFastDoubleClick()) return@setOnClickListener
            reportClickEvent(
                "收藏按钮",
                "收藏",
                info, ah, false
            )
            // The argument is the target state, and followCompany negates it again before calling
            // toggle. Worked example: isFollowed false gives followCompany(true) and then
            // toggle(isFollow = false).
            followCompany(
                !info.isFollowed,
                info.getId().toString(),
                info.getEntityType2()
            ) {
                // Local state flips only on success. A failed request leaves the button unchanged.
                // The toast appears only for non-enterprise accounts.
                if (it) {
                    info.setFollowed(!info.isFollowed)
                    if (!info.isEnterpriseAccount) {
                        ToastUtils.showToast(
                            if (info.isFollowed) "收藏成功，可在「我-我的收藏」查看" else "取消收藏成功"
                        )
                    }
                    updateCollectionStatus(ah, info.isFollowed, info.isEnterpriseAccount)
                }
            }
        }

        // 更多
        mBinding.iconMore.setOnClickListener { _ ->
            showMoreAction(context, info.operationInfos)
        }

        // 直播预约
        mBinding.tvSubscribe.setOnClickListener { _ ->
            val companyBrandInfo1 = info.adBaseInfo
            // Only the video and picture types send a click report here; the live type goes
            // straight to the subscribe link.
            val type = companyBrandInfo1?.showType
            if (type == AdShowType.VIDEO.value) {
                reportClickEvent("视窗区", "短视频", info, ah)
            } else if (type == AdShowType.PICTURE.value) {
                reportClickEvent("视窗区", "单图独占", info, ah)
            }
            UrlDispatcher.openUrl(context, companyBrandInfo1?.subscribeLiveInfo?.linkUrl)
        }

        // 单图 点击
        mBinding.ivImageCard.setOnClickListener { _ ->
            reportClickEvent("视窗区", "单图独占", info, ah)
            // When subscribeLiveInfo is null, the click is reported but no URL opens. Otherwise a
            // recent live opens its link, and anything else opens the convert button link.
            info.adBaseInfo?.subscribeLiveInfo?.let {
                if (it.hasRecentLive) {
                    UrlDispatcher.openUrl(context, it.linkUrl)
                } else {
                    UrlDispatcher.openUrl(context, info.adBaseInfo?.convertButtonInfo?.linkUrl)
                }
            }
        }

        mBinding.ivLogo.setOnClickListener {
            goCompanyFromHead(info, ah)
        }

        mBinding.ivCompanyName.setOnClickListener {
            goCompanyFromHead(info, ah)
        }

        mBinding.tvCategory.setOnClickListener {
            goCompanyFromHead(info, ah)
        }
    }

    /**
     * 更多操作区
     */
    private fun showMoreAction(context: Context, list: List<MoreActionInfo>) {
        // Each MoreActionInfo becomes a sheet item whose name is its title and whose value is its
        // contentUrl. The chosen value is opened as a URL.
        val callList = mutableListOf<BottomSheetItem>()
        list.forEach {
            callList.add(
                BottomSheetItem(
                    name = it.title,
                    value = it.contentUrl
                )
            )
        }
        // The sheet is shown only when the context is an Activity. Any other context makes the
        // "more" tap do nothing.
        if (context is Activity) {
            NCBottomSheet.showListBottomSheet(
                context,
                callList
            ) { item ->
                UrlDispatcher.openUrl(context, item.value.toString())
            }
        }
    }

    /**
     * The observers removed in detachedFromWindow are connected again here, so playback control
     * works after the card scrolls back into view.
     */
    override fun attachedToWindow(ah: ViewHolder) {
        super.attachedToWindow(ah)
        registerEventBus(ah.itemView.findViewTreeLifecycleOwner())
        observePlayOnAttach(ah)
    }

    /**
     * This returns early when there is no data or no lifecycle owner. The live branch needs the
     * tagged view that bindData already added, and the video branch needs companyVideo to be
     * present.
     */
    private fun observePlayOnAttach(ah: ViewHolder) {
        val info = data ?: return
        val owner = ah.itemView.findViewTreeLifecycleOwner() ?: return
        val showType = info.adBaseInfo?.showType
        if (showType == AdShowType.LIVE.value) {
            val liveCard = ah.mBinding.flVideoContainer.findViewWithTag<NCCardLiveView>("tag_live_view") ?: return
            info.playCB.removeObservers(owner)
            info.playCB.observe(owner) { isPlay -> isPlay?.let { play -> liveCard.play(play) } }
        } else if (showType == AdShowType.VIDEO.value && info.adBaseInfo?.companyVideo != null) {
            info.playCB.removeObservers(owner)
            info.playCB.observe(owner) { isPlay -> isPlay?.let { play -> ah.mBinding.customVodView.play(play) } }
        }
    }

    /**
     * This removes every playCB observer held for this owner and stops EventBus delivery while the
     * card is off screen.
     */
    override fun detachedFromWindow(ah: ViewHolder) {
        super.detachedFromWindow(ah)
        ah.itemView.findViewTreeLifecycleOwner()?.let {
            data?.playCB?.removeObservers(it)
        }
        unRegisterEventBus()
    }

    override fun bindData(ah: ViewHolder) {
        super.bindData(ah)

        data?.run {

            val context = ah.itemView.context
            val binding = ah.mBinding

            binding.ivLogo.setImg(getLogo(), "")

            binding.ivCompanyName.text = getName()

            // 分类
            binding.tvCategory.text = getDescription()

            // The enterprise badge is drawn at 14 dp in the logo's bottom-right corner. A null
            // drawable clears the badge on recycled holders.
            binding.ivLogo.setRightBottomImg(
                if (isEnterpriseAccount) ValuesUtils.getDrawableById(R.drawable.icon_enterprise_icon_white_border) else null,
                DensityUtils.dp2px(14F, context)
            )

            val companyBrandInfo = adBaseInfo

            // Without adBaseInfo, only the header is filled. Media, the subscribe, collect and
            // convert buttons, and setListeners are all skipped.
            if (companyBrandInfo != null) {

                binding.tvContent.text = companyBrandInfo.title

                showMedia(data = this, ah = ah)

                // 直播预约
                companyBrandInfo.subscribeLiveInfo?.run {
                    // The subscribe button shows only for a recent live on a video or picture
                    // card. A live card already shows the live itself.
                    binding.tvSubscribe.visibility = if (this.hasRecentLive &&
                        companyBrandInfo.showType != AdShowType.LIVE.value
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    binding.tvSubscribe.text = if (liveSubscribe) {
                        "已预约"
                    } else {
                        "预约中"
                    }
                }

                // 收藏状态
                updateCollectionStatus(ah, isFollowed, isEnterpriseAccount)

                // 投递 转化按钮
                companyBrandInfo.convertButtonInfo?.let { button ->
                    binding.tvDeliver.text = button.name
                    // The convert button reports its current label text as the element name, then
                    // opens the button's link.
                    binding.llDeliver.setOnClickListener {
                        reportClickEvent(
                            "转化按钮",
                            "${binding.tvDeliver.text}",
                            this,
                            ah
                        )
                        UrlDispatcher.openUrl(context, button.linkUrl)
                    }
                }

                setListeners(ah, this)
            }

            // The launcher is set even when adBaseInfo is null. The time played before the launch
            // is added to stashPlayTime, and the result callback for this launch is installed
            // right after the intent is launched.
            binding.customVodView.initLauncher { intent, playTime ->
                stashPlayTime += playTime
                val config = config as? CompanyBrandBaseConfig
                config?.resultLauncher?.launch(intent)
                config?.onResultCallCb = { result ->
                    val intentData = result.data

                    val videoStartTime = intentData?.getIntExtra("videoStartTime", 0)
                    if (videoStartTime != null && videoStartTime != 0) {
                        // A non-zero videoStartTime from the result is stored as lastPlayTime, so
                        // the card continues from where full screen stopped. A zero or missing
                        // value leaves lastPlayTime as it was.
                        this@run.adBaseInfo?.companyVideo?.lastPlayTime = videoStartTime
                    }

                    val videoHasPlayTime = intentData?.getLongExtra("videoHasPlayTime", 0)
                    if (videoHasPlayTime != null && videoHasPlayTime != 0L) {
                        // Worked example: 3000 played before the launch plus a returned
                        // videoHasPlayTime of 5000 makes stashPlayTime 8000. That total is added
                        // to the next reported duration.
                        stashPlayTime += videoHasPlayTime
                    }
                }
            }

            // Each duration from the inline player is reported right away, and that report also
            // clears the stash.
            binding.customVodView.playDurationListener = {
                reportLiveStreamStop(it)
            }
        }
    }

    /**
     * 更新 收藏/已收藏 状态
     */
    private fun updateCollectionStatus(
        ah: ViewHolder,
        isFollowed: Boolean,
        isEnterpriseAccount: Boolean
    ) {
        // ChangeBounds runs for 200 ms and animates the size change inside flAction when the
        // button's text changes.
        val transition = TransitionSet().also {
            it.addTransition(ChangeBounds().setDuration(200))
        }

        with(ah.mBinding.tvCollection) {
            if (isFollowed) {
                backgroundTintList =
                    ColorStateList.valueOf(ValuesUtils.getColor(R.color.vision_black_f2f2f2))
                setTextColor(
                    ValuesUtils.getColor(
                        R.color.vision_black_333333
                    )
                )

                // Enterprise accounts use the follow wording, and other accounts use the collect
                // wording. The same rule applies in the else branch.
                text = if (isEnterpriseAccount) "已关注" else "已收藏"
            } else {
                backgroundTintList =
                    ColorStateList.valueOf(ValuesUtils.getColor(R.color.user_page_v2_delivery_filter_start_bg))
                setTextColor(ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_green_text))
                text = if (isEnterpriseAccount) "关注" else "收藏"
            }
        }

        ah.mBinding.flAction.apply {
            TransitionManager.beginDelayedTransition(this, transition)
        }
    }

    /**
     * 收藏 / 取消收藏
     */
    fun followCompany(
        isFollow: Boolean,
        companyId: String,
        type: EntityTypeEnum,
        callback: (isSuccess: Boolean) -> Unit
    ) {
        // If no CollectionService provider is returned, toggle is never called and the callback
        // never runs, so the button does not change.
        ServiceRouter.getServiceProvider(CollectionService::class.java)?.toggle(
            isFollow = !isFollow,
            collectKey = companyId,
            collectType = type.value.toString(),
            onSuccess = {
                callback.invoke(true)
            },
            onError = { _, _ ->
                callback.invoke(false)
            }
        )
    }

    /**
     * 点击数据上报
     */
    fun reportClickEvent(
        elementType: String,
        elementName: String,
        info: T?,
        ah: ViewHolder,
        reportAction: Boolean = true
    ) {
        // A null info sends nothing. A CompanyBrandAd instance is reported with the icon window
        // style, and any other type with the text window style.
        if (info != null) {
            val isImgTemplate = info is CompanyBrandAd
            Gio.track(
                "ADClick", hashMapOf<String, Any>(
                    "ADType_var" to "116-品牌专区",
                    "AdStyle_var" to if (isImgTemplate) "APP-图标橱窗样式" else "APP-文本橱窗样式",
                    "adGenre_var" to "品牌广告",
                    "companyID_var" to info.getId().toString(),
                    "pit_var" to ah.bindingAdapterPosition.toString(),
                    "entityID_var" to info.adBaseInfo?.id.toString(),
                    "elementType_var" to elementType,
                    "elementName_var" to elementName
                )
            )
            // The collect button passes false, so it sends the ADClick event but not the feed
            // CLICK track.
            if (reportAction) {
                track(NCFeedTracker.NCFeedTrackType.CLICK)
            }
        }
    }

    fun reportLiveStreamStop(duration: Long) {
        // Worked example: a duration of 4500 plus a stash of 8000 gives 12500, which is reported
        // as 12. A negative sum is reported as 0.
        val hasPlayTime = duration + stashPlayTime

        Gio.track(
            "liveStreamStop", hashMapOf<String, Any>(
                "mainContentID_var" to "${data?.adBaseInfo?.id}",
                "companyID_var" to "${data?.adBaseInfo?.companyId}",
                "TimeView_var" to (if (hasPlayTime < 0) 0 else hasPlayTime / 1000).toInt(),
                "networkType_var" to if (SystemUtils.isWifiConnected(AppKit.context)) "WiFi" else "流量"
            )
        )

        // The reset makes each stashed amount count in exactly one report.
        stashPlayTime = 0L
    }

    /**
     * The binding-backed holder exposes mBinding for the card layout that getLayoutRes declares.
     */
    class ViewHolder(itemView: View) : CementBindingViewHolder<ItemNcCommonCompanyBrandAdBinding>(itemView)
}
