/*
 * Loads and shows a paged list of recommended experience posts for one paper, and reports clicks
 * and exposures on them. onInit reads the paper id from the arguments. initListController builds a
 * CementListController that fetches pages of 20 from getRecommendExperience using that id. The
 * controller turns each record into a RecommendExperienceItemModel and fills the empty item when
 * there is no data or the fetch fails. processLogic starts the first load only if
 * initListController has already set the controller. The click hook and the exposure helper share
 * one trackItem, and each report overwrites its fields.
 */
package com.elvovel.app.ncquestionbank.expoundquestion.terminal.subpage.experience.vm

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.commonlib.utils.RecyclerViewExposureHelper
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.R
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import com.elvovel.app.nc_core.route.service.app.TerminalService
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.ncquestionbank.common.adapter.itemmodel.CompanyOriginalQuestionSkeletonItemModel
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.subpage.experience.itemModel.RecommendExperienceItemModel
import unnamed.BankPageState
import unnamed.CommonPageTrack
import unnamed.QuestionBankApi
import unnamed.ServiceHub
import com.immomo.framework.cement.eventhook.OnClickEventHook

class RecommendExperienceViewModel(app: Application): NCBaseViewModel<BankPageState>(app) {
    /**
     * Null until initListController runs. Every use goes through a safe call, so earlier calls
     * such as refreshData do nothing.
     */
    var listController: CementListController<CommonItemDataV2<*>>? = null
    /**
     * The fetcher reads this property on each page request rather than a copy taken at build time,
     * so a later change affects the next page.
     */
    var paperId: String = ""

    /**
     * One mutable object reused for click and exposure reports. A click report sets only data and
     * position, so it still carries whatever dataList the last exposure report left.
     */
    private val trackItem = CommonPageTrack.CommonPageParams(
        pageType = Gio.PageType.QUESTION_BANK_EXPOUND_EXPERIENCE,
        pageName = "面试题库答题页",
        tabIndex = 3,
        tabName1 = "相关面经"
    )

    /**
     * When the adapter is null, no click handling is registered.
     */
    private fun configAdapter(adapter: CementAdapter?) {
        adapter?.addEventHook(object : OnClickEventHook<RecommendExperienceItemModel.ViewHolder>(
            RecommendExperienceItemModel.ViewHolder::class.java
        ) {
            // The listener is bound to both views, and onClick tells them apart by comparing the
            // clicked view against each binding view.
            override fun onBindMany(viewHolder: RecommendExperienceItemModel.ViewHolder): MutableList<View> {
                val list = mutableListOf<View>()
                list.add(viewHolder.mBinding.root)
                list.add(viewHolder.mBinding.viewUser)
                return list
            }

            override fun onClick(
                view: View,
                viewHolder: RecommendExperienceItemModel.ViewHolder,
                position: Int,
                rawModel: CementModel<*>
            ) {
                // Clicks on any other model type are ignored.
                val model = rawModel as? RecommendExperienceItemModel ?: return
                val data = model.getData()
                // A ContentVo opens the content page by id. A Moment opens the moment page with
                // its uuid, id and contentType. If the terminal service is not found, navigation
                // is skipped.
                when(view) {
                    viewHolder.mBinding.root -> {
                        (data as? ContentVo)?.let {
                            ServiceHub.getServiceProvider<TerminalService>("/appProvider/terminal")?.gotoContentTerminal(it.contentData?.id ?: "")
                        }
                        (data as? Moment)?.let {
                            ServiceHub.getServiceProvider<TerminalService>("/appProvider/terminal")?.gotoMomentTerminal(
                                it.momentData?.uuid ?: "",
                                it.momentData?.id ?: "",
                                it.contentType
                            )
                        }

                        // The click is reported even when the data matched neither type or
                        // navigation was skipped.
                        trackItem.data = data
                        trackItem.position = position
                        CommonPageTrack.reportItemClick(trackItem)
                    }
                    viewHolder.mBinding.viewUser -> {
                        // Only ContentVo and Moment carry a userBrief. For any other data, the
                        // avatar click does nothing.
                        val userBrief = if (data is ContentVo) {
                            data.userBrief
                        } else if (data is Moment) {
                            data.userBrief
                        } else {
                            null
                        }
                        if (userBrief != null) {
                            ServiceHub.getServiceProvider<LoginService>("/loginProvider/login")
                                ?.ensureLoginDo {
                                    val extras = Bundle().apply {
                                        putLong("uid", userBrief.userId?.toLong() ?: 0L)
                                    }
                                    ServiceHub.route("/user/index", extras)
                                }
                        }
                    }
                }
            }
        })
    }

