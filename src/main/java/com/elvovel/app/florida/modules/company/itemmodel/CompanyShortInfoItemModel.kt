/*
 * Binds one CompanyDetail into a Cement list row that shows a logo, a name, a short info line, an
 * optional title button, an enterprise account strip, two rows of tags and a final list view.
 * bindData drives the whole row. It first stores the holder in mHolder, because
 * getCompanyShortInfo writes through that field and does nothing while it is null. A tap on the
 * title button or on any tag opens that item's link through UrlDispatcherService and logs a click
 * event with Gio. Every bind also logs view events for the button and for each tag that is shown.
 * Both tag rows are rebuilt on every bind and hidden when they have nothing to show.
 */
package com.elvovel.app.florida.modules.company.itemmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotBlank
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.commonlib.utils.setNoFastClickListener
import com.elvovel.app.florida.databinding.LayoutCompanyTerminalShortInfoBinding
import com.elvovel.app.florida.modules.company.entity.CompanyDetail
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.ImageLoader2
import unnamed.ServiceRouter
import unnamed.gone
import unnamed.visible

/**
 * Each model instance holds a single CompanyDetail fixed at construction, and every bind renders
 * that same object.
 */
class CompanyShortInfoItemModel(private val companyDetail: CompanyDetail) : CementModel<CompanyShortInfoItemModel.ViewHolder>() {

