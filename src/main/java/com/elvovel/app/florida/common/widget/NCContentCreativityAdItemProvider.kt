/*
 * Binds a content-creativity ad item in a feed list, filling a view-binding layout with the
 * optional author header, title, truncated content and images, plus a bottom row of vote and
 * subject tag views. Each section hides its view when its data is null or empty, so a recycled row
 * never shows stale content. Picture, vote and tag-flex views are taken from UnitViewPool when
 * their context is a MutableContextWrapper, which is pointed at the current context. Otherwise
 * they are built around the app context and rebound the same way. Clicks on the row, on images
 * without their own router and on the "more" image all go through gotoTerminalPage, which opens
 * the ad link and reports a click monitor event.
 */
package com.elvovel.app.florida.common.widget

import android.content.Context
import android.content.MutableContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.UnitViewPool
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ItemContentCreativityAdBinding
import com.elvovel.app.nc_core.entity.feed.v2.AdMonitorBSContent
import com.elvovel.app.nc_core.entity.feed.v2.ContentCreativityAd
import com.elvovel.app.nc_core.entity.feed.v2.MonitorInfo
import com.elvovel.app.nc_core.framework.routerText.RouterText
import com.elvovel.app.nc_core.framework.routerText.RouterTextPeriod
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCPicturesDisplayView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCTagFlexView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCTagViewV2
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCVoteView
import com.elvovel.app.picture.R
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.AdMonitorReporter
import unnamed.ColorStringUtils
import unnamed.FeedItemBinder
import unnamed.IdentityViewHelper
import unnamed.ReportingItemBinder
import unnamed.ServiceRouter

/**
 * mAc is the context passed to openUrl; moreOptionsCallback receives the ad and its live adapter
 * position; adMonitorBsProductor supplies the extra post list for click monitor reports at a given
 * position.
 */
