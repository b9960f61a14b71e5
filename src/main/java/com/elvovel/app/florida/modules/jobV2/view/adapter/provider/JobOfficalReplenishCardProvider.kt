/*
 * Binds an official replenish card into its view-binding layout. It fills a title, optional
 * content, a rounded image, an action label and a formatted job-count badge, all from
 * data.replenishInfo and data.replenishJobCount. Tapping the card opens the router target from
 * replenishInfo.apiRouterVO. Tapping the llMore area instead shows the replenish dialog for the
 * JOB scene.
 */
package com.elvovel.app.florida.modules.jobV2.view.adapter.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.ItemJobOfficalReplenishLayoutBinding
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobOfficalReplenishCard
import com.elvovel.app.nc_nowpick_c.officalReplenish.OfficalExposureReplenishManager
import com.elvovel.app.nc_nowpick_c.officalReplenish.view.OfficalJobReplenishDialogFragment
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.ImageLoader2
import unnamed.ReportingItemBinder
import unnamed.ServiceRouter

class JobOfficalReplenishCardProvider : ReportingItemBinder<JobOfficalReplenishCard, ItemJobOfficalReplenishLayoutBinding>() {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemJobOfficalReplenishLayoutBinding {
        return ItemJobOfficalReplenishLayoutBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemJobOfficalReplenishLayoutBinding>,
        data: JobOfficalReplenishCard
    ) {
        holder.viewBinding.run {
            // A null replenishInfo yields a null title, which leaves the TextView empty rather
            // than failing.
            tvTitle.text = data.replenishInfo?.title
            // Content is hidden when null or empty. The text is assigned only in the visible
            // branch, so a recycled view may keep stale text, but it stays GONE.
            tvContent.visibility = if (!data.replenishInfo?.content.isNullOrEmpty()) {
                tvContent.text = data.replenishInfo?.content
                View.VISIBLE
            } else {
                View.GONE
            }

            ImageLoader2
                .displayImageAsRound(
                    data.replenishInfo?.image,
                    ivAvatar,
                    radius = DensityUtils.dp2px(context, 6f)
                )

            tvGotoExchange.text = data.replenishInfo?.apiRouterVO?.content

            // The raw count is formatted by NCFeatureUtils.getHNumberToDisplay before it is shown.
            badgeView.text =
                NCFeatureUtils.getHNumberToDisplay(data.replenishJobCount)

            this.root.setOnClickListener {
                ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(
                    context,
                    data.replenishInfo?.apiRouterVO?.router
                )
            }

            // llMore has its own listener, so a tap on it opens the dialog and does not reach the
            // root's URL click.
            llMore.setOnClickListener {
                OfficalJobReplenishDialogFragment.show(
                    OfficalExposureReplenishManager.OfficalExposureReplenishScene.JOB
                )
            }
        }
    }
}
