/*
 * Drives the paged list of interview reviews. It feeds a CementListController with server pages,
 * attaches local database records to entries still waiting to upload, and wraps each entity in a
 * list item model. Tapping a row opens the detail screen. Tapping the retry view runs the review
 * through InterReViewManager and, if the result is still processing, starts a three-second polling
 * loop on the main-thread handler. Upload callbacks, EventBus events and poll results all find the
 * on-screen item by review id and patch it in place. initListController must run first, and
 * onDestroy cancels pending polls and drops both listener registrations.
 */
package com.elvovel.app.interreview.viewmodel

import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.interreview.InterReViewManager
import com.elvovel.app.interreview.InterReViewManager.InterReviewStatus
import com.elvovel.app.interreview.entity.InterReviewDataChangeEvent
import com.elvovel.app.interreview.entity.InterReviewDeletedEvent
import com.elvovel.app.interreview.entity.InterReviewEntity
import com.elvovel.app.interreview.itemmodel.InterReviewEmptyViewItemModel
import com.elvovel.app.interreview.itemmodel.InterReviewListItemModel
import com.elvovel.app.interreview.itemmodel.InterReviewSkeletonItemModel
import com.elvovel.app.interreview.view.InterReviewDetailActivity
import com.elvovel.app.nc_core.R
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.utils.RXUtils
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout
import com.elvovel.app.florida.modules.interreview.entity.InterReviewLocalRecordEntity
import unnamed.BankPageState
import unnamed.DatabaseManager
import org.greenrobot.eventbus.EventBus
import unnamed.InterReviewApi
import unnamed.PageResult
import org.greenrobot.eventbus.Subscribe
import com.immomo.framework.cement.eventhook.OnClickEventHook

/**
 * Acts as its own upload listener, registering in onCreate and unregistering in onDestroy, so
 * progress and results for any review reach updateItemProgress or updateReviewItem.
 */
