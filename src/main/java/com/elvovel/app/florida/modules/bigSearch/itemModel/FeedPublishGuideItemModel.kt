/*
 * Renders a feed card that invites the user to publish, using the header, title and button text of
 * its FeedPublishGuideModel. A tap on the card root and the goToTerminalImpl entry both lead to
 * openRouter. openRouter records a click track and then asks the URL dispatcher service to open
 * the model's app route. Nothing happens on either path when the model or its route is null.
 */
package com.elvovel.app.florida.modules.bigSearch.itemModel

import android.os.Bundle
import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.ItemFeedPublishGuideBinding
import com.elvovel.app.florida.modules.bigSearch.bean.FeedPublishGuideModel
import unnamed.FeedItemWrapper
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker
import unnamed.ServiceRouter
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.ImageLoader2

class FeedPublishGuideItemModel: FeedItemWrapper<FeedPublishGuideModel, FeedPublishGuideItemModel.ViewHolder>() {
    /**
     * The click is tracked before the dispatcher lookup, so it is recorded even when no
     * UrlDispatcherService provider is found and navigation is skipped.
     */
    private fun openRouter(router: String) {
        track(NCFeedTracker.NCFeedTrackType.CLICK)
        val navigate = ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)
        navigate?.openUrl(MobileApplication.myApplication, router)
    }
    class ViewHolder(itemView: View) : CementBindingViewHolder<ItemFeedPublishGuideBinding>(itemView)

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator<ViewHolder> { itemView ->
            ViewHolder(itemView) as ViewHolder
        }
    }

    override fun defaultConfig(): Config {
        return Config()
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // With null data, nothing is bound and no click listener is set.
        data?.apply model@{
            holder.mBinding.apply {
                val iconImageUrl = headerInfo?.iconImageUrl
                ImageLoader2.displayImage(iconImageUrl, ivAvatar)
                // A null icon URL becomes an empty string, and the avatar is drawn rounded with an
                // 18dp radius converted to pixels.
                val avatar = headerInfo?.iconImageUrl ?: ""
                ImageLoader2.displayImageAsRound(avatar, ivAvatar, radius = DensityUtils.dp2px(holder.itemView.context, 18f))
                // Missing header or body fields become empty strings, so reused views do not keep
                // text from a previous item.
                tvName.text = headerInfo?.title ?: ""
                tvUserDesc.text = headerInfo?.content ?: ""
                tvContent.text = this@model.title ?: ""
                tvPublishButton.text = buttonTitle ?: ""

                this.root.setOnClickListener {
                    // The route is read when the tap happens, not at bind time; a card without
                    // appRouter ignores taps and records no click.
                    this@model.appRouter?.let {
                        openRouter(it)
                    }
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_feed_publish_guide
    }

    override fun goToTerminalImpl(holder: ViewHolder, payloads: Bundle?) {
        // Follows the same route and tracking as a tap on the card, and does nothing when data or
        // its route is null.
        data?.appRouter?.let {
            openRouter(it)
        }
    }
}
