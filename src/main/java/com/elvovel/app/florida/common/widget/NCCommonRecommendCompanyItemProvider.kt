/*
 * Binds a company-recommendation box in search results, with a header for the main company and,
 * when present, a collapsible flexbox of related companies. convert sets the row click, fills the
 * logo, name and a divider-joined description from searchCompany, and then configures the flexbox.
 * The expanded state is written into the data object on toggle and restored from it on each bind,
 * so it survives row recycling. Every click path reports through gioReport with the whole box as
 * data.
 */
package com.elvovel.app.florida.common.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.elvovel.app.florida.common.bean.SearchRecommendCompanyBox
import com.elvovel.app.florida.common.bean.SearchRelativeCompany
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ItemBigsearchCompanyRecommendBinding
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.picture.R
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.BottomSheetItem
import unnamed.FeedItemBinder
import unnamed.ImageLoader2
import unnamed.ReportingItemBinder
import unnamed.ServiceRouter
import unnamed.gone
import unnamed.visible

class NCCommonRecommendCompanyItemProvider(
    gioReporter: FeedItemBinder.GioReporter? = null
)  : ReportingItemBinder<SearchRecommendCompanyBox, ItemBigsearchCompanyRecommendBinding>(gioReporter) {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemBigsearchCompanyRecommendBinding {
        return ItemBigsearchCompanyRecommendBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemBigsearchCompanyRecommendBinding>,
        data: SearchRecommendCompanyBox
    ) {
        super.convert(holder, data)
        holder.viewBinding.apply {
            root.setOnClickListener {
                // Navigation happens only for a non-empty home URL, but the click is reported
                // either way.
                if (!data.searchCompany?.homeUrl.isNullOrEmpty()) {
                    ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)
                        ?.openUrl(context = this@NCCommonRecommendCompanyItemProvider.context, data.searchCompany?.homeUrl)
                }
                this@NCCommonRecommendCompanyItemProvider.gioReport(holder,data)
            }
            val searchCompany = data.searchCompany
            searchCompany?.let { company ->
                val logoUrl = company.logoUrl
                // The logo is rounded by 12dp converted to pixels for the binder's context.
                ImageLoader2.displayImageAsRound(
                    logoUrl, ivCompanyLogo, radius = DensityUtils.dp2px(12F, context)
                )
                tvTitle.text = StringUtil.check(company.companyName)
                // The description joins the company's desc list with dividers drawn in the card
                // divider color.
                tvDetail.text = NCFeatureUtils.appendDividerBetweenInfos(company.getDescList(), context, ValuesUtils.getColor(R.color.normal_card_data_view_divider))
            }
            val relativeCompanyList = data.relativeCompanyList
            if (!relativeCompanyList.isNullOrEmpty()) {
                // 设置Flexbox展开/收起的时候使用的图片
                flexBoxRelated.setToggleIcRes(R.drawable.ic_arrow_down_gray)
                // Each related company becomes an item labelled with its name and keeps the
                // company in value. This lets the click handler cast it back and open its homeUrl;
                // the report that follows carries the whole box, not the clicked company.
                flexBoxRelated.setData(relativeCompanyList.map {
                    BottomSheetItem(
                        name = StringUtil.check(it.companyName),
                        value = it
                    )
                })
                // Flexbox 点击回调 点击item
                flexBoxRelated.onItemClicked = { position, item ->
                    (item.value as? SearchRelativeCompany)?.let { company ->
                        ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)
                            ?.openUrl(context = this@NCCommonRecommendCompanyItemProvider.context, company.homeUrl)
                    }
                    this@NCCommonRecommendCompanyItemProvider.gioReport(holder,data)

                }
                // Flexbox 点击回调 展开/收起
                flexBoxRelated.onToggleStateChanged = {
                    data.isRelativeCompanyExpended = it
                }
                // Applying the stored flag after the toggle callback is set restores the state
                // this data object had when the row was last bound.
                flexBoxRelated.setExpend(data.isRelativeCompanyExpended)
                flexBoxRelated.visible()
            } else {
                // With no related companies the flexbox is hidden, so a recycled row does not show
                // a previous box's items.
                flexBoxRelated.gone()
            }
        }
    }
}
