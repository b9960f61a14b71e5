/*
 * Binds a recommended-ad entry into a feed row and rebuilds its vertical container on every bind.
 * convert wires the row click, empties llRecommendAd, and refills it with an identity header. When
 * the ad has text, it also adds a three-line title view; both views come from UnitViewPool when a
 * suitable cached instance exists. The picture grid sits in a separate frame and is reused across
 * binds, shown only when the ad carries image moments.
 */
package com.elvovel.app.florida.common.widget

import android.content.Context
import android.content.MutableContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.common.bean.RecommendAd
import com.elvovel.app.florida.common.view.HomeItemPictureView
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.UnitViewPool
import com.elvovel.app.florida.databinding.ItemNcCommonRecommendAdBinding
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCContentView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCIdentityView
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.FeedItemBinder
import unnamed.IdentityViewHelper
import unnamed.PageStackTracker
import unnamed.ReportingItemBinder
import unnamed.ServiceRouter

/**
 * mAc is the activity that pooled views are rebased onto and that URLs open from;
 * moreOptionsCallback receives the item and its adapter position.
 */
class NCCommonRecommendAdItemProvider(
    val mAc: FragmentActivity,
    gioReporter: FeedItemBinder.GioReporter? = null,
    val moreOptionsCallback: ((RecommendAd, Int) -> Unit)? = null
) : ReportingItemBinder<RecommendAd, ItemNcCommonRecommendAdBinding>(gioReporter) {

    /**
     * Shared scratch list for every bind of this binder, cleared and refilled with the current
     * item's image sources; 9 is only an initial capacity.
     */
    private val imageList = ArrayList<String>(9)

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ) : ItemNcCommonRecommendAdBinding {
        return ItemNcCommonRecommendAdBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemNcCommonRecommendAdBinding>, data: RecommendAd) {
        super.convert(holder, data)
        holder.viewBinding.rootItemHomeAd.setOnClickListener {
            // The click is reported before navigation, and the report still happens if no
            // UrlDispatcherService is registered.
            gioReport(holder, data)
            ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(mAc, data.adInfo?.jumpUrl)
        }
        // Clearing first stops headers and titles from an earlier bind of this recycled row from
        // stacking up, since both are added afresh below.
        holder.viewBinding.llRecommendAd.removeAllViews()
        // A cached view is accepted only if it is an NCIdentityView whose context is a
        // MutableContextWrapper, because only that wrapper lets its base context be swapped to
        // mAc; otherwise a new one is built through its Context constructor with the same wrapper.
        val identityView = UnitViewPool.getViewFromCache(NCIdentityView::class.java.simpleName, mAc)
            ?.takeIf {
                it is NCIdentityView && it.context is MutableContextWrapper
            }
            ?.also {
                (it.context as? MutableContextWrapper)?.baseContext = mAc
            } as? NCIdentityView ?: NCIdentityView::class.java.getConstructor(Context::class.java)
            .newInstance(MutableContextWrapper(AppKit.context))
            .also {
                (it.context as? MutableContextWrapper)?.baseContext = mAc
            }
        // With a null userBrief the header is not populated but is still added to the container.
        data.userBrief?.let {
            // holder.layoutPosition is read when a callback fires, so it reflects the row's
            // position at click time; an activity-image click opens that image's router and tracks
            // its title and the current page path.
            IdentityViewHelper.handleView(
                mAc,
                identityView,
                it,
                isRecommendAd = true,
                showDate = false,
                showTime = 0L,
                moreOptionsCallback = {
                    moreOptionsCallback?.invoke(data, holder.layoutPosition)
                },
                trackUserAreaClick = {
                    gioReporter?.gioReport(
                        holder.layoutPosition,
                        data,
                        exposeType = "userAreaClick"
                    )
                },
                onActivityImageClick = {
                    ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(context, it.router)
                    Gio.track(
                        eventName = "activityInteractive",
                        variable = mutableMapOf(
                            "activityName_var" to StringUtil.check(it.title),
                            "pageName_var" to PageStackTracker.thisPathName
                        )
                    )
                }
            )
        }
        holder.viewBinding.llRecommendAd.addView(identityView)
        val adInfo = data.adInfo
        // Only ads with non-empty content get the title view; otherwise the container holds just
        // the header.
        if (ExpandFunction.isNotNullAndNotEmpty(adInfo?.content)) {
            // This view is rebased onto the binder's context rather than mAc.
            val contentView = UnitViewPool.getViewFromCache(NCContentView::class.java.simpleName, context)
                ?.takeIf {
                    it is NCContentView && it.context is MutableContextWrapper
                }
                ?.also {
                    (it.context as? MutableContextWrapper)?.baseContext = context
                } as? NCContentView ?: NCContentView::class.java.getConstructor(Context::class.java)
                .newInstance(MutableContextWrapper(AppKit.context))
                .also {
                    (it.context as? MutableContextWrapper)?.baseContext = context
                }
            contentView.setData(
                NCContentView.NCContentViewConfig(
                    type = NCContentView.NCContentViewConfig.NCContentViewTypeEnum.TITLE,
                    content = adInfo?.content ?: "",
                    maxLines = 3
                )
            )
            holder.viewBinding.llRecommendAd.addView(contentView)
        }
        val flNcCommonAdExtra = holder.viewBinding.flNcCommonAdExtra
        var picturesView: HomeItemPictureView? = null
        // Looks for a picture view left in the frame by an earlier bind so it is reused instead of
        // added again; if several exist, the last one wins.
        for (i in 0 until flNcCommonAdExtra.childCount) {
            val childView = flNcCommonAdExtra.getChildAt(i)
            if (childView is HomeItemPictureView) {
                picturesView = childView
            }
        }
        // Any non-null imageMoments takes this branch, including an empty list, which reaches
        // setPictures empty.
        if (adInfo?.imageMoments != null) {
            // A new picture view is created only when the scan found none; it is full width with
            // wrapped height.
            picturesView = (picturesView ?: HomeItemPictureView(flNcCommonAdExtra.context).also {
                it.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                (holder.getView(R.id.fl_nc_common_ad_extra) as FrameLayout).addView(it)
            }).apply {
                imageList.clear()
                adInfo.imageMoments.forEach {
                    imageList.add(it.src)
                }
                // Image clicks are enabled only when imageClickable is exactly true; null counts
                // as false.
                setPictures(
                    imageList, enableClick = adInfo.imageClickable == true
                )
                setMorePicturesClickCallBack {
                    gioReport(holder, data)
                    ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(
                        mAc,
                        adInfo.jumpUrl
                    )
                }
                setVisibility(View.VISIBLE)
            }
            (holder.getView(R.id.fl_nc_common_ad_extra) as FrameLayout).setVisibility(View.VISIBLE)
        } else {
            // Hiding both the picture view and its frame keeps a recycled row from showing the
            // previous ad's images.
            picturesView?.setVisibility(View.GONE)
            (holder.getView(R.id.fl_nc_common_ad_extra) as FrameLayout).setVisibility(View.GONE)
        }
    }
}