    // Only fills the empty item while the list holds no data; a non-zero error code offers a reload button
    private fun setNoDataState(errorCode: Int, model: CementModel<*>?) {
        if (model is EmptyViewItemModel && listController?.isDataEmpty() == true) when (errorCode) {
            0 -> {
                model.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA)
                model.setTitle("暂无数据")
            }
            else -> {
                model.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR)
                model.setTitle("数据出错")
                model.setBtn(ValuesUtils.getString(R.string.reload)) {
                    listController?.refreshData()
                }
            }
        }

    }

    /**
     * Records whose getData() returns null produce no model. For example, a page of 20 records
     * with 2 null entries yields 18 items. An empty page yields an empty list.
     */
    private fun transModels(data: List<CommonItemDataV2<*>>): MutableList<CementModel<*>> {
        val list = mutableListOf<CementModel<*>>()
        if (data.isNotEmpty()) {
            data.forEach {
                val dataObj = it.getData()
                if (dataObj != null) {
                    val m = RecommendExperienceItemModel(dataObj)
                    list.add(m)
                }
            }
        }
        return list
    }

    fun initListController(rv: LoadMoreRecyclerView) {
        this.listController = CementListController.with<CommonItemDataV2<*>>(rv)
            .adapterConfig { adapter ->
                configAdapter(adapter)
            }
            .transModels { data ->
                transModels(data)
            }
            .dataFetcher { page, _, success, fail ->
                launchApi {
                    // Page size 20 here must stay equal to pageSize(20) below, or the controller's
                    // paging will not match what the server returns.
                    QuestionBankApi.service().getRecommendExperience(page, paperId, 20)
                }
                    .success { res ->
                        if (res != null) {
                            // Passes the records together with isRemain, which tells the
                            // controller whether more pages exist.
                            success?.invoke(res.records,res.isRemain)
                            // The page log map is reset only when the first page loads, that is,
                            // on a refresh.
                            if (page == 1) {
                                PitManager.updateLogMap(Gio.PageType.QUESTION_BANK_EXPOUND_EXPERIENCE, 0)
                            }
                        }
                    }
                    .fail { e ->
                        fail?.invoke(e?.errorCode ?: 0, e?.message.toString())
                    }
                    .launch()
            }
            .emptyItem(null) { errorCode, _, model ->
                setNoDataState(errorCode, model)
            }
            .pageSize(20)
            .skeletonInfo(8, CompanyOriginalQuestionSkeletonItemModel::class.java)
            .build()
    }

    override fun onInit() {
        super.onInit()
        // Must run before the first fetch, since the fetcher sends paperId in every request.
        paperId = getArgumentsBundle()?.getString("paperId") ?: ""
    }

    override fun processLogic() {
        super.processLogic()
        listController?.refreshData(true)
    }

    fun registerListRVExpoundHelper(rv: RecyclerView) {
        RecyclerViewExposureHelper.bind(rv, 1f,false, lifecycleOwner) { exposureWrapper, isVisible ->
            if (isVisible) {
                when {
                    // Only NCCommonItemBean data is reported. Other exposed items and
                    // visibility-off events are ignored. Exposure reports also attach the
                    // controller's current dataList.
                    exposureWrapper.exposureData is NCCommonItemBean -> {
                        val data = exposureWrapper.exposureData as NCCommonItemBean
                        trackItem.data = data
                        trackItem.position = exposureWrapper.position
                        trackItem.dataList = listController?.dataList
                        CommonPageTrack.reportItemExposure(trackItem)
                    }
                }
            }
        }

    }

}
