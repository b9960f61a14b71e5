/*
 * Builds and drives a paged list of the author's incentive content inside a LoadMoreRecyclerView.
 * initPage must be called first: until then mStreamHelper is null, and both refresh and onResume
 * do nothing. The list controller's fetcher requests one page by number, turns its records into
 * list items, and reports whether more pages remain. The controller shows 10 skeleton items while
 * loading and a placeholder when the list is empty. A feed tracker is attached for event tracking.
 */
package com.elvovel.app.florida.modules.authorStimulate.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.launchNet
import com.elvovel.app.florida.modules.authorStimulate.api.AuthorStimulateAPI
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_feed.stream.track.DefaultFeedTracker
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker
import com.elvovel.app.nc_nowpick_c.item_model.SkeletonJobItemModel
import unnamed.BankPageState
import unnamed.BaseCoroutineScope
import unnamed.FeedStreamListController

class StimulateContentViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {
    /**
     * Handle to the page request in flight, kept so the next fetch can cancel it first.
     */
    private var contentJob: BaseCoroutineScope? = null
    private var mStreamHelper: FeedStreamListController? = null

    private fun initStreamHelper(rv: LoadMoreRecyclerView) {
        val streamHelperBuilder = CementListController.with<NCCommonItemBean>(rv)
            .dataFetcher { currPage, pageSize, onSuccess, onFailed ->
                // 取消上一个请求
                contentJob?.cancel()
                // Only currPage is sent; the pageSize given to the fetcher is not passed to the
                // API.
                contentJob = launchNet { AuthorStimulateAPI.service().getAuthorStimulateContent(currPage) }
                    .success {
                        val data = it.data?.records
                        // Null data gives an empty page. Otherwise records whose getData returns
                        // null are dropped, so a page may hold fewer than 10 items.
                        val list: List<NCCommonItemBean> = if (it.data == null) emptyList<NCCommonItemBean>()

                        else data?.let {
                            data.mapNotNull { it.getData() }
                        } ?: emptyList<NCCommonItemBean>()

                        // A missing isRemain counts as "no more pages", which ends load-more.
                        onSuccess?.invoke(list, it.data?.isRemain ?: false)
                    }.failed {
                        onFailed?.invoke(it.errorCode, it.errorMsg)
                    }.launch()
            }
            .skeletonInfo(10, SkeletonJobItemModel::class.java)
            .emptyItem(EmptyViewItemModel()) { errorCode, _, emptyItem ->
                val emptyEntity = (emptyItem as? EmptyViewItemModel)?.takeIf { mStreamHelper?.isDataEmpty() == true } ?: return@emptyItem
                // The placeholder is set up only when the list is empty. Code 0 shows the
                // no-content tip with no button; any other code, for example a failed first page,
                // shows the no-network tip with a retry button.
                if (errorCode == 0) {
                    emptyEntity.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA)
                    emptyEntity.setBtn("", null)
                    emptyEntity.setTitle("暂无内容")
                } else {
                    emptyEntity.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK)
                    emptyEntity.setBtn("") {
                        // Retry calls refreshData(true) on the same controller.
                        mStreamHelper?.refreshData(true)
                    }
                }
            }
            .pageSize(10)
        val pageInfo = NCFeedTracker.PageInfo("创作激励收益页面").apply {
            tabName1 = "我的激励内容"
        }
        val tracker = object : DefaultFeedTracker(pageInfo) {}
        // The empty-item callback reads mStreamHelper, which is assigned here before any fetch can
        // call that callback.
        mStreamHelper = FeedStreamListController(streamHelperBuilder, tracker)
    }

    fun initPage(rv: LoadMoreRecyclerView) {
        initStreamHelper(rv)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reloads only an empty list, so coming back to a page that already has items does not
        // refetch it.
        if (mStreamHelper?.isDataEmpty() == true) mStreamHelper?.refreshData(true)
    }

    fun refresh() {
        mStreamHelper?.refreshData(true)
    }
}
