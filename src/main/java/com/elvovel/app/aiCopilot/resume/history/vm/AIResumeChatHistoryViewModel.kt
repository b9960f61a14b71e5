/*
 * Owns a paged list controller for the resume chat history of the current role: it fetches the
 * entries, wraps each one in an item model, and turns row clicks and delete taps into one-shot
 * events that the activity observes. Deletion calls the API directly, then reloads from the first
 * page on success or shows a toast on failure. listController stays null until initListController
 * runs, so refreshes requested before that are skipped.
 */
package com.elvovel.app.aiCopilot.resume.history.vm

import android.app.Application
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.elvovel.app.aiCopilot.resume.history.entity.AIResumeChatHistoryEntity
import com.elvovel.app.aiCopilot.resume.history.itemModel.AIResumeChatHistoryItemModel
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.R
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.framework.page.itemmodel.LoadedAllItemModel
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.AIResumeModel
import unnamed.AIResumeRoleInfoUtil
import unnamed.ApiHolder

class AIResumeChatHistoryViewModel(app: Application) : NCBaseViewModel<AIResumeModel>(app) {

    /**
     * Every use goes through a safe call, so refresh requests before initialisation are no-ops.
     */
    private var listController: CementListController<AIResumeChatHistoryEntity>? = null

    val gotoDetailLiveData = SingleLiveEvent<AIResumeChatHistoryEntity?>()
    val deleteLiveData = SingleLiveEvent<AIResumeChatHistoryEntity?>()

    fun initListController(rv: LoadMoreRecyclerView) {
        listController = CementListController.with<AIResumeChatHistoryEntity>(rv)
            .adapterConfig {
                configAdapter(it)
            }
            .transModels {
                transModels(it)
            }
            .dataFetcher { page, pageSize, onSuccess, onError ->
                val roleInfo = AIResumeRoleInfoUtil.getInstance().roleInfo
                // With no role info, neither onSuccess nor onError is invoked, so the fetch ends
                // without any callback.
                roleInfo?.let {
                    launchApi {
                        // page and pageSize are not passed on; the whole list comes from a single
                        // request keyed only by the role id.
                        mModel.getResumeChatHistoryList(it.id)
                    }.success {
                        // no result is reported as an empty, finished list
                        it?.result?.let { list -> onSuccess?.invoke(list, false) }
                            ?: onSuccess?.invoke(emptyList(), true)
                    }.fail {
                        // A missing error object is reported as code 0 with a null message.
                        onError?.invoke(it?.errorCode ?: 0, it?.errorMsg)
                    }.launch()
                }
            }.loadedAllItem(LoadedAllItemModel("最多保存最近10条历史记录"))
            .build()
    }

    override fun processLogic() {
        super.processLogic()
        listController?.refreshData(true)
    }

    /**
     * Keeps the server order; each item model gets a callback that posts its own entity to
     * deleteLiveData.
     */
    private fun transModels(it: List<AIResumeChatHistoryEntity>): MutableList<CementModel<*>> {
        val result = mutableListOf<CementModel<*>>()
        it.forEach {
            result.add(AIResumeChatHistoryItemModel(it) { item ->
                deleteLiveData.value = item
            })
        }
        return result
    }

    private fun configAdapter(adapter: CementAdapter?) {
        adapter?.setOnItemClickListener { itemView, viewHolder, _, model ->
            if (model is AIResumeChatHistoryItemModel) {
                // Only history rows start navigation; clicks on any other model type in the
                // adapter are ignored.
                gotoDetailLiveData.value = model.data
            }
        }
    }

    fun deleteItem(item: AIResumeChatHistoryEntity) {
        launchApi {
            // A null id is sent as 0.
            ApiHolder.service().deleteAIResumeChatHistory(item.id ?: 0)
        }
            .success {
                // Reloads the full list rather than removing the row locally, so the view matches
                // the server afterwards.
                listController?.refreshData(true)
            }
            .fail {
                // Falls back to the generic failure string when the error has no message.
                Toaster.showToast(it?.errorMsg ?: ValuesUtils.getString(R.string.common_fail))
            }
            .launch()
    }
}