class InterReviewListViewModel(app: Application) : NCBaseViewModel<BankPageState>(app),
    InterReViewManager.UploadProgressListener {


    /**
     * Set true before processInterView starts and false when its callback arrives, whatever the
     * outcome.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    val emptyTipLiveData = MutableLiveData<Boolean>()
    /**
     * Receives the id of an invalid review whose retry view was tapped.
     */
    val deleteAlertLiveData = MutableLiveData<String?>()
    /**
     * Only the act of setting matters: assigning null still notifies observers, and it happens
     * when processing fails with FAIL_BALANCE.
     */
    val balanceReminderLiveData = MutableLiveData<Unit?>()

    /**
     * Null until initListController runs; every access is null-safe, so calls made before then do
     * nothing.
     */
    var listController: CementListController<InterReviewEntity>? = null

    /**
     * Sent as a string on every page fetch, so the default goes out as "-1"; a change takes effect
     * only on later fetches or refreshes.
     */
    var status = -1

    /**
     * Refetches only when the list holds no data, so an already loaded list is kept.
     */
    private fun checkData() {
        if (listController?.isDataEmpty() == true) {
            listController?.refreshData()
        }
    }

    /**
     * Whole-row taps open the detail screen, while the hook below attaches only to the retry view
     * of list items, keeping the two actions apart.
     */
    private fun configAdapter(adapter: CementAdapter) {
        adapter.setOnItemClickListener { itemView: View, viewHolder: CementViewHolder, position: Int, model: CementModel<*> ->
            onItemClick(
                itemView,
                viewHolder,
                position,
                model
            )
        }

        adapter.addEventHook(object :
            OnClickEventHook<InterReviewListItemModel.ViewHolder>(InterReviewListItemModel.ViewHolder::class.java) {
            // The view returned here is the one that receives the click listener for each bound
            // list item.
            override fun onBind(viewHolder: InterReviewListItemModel.ViewHolder): View {
                return viewHolder.mergeBinding.tvRetry
            }

            override fun onClick(
                v: View,
                holder: InterReviewListItemModel.ViewHolder,
                position: Int,
                model: CementModel<*>
            ) {
                onListItemClick(model as? InterReviewListItemModel)
            }

        })
    }

    // Polls the detail of a review that is still processing (message 101 carries the review id)
    private val handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 101) {
            // A message whose obj is not a String is ignored, which ends that loop.
            val reviewId = msg.obj as? String
            reviewId?.apply {
                InterReViewManager.getReviewDetailInfo(this) { interReview, status ->
                    if (status == InterReViewManager.InterReviewErrorCode.SUCCESS && interReview != null && interReview.status != InterReviewStatus.PROCESSING.value) {
                        // Polling stops only when the fetch succeeds with a non-processing status;
                        // a failure, a null result or a still-processing status queues another
                        // poll three seconds later, until onDestroy clears the handler.
                        updateReviewItem(interReview)
                    } else {
                        schedulePolling(this)
                    }
                }
            }
        }
        // Returning true marks every message as handled, including ones with other what values.
        true
    }

    /**
     * Passes both the entity and its id to the detail screen; a null entity still yields a bundle,
     * with a null id.
     */
    private fun onItemClick(
        itemView: View,
        viewHolder: CementViewHolder,
        position: Int,
        model: CementModel<*>
    ) {
        (model as? InterReviewListItemModel)?.let { item ->
            val bundle = Bundle()
            bundle.putParcelable("review", item.interreview)
            bundle.putString("reviewId", item.interreview?.id)
            startActivity(InterReviewDetailActivity::class.java, bundle)
        }
    }

    /**
     * Scans the adapter's models linearly and returns the first list item whose review id matches.
     * It returns null for an empty id, an empty list or no match, so callers skip reviews that are
     * not on screen.
     */
    private fun findItemModelById(reviewId: String?): CementModel<*>? {
        if (!StringUtil.isEmpty(reviewId) && listController?.isDataEmpty() != true) {
            (listController?.adapter as SimpleCementAdapter?)?.dataList?.forEach { model ->
                (model as? InterReviewListItemModel)?.interreview?.id?.let { id ->
                    if (TextUtils.equals(reviewId, id)) {
                        return model
                    }
                }
            }
        }
        return null
    }

    private fun onListItemClick(model: InterReviewListItemModel?) {
        val review = model?.interreview
        if (model != null && review != null) {
            // Invalid reviews are not processed: the id goes to deleteAlertLiveData, the row is
            // rebound, and the method returns without showing the loader.
            if (review.isInvalid()) {
                deleteAlertLiveData.value = review.id
                (listController?.adapter as SimpleCementAdapter?)?.notifyDataChanged(model)
                return
            }
            loadingLiveData.value = true
            InterReViewManager.processInterView(review) { errorCode: InterReViewManager.InterReviewErrorCode, entity: InterReviewEntity? ->
                loadingLiveData.value = false
                when (errorCode) {
                    InterReViewManager.InterReviewErrorCode.SUCCESS -> {
                        // Replaces the item's entity with the returned one, which may be null,
                        // then rebinds just that row and starts polling if the new status is
                        // PROCESSING.
                        model.interreview = entity
                        listController?.adapter.also {
                            (it as SimpleCementAdapter?)?.notifyDataChanged(model)
                        }
                        pollIfProcessing(entity)
                    }

                    InterReViewManager.InterReviewErrorCode.FAIL_BALANCE -> {
                        balanceReminderLiveData.value = null
                    }

                    else -> {
                        Toaster.showToast(ValuesUtils.getString(R.string.common_fail))
                    }
                }
            }
        }
    }

    /**
     * 加载本地记录并合并到列表数据中（通过回调返回数据）
     *
     * @param list     原始数据列表
     * @param callback 完成后的回调，传入合并后的数据列表
     */
    private fun loadLocalRecords(
        list: List<InterReviewEntity>?,
        callback: ((List<InterReviewEntity>?) -> Unit)?,
    ) {
        // A null or empty page passes straight to the callback without touching the database.
        if (list.isNullOrEmpty()) {
            callback?.invoke(list)
            return
        }
        // Keyed by review id, so if two entries share an id only the later one receives the local
        // record; entries with a null id are skipped.
        val unUploadList = mutableMapOf<String, InterReviewEntity>()
        list.forEach { item ->
            if (item.status == InterReviewStatus.WAIT_TO_UPLOAD.value) {
                item.id?.let { unUploadList[it] = item }
            }
        }
        if (unUploadList.isNotEmpty()) {
            // The query runs off the main thread; a query error still delivers the unmodified
            // list, so a page never fails because of local records.
            RXUtils.INSTANCE.asyncDo<List<InterReviewLocalRecordEntity>>({
                queryLocalRecords(unUploadList)
            }, {
                onLocalRecordsLoaded(callback, list, unUploadList, it)
            }, {
                callback?.invoke(list)
            })
        } else {
            callback?.invoke(list)
        }
    }

    /**
     * Looks up records only for the collected ids; a null DAO result becomes an empty list.
     */
    private fun queryLocalRecords(unUploadList: MutableMap<String, InterReviewEntity>): List<InterReviewLocalRecordEntity> {
        return DatabaseManager.getInstance().userDB
            .interReviewLocalRecordDao().findByReviewIds(unUploadList.keys) ?: emptyList()
    }

    private fun onLocalRecordsLoaded(
        callback: ((List<InterReviewEntity>?) -> Unit)?,
        list: List<InterReviewEntity>,
        unUploadList: MutableMap<String, InterReviewEntity>,
        result: List<InterReviewLocalRecordEntity>?,
    ) {
        if (result.isNullOrEmpty()) {
            callback?.invoke(list)
        } else {
            // The map holds the same entity objects as the list, so attaching a record here
            // changes the entries the callback delivers; records whose id matches no entry are
            // ignored.
            result.forEach { record ->
                unUploadList[record.reviewId]?.localRecordEntity = record
            }
            callback?.invoke(list)
        }
    }

    /**
     * Swaps in the new entity and rebinds the whole row; used for finished results, failures, poll
     * results and EventBus changes.
     */
    private fun updateReviewItem(interReview: InterReviewEntity?) {
        interReview?.let {
            val itemModel = findItemModelById(it.id) as? InterReviewListItemModel
            itemModel?.let {
                itemModel.interreview = interReview
                listController?.adapter.also {
                    (it as SimpleCementAdapter?)?.notifyDataChanged(itemModel)
                }
            }
        }
    }

    /**
     * Unlike updateReviewItem, this does not rebind the row; the item model refreshes only its
     * upload progress.
     */
    private fun updateItemProgress(interReview: InterReviewEntity?) {
        interReview?.let {
            val itemModel = findItemModelById(it.id) as? InterReviewListItemModel
            itemModel?.let {
                itemModel.interreview = interReview
                itemModel.updateUploadProgress()
            }
        }
    }

    private fun schedulePolling(reviewId: String?) {
        val pollMsg = Message.obtain()
        // 0x65 equals 101, the value the handler checks.
        pollMsg.what = 0x65
        pollMsg.obj = reviewId
        handler.sendMessageDelayed(pollMsg, 3_000L)
    }

    /**
     * Example: a retry that returns PROCESSING schedules a poll at 3 s, and each still-processing
     * answer schedules the next one 3 s later.
     */
    private fun pollIfProcessing(entity: InterReviewEntity?) {
        if (entity?.status == InterReviewStatus.PROCESSING.value) {
            schedulePolling(entity?.id)
        }
    }

    /**
     * The local list changes only after the server reports SUCCESS; any other code leaves the row
     * in place and shows the generic failure toast.
     */
    fun deleteReview(reviewId: String?) {
        InterReViewManager.deleteReview(reviewId) { status: InterReViewManager.InterReviewErrorCode ->
            if (status == InterReViewManager.InterReviewErrorCode.SUCCESS) {
                listController?.removeData(InterReviewEntity(
                    reviewId
                ))
            } else {
                Toaster.showToast(ValuesUtils.getString(R.string.common_fail))
            }
        }
    }

    /**
     * The fetcher reports success only after local records are merged, and isRemain decides
     * whether more pages can load.
     */
    fun initListController(rv: LoadMoreRecyclerView, rl: NCRefreshLayout) {
        listController = CementListController.with<InterReviewEntity>(rv)
            .dataFetcher { page, pageSize, success, failCallback ->
                launchApi<PageResult<InterReviewEntity>> {
                    InterReviewApi.service()
                        .getInterreviewList(
                            page.toString(),
                            pageSize.toString(),
                            status.toString()
                        )
                }.success { result ->
                    loadLocalRecords(result?.records) { list ->
                        success?.invoke(list, result?.isRemain == true)
                    }
                }.fail {
                    // A missing error object maps to code 0, which the empty item renders as the
                    // no-data state rather than a network error.
                    failCallback?.invoke(it?.errorCode ?: 0, it?.errorMsg)
                }.launch()
            }
            .adapterConfig { adapter ->
                adapter?.let {
                    configAdapter(it)
                }
            }
            .emptyItem(InterReviewEmptyViewItemModel()) { errorCode, errorMsg, itemModel ->
                (itemModel as? InterReviewEmptyViewItemModel)?.let {
                    // The error state is applied only when the list holds nothing, so a failed
                    // load-more leaves loaded rows alone.
                    if (listController?.isDataEmpty() == true) {
                        // Code 0 shows the plain empty message with no button; any other code
                        // shows the network error, whose button calls refreshData.
                        if (errorCode == 0) {
                            it.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA)
                            it.setTitle(ValuesUtils.getString(R.string.error_common_list_empty))
                            it.setBtn(null, null)
                        } else {
                            it.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK)
                            it.setTitle(ValuesUtils.getString(R.string.error_common_network))
                            it.setBtn(null) {
                                listController?.refreshData()
                            }
                        }

                        (listController?.adapter as SimpleCementAdapter?)?.notifyDataChanged(it)
                    }
                }
            }
            .transModels { dataList ->
                mutableListOf<CementModel<*>>().also { list ->
                    if (dataList.isNotEmpty()) {
                        // Each entity becomes one list item model, in server order.
                        dataList.forEach {
                            list.add(InterReviewListItemModel(it))
                        }
                    }

                }
            }
            .bindRefreshLayout(rl)
            .skeletonInfo(10, InterReviewSkeletonItemModel::class.java)
            .build()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        InterReViewManager.addUploadProgressListener(this)
    }


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Passing null removes every pending poll message, which ends all polling loops.
        handler.removeCallbacksAndMessages(null)
        InterReViewManager.removeUploadProgressListener(this)
        // The guard skips unregistering when setEvent never registered this instance.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe
    fun onEvent(event: InterReviewDataChangeEvent?) {
        // A review changed elsewhere is patched in place if it is on screen; otherwise the event
        // is ignored.
        event?.review?.let {
            updateReviewItem(it)
        }
    }

    @Subscribe
    fun onEvent(event: InterReviewDeletedEvent?) {
        // Null or empty ids are ignored; otherwise the row with that id is removed, as after a
        // local delete.
        if (!event?.reviewId.isNullOrEmpty()) {
            listController?.removeData(InterReviewEntity(event?.reviewId))
        }
    }

    override fun onFail(sessionId: String?, interviewEntity: InterReviewEntity?) {
        updateReviewItem(interviewEntity)
        // When sessionId is not empty, its text is shown directly as the toast message.
        if (!StringUtil.isEmpty(sessionId)) {
            Toaster.showToast(sessionId!!)
        }
    }

    override fun onProgress(progress: Map<InterReviewEntity, Float>) {
        if (progress.isNotEmpty()) {
            // Writes the progress into the entity's local record, when it has one, before the
            // matching row refreshes its progress display.
            progress.forEach { map ->
                map.key.localRecordEntity?.progress = map.value
                updateItemProgress(map.key)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        checkData() // 重新检查下数据
    }

    /**
     * A finished upload patches the row and, if the server reports PROCESSING, begins polling for
     * the result.
     */
    override fun onSuccess(interviewEntity: InterReviewEntity?) {
        updateReviewItem(interviewEntity)
        pollIfProcessing(interviewEntity)
    }

    override fun setEvent() {
        EventBus.getDefault().register(this)
    }
}
