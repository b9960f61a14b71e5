/*
 * Drives a paged feed of author-incentive inspiration content inside a LoadMoreRecyclerView.
 * initPage builds a stream helper whose data fetcher requests one page at a time from
 * AuthorStimulateAPI, turns the records into list items and reports whether more pages remain. The
 * same helper carries skeleton placeholders, an empty/error item, exposure tracking and a type
 * converter that renders SubjectCard entries with AuthorStimulateSubjectItemModel. onResume and
 * refresh both act through the nullable helper, so they do nothing until initPage has run.
 */
package com.elvovel.app.florida.modules.authorStimulate.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.launchNet
import com.elvovel.app.florida.modules.authorStimulate.api.AuthorStimulateAPI
import com.elvovel.app.florida.modules.authorStimulate.itemModel.AuthorStimulateSubjectItemModel
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v1.SubjectCard
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.framework.page.PageConfig
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_feed.stream.track.DefaultFeedTracker
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker
import com.elvovel.app.nc_nowpick_c.item_model.SkeletonJobItemModel
import unnamed.BaseModel
import unnamed.BaseCoroutineScope
import unnamed.DefaultFeedTypeConverter
import unnamed.FeedItemWrapper
import unnamed.FeedStreamListController as FeedStreamHelper

class StimulateInspirationViewModel(app: Application) : NCBaseViewModel<BaseModel>(app) {

    /**
     * Keeps the most recent page request so the next fetch can call cancel on it before starting
     * another.
     */
    private var contentJob: BaseCoroutineScope? = null
    private var mStreamHelper: FeedStreamHelper? = null

    fun initPage(rv:LoadMoreRecyclerView){
        initStreamHelper(rv)
    }

    private fun initStreamHelper(rv:LoadMoreRecyclerView){
        mStreamHelper = FeedStreamHelper(
            PageConfig.with<NCCommonItemBean>(rv)
                .dataFetcher { currPage, size, successCallback, failedCallback ->
                    contentJob?.cancel()
                    // Stored after the previous job's cancel call, so this field always refers to
                    // the newest request.
                    contentJob = launchNet {
                        // Only the page number from the helper is sent in the request.
                        AuthorStimulateAPI.service().getAuthorStimulateInspiration(currPage)
                    }.success {
                        successCallback?.invoke(
                            it.data?.records?.mapNotNull { item -> item.getData() }?: emptyList(),
                            it.data?.isRemain?:false
                        )
                    }.failed {
                        // The error code and message are passed on so the empty item callback can
                        // choose which tip to show.
                        failedCallback?.invoke(it.errorCode, it.errorMsg)
                    }.launch()
                }.skeletonInfo(10, SkeletonJobItemModel::class.java)
                .emptyItem(EmptyViewItemModel()) { errorCode, msg, emptyItem ->
                    (emptyItem as? EmptyViewItemModel)?.apply {
                        // The empty view is only reconfigured while the list holds no data. A null
                        // helper also returns here, because null != true.
                        if (mStreamHelper?.isDataEmpty() != true) {
                            return@emptyItem
                        }
                        when (errorCode) {
                            // A code of 0 is treated as a load that succeeded with no records. It
                            // shows the no-data tip with a title and a button that has no action.
                            0 -> {
                                setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA)
                                setBtn("", null)
                                setTitle("暂无内容")
                            }
                            else -> {
                                // Any nonzero code shows the no-network tip. Its button calls
                                // refreshData(true), which runs the data fetcher again.
                                setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK)
                                setBtn("") {
                                    mStreamHelper?.refreshData(true)
                                }
                            }
                        }
                    }
                }
                .pageSize(10),
            object : DefaultFeedTracker(NCFeedTracker.PageInfo("创作激励收益页面").apply { tabName1 = "创作灵感" }){
                // For SubjectCard items, only EXPOSURE sends a Gio event with the topic content,
                // page name and topic id; other track types are ignored. All other item types use
                // the default tracker.
                override fun track(
                    data: NCCommonItemBean,
                    i: Int,
                    trackType: NCFeedTracker.NCFeedTrackType,
                    map: Map<String, String>?
                ) {
                    when (data) {
                        is SubjectCard -> {
                            when (trackType) {
                                NCFeedTracker.NCFeedTrackType.EXPOSURE -> {
                                    Gio.track(
                                        "hottopicResourcesView",
                                        hashMapOf(
                                            "contentTopic_var" to data.subject.content,
                                            "pageName_var" to "创作激励收益页面",
                                            "topicID_var" to data.subject.id.toString()
                                        )
                                    )
                                }

                                else -> {

                                }
                            }
                        }
                        else -> {
                            super.track(data, i, trackType, map)
                        }
                    }

                }
            },
            object : DefaultFeedTypeConverter(object :
                DefaultFeedTypeConverter.ItemConfigCallback {
                // Returning null means no per-item config is supplied for any item.
                override fun createConfig(data: NCCommonItemBean): FeedItemWrapper.Config? {
                    return null
                }
            }) {
                // Maps SubjectCard to AuthorStimulateSubjectItemModel, so subject entries use this
                // module's own list item.
                override fun customSomeTypeToListItemMap(): Map<Class<out NCCommonItemBean>, Class<out FeedItemWrapper<out NCCommonItemBean, *>>> {
                    return mapOf(
                        SubjectCard::class.java to AuthorStimulateSubjectItemModel::class.java,
                    )
                }
            }
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        //没数据时自动加载数据
        if (mStreamHelper?.isDataEmpty() == true) {
            // This covers an earlier load that failed or returned nothing, because the list is
            // fetched again whenever the page comes back into view.
            mStreamHelper?.refreshData(true)
        }
    }

    /**
     * Forces a reload of the list, and does nothing if initPage has not been called.
     */
    fun refresh(){
        mStreamHelper?.refreshData(true)
    }
}
