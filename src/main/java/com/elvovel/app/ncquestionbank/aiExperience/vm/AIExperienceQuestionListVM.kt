/*
 * Backs a list screen of AI experience questions. It reads an entity id and type from the
 * arguments, then builds a CementListController that loads the whole list in one request, wraps
 * each question in an item model, adds a header, and sets the empty or error item. The last
 * fetched list is also kept in questionListLiveData, so onResume can refill an emptied list
 * without a network call. Collect toggling lives in the companion: it tries doFollow with the
 * current FragmentActivity, falls back to toggle, and on success flips isFollow on the shared
 * question object. processLogic must run before the first fetch, and initListController before
 * checkData can act.
 */
package com.elvovel.app.ncquestionbank.aiExperience.vm

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.SimpleCementAdapter
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.ncquestionbank.aiExperience.itemModel.AIExperienceQuestionHeaderItemModel
import com.elvovel.app.ncquestionbank.aiExperience.itemModel.AIExperienceQuestionItemModel
import com.elvovel.app.ncquestionbank.databinding.ItemAiExpQuestionBinding
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.entity.PaperQuestionDetail
import com.elvovel.app.router.collection.biz.CollectResult
import com.elvovel.app.router.collection.service.CollectionService
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BankPageState
import unnamed.BaseResponse
import unnamed.QuestionApi
import unnamed.ServiceRouter
import com.immomo.framework.cement.eventhook.OnClickEventHook

class AIExperienceQuestionListVM(app: Application) : NCBaseViewModel<BankPageState>(app) {
    /**
     * Besides notifying observers, this is the cache that checkData reads back through getValue.
     */
    val questionListLiveData: SingleLiveEvent<List<PaperQuestionDetail>> = SingleLiveEvent()
    val gotoDetailLiveData: SingleLiveEvent<PaperQuestionDetail> = SingleLiveEvent()
    private var entityId: String? = null
    private var entityType: String? = null

    /**
     * Stays null until initListController runs, so checkData and updateEmptyItem return early
     * before then.
     */
    private var pageController: CementListController<PaperQuestionDetail>? = null

    companion object {
        /**
         * The callback gets (success, flag); the flag's meaning depends on which path ran. See
         * handleFollowResult and handleCollectSuccess.
         */
        fun toggleCollect(question: PaperQuestionDetail, contentId: String?, callback: ((Boolean, Boolean) -> Unit)?) {
            val activity = ActivityManager.getCurrentActivity() as? FragmentActivity
            if (activity != null) {
                val service = ServiceRouter.getServiceProvider(CollectionService::class.java)
                if (service != null) {
                    // Requests the opposite of the current state; isFollow itself is flipped only
                    // inside the result handler, and only on success.
                    service.doFollow(!question.isFollow, activity, EntityTypeEnum.AI_EXPERIENCE_QUESTION.value, question.id.toString(), true) { success, isFirstCollect ->
                        handleFollowResult(question, callback, success, isFirstCollect)
                    }
                    trackDoCollect(question, contentId)
                    // Returning here stops the fallback toggle from also firing.
                    return
                }
            }
            // No FragmentActivity or follow service available: fall back to a plain toggle
            ServiceRouter.getServiceProvider(CollectionService::class.java)?.toggle(question.isFollow, question.id.toString(), EntityTypeEnum.AI_EXPERIENCE_QUESTION.value.toString(), null, false, { collectResult ->
                handleCollectSuccess(question, callback, collectResult)
            }) { errorCode, errorMsg ->
                handleCollectFailure(callback, question, errorCode, errorMsg)
            }
            // Tracking still runs when no CollectionService is found and the safe call above does
            // nothing.
            trackDoCollect(question, contentId)
        }

        /**
         * On failure the callback is never invoked, so callers never refresh the row. On success
         * the toast shows only for a first collect, and the callback's second value is
         * isFirstCollect.
         */
        private fun handleFollowResult(question: PaperQuestionDetail, callback: ((Boolean, Boolean) -> Unit)?, success: Boolean, isFirstCollect: Boolean) {
            if (success) {
                if (isFirstCollect) {
                    Toaster.showToast("已收藏")
                }
                question.isFollow = !question.isFollow
                callback?.invoke(true, isFirstCollect)
            } else {
                Toaster.showToast("操作失败")
            }
        }

        /**
         * Example: isFollow false shows the toast, flips to true, and calls callback(true, false).
         * The second value is true only when the question was just un-collected.
         */
        private fun handleCollectSuccess(question: PaperQuestionDetail, callback: ((Boolean, Boolean) -> Unit)?, collectResult: CollectResult) {
            if (!question.isFollow) {
                Toaster.showToast("已收藏")
            }
            question.isFollow = !question.isFollow
            callback?.invoke(true, !question.isFollow)
        }

        /**
         * Reports failure with the unchanged isFollow, because nothing was flipped.
         */
        private fun handleCollectFailure(callback: ((Boolean, Boolean) -> Unit)?, question: PaperQuestionDetail, errorCode: Int, errorMsg: String?) {
            Toaster.showToast("操作失败")
            callback?.invoke(false, question.isFollow)
        }

        /**
         * The operation label comes from isFollow as it is at call time: the first label when it
         * is true, the second otherwise. A null contentId is sent as an empty string.
         */
        fun trackDoCollect(question: PaperQuestionDetail, contentId: String?) {
            Gio.track(
                "questionInteractive",
                mutableMapOf<String, Any?>(
                    "aiId_var" to question.id.toString(),
                    "operationType_var" to (if (question.isFollow) "取消收藏" else "收藏"),
                    "questionBankType_var" to "面经AI题",
                    "contentId_var" to (contentId ?: "")
                )
            )
        }
    }