    inner class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        /**
         * The binding is created once per item view, so later binds reuse the same child view
         * references.
         */
        val mBinding = LayoutCompanyTerminalShortInfoBinding.bind(itemView)
    }

    /**
     * This is the holder from the most recent bindData call. It stays null until the first bind,
     * and getCompanyShortInfo depends on it being set.
     */
    private var mHolder: ViewHolder? = null

    /**
     * Collects up to three recommendInternCompany strings in a fixed order, adding each one only
     * when its checked field is neither null nor blank. A null recommendInternCompany gives an
     * empty list. For example, with only category and place present, two entries are passed on,
     * category first.
     */
    fun getCompanyShortInfo(companyDetail: CompanyDetail) {
        val infos = mutableListOf<String?>()
        if (companyDetail.recommendInternCompany?.category.isNotNullAndNotBlank()) {
            infos.add(companyDetail.recommendInternCompany?.category)
        }
        if (companyDetail.recommendInternCompany?.personScales.isNotNullAndNotBlank()) {
            infos.add(companyDetail.recommendInternCompany?.scale)
        }
        if (companyDetail.recommendInternCompany?.place.isNotNullAndNotBlank()) {
            infos.add(companyDetail.recommendInternCompany?.place)
        }

        // If no holder has been bound yet, the collected list is discarded and nothing is
        // displayed.
        mHolder?.run {
            mBinding.tvCompanyInfo.text = NCFeatureUtils
                .appendDividerBetweenInfos(infos, mBinding.root.context, ValuesUtils.getColor(2131099766))
        }
    }

    /**
     * Cement calls this creator with the view inflated from getLayoutRes and wraps that view in a
     * ViewHolder.
     */
    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> = CementAdapter.IViewHolderCreator {
        ViewHolder(it)
    }

    override fun getLayoutRes(): Int = R.layout.layout_company_terminal_short_info

    override fun bindData(holder: ViewHolder) {
        // This assignment must come before the getCompanyShortInfo call further down, or the info
        // line would not be written on the first bind.
        mHolder = holder
        holder.mBinding.run {
            // 公司logo
            val picUrl = companyDetail.recommendInternCompany?.picUrl ?: ""
            // A missing picUrl falls back to an empty string. The 10 dp corner radius is converted
            // to pixels for this context, so at density 3 it becomes 30 px.
            ImageLoader2.displayImageAsRound(
                picUrl,
                ivCompanyLogo,
                radius = DensityUtils.dp2px(10.0F, holder.mBinding.root.context)
            )

            // 是否有按钮
            if (companyDetail.hasTitleButton()) {
                companyDetail.companyButton?.run {
                    // The label defaults to "官网直投" when buttonMessage is null. The 300 ms
                    // no-fast-click guard drops repeated taps that arrive within that window.
                    tvTitleButton.text = this.buttonMessage ?: "官网直投"
                    tvTitleButton.setNoFastClickListener(300L) {
                        ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(root.context, this.buttonLink)
                        Gio.track(
                            "officialAppSiteClick",
                            hashMapOf(
                                "company_var" to (companyDetail.recommendInternCompany?.companyName ?: ""),
                                "pageName_var" to "新企业主页"
                            )
                        )
                    }
                }
                tvTitleButton.visible()
                // This view event fires on every bind while the button is shown, so rebinding the
                // same row logs it again.
                Gio.track(
                    "officialAppSiteView",
                    hashMapOf(
                        "company_var" to (companyDetail.recommendInternCompany?.companyName ?: ""),
                        "pageName_var" to "新企业主页"
                    )
                )
            } else {
                tvTitleButton.gone()
            }

            // 公司名称
            tvCompanyName.text = companyDetail.recommendInternCompany?.companyName ?: ""
            getCompanyShortInfo(companyDetail)

            //企业号账号信息
            val enterpriseAccountInfo = companyDetail.enterpriseAccountInfo
            // The whole enterprise account group is hidden when there is no account info. The name
            // and follow texts below are still assigned in that case.
            groupEnterpriseAccount.visibility = when (enterpriseAccountInfo) {
                null -> View.GONE
                else -> View.VISIBLE
            }
            tvEnterpriseAccountName.text = "企业号：${enterpriseAccountInfo?.nickname}"
            // Only a followed value of true shows "查看". A value of false or null shows "关注".
            tvFollowed.text = when (enterpriseAccountInfo?.followed) {
                true -> "查看"
                else -> "关注"
            }
            //榜单标签
            val labelViewList = mutableListOf<View?>()
            // Only a strict true adds the top badge, and null counts as false. Because the badge
            // is added before the ranking tags, it always appears first in the row.
            if (companyDetail.cardListTop == true) {
                labelViewList.add(
                    ImageView(root.context).also {
                        val layoutParams =
                            ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            ).apply {
                                // The badge gets an 8 dp end margin to space it from the next tag.
                                setMargins(0, 0, DensityUtils.dp2px(8.0F, root.context), 0)
                            }
                        it.layoutParams = layoutParams
                        it.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_company_top_tag, root.context))
                    }
                )
            }

            // Entries with null or empty content are skipped entirely. They get no view and no
            // view event.
            companyDetail.recommendInternCompany?.rankList?.forEach { item ->
                if (!item.content.isNullOrEmpty()) {
                    // With attachToRoot set to false, the parent only supplies layout params. The
                    // view is attached later when the list is added to the row.
                    val labelView = LayoutInflater.from(root.context)
                        .inflate(R.layout.item_company_terminal_ranking_list_normal_tag, llRankingListNormal, false)
                    labelView.findViewById<TextView>(R.id.tv_name).text = item.content
                    labelView.setOnClickListener {
                        ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(root.context, item.router)
                        Gio.track(
                            "collectionEntryClick",
                            hashMapOf(
                                "QHYXposition_var" to "新企业主页",
                                "collectionName_var" to item.content
                            )
                        )
                    }
                    labelViewList.add(labelView)
                    Gio.track(
                        "collectionEntryView",
                        hashMapOf(
                            "QHYXposition_var" to "新企业主页",
                            "collectionName_var" to item.content
                        )
                    )
                }
            }
            // The row is hidden when there is neither a badge nor any ranking tag.
            if (labelViewList.isEmpty()) {
                hsvRankingListNormal.gone()
            } else {
                // Clearing first drops the tags from an earlier bind, so a recycled holder does
                // not accumulate duplicates.
                llRankingListNormal.removeAllViews()
                labelViewList.forEach {
                    llRankingListNormal.addView(it)
                }
                hsvRankingListNormal.visible()
            }
            //特色标签
            val specialLabelViewList = mutableListOf<View?>()
            // Special tags follow the same pattern as ranking tags, but they go into their own row
            // and never get the top badge.
            companyDetail.recommendInternCompany?.operateTagList?.forEach { item ->
                if (!item.content.isNullOrEmpty()) {
                    val labelView = LayoutInflater.from(root.context)
                        .inflate(R.layout.item_company_terminal_ranking_list_special_tag, llRankingListNormal, false)
                    labelView.findViewById<TextView>(R.id.tv_name).text = item.content
                    labelView.setOnClickListener {
                        ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(root.context, item.router)
                        Gio.track(
                            "collectionEntryClick",
                            hashMapOf(
                                "QHYXposition_var" to "新企业主页",
                                "collectionName_var" to item.content
                            )
                        )
                    }
                    specialLabelViewList.add(labelView)
                    Gio.track(
                        "collectionEntryView",
                        hashMapOf(
                            "QHYXposition_var" to "新企业主页",
                            "collectionName_var" to item.content
                        )
                    )
                }
            }
            // The special row is hidden when no operateTagList entry has content.
            if (specialLabelViewList.isEmpty()) {
                hsvRankingListSpecial.gone()
            } else {
                // Clearing first keeps tags from an earlier bind from stacking up on a reused
                // holder.
                llRankingListSpecial.removeAllViews()
                specialLabelViewList.forEach {
                    llRankingListSpecial.addView(it)
                }
                hsvRankingListSpecial.visible()
            }

            // nowcoderFutureList is handed to the view unchanged, and the view decides how to
            // display it.
            vNfuture.setData(companyDetail.nowcoderFutureList)
        }
    }
}
