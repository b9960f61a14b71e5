/*
 * A base ViewModel that builds a paged feed list controller on a LoadMoreRecyclerView, with the
 * page request, skeleton, empty item, tracker and type converter supplied by overridable hooks.
 * initPage must run first: until then streamHelper is null, so rVAdapter returns null and
 * refreshListData and the resume refresh do nothing. For each page the fetcher first tries the
 * callback-style listRequest. When that returns null, it launches the suspend-style request, keeps
 * the non-null getData() values of the records, and passes them on with the page's isRemain flag.
 */
package com.elvovel.app.nc_feed.common_base

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.immomo.framework.cement.CementModel
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_feed.card.itemmodel.skeleton.ContentSkeletonItemModel
import com.elvovel.app.nc_feed.stream.track.DefaultFeedTracker
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.BankPageState
import unnamed.DefaultFeedTypeConverter
import unnamed.FeedItemWrapper
import unnamed.FeedStreamListController
import unnamed.FeedTypeConverter
import unnamed.PageResult
import unnamed.PathTracker

/**
 * description:
 *   基于 [FeedStreamListController]
 *   封装通用的 Feed 流 ViewModel
 */
open class CommonFeedStreamViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    // Feed 流列表控制器
    protected var streamHelper: FeedStreamListController? = null

    // Adapter
    val rVAdapter: RecyclerView.Adapter<*>?
        get() = streamHelper?.getRVAdapter()

    /**
     * Builds the controller from the three hooks; calling initPage again replaces any earlier
     * controller.
     */
    private fun initStreamHelper(recyclerView: LoadMoreRecyclerView) {
        streamHelper = FeedStreamListController(
            requireListControllerBuilder(recyclerView),
            requireStreamTracker(),
            requireStreamTypeConverter()
        )
    }

    /**
     * Refreshes only when a controller exists and reports no data, since a null streamHelper makes
     * the comparison false.
     */
    protected open fun refreshWhenResume() {
        if (streamHelper?.isDataEmpty() == true) {
            streamHelper?.refreshData(true)
        }
    }

    /**
     * Passed straight to refreshData by refreshListData.
     */
    protected open fun clearWhenRefresh(): Boolean = false

    protected open fun requirePageSize(): Int = 10

    protected open fun requireSkeleton(): Class<out FeedItemWrapper<out Skeleton, *>> =
        ContentSkeletonItemModel::class.java

    protected open fun requireEmptyItemModel(): CementModel<*> = EmptyViewItemModel()

    /**
     * The returned callback acts only when the empty item is an EmptyViewItemModel and the list
     * has no data. A non-zero errorCode shows the no-network tip with a retry that calls
     * refreshData(true). Zero shows the no-data tip with a button that has no action.
     */
    protected open fun handleEmptyItemModel(): ((Int, String?, CementModel<*>) -> Unit)? {
        return { errorCode, errorMsg, emptyItem ->
            (emptyItem as? EmptyViewItemModel)?.let{
                if (streamHelper?.isDataEmpty() == true) {
                    if (errorCode != 0) {
                        it.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK)
                        it.setBtn("") {
                            streamHelper?.refreshData(true)
                        }
                    } else {
                        it.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA)
                        it.setBtn("", null)
                        it.setTitle("暂无内容")
                    }
                }
            }
        }
    }

    protected open fun requireStreamTracker(): DefaultFeedTracker {
        return DefaultFeedTracker(NCFeedTracker.PageInfo(PathTracker.getThisPathName()))
    }

    protected open fun requireStreamTypeConverter(): FeedTypeConverter<FeedItemWrapper<out NCCommonItemBean, *>> {
        return DefaultFeedTypeConverter()
    }

    protected open fun doWhenListRequestSuccess(
        pageAcc: Int,
        isRemain: Boolean,
    ) {
    }

    /**
     * Used only when the callback-style overload returns null.
     */
    protected open fun listRequest(
        pageAcc: Int,
        pageSize: Int,
    ): (suspend () -> NCBaseResponse<PageResult<CommonItemDataV2<*>>>)? {
        return null
    }

    /**
     * Returning any non-null value marks the page as handled, and the override must then call
     * onSuccess or onFailed itself. The default null hands the page to the suspend-style overload.
     */
    protected open fun listRequest(
        pageAcc: Int,
        pageSize: Int,
        onSuccess: ((List<NCCommonItemBean>, Boolean) -> Unit)?,
        onFailed: ((errCode: Int, msg: String?) -> Unit)?
    ): Unit? {
        return null
    }

    fun initPage(recyclerView: LoadMoreRecyclerView) {
        initStreamHelper(recyclerView)
    }

    fun refreshListData() {
        streamHelper?.refreshData(clearWhenRefresh())
    }

    /**
     * The skeleton count is fixed at 10 whatever requirePageSize returns.
     */
    protected open fun requireListControllerBuilder(recyclerView: LoadMoreRecyclerView): CementListController.ListBuilder<NCCommonItemBean> {
        return CementListController.with<NCCommonItemBean>(recyclerView)
            .dataFetcher { pageAcc, pageSize, onSuccess, onFailed ->
                // 回调式 listRequest 未处理时，使用挂起式 listRequest 请求
                if (listRequest(pageAcc, pageSize, onSuccess, onFailed) == null) {
                    // The request is tagged through cancelLastRequest with the controller's string
                    // form.
                    launchApi { listRequest(pageAcc, pageSize)?.invoke() }
                    .success { result ->
                        result?.let { page ->
                            page.records?.mapNotNull { it.getData() }?.let { list ->
                                onSuccess?.invoke(list, page.isRemain)
                            }
                        }
                        // This runs even when the result is null. In that case onSuccess is
                        // skipped and isRemain is reported as false.
                        doWhenListRequestSuccess(pageAcc, result?.isRemain == true)
                    }
                    .fail {
                        // A failure without an error object reports code 0, which
                        // handleEmptyItemModel treats as "no data" rather than "no network".
                        onFailed?.invoke(it?.errorCode ?: 0, it?.errorMsg)
                    }
                    .cancelLastRequest(streamHelper.toString())
                    .launch()
                }
            }
            .skeletonInfo(10, requireSkeleton())
            .emptyItem(requireEmptyItemModel(), handleEmptyItemModel())
            .pageSize(requirePageSize())
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Runs after the base class has handled the resume.
        refreshWhenResume()
    }
}
