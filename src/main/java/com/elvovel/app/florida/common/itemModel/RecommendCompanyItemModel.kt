/*
 * Binds a recommended-company search card: the round company logo, the company name, a detail line
 * with dividers between the description entries, and a collapsible flex row of related companies.
 * Tapping the card calls the base class's goToTerminal, and goToTerminalImpl opens the company's
 * homeUrl through the UrlDispatcherService provider from ServiceRouter. Tapping a related-company
 * chip opens that company's homeUrl in the same way and records a CLICK track. The row's expanded
 * state is written back to the data object, so a recycled view shows the same state when it is
 * bound again.
 */
package com.elvovel.app.florida.common.itemModel

import android.os.Bundle
import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.common.bean.SearchRecommendCompanyBox
import com.elvovel.app.florida.common.bean.SearchRelativeCompany
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ItemBigsearchCompanyRecommendBinding
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker
import com.elvovel.app.picture.R
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.BottomSheetItem
import unnamed.FeedItemWrapper
import unnamed.ImageLoader2
import unnamed.ServiceRouter
import unnamed.gone
import unnamed.visible

class RecommendCompanyItemModel : FeedItemWrapper<SearchRecommendCompanyBox, RecommendCompanyItemModel.ViewHolder>() {

    override fun getLayoutRes(): Int = com.elvovel.app.florida.R.layout.item_bigsearch_company_recommend

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator { view -> ViewHolder(view) }
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // With no data, nothing is bound, and the views keep whatever an earlier bind left in
        // them.
        val recommendData = data ?: return
        with(holder.mBinding) {
            root.setOnClickListener {
                goToTerminal(holder)
            }
            val ct = holder.itemView.context
            val companyinfo = recommendData.searchCompany
            // A null searchCompany skips the logo, title and detail, so they also keep the values
            // from an earlier bind.
            companyinfo?.run {
                ImageLoader2.displayImageAsRound(logoUrl, ivCompanyLogo, radius = DensityUtils.dp2px(12f, ct))
                tvTitle.text = StringUtil.check(companyName)
                tvDetail.run {
                    this.text = NCFeatureUtils.appendDividerBetweenInfos(
                        getDescList(),
                        ct,
                        ValuesUtils.getColor(R.color.normal_card_data_view_divider)
                    )

                }
            }
            // takeIf treats an empty list like null, so both cases fall through to the run branch
            // and hide the row.
            recommendData.relativeCompanyList?.takeIf { it.isNotEmpty() }?.also {
                flexBoxRelated.setToggleIcRes(R.drawable.ic_arrow_down_gray)

                // Each related company becomes one BottomSheetItem, labelled with its companyName
                // and holding the original object as its value, so the click handler can read it
                // back.
                flexBoxRelated.setData(it.flatMap {
                    listOf(BottomSheetItem(StringUtil.check(it.companyName), it))
                })

                // If item.value is not a SearchRelativeCompany, nothing is opened, but the CLICK
                // track is still recorded.
                flexBoxRelated.onItemClicked = { index, item ->
                    val data = item.value as? SearchRelativeCompany
                    data?.run {
                        ServiceRouter
                            .getServiceProvider(UrlDispatcherService::class.java)
                            ?.openUrl(ct, data.homeUrl)
                    }

                    track(NCFeedTracker.NCFeedTrackType.CLICK)
                }
                // Keeps the toggle state on the data object rather than the view, so it outlives
                // view recycling.
                flexBoxRelated.onToggleStateChanged = {
                    recommendData.isRelativeCompanyExpended = it
                }

                // Restores the saved expanded or collapsed state on every bind.
                flexBoxRelated.setExpend(recommendData.isRelativeCompanyExpended)


                flexBoxRelated.visible()
            } ?: run {
                flexBoxRelated.gone()
            }
        }


    }

    override fun goToTerminalImpl(holder: ViewHolder, bundle: Bundle?) {
        val url = data?.searchCompany?.homeUrl
        // A null or empty homeUrl means no navigation; the openUrl call below reads homeUrl from
        // data again.
        if(url.isNullOrEmpty()) return
        val router =
            ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)
        router?.openUrl(
            holder.itemView.context,
            data?.searchCompany?.homeUrl,
        )
    }


    class ViewHolder(view: View): CementBindingViewHolder<ItemBigsearchCompanyRecommendBinding>(view)


}
