/*
 * Supplies the shared paging logic for interview review chat lists. A subclass calls
 * initListController with its recycler view, turns chat items into list models in transModels, and
 * may override configAdapter and onNewData. Each page is requested over HTTP on the IO dispatcher,
 * keyed by the reviewId read in processLogic, and results go back to the controller on the main
 * thread. On each resume the list refreshes only when it holds no data.
 */
package com.elvovel.app.florida.modules.interreview.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.modules.interreview.entity.InterReviewChatItem
import com.elvovel.app.florida.modules.interreview.itemmodel.InterReviewChatListItemModel
import com.elvovel.app.florida.modules.interreview.itemmodel.InterReviewSkeletonItemModel
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.baselib.structure.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ListController
import unnamed.RecordPage
import unnamed.ViewModelContract

abstract class InterReviewBaseChatListViewModel(app: Application): BaseViewModel<ViewModelContract>(app) {

    /**
     * Set only by initListController, which must run before onResume or findModelByReviewId, or
     * the lateinit access throws.
     */
    lateinit var listController: ListController<InterReviewChatItem>
    var reviewId: String? = null
    val loadingLiveData = MutableLiveData<Boolean>()

    override fun processLogic() {
        // Null when the bundle or key is absent; this value is sent as the recordId request
        // parameter.
        reviewId = getArgumentsBundle()?.getString("reviewId")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        checkData()
    }

    private fun checkData() {
        // Skipping the refresh when data exists keeps a resumed screen from reloading its already
        // loaded pages.
        if (!listController.isDataEmpty()) return
        listController.refreshData()
    }

    fun initListController(llList: LoadMoreRecyclerView) {
        listController = ListController.with<InterReviewChatItem>(llList)
            .adapterConfig {
                it?.let {
                    configAdapter(it)
                }
            }
            .transModels(this::transModels)
            .dataFetcher { currPage, pageSize, sucCb, failCb ->
                // Page is fetched on IO, callbacks are delivered on the main thread
                viewModelScope.launch(Dispatchers.IO) {
                    val map = hashMapOf(
                        "pageNo" to currPage.toString(),
                        "pageSize" to pageSize.toString(),
                        "recordId" to StringUtil.check(reviewId),
                    )
                    val response = KcHttpRequest()
                        .path("/api/sparta/interview-reply-record/dialogue/query-by-page")
                        .params(map)
                        .setIsMainV2(true)
                        .executeAsObject<RecordPage<InterReviewChatItem>>()
                    withContext(Dispatchers.Main) {
                        response.success?.let {
                            // The second argument is the has-more flag; a null isRemain counts as
                            // false, so paging stops.
                            sucCb?.invoke(it.data?.records, it.data?.isRemain == true)
                            onNewData(it.data?.records)
                        } ?: run {
                            // With no success body the failure callback runs, using code 0 when
                            // there is no error object.
                            failCb?.invoke(response.error?.code ?: 0, response.error?.errorMessage)
                        }
                    }
                }
            }
            .skeletonInfo(8, InterReviewSkeletonItemModel::class.java)
            .build()

    }

    open fun configAdapter(adapter: CementAdapter) {

    }

    open fun onNewData(list: MutableList<InterReviewChatItem>?) {

    }

    protected fun findModelByReviewId(chatItemId: String?): CementModel<*>? {
        if (StringUtil.isEmpty(chatItemId) || listController.isDataEmpty()) {
            return null
        }
        // Linear scan that returns the first chat model whose chat id matches, so duplicates
        // resolve to the earliest one.
        for (model in (listController.adapter as CementAdapter).dataList) {
            if (model is InterReviewChatListItemModel && TextUtils.equals(chatItemId, model.chat?.id)) {
                return model
            }
        }
        return null
    }

    abstract fun transModels(it: List<InterReviewChatItem>): List<CementModel<*>>
}