    override fun processLogic() {
        // fetchQuestions passes these fields to the API, so they must be set before the
        // controller's first refresh.
        entityId = argumentsBundle?.getString("extra_key_entity_id")
        entityType = argumentsBundle?.getString("extra_key_entity_type")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        checkData()
    }

    // Refills an emptied list from the last fetched result, or refreshes if nothing is cached
    private fun checkData() {
        // Does nothing until initListController has created the controller.
        val ctrl = pageController ?: return
        if (ctrl.isDataEmpty()) {
            val cached = questionListLiveData.getValue()
            if (!cached.isNullOrEmpty()) {
                // The header is added again because the list is rebuilt from scratch here.
                addHeaderItem()
                // hasMore is set true for the append and false after it, so the refilled list ends
                // with no further page to load.
                pageController?.setHasMore(true)
                pageController?.appendData(cached)
                pageController?.setHasMore(false)
            } else {
                pageController?.refreshData()
            }
        }
    }

    private fun configureAdapter(adapter: CementAdapter?) {
        // Routes taps on a question row's collect icon to CollectClickHook rather than the item
        // click below.
        adapter?.addEventHook(CollectClickHook(this, AIExperienceQuestionItemModel.ViewHolder::class.java))
        adapter?.setOnItemClickListener { _, _, _, itemModel: CementModel<*> ->
            val model = itemModel as? AIExperienceQuestionItemModel
            // The safe cast skips rows that are not questions, such as the header.
            model?.data?.let { gotoDetailLiveData.setValue(it) }
        }
    }

