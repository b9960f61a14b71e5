/*
 * Backs a screen that lists the comments on one chat item of a review and lets the user post new
 * ones. processLogic reads the review id and chat item from the arguments bundle.
 * initListController builds a paged list whose fetcher requests comment pages for those ids, so
 * the arguments must be read before any page loads. On resume, the list is refreshed only while it
 * holds no data. A successful post reloads the list and broadcasts an event carrying the chat
 * item.
 */
package com.elvovel.app.interreview.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.interreview.InterReViewManager
import com.elvovel.app.interreview.entity.InterReviewAddCommentEvent
import com.elvovel.app.interreview.entity.InterReviewChatItem
import com.elvovel.app.interreview.entity.InterReviewComment
import com.elvovel.app.interreview.itemmodel.InterReviewCommentListItemModel
import com.elvovel.app.interreview.itemmodel.InterReviewSkeletonItemModel
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import unnamed.BankPageState
import unnamed.InterReviewService
import org.greenrobot.eventbus.EventBus

class InterReviewCommentListViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    var reviewId: String? = null
    var chatItem: InterReviewChatItem? = null

    var listController: CementListController<InterReviewComment>? = null

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        checkData()
    }

    private fun checkData() {
        // listController stays null until initListController runs, so a resume before that loads
        // nothing.
        listController?.run {
            if (isDataEmpty()) {
                refreshData()
            }
        }
    }

    override fun processLogic() {
        reviewId = argumentsBundle?.getString("reviewId")
        chatItem = argumentsBundle?.getParcelable("chatItem")
    }

    fun addComment(comment: String) {
        InterReViewManager.addComment(
            reviewId,
            chatItem?.id,
            comment,
            chatItem?.content
        ) { isSuccess ->
            if (isSuccess) {
                // Reloads this list so the new comment shows; the posted event carries chatItem,
                // which may be null.
                listController?.refreshData()
                EventBus.getDefault().post(InterReviewAddCommentEvent(chatItem))
            } else {
                // Any failure shows the same generic failure text, with no detail from the
                // request.
                Toaster.showToast(ValuesUtils.getString(com.elvovel.app.nc_core.R.string.common_fail))
            }
        }
    }

    fun initListController(rv: LoadMoreRecyclerView) {
        listController = CementListController.with<InterReviewComment>(rv)
            .dataFetcher { page, pageSize, onSuccess, onFail ->
                launchApi {
                    // Page and size go out as strings; a null reviewId or chat item id is passed
                    // through unchanged.
                    InterReviewService.service().getCommentList(page.toString(), pageSize.toString(), reviewId, chatItem?.id)
                }.success {
                    // isRemain tells the controller whether more pages follow; a null response
                    // gives null records and false.
                    onSuccess?.invoke(it?.records, it?.isRemain == true)
                }.fail {
                    // A missing error object falls back to code 0 with a null message.
                    onFail?.invoke(it?.errorCode ?: 0, it?.errorMsg)
                }.launch()
            }.transModels { dataList ->
                // Maps each comment to its list item model
                ArrayList<InterReviewCommentListItemModel>().apply {
                    if (dataList.isNotEmpty()) {
                        dataList.forEach { comment ->
                            this += InterReviewCommentListItemModel(comment)
                        }
                    }
                }
            }
            .skeletonInfo(
                8,
                InterReviewSkeletonItemModel::class.java
            )
            .build()
    }
}
