/*
 * Backs a paged list of wrong questions for one job and tab, built by wrapping each record in a
 * CivilWrongQuestionItemModel. Arguments read in onInit set jobId and tabKey, which the list's
 * fetcher sends on every load. Taps on rows publish the record id through launchTerminalLiveData.
 * onResume reloads the list once after needRefreshSingleQuestion is set, so initListController
 * must already have run.
 */
package com.elvovel.app.ncquestionbank.wrongquestionbook.viewModel

import android.app.Application
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.immomo.framework.cement.CementAdapter
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.ncquestionbank.wrongquestionbook.entity.WrongQuestionItemEntity
import com.elvovel.app.ncquestionbank.wrongquestionbook.itemModel.CivilWrongQuestionItemModel
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BankPageState
import com.immomo.framework.cement.eventhook.OnClickEventHook
import unnamed.WrongQuestionApi

class CivilQuestionListViewModel(application: Application) : NCBaseViewModel<BankPageState>(application) {

    // 为true时, 在onResume中刷新列表
    var needRefreshSingleQuestion = false

    /**
     * Assigned only by initListController with a non-null list; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listController: CementListController<WrongQuestionItemEntity>

    private fun configAdapter(adapter: CementAdapter?) {
        // The whole row is the click target, since onBind returns the holder's itemView.
        adapter?.addEventHook(object : OnClickEventHook<CivilWrongQuestionItemModel.ViewHolder>(CivilWrongQuestionItemModel.ViewHolder::class.java) {

            override fun onBind(viewHolder: CivilWrongQuestionItemModel.ViewHolder): View {
                return viewHolder.itemView
            }

            override fun onClick(
                view: View,
                viewHolder: CivilWrongQuestionItemModel.ViewHolder,
                position: Int,
                rawModel: com.immomo.framework.cement.CementModel<*>,
            ) {
                // The cast relies on CivilWrongQuestionItemModel being the only model that uses
                // this ViewHolder class.
                val civilModel = rawModel as CivilWrongQuestionItemModel
                // SingleLiveEvent delivers the clicked id once rather than replaying it, for
                // example after rotation.
                launchTerminalLiveData.value = civilModel.data.id
            }
        })
    }

    fun initListController(list: LoadMoreRecyclerView?) {
        // A null list leaves listController unassigned.
        list?.let {
            listController = CementListController.with<WrongQuestionItemEntity>(it).adapterConfig { adapter ->
                configAdapter(adapter)
            }.emptyItem(
                EmptyViewItemModel().also { it.setTitle("暂无错题") }
            ).transModels { dataList ->
                mutableListOf<CivilWrongQuestionItemModel>().also { newList ->
                    dataList.forEach { originModel ->
                        newList.add(CivilWrongQuestionItemModel(originModel))
                    }
                }

            }.dataFetcher { limit, skip, success, failed ->
                launchApi {
                    // The request reads jobId and tabKey as they are at fetch time, so onInit has
                    // to have filled them first.
                    WrongQuestionApi
                        .COMPANION.service()
                        .getWrongQuestionList(jobId, tabKey)
                }.success { responseEntity ->
                    success?.invoke(responseEntity?.records, false)
                }.fail { errorInfo ->
                    failed?.invoke(errorInfo?.errorCode ?: 0, errorInfo?.errorMsg)
                }.launch()

            }.build()
        }
    }

    /**
     * Stays "0" when the arguments carry no jobId, matching the fallback in onInit.
     */
    var jobId: String = "0"
    var tabKey: String = ""
    val launchTerminalLiveData = SingleLiveEvent<String>()

    override fun onInit() {
        super.onInit()
        jobId = (argumentsBundle?.getString("jobId") ?: "0")
        tabKey = (argumentsBundle?.getString("tabKey") ?: "")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The flag is cleared on every resume, so each time it is set the list reloads exactly
        // once.
        if (needRefreshSingleQuestion) {
            listController.refreshData(true)
        }
        needRefreshSingleQuestion = false
    }
}
