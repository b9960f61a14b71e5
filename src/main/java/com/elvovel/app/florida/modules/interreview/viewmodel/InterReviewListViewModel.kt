/*
 * Backs a paged list of interview review records: each page is fetched from the server through a
 * PageListController, and entries still waiting to upload get their local database record
 * attached. Each entity then becomes one list item model. Item clicks, retry taps, deletions,
 * upload-progress callbacks and EventBus events all find the matching item model by review id and
 * update it in place. While a review's status is processing, a Handler polls its detail every 3
 * seconds. Most methods do nothing until initListController has set listController; setEvent
 * registers with EventBus, and onDestroy unregisters it, drops queued polls and removes the upload
 * listener.
 */
package com.elvovel.app.florida.modules.interreview.viewmodel

import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.db.NCDBManager
import com.elvovel.app.florida.modules.interreview.InterReViewManager
import com.elvovel.app.florida.modules.interreview.entity.InterReviewDataChangeEvent
import com.elvovel.app.florida.modules.interreview.entity.InterReviewDeletedEvent
import com.elvovel.app.florida.modules.interreview.entity.InterReviewEntity
import com.elvovel.app.florida.modules.interreview.itemmodel.InterReviewEmptyViewItemModel
import com.elvovel.app.florida.modules.interreview.itemmodel.InterReviewListItemModel
import com.elvovel.app.florida.modules.interreview.itemmodel.InterReviewSkeletonItemModel
import com.elvovel.app.florida.modules.interreview.view.InterReviewDetailActivity
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.RXUtils
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout
import com.elvovel.baselib.structure.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import com.immomo.framework.cement.eventhook.OnClickEventHook
import unnamed.PageBean
import com.elvovel.app.nc_core.framework.page.PageListController
import org.greenrobot.eventbus.Subscribe
import unnamed.ViewModelContract

class InterReviewListViewModel(app: Application) : BaseViewModel<ViewModelContract>(app), InterReViewManager.UploadProgressListener {

    /**
     * Set true just before a delete or process request and false when its callback arrives.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    val emptyTipLiveData = MutableLiveData<Boolean>()
    /**
     * Receives the id of an invalid review whose retry button was tapped; that id is the kind of
     * value deleteReview takes.
     */
    val deleteAlertLiveData = MutableLiveData<String>()
    /**
     * Emits null on a balance failure from processInterView; observers react to the emission, not
     * the value.
     */
    val balanceReminderLiveData = MutableLiveData<Unit>()
    var listController: PageListController<InterReviewEntity>? = null
    /**
     * Server-side status filter: -1 or any negative value sends no "status" parameter, and any
     * value of 0 or more is sent as text.
     */
    var status: Int = -1

    // Polls the review detail until it is no longer processing
    private val handler: Handler = Handler(Handler.Callback { msg: Message ->
        when (msg.what) {
            // Message 101 carries the review id in obj; startStatusCheck is the only place these
            // messages are queued.
            101 -> {
                val reviewId = msg.obj as? String
                reviewId?.let {
                    InterReViewManager.getReviewDetailInfo(it) { entity, errorCode ->
                        if (errorCode == InterReViewManager.InterReviewErrorCode.SUCCESS && entity != null) {
                            if (entity.status == InterReViewManager.InterReviewStatus.PROCESSING.getValue()) {
                                startStatusCheck(it)
                            } else {
                                refreshItem(entity)
                            }
                        } else {
                            // A failed fetch queues another check as well, so polling goes on
                            // until a non-processing status arrives or onDestroy clears the queue.
                            startStatusCheck(reviewId)
                        }
                    }
                }
            }
        }
        // Returning true tells Handler the message was consumed.
        true
    })

    /**
     * Runs on each resume: an empty list is reloaded, but a populated one keeps its rows and
     * scroll state.
     */
    private fun checkData() {
        listController?.takeIf { it.isDataEmpty() }?.also {
            it.refreshData()
        }
    }

    private fun configAdapter(adapter: CementAdapter) {
        adapter.setOnItemClickListener { view, viewHolder, itemPosition, model ->
            if (model is InterReviewListItemModel) {
                // Only reviews with SUCCESS status open the detail screen; taps on any other state
                // are ignored.
                if (model.interreview?.status != InterReViewManager.InterReviewStatus.SUCCESS.getValue()) {
                    return@setOnItemClickListener
                }
                // The detail screen gets both the parcelable entity and its id as a separate
                // string.
                val b = Bundle()
                b.run {
                    putParcelable("review", model.interreview)
                    putString("reviewId", model.interreview?.id)
                }
                startActivity(InterReviewDetailActivity::class.java, b)
            }
        }
        // Routes clicks on each row's tvRetry view to onListBtnClicked instead of the general item
        // click listener.
        val eventHook = object : OnClickEventHook<InterReviewListItemModel.ViewHolder>(InterReviewListItemModel.ViewHolder::class.java) {
            override fun onBind(viewHolder: InterReviewListItemModel.ViewHolder): View? {
                return viewHolder.mergeBinding.tvRetry
            }
            override fun onClick(view: View, viewHolder: InterReviewListItemModel.ViewHolder, position: Int, model: CementModel<*>) {
                onListBtnClicked(model as? InterReviewListItemModel)
            }
        }
        adapter.addEventHook(eventHook)
    }

