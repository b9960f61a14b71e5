/*
 * Shows a paged list of papers that hold written-test wrong questions for one job, and reloads a
 * single paper when the page comes back to the front. initListController builds the list
 * controller: its fetcher asks WrongQuestionApi for one page for jobId, and each entity is wrapped
 * in an item model. Tapping a row posts its paperId to launchTerminalLiveData. On resume,
 * checkRefreshQuestion reloads that paper only if needRefreshSingleQuestion was set. It then
 * updates the paper's wrong count in place or drops the paper from the list.
 */
package com.elvovel.app.ncquestionbank.wrongquestionbook.viewModel

import android.app.Application
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.ncquestionbank.wrongquestionbook.entity.WrittenQuestionItemEntity
import com.elvovel.app.ncquestionbank.wrongquestionbook.itemModel.WrittenWrongQuestionItemModel
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BankPageState
import com.immomo.framework.cement.eventhook.OnClickEventHook
import unnamed.WrongQuestionApi

class WrittenQuestionListViewModel(
    application: Application
): NCBaseViewModel<BankPageState>(application) {
    /**
     * Stays "0" until onInit reads "jobId" from the arguments bundle. Both the page fetch and the
     * single-paper refresh send it.
     */
    var jobId:String = "0"

    /**
     * Holds the paperId of the last tapped row. checkRefreshQuestion later reads this value back
     * to know which paper to reload.
     */
    val launchTerminalLiveData:SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * 标记回到页面时是否需要刷新最近点击的试卷的错题数据
     */
    var needRefreshSingleQuestion = false

    var tabKey = ""

    private fun configAdapter(adapter:CementAdapter) {
        // The hook binds to the whole item view, so a tap anywhere on a row of this view holder
        // type reaches onClick.
        adapter.addEventHook(object:OnClickEventHook<WrittenWrongQuestionItemModel.ViewHolder>(WrittenWrongQuestionItemModel.ViewHolder::class.java) {
            override fun onBind(viewHolder: WrittenWrongQuestionItemModel.ViewHolder): View {
                return viewHolder.itemView
            }

            override fun onClick(
                view: View,
                viewHolder: WrittenWrongQuestionItemModel.ViewHolder,
                position: Int,
                rawModel: CementModel<*>
            ) {
                (rawModel as WrittenWrongQuestionItemModel).data.run {
                    launchTerminalLiveData.value = paperId
                }
            }
        })
    }

    fun checkRefreshQuestion(){
        if(needRefreshSingleQuestion){
            // The paper to reload is whatever paperId the last click posted.
            loadQuestionItem(launchTerminalLiveData.value.toString())
        }
        // The flag is cleared whether or not a reload ran, so each time it is set causes at most
        // one reload.
        needRefreshSingleQuestion = false
    }

    /**
     * Only initListController assigns this, and only when given a non-null view. loadQuestionItem
     * uses it, so it must be set before any refresh.
     */
    lateinit var listController: CementListController<WrittenQuestionItemEntity>
    fun initListController(recyclerView: LoadMoreRecyclerView?) {
        // With a null view the controller stays unassigned.
        recyclerView ?: return
        listController = CementListController.with<WrittenQuestionItemEntity>(recyclerView)
            .adapterConfig {
                it?.let { adapter -> configAdapter(adapter) }
            }.emptyItem(EmptyViewItemModel().also { it.setTitle("暂无错题") })
            .transModels { list ->
                list.map {
                    WrittenWrongQuestionItemModel(it)
                }
            }.dataFetcher { page, pageSize, success, fail ->
                launchApi {
                    // The request sends jobId and the page number; pageSize is not passed to this
                    // call.
                    WrongQuestionApi.COMPANION.service().getCompanyList(
                        jobId,
                        page.toInt(),
                    )
                }.success {
                    // A null response passes null records and isRemain false.
                    success?.invoke(it?.records,it?.isRemain ?: false)
                }.fail {
                    // A missing error object falls back to code 0 and a null message.
                    fail?.invoke(it?.errorCode ?: 0,it?.errorMsg)
                }.launch()
            }.build()
    }

    fun loadQuestionItem(paperId:String){
        launchApi {
            WrongQuestionApi.COMPANION.service().refreshCompanyQuestionInfo(
                jobId,
                paperId,
            )
        }.success {
            listController.run {
                // Every item with this paperId is handled. A non-null response with a positive
                // wrongTotal copies the count and redraws that row. A null response or a count of
                // zero or less removes the item.
                dataList.toList().forEachIndexed { index, item ->
                    if(item.paperId == paperId){
                        if(it != null && it.wrongTotal > 0){
                            item.wrongTotal = it.wrongTotal
                            (listController.adapter as SimpleCementAdapter).notifyItemChanged(index)
                        } else {
                            // The removal happens inside forEachIndexed over a copy of dataList,
                            // so removeData may change dataList without disturbing the iteration.
                            removeData(item)
                        }
                    }
                }
            }
        }.launch()
    }

    override fun onInit() {
        super.onInit()
        jobId = argumentsBundle?.getString("jobId") ?: "0"
        tabKey = argumentsBundle?.getString("tabKey") ?: ""
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Runs on each resume, so a flagged paper is reloaded when the user returns to this page.
        checkRefreshQuestion()
    }
}