    private class CollectClickHook(
        private val vm: AIExperienceQuestionListVM,
        c: Class<AIExperienceQuestionItemModel.ViewHolder>
    ) : OnClickEventHook<AIExperienceQuestionItemModel.ViewHolder>(c) {
        /**
         * Only the collect icon is bound, so taps elsewhere on the row still reach the item click
         * listener.
         */
        override fun onBindMany(viewHolder: AIExperienceQuestionItemModel.ViewHolder): List<View> {
            val binding = viewHolder.mBinding as ItemAiExpQuestionBinding
            return mutableListOf(binding.ivCollect)
        }

        override fun onClick(
            v: View,
            vh: AIExperienceQuestionItemModel.ViewHolder,
            position: Int,
            item: CementModel<*>
        ) {
            val model = item as? AIExperienceQuestionItemModel
            // The screen's entityId is sent as the tracking contentId. On success the row is
            // redrawn with the flipped isFollow; on failure nothing is redrawn.
            model?.data?.let { question ->
                toggleCollect(question, vm.entityId) { success, _ ->
                    if (success) {
                        (vm.pageController?.adapter as SimpleCementAdapter?)?.notifyDataChanged(item)
                    }
                }
            }
        }
    }

    fun initListController(rv: LoadMoreRecyclerView) {
        // The page size is configured, but fetchQuestions ignores page and pageSize, so every
        // fetch returns the same full list.
        pageController = CementListController.with<PaperQuestionDetail>(rv)
            .dataFetcher { page, pageSize, onSuccess, onFail ->
                fetchQuestions(page, pageSize, onSuccess, onFail)
            }
            .emptyItem(EmptyViewItemModel()) { isEmpty, emptyMsg, emptyItem ->
                updateEmptyItem(isEmpty, emptyMsg, emptyItem)
            }
            .transModels { list ->
                transformModels(list)
            }
            .adapterConfig { adapter ->
                configureAdapter(adapter)
            }
            .pageSize(10)
            .build()
    }

    private fun fetchQuestions(
        page: Int,
        pageSize: Int,
        onSuccess: ((List<PaperQuestionDetail>?, Boolean) -> Unit)?,
        onFail: ((Int, String?) -> Unit)?
    ) {
        // Loads the full list for entityId and entityType. On failure, a missing errorInfo is
        // reported as code 0 with a null message.
        this.launchApi {
            val service = QuestionApi.service()
            service.getAIExperienceQuestionList(entityId, entityType)
        }.success { response ->
            onListFetched(onSuccess, response)
        }.fail { errorInfo ->
            onFail?.invoke(errorInfo?.errorCode ?: 0, errorInfo?.errorMsg)
        }.launch()
    }

    private fun onListFetched(
        onSuccess: ((List<PaperQuestionDetail>?, Boolean) -> Unit)?,
        response: BaseResponse<List<PaperQuestionDetail>>?
    ) {
        // The header is added before the rows are handed to the controller.
        addHeaderItem()
        questionListLiveData.setValue(response?.result)
        // Passing false for hasMore makes the list a single page with no load-more.
        onSuccess?.invoke(response?.result, false)
    }

    // A non-zero code means the load failed, so offer a retry instead of the "no content" state
    private fun updateEmptyItem(isEmpty: Int, emptyMsg: String?, emptyItem: CementModel<*>) {
        // Leaves the item untouched unless the list is empty, or while the controller is not yet
        // built.
        val item = emptyItem as? EmptyViewItemModel ?: return
        val ctrl = pageController ?: return
        if (ctrl.isDataEmpty()) {
            if (isEmpty != 0) {
                item.errorType = ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
                item.setBtn("") {
                    retryRefresh()
                }
            } else {
                item.errorType = ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA
                // Clearing the button removes any retry action left over from an earlier failed
                // load.
                item.setBtn("", null)
                item.title = "暂无内容"
            }
        }
    }

    private fun retryRefresh() {
        // Reloads through the same dataFetcher, so a successful retry also re-adds the header and
        // updates the cache.
        pageController?.refreshData(true)
    }

    /**
     * Makes one item model per question, in the order received.
     */
    private fun transformModels(list: List<PaperQuestionDetail>): List<AIExperienceQuestionItemModel> {
        return list.map { AIExperienceQuestionItemModel(it) }
    }

    /**
     * Called on every successful fetch and every cache refill.
     */
    private fun addHeaderItem() {
        (pageController?.adapter as SimpleCementAdapter?)?.addHeader(
            AIExperienceQuestionHeaderItemModel()
        )
    }
}
