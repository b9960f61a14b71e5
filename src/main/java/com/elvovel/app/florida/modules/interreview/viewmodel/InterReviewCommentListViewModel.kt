/*
 * Backs a paged list of comments on one dialogue item of a review record, plus a way to add a
 * comment to it. processLogic reads the record id and dialogue item from the screen arguments.
 * initListController must then be given the RecyclerView before anything else works. Page requests
 * run on the IO dispatcher and report back to the controller on Main. A successful addComment
 * reloads the list and posts an EventBus event.
 */
package com.elvovel.app.florida.modules.interreview.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.interreview.InterReViewManager
import com.elvovel.app.florida.modules.interreview.entity.InterReviewAddCommentEvent
import com.elvovel.app.florida.modules.interreview.entity.InterReviewChatItem
import com.elvovel.app.florida.modules.interreview.entity.InterReviewComment
import com.elvovel.app.florida.modules.interreview.itemmodel.InterReviewCommentListItemModel
import com.elvovel.app.florida.modules.interreview.itemmodel.InterReviewSkeletonItemModel
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.baselib.structure.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BaseRepo
import org.greenrobot.eventbus.EventBus
import unnamed.ListController
import unnamed.Page

class InterReviewCommentListViewModel(
    app: Application,
) : BaseViewModel<BaseRepo>(app) {

    var reviewId: String? = null
    var chatItem: InterReviewChatItem? = null
    /**
     * Null until initListController runs, and every use goes through a safe call. Until then,
     * checkData and the refresh after addComment do nothing.
     */
    var listController: ListController<InterReviewComment>? = null
    val loadingLiveData = MutableLiveData<Boolean>()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Runs on every resume but only reloads when the list holds no data, so a populated list
        // keeps its items.
        checkData()
    }

    override fun processLogic() {
        reviewId = argumentsBundle?.getString("reviewId")
        chatItem = argumentsBundle?.getParcelable("chatItem")
    }

    private fun checkData() {
        if (listController?.isDataEmpty() == true) {
            listController?.refreshData()
        }
    }

    fun addComment(comment: String) {
        InterReViewManager.addComment(reviewId, chatItem?.id, comment, chatItem?.content) {
            // The callback receives a success flag. On failure only a toast is shown, with no
            // reload and no event.
            if (!it) {
                ToastUtils.showToast(ValuesUtils.getString(R.string.common_fail))
                return@addComment
            }
            listController?.refreshData()
            // The event carries the chatItem, or null, so other EventBus subscribers can tell
            // which dialogue item gained a comment.
            EventBus.getDefault().post(InterReviewAddCommentEvent(chatItem))
        }
    }

    fun initListController(rv: LoadMoreRecyclerView) {
        listController =
            ListController.with<InterReviewComment>(rv)
                .dataFetcher { currPage, pageSize, sucCb, failCb ->
                    viewModelScope.launch(Dispatchers.IO) {
                        // currPage and pageSize come from the controller for each page. Both ids
                        // are passed through StringUtil.check because they are nullable.
                        val params = hashMapOf<String, String>(
                            "pageNo" to currPage.toString(),
                            "pageSize" to pageSize.toString(),
                            "recordId" to StringUtil.check(reviewId),
                            "dialogueId" to StringUtil.check(chatItem?.id),
                        )
                        val result = KcHttpRequest()
                            .path("/api/sparta/interview-reply-record/dialogue/comment/query-list")
                            .params(params).setIsMainV2(true).executeAsObject<Page<InterReviewComment>>()
                        // The callbacks are switched back to Main because the controller updates
                        // the RecyclerView with the results.
                        withContext(Dispatchers.Main) {
                            if (result.isSuccess()) {
                                sucCb?.invoke(
                                    result.success?.data?.records,
                                    result.success?.data?.isRemain == true
                                )
                            } else {
                                // A missing error code is reported as 0.
                                failCb?.invoke(result.error?.code ?: 0, result.error?.errorMessage)
                            }
                        }
                    }
                }
                .transModels { list ->
                    val models = ArrayList<CementModel<*>>()
                    // An empty page gives an empty model list. Otherwise each comment maps to
                    // exactly one item model, in order.
                    if (list.isNotEmpty()) {
                        list.forEach {
                            models.add(InterReviewCommentListItemModel(it))
                        }
                    }
                    models
                }
                .skeletonInfo(8, InterReviewSkeletonItemModel::class.java)
                .build()
    }

}
