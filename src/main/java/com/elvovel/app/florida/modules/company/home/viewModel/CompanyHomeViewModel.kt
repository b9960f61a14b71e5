/*
 * Turns a CompanyDetail into the ordered section rows of a company page and hands them to
 * companyDetailAdapter. Assigning companyDetail rebuilds the rows. The adapter's click hook on the
 * short-info follow button reads the same companyDetail's enterpriseAccountInfo. When that account
 * is already followed, the hook opens its user page; otherwise it calls followEnterpriseAccount,
 * whose callback marks the account followed and redraws the clicked row. eventPicturesAdapter is
 * created once and passed into the activities row.
 */
package com.elvovel.app.florida.modules.company.home.viewModel

import android.app.Application
import android.view.View
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotBlank
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.modules.company.entity.CompanyDetail
import com.elvovel.app.florida.modules.company.entity.RecommendInternCompany
import com.elvovel.app.florida.modules.company.itemmodel.CompanyActivitiesItemModel
import com.elvovel.app.florida.modules.company.itemmodel.CompanyBusinessInfoItemModel
import com.elvovel.app.florida.modules.company.itemmodel.CompanyDescItemModel
import com.elvovel.app.florida.modules.company.itemmodel.CompanyFounderItemModel
import com.elvovel.app.florida.modules.company.itemmodel.CompanyMemorabiliaItemModel
import com.elvovel.app.florida.modules.company.itemmodel.CompanyOfficialWebsiteItemModel
import com.elvovel.app.florida.modules.company.itemmodel.CompanyShortInfoItemModel
import com.elvovel.app.florida.modules.userPage.UserPageActivity
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import unnamed.BankPageState
import com.immomo.framework.cement.eventhook.OnClickEventHook

class CompanyHomeViewModel(application: Application) : NCBaseViewModel<BankPageState>(application)  {
    var creditCode: String? = null
    var companyId: String = ""

    var companyDetail: CompanyDetail? = null
        set(value) {
            field = value
            // Only a non-null value triggers a rebuild, so assigning null leaves the previous rows
            // in the adapter.
            value?.let { transCompanyDetailModels(it) }
        }
    /**
     * Lazy and held by the view model, so each rebuild hands the same adapter instance to the new
     * activities row.
     */
    val eventPicturesAdapter: SimpleCementAdapter by lazy {
        SimpleCementAdapter()
    }

    var followCompanyCallback: (() -> Unit)? = null

    private fun followEnterpriseAccount(follow: Boolean, userId: String, type: String, callback: () -> Unit) {
        // The callback runs right away on the caller's thread, so the click hook's follow update
        // happens within the same click.
        callback.invoke()
    }

    fun updateCompanyFollowState(isFollowed: Boolean) {

    }

    val companyDetailAdapter: SimpleCementAdapter = SimpleCementAdapter().apply {
        setOnItemClickListener { itemView, viewHolder, i, model ->

        }
        // The hook is bound only to the tvFollowed view of short-info rows, so clicks elsewhere in
        // that row do not reach this code.
        addEventHook(object : OnClickEventHook<CompanyShortInfoItemModel.ViewHolder>(CompanyShortInfoItemModel.ViewHolder::class.java) {
            override fun onBind(viewHolder: CompanyShortInfoItemModel.ViewHolder): View {
                return viewHolder.mBinding.tvFollowed
            }

            override fun onClick(view: View, viewHolder: CompanyShortInfoItemModel.ViewHolder, i: Int, model: CementModel<*>) {
                // Follow the company's enterprise account, or open its user page if already followed
                companyDetail?.enterpriseAccountInfo?.let { accountInfo ->
                    LoginUtils.ensureLoginDo {
                        if (accountInfo.followed) {
                            UserPageActivity.launch(view.context, accountInfo.userId.toString())
                        } else {
                            followEnterpriseAccount(true, accountInfo.userId.toString(), "USER", fun() {
                                accountInfo.followed = true
                                // The position i comes from the click, and rebinding that row lets
                                // the follow button show the followed state just set on
                                // accountInfo.
                                notifyItemChanged(i)
                            })
                        }
                    }
                }
            }

        })
    }

    /**
     * Rows are added in a fixed order: founder or intro text, website, activities, memorabilia,
     * then business info. A placeholder is added only when none of these apply.
     */
    private fun transCompanyDetailModels(companyDetail: CompanyDetail) {

        val models: ArrayList<CementModel<*>> = arrayListOf()

        // 添加官网
        val isOfficalWebsiteExist = companyDetail.recommendInternCompany?.siteUrl.isNotNullAndNotEmpty()

        // 添加创始人说
        if (companyDetail.recommendInternCompany?.originatorIntroduction?.introduction.isNotNullAndNotBlank()) {
            models.add(
                CompanyFounderItemModel(
                    companyDetail.recommendInternCompany!!,
                    companyDetail.companyId ?: "",
                    isOfficalWebsiteExist,
                    "创始人说"
                )
            )
        } else if (companyDetail.recommendInternCompany?.detail.isNotNullAndNotBlank()) {
            // With a blank founder introduction but a non-blank detail, a copy is made whose
            // introduction is the detail text. For example, introduction "" and detail "X" give
            // introduction "X", shown by the same item model under a different title.
            val adjustedInstance = companyDetail.recommendInternCompany?.copy(
                originatorIntroduction = RecommendInternCompany.OriginatorIntroduction(
                    introduction = companyDetail.recommendInternCompany!!.detail
                )
            )
            models.add(
                CompanyFounderItemModel(
                    adjustedInstance!!,
                    companyDetail.companyId ?: "",
                    isOfficalWebsiteExist,
                    "公司介绍"
                )
            )
        }

        if (isOfficalWebsiteExist) {
            models.add(CompanyOfficialWebsiteItemModel(companyDetail.recommendInternCompany?.siteUrl ?: ""))
        }

        companyDetail.recommendInternCompany?.let {
            // Any one non-empty list is enough; for example, a single officeEnvironment entry with
            // the other two null still adds the row.
            val isActivitiesExist = !it.brandIntroduction.isNullOrEmpty() || !it.officeEnvironment.isNullOrEmpty() || !it.workExperience.isNullOrEmpty();
            if (isActivitiesExist) {
                val eventPicturesAdapter = this.eventPicturesAdapter
                models.add(CompanyActivitiesItemModel(it, eventPicturesAdapter))
            }

            val isMemorabiliaExist = !it.memorabilia.isNullOrEmpty();
            if (isMemorabiliaExist) {
                models.add(CompanyMemorabiliaItemModel(it.memorabilia!!))
            }
        }

        companyDetail.businessInfo?.let {
            models.add(CompanyBusinessInfoItemModel(it))
        }

        // This happens, for example, when recommendInternCompany and businessInfo are both null.
        if (models.isEmpty()) {
            models.add(CompanyDescItemModel("公司介绍", "正在努力收集公司介绍~", false))
        }

        // The whole list is replaced on each rebuild; rows are not merged with earlier ones.
        companyDetailAdapter.updateDataList(models)

    }


}
