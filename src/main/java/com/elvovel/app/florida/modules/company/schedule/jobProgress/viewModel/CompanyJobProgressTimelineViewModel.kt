/*
 * The view model loads a company's job-progress timeline into a paged recycler list and turns taps
 * on timeline nodes into one-shot events for the page. initPage builds a CementListController that
 * calls the timeline API, puts a header node ahead of a non-empty result, maps entries to item
 * models and shows a network-error or no-data placeholder while the list is empty. onInit fills
 * companyId, tabId and tabName from the argument bundle, and the fetcher sends whatever companyId
 * holds when it runs. onResume reloads the list only while it holds no data.
 */
package com.elvovel.app.florida.modules.company.schedule.jobProgress.viewModel

import android.app.Application
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.modules.company.schedule.CompanyJobProgressAPI
import com.elvovel.app.florida.modules.company.schedule.entity.CompanyJobProgressTimelineHeaderNode
import com.elvovel.app.florida.modules.company.schedule.entity.CompanyTimeLineEntity
import com.elvovel.app.florida.modules.company.schedule.entity.ICompanyJobProgressTimelineItem
import com.elvovel.app.florida.modules.company.schedule.entity.TimelineContentVo
import com.elvovel.app.florida.modules.company.schedule.entity.ToggleTimelineEvent
import com.elvovel.app.florida.modules.company.schedule.itemModel.CompanyJobProgressTimelineHeaderItemModel
import com.elvovel.app.florida.modules.company.schedule.itemModel.CompanyJobProgressTimelineItemModel
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_nowpick_c.item_model.SkeletonJobItemModel
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import org.json.JSONObject
import unnamed.BankPageState
import com.immomo.framework.cement.eventhook.OnClickEventHook

class CompanyJobProgressTimelineViewModel(application: Application) : NCBaseViewModel<BankPageState>(application) {

    /**
     * Stays null until initPage runs; every use goes through a safe call, so earlier refreshes or
     * emptiness checks do nothing.
     */
    private var listController: CementListController<ICompanyJobProgressTimelineItem>? = null

    private var tabId: Int = 0

    private var companyId: String? = null
    private var tabName: String? = null


    val onLineNodeClickLiveData = SingleLiveEvent<ToggleTimelineEvent>()
    /**
     * Fired with a null payload when the tapped node has no content yet.
     */
    val gotoPublishLiveData = SingleLiveEvent<Unit?>()

    private fun initStreamHelper(recyclerView: LoadMoreRecyclerView) {
        listController = CementListController
            .with<ICompanyJobProgressTimelineItem>(recyclerView)
            .dataFetcher { _, _, onSuccess, onFail ->
                launchApi {
                    CompanyJobProgressAPI.service().getProgressTimeline(companyId)
                }.success {
                    val list = it?.result
                    // the header node is only prepended when there are timeline entries
                    val data: ArrayList<ICompanyJobProgressTimelineItem>? = if (!list.isNullOrEmpty()) {
                        arrayListOf<ICompanyJobProgressTimelineItem>().apply {
                            add(CompanyJobProgressTimelineHeaderNode())
                            addAll(list)
                        }
                    } else null
                    onSuccess?.invoke(data, false)
                }.fail {
                    // A failure with no error object reports code 0, which the empty-item callback
                    // below treats as no data rather than as a network error.
                    onFail?.invoke(it?.errorCode ?: 0, it?.errorMsg)
                }.launch()
            }
            .skeletonInfo(10, SkeletonJobItemModel::class.java)
            .emptyItem(EmptyViewItemModel()) { error, msg, emptyItem ->
                if (emptyItem is EmptyViewItemModel && listController?.isDataEmpty() == true) {
                    // Any non-zero code shows the network tip, with a button that reloads the
                    // list.
                    if (error != 0) {
                        emptyItem.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK)
                        emptyItem.setBtn("") {
                            listController?.refreshData(true)
                        }
                    } else {
                        emptyItem.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA)
                        emptyItem.setBtn("", null)
                        emptyItem.setTitle("暂无内容")
                    }
                }
            }
            .transModels {
                // Every item that is not a CompanyTimeLineEntity, in practice the header node,
                // becomes the header item model.
                it.map { item ->
                    if (item is CompanyTimeLineEntity) CompanyJobProgressTimelineItemModel(item)
                    else CompanyJobProgressTimelineHeaderItemModel()
                }
            }
            .adapterConfig {
                it?.addEventHook(
                    object :
                        OnClickEventHook<CompanyJobProgressTimelineItemModel.ViewHolder>(
                            CompanyJobProgressTimelineItemModel.ViewHolder::class.java
                        ) {
                        // Only the llBottom view of each timeline row gets this click hook.
                        override fun onBindMany(viewHolder: CompanyJobProgressTimelineItemModel.ViewHolder): MutableList<out View> {
                            return mutableListOf(viewHolder.mBinding.llBottom)
                        }

                        override fun onClick(
                            view: View,
                            viewHolder: CompanyJobProgressTimelineItemModel.ViewHolder,
                            position: Int,
                            rawModel: CementModel<*>
                        ) {
                            (rawModel as? CompanyJobProgressTimelineItemModel)?.data?.let {
                                // A tap on the bottom area passes no content, so the event carries
                                // a null contentId and contentType.
                                this@CompanyJobProgressTimelineViewModel.onNodeClick(it, null)
                            }
                        }
                    })
                // A tap elsewhere on the row passes the entity's own data as the content.
                it?.setOnItemClickListener { view, viewHolder, position, model ->
                    (model as? CompanyJobProgressTimelineItemModel)?.data?.let {
                        this.onNodeClick(it, it.data)
                    }
                }
            }
            .pageSize(10)
            .build()
    }

    private fun onNodeClick(entity: CompanyTimeLineEntity, vo: TimelineContentVo?) {
        // An entry with empty content leads to publishing instead of toggling a node.
        if (entity.emptyContent()) gotoPublishLiveData.value = null
        else {
            // No toggle event is sent when the entry has no companyTimeNode.
            entity.companyTimeNode?.let {
                onLineNodeClickLiveData.value = ToggleTimelineEvent(
                    it.tabId,
                    vo?.contentId,
                    vo?.contentType
                )
            }
        }
        // Tracking runs for every tap, publish or toggle, with an empty pit value when the node is
        // missing.
        Gio.track("timePageClick", JSONObject().apply {
            put("companyID_var", companyId)
            put("pageName_var", "企业主页进度时间线")
            put("pit_var", entity.companyTimeNode?.name ?: "")
        })
    }

    fun initPage(rv: LoadMoreRecyclerView) {
        initStreamHelper(rv)
    }

    override fun onInit() {
        companyId = getArgumentsBundle()?.getString("companyId")
        // Bundle.getInt returns 0 for a missing key, so the fallback of 11 applies only when there
        // is no bundle at all.
        tabId = getArgumentsBundle()?.getInt("tabId") ?: 11
        tabName = getArgumentsBundle()?.getString("tabName")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Refreshing only an empty list keeps loaded rows and scroll position when the page comes
        // back to the foreground.
        if (listController?.isDataEmpty() == true) {
            listController?.refreshData(true)
        }
    }
}
