/*
 * Backs a paged chat list for one review. processLogic reads the review id from the arguments.
 * initListController builds a list controller whose fetcher requests each page of chats for that
 * id. On resume, the list reloads only if it is empty. Subclasses turn chat items into list
 * models, may adjust the adapter, and get each fetched page through onNewData. initListController
 * has to run before onResume or findModelById, because both read the lateinit listController.
 */
package com.elvovel.app.interreview.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.interreview.entity.InterReviewChatItem
import com.elvovel.app.interreview.itemmodel.InterReviewChatListItemModel
import com.elvovel.app.interreview.itemmodel.InterReviewSkeletonItemModel
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import unnamed.BankPageState
import unnamed.InterReviewApi

abstract class InterReviewBaseChatListViewModel(app: Application): NCBaseViewModel<BankPageState>(app) {

    lateinit var listController : CementListController<InterReviewChatItem>

    var reviewId : String? = null

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        checkData()
    }

    private fun checkData() {
        // A list that already holds data is kept as is, so returning to the screen does not reload
        // rows already shown.
        if (!listController.isDataEmpty()) return
        listController.refreshData()
    }

    override fun processLogic() {
        // If there are no arguments, reviewId stays null and the fetcher sends null as the review
        // id.
        reviewId = argumentsBundle?.getString("reviewId")
    }

    protected fun findModelById(id: String?): CementModel<*>? {
        // An empty id or an empty list returns null without scanning.
        if (StringUtil.isEmpty(id) || listController.isDataEmpty()) return null
        val modelList = listController.adapter.dataList
        for (m in modelList) {
            // Only InterReviewChatListItemModel rows are compared by their chat id, and the first
            // match wins. Other model types in the adapter are skipped.
            if (m is InterReviewChatListItemModel && TextUtils.equals(id, m.chat?.id)) {
                return m
            }
        }
        return null
    }

    abstract fun transModels(
        dataList: List<InterReviewChatItem>
    ) : List<CementModel<*>>

    open fun configAdapter(adapter: CementAdapter) {
    }

    open fun onNewData(list: MutableList<InterReviewChatItem>?) {

    }

    fun initListController(llList: LoadMoreRecyclerView) {
        listController = CementListController.with<InterReviewChatItem>(llList)
            .adapterConfig {
                it?.run {
                    configAdapter(it)
                }
            }
            .transModels {
                transModels(it)
            }
            .dataFetcher { page, pageSize, dataCallback, failCallback ->
                launchApi {
                    InterReviewApi.service().getChatList(page.toString(),pageSize.toString(),reviewId)
                }.success {
                    // A missing isRemain counts as false, so a response without it stops further
                    // paging.
                    dataCallback?.invoke(it?.records,it?.isRemain ?: false)
                    // Runs after the controller has the page. Subclasses get a new mutable copy of
                    // the records, or null.
                    onNewData(it?.records?.toMutableList())
                }.fail {
                    // A missing error is reported as code 0 with a null message.
                    failCallback?.invoke(it?.errorCode ?: 0, it?.errorMsg)
                }.launch()
            }
            .skeletonInfo(8,InterReviewSkeletonItemModel::class.java)
            .build()
    }
}
