/*
 * Loads one company's details over the network and turns them into the item models of an
 * introduction list. onInit reads the company id from the arguments. fetchCompanyDetail requests
 * the details on the IO dispatcher, then switches to the main thread to store the result and pass
 * it to transCompanyDetailModels, which fills companyDetailAdapter. An error response only shows a
 * toast and leaves the list as it was.
 */
package com.elvovel.app.florida.modules.userPage.viewModel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotBlank
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.modules.company.entity.CompanyDetail
import com.elvovel.app.florida.modules.company.entity.RecommendInternCompany
import com.elvovel.app.florida.modules.userPage.itemModel.EnterpriseAccountDescItemModel
import com.elvovel.app.florida.modules.userPage.itemModel.EnterpriseAccountEventsItemModel
import com.elvovel.app.florida.modules.userPage.itemModel.EnterpriseAccountFounderItemModel
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.baselib.structure.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BankPageState
import unnamed.withMain

class CompanyIntroductionViewModel(application: Application): BaseViewModel<BankPageState>(application) {

    /**
     * Stays "0" until onInit reads the argument, and fetchCompanyDetail sends whatever is held
     * here, so onInit must run before fetching.
     */
    var companyId = "0"
    var companyDetail: CompanyDetail? = null
    val companyDetailAdapter = SimpleCementAdapter()
    /**
     * Created on first use and passed into every events item model, so each rebuild of the list
     * reuses this one adapter.
     */
    val eventPicturesAdapter  by lazy { SimpleCementAdapter() }

    /**
     * Replaces the whole adapter list on each call. At most one founder or description item is
     * added, then an optional events item. The placeholder is added only when both are missing.
     */
    fun transCompanyDetailModels(data: CompanyDetail) {
        val list = arrayListOf<Any>()
        // 创始人介绍
        if (data.recommendInternCompany?.originatorIntroduction?.introduction.isNotNullAndNotBlank()) {
            // A null company id is passed on as an empty string.
            list.add(EnterpriseAccountFounderItemModel(data.recommendInternCompany!!, data.companyId ?: "") )
        } else if (data.recommendInternCompany?.detail.isNotNullAndNotBlank()) {
            list.add(EnterpriseAccountDescItemModel(data.recommendInternCompany!!))
        }
        // 事件和图片
        if (data.recommendInternCompany != null && (data.recommendInternCompany!!.brandIntroduction.isNotNullAndNotEmpty()
                || data.recommendInternCompany!!.officeEnvironment.isNotNullAndNotEmpty()
                || data.recommendInternCompany!!.workExperience.isNotNullAndNotEmpty()
                || data.recommendInternCompany!!.memorabilia.isNotNullAndNotEmpty())
        ) {
            list.add(EnterpriseAccountEventsItemModel(data.recommendInternCompany!!, eventPicturesAdapter) )
        }
        // 如果列表为空, 显示公司介绍（空状态）
        if (list.isEmpty()) {
            list.add(EnterpriseAccountDescItemModel(RecommendInternCompany(detail = "正在努力收集公司介绍~")))
        }
        companyDetailAdapter.updateDataList(list)
    }


    override fun onInit() {
        super.onInit()
        companyId = argumentsBundle?.getString("companyId") ?: "0"
    }

    fun fetchCompanyDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = KcHttpRequest().path("/u/company/detail")
                .params(hashMapOf("companyId" to companyId,"platform" to "1"))
                .setIsNowpick(true)
                .executeAsObject<CompanyDetail>()
            // The result is stored and the adapter updated only on the main thread.
            withMain {
                response.success?.data?.let {
                    companyDetail = it
                    // 把公司详情转换成列表的itemModel
                    transCompanyDetailModels(it)
                }
                response.error?.let {
                    ToastUtils.showToast("网络连接失败")
                }
            }
        }
    }

}
