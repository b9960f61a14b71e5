/*
 * Binds a feed item that invites the user to publish something. It fills the avatar, name,
 * description, content and button label from the model, and makes a tap on the whole row open the
 * model's router link. onCreateViewBinding creates the binding once per holder, and convert
 * refills the texts and click handler on every bind.
 */
package com.elvovel.app.florida.common.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.ItemFeedPublishGuideBinding
import com.elvovel.app.florida.modules.bigSearch.bean.FeedPublishGuideModel
import com.elvovel.app.router.app.service.UrlDispatcherService

import unnamed.FeedItemBinder
import unnamed.ImageLoader2
import unnamed.ReportingItemBinder
import unnamed.ServiceRouter
import unnamed.onClick

class FeedPublishGuideItemProvider(val mAc: Context, gioReporter: FeedItemBinder.GioReporter? = null) :
    ReportingItemBinder<FeedPublishGuideModel, ItemFeedPublishGuideBinding>(gioReporter) {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemFeedPublishGuideBinding {
        // Passing false leaves attaching the view to the list, which adds it to the parent itself.
        return ItemFeedPublishGuideBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemFeedPublishGuideBinding>,
        data: FeedPublishGuideModel
    ) {
        holder.viewBinding.apply {
            // A missing header gives an empty URL. The 18dp corner radius is turned into pixels
            // with the binder's context, not with mAc.
            ImageLoader2.displayImageAsRound(
                data.headerInfo?.iconImageUrl ?: "",
                ivAvatar,
                radius = DensityUtils.dp2px(this@FeedPublishGuideItemProvider.context, 18f)
            )
            tvName.text = data.headerInfo?.title ?: ""
            tvUserDesc.text = data.headerInfo?.content ?: ""
            tvContent.text = data.title ?: ""
            tvPublishButton.text = data.buttonTitle ?: ""
            // The handler reads data.appRouter when tapped. A null router, or no registered
            // UrlDispatcherService, makes the tap do nothing.
            root.onClick {
                data.appRouter?.let {
                    ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(
                        mAc,
                        it
                    )
                }
            }
        }
    }
}