    /**
     * Linear scan of the adapter's models using TextUtils.equals on the id; returns the first
     * match, or null for an empty id, an unset or empty controller, or no match.
     */
    private fun findModelByReviewId(id: String?): CementModel<*>? {
        if (!StringUtil.isEmpty(id)) {
            listController?.takeIf { !it.isDataEmpty() }?.also {
                val models: MutableList<CementModel<*>>? = (it.adapter as CementAdapter?)?.dataList
                models?.forEach {
                    if (it is InterReviewListItemModel) {
                        it.takeIf { TextUtils.equals(id, it.interreview?.id) }?.also {
                            return it
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * An invalid review only raises the delete prompt and redraws its row without a request; any
     * other review is sent to processInterView, and the outcome picks the success, balance or
     * generic-failure branch.
     */
    private fun onListBtnClicked(model: InterReviewListItemModel?) {
        model?.also {
            val data = it.interreview
            data?.takeIf { it.isInvalid() }?.also {
                deleteAlertLiveData.value = it.id
                (listController?.adapter as CementAdapter?)?.notifyDataChanged(model)
                return
            }
            data?.also {
                loadingLiveData.value = true
                InterReViewManager.processInterView(it) { errorCode, data ->
                    loadingLiveData.value = false
                    when(errorCode) {
                        InterReViewManager.InterReviewErrorCode.SUCCESS -> {
                            // The row takes the entity returned by the server, so a status of
                            // PROCESSING there starts polling.
                            model.interreview = data
                            (listController?.adapter as CementAdapter?)?.notifyDataChanged(model)
                            startStatusCheckIfNecessary(data)
                        }
                        InterReViewManager.InterReviewErrorCode.FAIL_BALANCE -> {
                            balanceReminderLiveData.value = null
                        }
                        else -> {
                            ToastUtils.showToast(ValuesUtils.getString(R.string.common_fail))
                        }
                    }
                }
            }
        }
    }

    /**
     * Gathers WAIT_TO_UPLOAD entries with a non-null id into a map keyed by id, where a duplicate
     * id keeps the last entry. Their local records are then looked up off the main thread and
     * attached. The callback always receives the same list, whether the lookup finds nothing,
     * finds records or fails. For example, with three entries where only "a" waits to upload and
     * "a" has a local record, only that entry gains localRecordEntity.
     */
    internal fun prepareList(list: List<InterReviewEntity>?, callback: Function1<List<InterReviewEntity>?, Unit>?) {
        if (list.isNotNullAndNotEmpty()) {
            val unUploadList = mutableMapOf<String, InterReviewEntity>()
            list!!.forEach {
                if (it.status == InterReViewManager.InterReviewStatus.WAIT_TO_UPLOAD.getValue()) {
                    it.id?.also { reviewId ->
                        unUploadList[reviewId] = it
                    }
                }
            }
            if (unUploadList.isEmpty()) {
                callback?.invoke(list)
            } else {
                RXUtils.asyncDo({
                    NCDBManager.getInstance().userDB.interReviewLocalRecordDao().findByReviewIds(unUploadList.keys)
                }, { locals ->
                    if (locals.isNullOrEmpty()) {
                        callback?.invoke(list)
                    } else {
                        locals.forEach {
                            // Records whose reviewId is not in the map are skipped by the safe
                            // call.
                            unUploadList[it.reviewId]?.localRecordEntity = it
                        }
                        callback?.invoke(list)
                    }
                }, {
                    callback?.invoke(list)
                })
            }
        } else {
            callback?.invoke(list)
        }
    }

    /**
     * Swaps the row's entity and asks the adapter to rebind it; null data or an id not in the list
     * changes nothing.
     */
    internal fun refreshItem(data: InterReviewEntity?) {
        if (data == null) return
        val targetModel = findModelByReviewId(data.id)
        if (targetModel is InterReviewListItemModel) {
            targetModel.also {
                it.interreview = data
                (listController?.adapter as CementAdapter?)?.also {
                    it.notifyDataChanged(targetModel)
                }
            }
        }
    }

    /**
     * Unlike refreshItem, this skips the adapter notification and lets the model update its own
     * progress display.
     */
    private fun refreshProgress(data: InterReviewEntity?) {
        if (data == null) return
        val targetModel = findModelByReviewId(data.id)
        if (targetModel is InterReviewListItemModel) {
            targetModel.also {
                it.interreview = data
                it.updateUploadProgress()
            }
        }
    }

    /**
     * Each call queues one more message 3000 ms later; earlier messages for the same id stay
     * queued.
     */
    internal fun startStatusCheck(reviewId: String?) {
        val message = Message.obtain()
        message.what = 101
        message.obj = reviewId
        handler.sendMessageDelayed(message, 3000)
    }

    private fun startStatusCheckIfNecessary(data: InterReviewEntity?) {
        if (data?.status == InterReViewManager.InterReviewStatus.PROCESSING.getValue()) {
            startStatusCheck(data?.id)
        }
    }

    /**
     * On success the row is removed by passing a new InterReviewEntity built only from the id to
     * removeData.
     */
    fun deleteReview(id: String?) {
        loadingLiveData.value = true
        InterReViewManager.deleteReview(id) {
            loadingLiveData.value = false
            if (it == InterReViewManager.InterReviewErrorCode.SUCCESS) {
                listController?.removeData(InterReviewEntity(id))
            } else {
                ToastUtils.showToast(ValuesUtils.getString(R.string.common_fail))
            }
        }
    }

    fun initListController(rv: LoadMoreRecyclerView, rl: NCRefreshLayout) {
        // The request runs on the IO dispatcher, and results switch to Main before prepareList and
        // the controller callbacks run.
        listController = PageListController.with<InterReviewEntity>(rv)
            .dataFetcher { currPage, pagesize, sucCb, failCb ->
                viewModelScope.launch(Dispatchers.IO) {
                    val params: HashMap<String, String> = hashMapOf(
                        "pageNo" to currPage.toString(),
                        "pageSize" to pagesize.toString()
                    ).apply {
                        if (status >= 0) {
                            put("status", "$status")
                        }
                    }

                    val result = KcHttpRequest()
                        .path("/api/sparta/interview-reply-record/record/query-by-page")
                        .params(params)
                        .setIsMainV2(true)
                        .executeAsObject<PageBean<InterReviewEntity>>()
                    withContext(Dispatchers.Main) {
                        if (result.isSuccess) {
                            val pageBean = result.success?.data;
                            // prepareList may finish after a database lookup, so sucCb can be
                            // delayed. A missing isRemain counts as false and ends paging.
                            prepareList(pageBean?.records) {
                                sucCb?.invoke(it, pageBean?.isRemain ?: false)
                            }
                        } else {
                            // A missing error code is reported as 0.
                            failCb?.invoke(result.error?.code ?: 0, result.error?.errorMessage)
                        }
                    }
                }
            }
            .adapterConfig {
                it?.also {
                    configAdapter(it)
                }
            }
            .emptyItem(InterReviewEmptyViewItemModel()) { errorType, errorMsg, errorModel ->
                val errorItem = errorModel as? InterReviewEmptyViewItemModel
                errorItem?.also {
                    if (listController?.isDataEmpty() == true) {
                        if (errorType != 0) {
                            it.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK)
                            it.setTitle(ValuesUtils.getString(R.string.error_common_network))
                            it.setBtn(null) { listController?.also { it.refreshData() } }
                        } else {
                            it.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA)
                            it.setTitle(ValuesUtils.getString(R.string.error_common_list_empty))
                            it.setBtn(null, null)
                        }
                        (listController?.adapter as CementAdapter?)?.notifyDataChanged(it)
                    }
                }
            }
            .transModels {
                // Each entity becomes exactly one row model.
                it.map {
                    InterReviewListItemModel(it)
                }
            }
            .bindRefreshLayout(rl)
            .skeletonInfo(8, InterReviewSkeletonItemModel::class.java)
            .build()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Paired with removeUploadProgressListener in onDestroy.
        InterReViewManager.addUploadProgressListener(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Clears every queued status check so the handler stops polling after destroy.
        handler.removeCallbacksAndMessages(null)
        InterReViewManager.removeUploadProgressListener(this)
        // The check avoids unregistering when setEvent never registered this instance.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * A deletion reported elsewhere removes the row by id; a null or empty id is ignored.
     */
    @Subscribe
    fun onEvent(event: InterReviewDeletedEvent?) {
        if (event?.reviewId.isNotNullAndNotEmpty()) {
            listController?.removeData(InterReviewEntity(event?.reviewId))
        }
    }

    /**
     * Redraws the row from the entity passed in, then shows the message only if it is non-empty.
     */
    override fun onFail(errorMessage: String?, data: InterReviewEntity?) {
        refreshItem(data)
        if (!StringUtil.isEmpty(errorMessage)) {
            ToastUtils.showToast(errorMessage!!)
        }
    }

    /**
     * Each fraction is written into the entity's local record, if it has one, before the matching
     * row redraws its progress.
     */
    override fun onProgress(progressMap: Map<InterReviewEntity, Float>) {
        if (progressMap.isEmpty()) {
            return
        }
        progressMap.entries.forEach {
            it.key.localRecordEntity?.progress = it.value
            refreshProgress(it.key)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        checkData()
    }

    /**
     * After a successful upload the row is refreshed, and polling starts if the returned status is
     * PROCESSING.
     */
    override fun onSuccess(data: InterReviewEntity?) {
        refreshItem(data)
        startStatusCheckIfNecessary(data)
    }

    override fun setEvent() {
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onEvent(event: InterReviewDataChangeEvent?) {
        refreshItem(event?.review)
    }
}
