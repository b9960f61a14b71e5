/*
 * Binds a company brand advert card in a list and reports its clicks and watch time to Gio.
 * convert fills the header, title, buttons and click listeners, and showMedia clears the media
 * area before showing one of video, live or picture. Playback starts in two ways: from the item's
 * playCB LiveData, observed against the fragment, or from a PAYLOAD_VIDEO_VIEW partial update.
 * Watch time builds up in stashPlayTime from inline play and full-screen results, and
 * reportLiveStreamStop sends the total and resets it. EventBus registration follows view attach
 * and detach, and also the destroy of the fragment's view lifecycle.
 */
package com.elvovel.app.florida.common.widget.module.brandAd

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.MutableContextWrapper
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.UrlDispatcher
import com.elvovel.app.florida.common.bean.companyBrand.AdShowType
import com.elvovel.app.florida.common.bean.companyBrand.CompanyBrandAd
import com.elvovel.app.florida.common.bean.companyBrand.CompanyBrandBaseInfo
import com.elvovel.app.florida.common.bean.companyBrand.MoreActionInfo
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
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheet
import com.elvovel.app.router.collection.service.CollectionService
import unnamed.BottomSheetItem
import org.greenrobot.eventbus.EventBus
import unnamed.FeedItemBinder.GioReporter
import unnamed.ImageLoader2
import unnamed.ReportingItemBinder
import unnamed.ServiceHub
import org.greenrobot.eventbus.Subscribe
import unnamed.ViewUtils

/**
 * The fragment is the LifecycleOwner for every playCB observer and the host of the activity-result
 * registration. That registration runs in a property initializer, so the provider must be built
 * while the fragment still accepts registrations.
 */