class NCContentCreativityAdItemProvider(
    val mAc: Context,
    gioReporter: FeedItemBinder.GioReporter? = null,
    val moreOptionsCallback: ((adInfo: ContentCreativityAd, pos: Int) -> Unit)? = null,
    val adMonitorBsProductor: ((pos: Int) -> List<AdMonitorBSContent>?)? = null
): ReportingItemBinder<ContentCreativityAd, ItemContentCreativityAdBinding>(
    gioReporter = gioReporter) {
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemContentCreativityAdBinding {
        return ItemContentCreativityAdBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemContentCreativityAdBinding>,
        data: ContentCreativityAd
    ) {
        super.convert(holder, data)
        holder.viewBinding.run {
            llRoot.setOnClickListener {
                gotoTerminalPage(holder, data)
            }

            handleIdentityView(holder, data)
            // title
            val title = data.adInfo?.title
            // Only a non-null, non-empty title is shown, in fake bold; otherwise the view is set
            // to GONE so a recycled row hides the previous title.
            if (title.isNullOrEmpty().not()) {
                tvTitle.paint.isFakeBoldText = true
                tvTitle.text = data.adInfo?.title
                tvTitle.visibility = View.VISIBLE
            } else {
                tvTitle.visibility = View.GONE
            }

            // content
            val content = data.adInfo?.content
            if (content.isNullOrEmpty().not()) {
                // The content always gets "..." appended, then is followed by a second period
                // coloured common_main_green. RouterText joins them, so the text reads as the body
                // plus a trailing coloured prompt.
                val contentString = "${data.adInfo?.content}..."
                val defaultTextPeriod = RouterTextPeriod(contentString)
                val checkMoreTextPeriod = RouterTextPeriod("查看更多", ColorStringUtils.toColorString(ValuesUtils.getColor(R.color.common_main_green)))
                val contentPeriods = arrayListOf(defaultTextPeriod, checkMoreTextPeriod)
                tvContent.text = RouterText(contentPeriods).text()
                tvContent.visibility = View.VISIBLE
            } else {
                tvContent.visibility = View.GONE
            }

            // imgs
            val images = data.adInfo?.getAvailableImages()
            if (!images.isNullOrEmpty()) {
                // If the frame already holds a picture view from an earlier bind, it is reused as
                // is. Only on the first bind is the frame cleared and given a pooled or new view.
                val imgView = (flAdIv.getChildAt(0) as? NCPicturesDisplayView) ?: run {
                    // reuse a pooled view when its context can be rebound, otherwise create a new one
                    val cachedView = UnitViewPool.getViewFromCache(NCPicturesDisplayView::class.java.simpleName, context) as? NCPicturesDisplayView
                    // A pooled view is accepted only if its context is a MutableContextWrapper,
                    // because only then can its base context be swapped to the current one.
                    val pictureView = if (cachedView != null && cachedView.context is MutableContextWrapper) {
                        (cachedView.context as? MutableContextWrapper)?.baseContext = context
                        cachedView
                    } else {
                        // New views are built with the app context inside a MutableContextWrapper
                        // and then rebased to the current context, so they can later be rebased
                        // again.
                        NCPicturesDisplayView::class.java.getConstructor(Context::class.java).newInstance(MutableContextWrapper(AppKit.getContext())).also {
                            (it.context as? MutableContextWrapper)?.baseContext = context
                        }
                    }
                    flAdIv.removeAllViews()
                    flAdIv.addView(pictureView)
                    pictureView
                }
                val imgList = images.map {
                    // FIT_XY is used only when there is exactly one image. With two or more,
                    // scaleType is null and the picture view's own default applies.
                    NCPicturesDisplayView.NCPictureDisplayViewConfig.Image(src = it.src.orEmpty(), scaleType = if (images.size == 1) ImageView.ScaleType.FIT_XY else null)
                }
                val config = NCPicturesDisplayView.NCPictureDisplayViewConfig(
                    pictures = ArrayList(imgList),
                    clickCallback = { _, pos, _ ->
                        if (pos in images.indices) {
                            val img = images[pos]
                            // An image with no router of its own falls back to the same path as
                            // tapping the whole row.
                            if (img.router.isNullOrEmpty()) {
                                gotoTerminalPage(holder, data)
                            } else {
                                ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(mAc, img.router)
                            }
                        }
                    },
                    clickMoreCallback = {
                        gotoTerminalPage(holder, data)
                    }
                )
                imgView.setData(config)
                flAdIv.visibility = View.VISIBLE
            } else {
                flAdIv.visibility = View.GONE
            }

            // options
            llBottomContainer.removeAllViews()
            val viewsList = arrayListOf<View>()
            // vote
            if (data.adInfo?.vote?.title.isNullOrBlank().not()) {
                val vote = data.adInfo?.vote
                if (vote != null) {
                    val cachedVoteView = UnitViewPool.getViewFromCache(NCVoteView::class.java.simpleName, context) as? NCVoteView
                    val voteView = if (cachedVoteView != null && cachedVoteView.context is MutableContextWrapper) {
                        (cachedVoteView.context as? MutableContextWrapper)?.baseContext = context
                        cachedVoteView
                    } else {
                        NCVoteView::class.java.getConstructor(Context::class.java).newInstance(MutableContextWrapper(AppKit.getContext())).also {
                            (it.context as? MutableContextWrapper)?.baseContext = context
                        }
                    }
                    // Each vote is bound as a single-choice vote. isDark keeps the view's previous
                    // setting, and a view with no config yet gets false.
                    voteView.setData(
                        config = NCVoteView.NCVoteViewConfig(
                            title = vote.title.orEmpty(),
                            type = NCVoteView.NCVoteViewConfig.NCVoteTypeEnum.SINGLE,
                            isDark = voteView.config?.isDark == true
                        )
                    )
                    viewsList.add(voteView)
                }
            }

            // subject
            val tagViews = arrayListOf<NCTagViewV2>()
            // The subject tag is created fresh on each bind and is not pooled, unlike the flex
            // view that holds it. Its text is the subject prefixed with "# ".
            if (data.adInfo?.subject.isNullOrEmpty().not()) {
                tagViews.add(
                    NCTagViewV2(context).apply {
                        setData(
                            config = NCTagViewV2.NCTabViewV2Config(
                                content = "# ${data.adInfo?.subject ?: ""}", contentColor = ValuesUtils.getColor(R.color.label_contentCreative)
                            )
                        )
                    }
                )
            }
            // The flex container is added only when at least one tag exists, so an ad without a
            // subject adds nothing after the vote.
            if (tagViews.isNotEmpty()) {
                val cachedFlexView = UnitViewPool.getViewFromCache(NCTagFlexView::class.java.simpleName, context) as? NCTagFlexView
                val tagsFlexView = if (cachedFlexView != null && cachedFlexView.context is MutableContextWrapper) {
                    (cachedFlexView.context as? MutableContextWrapper)?.baseContext = context
                    cachedFlexView
                } else {
                    NCTagFlexView::class.java.getConstructor(Context::class.java).newInstance(MutableContextWrapper(AppKit.getContext())).also {
                        (it.context as? MutableContextWrapper)?.baseContext = context
                    }
                }
                tagsFlexView.setData(NCTagFlexView.NCTagFlexViewConfig(ArrayList(tagViews)))
                viewsList.add(tagsFlexView)
            }
            viewsList.forEach {
                llBottomContainer.addView(it)
            }

            ivMoreOptions.setOnClickListener {
                // The position is read when the click happens, not at bind time, so the callback
                // gets the item's current adapter position.
                moreOptionsCallback?.invoke(data, holder.bindingAdapterPosition)
            }
        }
    }

    /**
     * The gio report and openUrl run only when adInfo and its linkUrl are non-null. The click
     * monitor report depends only on adMonitor, so it still fires for an ad without a link.
     */
    private fun gotoTerminalPage(holder: BaseViewHolder, ad: ContentCreativityAd) {
        ad.adInfo?.let {
            it.linkUrl?.let { url ->
                gioReporter?.gioReport(holder.bindingAdapterPosition, ad)
                ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(mAc, url)
            }
        }
        ad.adMonitor?.let {
            // The post list may be null when no productor was supplied or it returns null. It is
            // passed through unchanged.
            val bsList = adMonitorBsProductor?.invoke(holder.bindingAdapterPosition)
            AdMonitorReporter.reportAdMonitor(it, MonitorInfo.MonitorInfoType.CLICK, postList = bsList)
        }
    }

    private fun handleIdentityView(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemContentCreativityAdBinding>,
        ad: ContentCreativityAd
    ) {
        // With no userBrief the identity view is hidden.
        if (ad.userBrief == null) {
            // The early return skips IdentityViewHelper, so a missing userBrief never reaches the
            // !! below.
            holder.viewBinding.viewUserBrief.visibility = View.GONE
            return
        }
        holder.viewBinding.viewUserBrief.visibility = View.VISIBLE
        IdentityViewHelper.handleView(
            context,
            holder.viewBinding.viewUserBrief,
            ad.userBrief!!,
            showDate = true,
            showTime = if ((ad.adInfo?.showTime ?: 0) > 0) ad.adInfo!!.showTime!! else 0L
        )
    }

}