abstract class NCCompanyAdBaseProvider<T : CompanyBrandBaseInfo>(
    val fragment: Fragment,
    gioReporter: GioReporter? = null
) : ReportingItemBinder<T, ItemNcCommonCompanyBrandAdBinding>(gioReporter) {

    /**
     * 整个卡片的枚举
     */
    enum class CardType {
        /**
         * 品牌专区
         */
        BRAND_AD,

        /**
         * 普通信息卡片
         */
        NORMAL_INFO
    }

    /**
     * Subclasses state which CardType they render.
     */
    abstract val showType: CardType

    companion object {

        /**
         * Passed as a notifyItemChanged payload to start playback without a full rebind; the
         * payload overload of convert handles it.
         */
        const val PAYLOAD_VIDEO_VIEW = "payload_video_view"
    }

    /**
     * One provider serves many rows, so this holds only the item from the most recent convert. The
     * full-screen result, onEvent and reportLiveStreamStop all read this item.
     */
    var mData: T? = null

    /**
     * Maps each holder to the item it last showed, so detach can remove that item's playCB
     * observers. Rebinding replaces the entry; detaching does not remove it.
     */
    private val boundData = HashMap<BinderVBHolder<ItemNcCommonCompanyBrandAdBinding>, T>()

    /**
     * Play time in milliseconds that has not been reported yet; reportLiveStreamStop divides it by
     * 1000 and then clears it.
     */
    private var stashPlayTime = 0L

    private val fullScreenLauncher = fragment
        .registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A nonzero videoStartTime becomes the inline video's resume point. Zero leaves the
            // existing lastPlayTime unchanged.
            it.data?.getIntExtra("videoStartTime", 0)?.let { startTime ->
                if (startTime != 0) {
                    mData?.adBaseInfo?.companyVideo?.lastPlayTime = startTime
                }
            }
            // Adds the time watched full screen to the inline time stashed before launch. For
            // example, 3000 inline plus 12000 full screen keeps 15000 until the next stop report.
            it.data?.getLongExtra("videoHasPlayTime", 0L)?.let { hasPlayTime ->
                if (hasPlayTime != 0L) {
                    stashPlayTime += hasPlayTime
                }
            }
        }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemNcCommonCompanyBrandAdBinding {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        return ItemNcCommonCompanyBrandAdBinding.inflate(layoutInflater, parent, false).also {
            // Before the full-screen activity opens, the time already watched inline is stashed so
            // that the later stop report covers both parts.
            it.customVodView.initLauncher { intent, hasPlayTime ->
                stashPlayTime += hasPlayTime
                fullScreenLauncher.launch(intent)
            }
            // When the inline player reports a play duration, a stop event is sent that also
            // includes any stashed time.
            it.customVodView.playDurationListener = { hasPlayTime ->
                reportLiveStreamStop(hasPlayTime)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BinderVBHolder<ItemNcCommonCompanyBrandAdBinding>) {
        super.onViewAttachedToWindow(holder)
        // Rows attach repeatedly, but registerEventBus checks isRegistered, so the provider is
        // registered at most once.
        registerEventBus()
    }

    override fun onViewDetachedFromWindow(holder: BinderVBHolder<ItemNcCommonCompanyBrandAdBinding>) {
        super.onViewDetachedFromWindow(holder)
        // Removes this row's playCB observers so a detached player no longer reacts to play
        // signals.
        boundData[holder]?.playCB?.removeObservers(fragment)
        // Unregisters the provider as a whole, even if other rows remain attached; the next attach
        // registers it again.
        unRegisterEventBus()
    }

    @CallSuper
    override fun convert(
        holder: BinderVBHolder<ItemNcCommonCompanyBrandAdBinding>,
        data: T
    ) {
        super.convert(holder, data)
        // Set before any listener runs, because onEvent and the stop report read mData.
        mData = data
        boundData[holder] = data
        holder.viewBinding.apply {
            ivLogo.setImg(data.getLogo(), "")
            ivCompanyName.text = data.getName()
            tvCategory.text = data.getDescription()
            // Shows the enterprise badge at 14dp, or clears it with null for non-enterprise items.
            ivLogo.setRightBottomImg(
                if (data.isEnterpriseAccount)
                    ValuesUtils.getDrawableById(R.drawable.icon_enterprise_icon_white_border)
                else null,
                DensityUtils.dp2px(14f, context)
            )
            // When adBaseInfo is null, the title, media, buttons and listeners are not updated, so
            // a recycled view keeps what it last showed.
            data.adBaseInfo?.let {
                tvContent.text = it.title
                showMedia(data, holder)
                // The subscribe button appears only when a recent live exists and the ad is not
                // itself a live ad. For example, hasRecentLive true with a PICTURE ad shows it,
                // and its text follows liveSubscribe.
                it.subscribeLiveInfo?.let { liveInfo ->
                    tvSubscribe.visibility =
                        if (liveInfo.hasRecentLive && it.showType != AdShowType.LIVE.value) View.VISIBLE else View.GONE
                    tvSubscribe.text = if (liveInfo.liveSubscribe) "已预约" else "预约中"
                } ?: run { tvSubscribe.visibility = View.GONE }
                updateCollectionStatus(holder, data.isFollowed, data.isEnterpriseAccount)
                // Without convertButtonInfo, tvDeliver and its click listener keep their previous
                // values.
                it.convertButtonInfo?.let { convertButtonInfo ->
                    tvDeliver.text = convertButtonInfo.name
                    llDeliver.setOnClickListener { view ->
                        reportClickEvent(
                            "转化按钮",
                            tvDeliver.text.toString(),
                            data,
                            holder
                        )
                        UrlDispatcher.openUrl(context, convertButtonInfo.linkUrl)
                    }
                }
                setListeners(holder, data)
            }
        }
    }

    @CallSuper
    override fun convert(
        holder: BinderVBHolder<ItemNcCommonCompanyBrandAdBinding>,
        data: T,
        payloads: List<Any>
    ) {
        super.convert(holder, data, payloads)
        // Only PAYLOAD_VIDEO_VIEW is acted on; other payloads pass through with only the super
        // call.
        for (payload in payloads) {
            when (payload) {
                PAYLOAD_VIDEO_VIEW -> {
                    when (data.adBaseInfo?.showType) {
                        AdShowType.LIVE.value -> {
                            // Finds the live view by the tag set in showLiveCard. It is null when
                            // the row holds no live view, and then nothing plays.
                            holder.viewBinding.flVideoContainer
                                .findViewWithTag<NCCardLiveView>("tag_live_view")
                                ?.play(data.play)
                        }

                        AdShowType.VIDEO.value -> {
                            holder.viewBinding.customVodView.play(data.play, true)
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setListeners(
        holder: BinderVBHolder<ItemNcCommonCompanyBrandAdBinding>,
        info: T
    ) {
        holder.viewBinding.apply {
            // Each listener captures the info and holder of this bind; the next convert replaces
            // them.
            root.setOnClickListener { view ->
                reportClickEvent("整卡空白区", "整卡空白区", info, holder)
                UrlDispatcher.openUrl(context, info.adBaseInfo?.convertButtonInfo?.linkUrl)
            }
            tvContent.setOnClickListener { view ->
                reportClickEvent("标题", tvContent.text.toString(), info, holder)
                UrlDispatcher.openUrl(
                    context,
                    info.adBaseInfo?.convertButtonInfo?.linkUrl
                )
            }
            tvCollection.setOnClickListener { view ->
                if (CommonUtil.isFastDoubleClick()) return@setOnClickListener
                // needParentReport is false, so only the ADClick event is sent, not the
                // gioReporter report.
                reportClickEvent("收藏按钮", "收藏", info, holder, false)
                // Passes the negated state, and followCompany negates it again, so toggle receives
                // the current isFollowed. For example, followed true leads to followCompany(false)
                // and then toggle(true). The local flag flips only when the call succeeds.
                followCompany(!info.isFollowed, "${info.getId()}", info.getEntityType2()) { success ->
                    if (success) {
                        info.setFollowed(!info.isFollowed)
                        // The toast reads the state after the flip and is shown only for
                        // non-enterprise items.
                        if (!info.isEnterpriseAccount)
                            ToastUtils.showToast(
                                if (info.isFollowed) "收藏成功，可在「我-我的收藏」查看" else "取消收藏成功"
                            )
                        updateCollectionStatus(holder, info.isFollowed, info.isEnterpriseAccount)
                    }
                }
            }

            iconMore.setOnClickListener { view ->
                showMoreAction(context, info.operationInfos)
            }
            // Only video and picture ads report here; other types open the subscribe link without
            // a report.
            tvSubscribe.setOnClickListener { view ->
                when (info.adBaseInfo?.showType) {
                    AdShowType.VIDEO.value -> {
                        reportClickEvent("视窗区", "短视频", info, holder)
                    }

                    AdShowType.PICTURE.value -> {
                        reportClickEvent("视窗区", "单图独占", info, holder)
                    }
                }
                UrlDispatcher.openUrl(context, info.adBaseInfo?.subscribeLiveInfo?.linkUrl)
            }
            ivImageCard.setOnClickListener { view ->
                reportClickEvent("视窗区", "单图独占", info, holder)
                // With no subscribeLiveInfo, the click only reports. Otherwise it opens the live
                // link when a recent live exists, and the convert link when none does.
                info.adBaseInfo?.subscribeLiveInfo?.let { liveInfo ->
                    if (liveInfo.hasRecentLive) {
                        UrlDispatcher.openUrl(context, liveInfo.linkUrl)
                    } else {
                        UrlDispatcher.openUrl(context, info.adBaseInfo?.convertButtonInfo?.linkUrl)
                    }
                }
            }

            ivLogo.setOnClickListener { view ->
                goCompanyFromHead(info, holder)
            }
            ivCompanyName.setOnClickListener { view ->
                goCompanyFromHead(info, holder)
            }
            tvCategory.setOnClickListener { view ->
                goCompanyFromHead(info, holder)
            }
        }
    }

    private fun goCompanyFromHead(
        info: T,
        holder: BinderVBHolder<ItemNcCommonCompanyBrandAdBinding>
    ) {
        // The company name is the element name for every header click.
        reportClickEvent("头像区", "${info.getName()}", info, holder)
        info.launchTerminalActivity(context)
    }

    private fun updateCollectionStatus(
        holder: BinderVBHolder<ItemNcCommonCompanyBrandAdBinding>,
        isFollowed: Boolean,
        isEnterpriseAccount: Boolean
    ) {
        // 创建TransitionSet并添加ChangeBounds动画
        val transitionSet = TransitionSet()
        val changeBounds = ChangeBounds()
        // The bounds animation lasts 200ms.
        changeBounds.duration = 200
        transitionSet.addTransition(changeBounds)

        val tv = holder.viewBinding.tvCollection
        // Enterprise accounts use follow labels; other accounts use collect labels.
        if (isFollowed) {
            tv.backgroundTintList =
                ColorStateList.valueOf(ValuesUtils.getColor(R.color.user_page_v2_col_area_bg))
            tv.setTextColor(ValuesUtils.getColor(R.color.text_color_main))
            tv.text = if (isEnterpriseAccount) "已关注" else "已收藏"
        } else {

            tv.backgroundTintList = ColorStateList.valueOf(
                ValuesUtils.getColor(
                    R.color.user_page_v2_delivery_filter_start_bg
                )
            )

            tv.setTextColor(ValuesUtils.getColor(R.color.common_green_text))
            tv.text = if (isEnterpriseAccount) "关注" else "收藏"
        }
        // The new text has only requested a layout, so the transition captures the old bounds here
        // and animates flAction to the size after layout.
        TransitionManager.beginDelayedTransition(holder.viewBinding.flAction, transitionSet)
    }

    /**
     * 关注企业
     */
    fun followCompany(
        isFollowed: Boolean,
        companyId: String,
        type: EntityTypeEnum,
        callback: (Boolean) -> Unit
    ) {
        // The service is looked up on each call. If it is null, the callback never runs and the
        // card stays as it is.
        val collectionService = ServiceHub.getServiceProvider(
            CollectionService::class.java
        )
        // onSuccess and onError reduce to a single boolean for the caller.
        collectionService?.toggle(!isFollowed, companyId, "${type.value}",
            onSuccess = {
                callback(true)

            }, onError = { errorResponse, e ->
                callback(false)
            })
    }

    /**
     * Hides every media kind so that only the branch chosen in showMedia is visible.
     */
    private fun setMediaGone(holder: BinderVBHolder<ItemNcCommonCompanyBrandAdBinding>) {
        holder.viewBinding.apply {
            ViewUtils.gone(cvHoverImageContainer)
            ViewUtils.gone(customVodView)
            // The live view is removed from its container, not only hidden, because showLiveCard
            // adds a fresh one on each bind.
            flVideoContainer.findViewWithTag<View>("tag_live_view")?.let {
                flVideoContainer.removeView(it)
            }
        }
    }

    fun showMedia(
        data: T,
        holder: BinderVBHolder<ItemNcCommonCompanyBrandAdBinding>
    ) {
        // The holder may have shown another media type before, so everything is cleared first. An
        // unknown showType leaves all media hidden.
        setMediaGone(holder)
        holder.viewBinding.apply {
            data.adBaseInfo?.let {
                when (it.showType) {
                    AdShowType.VIDEO.value -> {
                        it.companyVideo?.let { videoInfo ->
                            customVodView.setData(videoInfo)
                            customVodView.bindLifeCycleOwner(fragment)
                            // Removes earlier observers before adding one, so repeated binds do
                            // not stack play callbacks on the same item.
                            data.playCB.removeObservers(fragment)
                            data.playCB.observe(fragment) {
                                it?.let {
                                    customVodView.play(it)
                                }
                            }
                        }
                        // The player becomes visible even when companyVideo is null.
                        ViewUtils.visible(customVodView)
                    }

                    AdShowType.LIVE.value -> {
                        showLiveCard(data, holder)
                    }

                    AdShowType.PICTURE.value -> {
                        ImageLoader2.displayImage(
                            it.bigLogo,
                            ivImageCard
                        )
                        ViewUtils.visible(cvHoverImageContainer)
                    }
                }
            }
        }
    }

    private fun showLiveCard(
        data: T,
        holder: BinderVBHolder<ItemNcCommonCompanyBrandAdBinding>
    ) {
        // Without recommendLiveVO, no live view is added and the media area stays empty.
        data.adBaseInfo?.recommendLiveVO?.let { liveInfo ->
            val cachedView = UnitViewPool.getViewFromCache(
                NCCardLiveView::class.java.simpleName,
                context
            ) as? NCCardLiveView
            // 缓存的视图只有在可替换 Context 时才复用，否则新建
            val liveView = if (cachedView != null && cachedView.context is MutableContextWrapper) {
                // A cached view is reused only when its context is a MutableContextWrapper.
                cachedView
            } else {
                // The new view wraps the application context in a MutableContextWrapper, so its
                // base context can be pointed at the current screen.
                NCCardLiveView::class.java.getConstructor(Context::class.java)
                    .newInstance(MutableContextWrapper(AppKit.context))
            }
            (liveView.context as? MutableContextWrapper)?.baseContext = context
            // false is the second argument of the view's config.
            liveView.setData(NCCardLiveView.NCCardLiveViewConfig(liveInfo, false))
            data.playCB.removeObservers(fragment)
            data.playCB.observe(fragment) {
                it?.let {
                    liveView.play(it)
                }
            }
            liveView.setOnClickListener { view ->
                reportClickEvent("视窗区", "直播", data, holder)
                // Opens the live's sendLink using the item view's context.
                UrlDispatcher.openUrl(holder.itemView.context, liveInfo.sendLink)
            }
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Margins are zero, so the live view fills the container's width.
            layoutParams.setMargins(0, 0, 0, 0)
            liveView.layoutParams = layoutParams
            // This tag lets setMediaGone and the payload path find this view.
            liveView.tag = "tag_live_view"
            holder.viewBinding.flVideoContainer.addView(liveView)
        }
    }

    /**
     * Each operation becomes a sheet item holding its title and content URL.
     */
    private fun showMoreAction(context: Context, operationInfos: List<MoreActionInfo>) {
        val items = operationInfos.map {
            BottomSheetItem(it.title, it.contentUrl)
        }

        // Without an Activity context, tapping the more icon does nothing.
        if (context is Activity) {
            NCBottomSheet.showListBottomSheet(context, items) {
                UrlDispatcher.openUrl(
                    context,
                    it.value.toString()
                )
            }
        }
    }

    fun reportClickEvent(
        elementType: String,
        elementName: String,
        data: T,
        holder: BinderVBHolder<ItemNcCommonCompanyBrandAdBinding>,
        needParentReport: Boolean = true
    ) {
        // The style label depends on whether the item is a CompanyBrandAd.
        val isNewNC = data is CompanyBrandAd
        data.adBaseInfo.let {
            Gio.track(
                "ADClick",
                hashMapOf(
                    "ADType_var" to "116-品牌专区",
                    "AdStyle_var" to if (isNewNC) "APP-图标橱窗样式" else "APP-文本橱窗样式",
                    "adGenre_var" to "品牌广告",
                    "companyID_var" to "${data.getId()}",
                    "pit_var" to "${holder.bindingAdapterPosition}",
                    "entityID_var" to "${data.adBaseInfo?.id}",
                    "elementType_var" to elementType,
                    "elementName_var" to elementName
                )
            )
            // Row-level reporting is passed on to the optional gioReporter.
            if (needParentReport) gioReporter?.gioReport(holder.bindingAdapterPosition, data)
        }
    }

    private fun registerEventBus() {
        // Registration and the lifecycle observer are added only when not already registered.
        // viewLifecycleOwner throws if the fragment's view does not exist.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
            this.fragment.viewLifecycleOwner.lifecycle.addObserver(object :
                DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Unregisters when the fragment's view is destroyed, even if no row detached
                    // first.
                    unRegisterEventBus()
                }
            })
        }
    }

    private fun unRegisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe
    fun onEvent(event: PlayMessageEvent) {
        // Matches only against the video of the most recently bound item; events for other URLs
        // are ignored.
        if (event.videoUrl == mData?.adBaseInfo?.companyVideo?.url) {
            reportLiveStreamStop(event.duration)
        }
    }

    fun reportLiveStreamStop(hasPlayTime: Long) {
        // Adds the stashed time to this segment and clamps negatives to zero before converting to
        // whole seconds. For example, 15000 + 2500 = 17500 is reported as 17.
        val stopTime = stashPlayTime + hasPlayTime
        Gio.track(
            "liveStreamStop", hashMapOf(
                "mainContentID_var" to "${mData?.adBaseInfo?.id}",
                "companyID_var" to "${mData?.adBaseInfo?.companyId}",
                "TimeView_var" to ((if (stopTime < 0L) 0L else stopTime) / 1000).toInt(),
                "networkType_var" to if (SystemUtils.isWifiConnected(context)) "WiFi" else "流量"
            )
        )
        // Resets after each report, so the same milliseconds are not counted twice.
        stashPlayTime = 0L
    }

}
