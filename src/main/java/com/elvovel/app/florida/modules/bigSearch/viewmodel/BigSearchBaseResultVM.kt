/*
 * Runs one tab of a search result page: a subclass supplies `fetchData` and `parseSearchResult`,
 * and this base turns the result into a paged list. `initStreamHelper` builds a
 * `CementListController`, which calls `doSearch` for each page, and wraps it in a
 * `FeedStreamListController` that maps each bean type to an item model and config. `processLogic`
 * observes the parent `BigSearchViewModel`'s live data and decides when to invalidate or refresh.
 * Three flags, `isDataLoaded`, `searchResultItemClicked` and `isDataInvalidate`, are shared
 * between the request callbacks, the lifecycle and the feedback check. `initStreamHelper` must run
 * before `refresh` or `checkGuideFeedback` can act, because until then `mStreamHelper` is null and
 * every call on it is skipped.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel

import android.app.Application
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.HeaderFooterCementAdapter
import com.elvovel.app.florida.common.bean.companyBrand.CompanyBrandAd
import com.elvovel.app.florida.common.bean.companyBrand.CompanyTerminalInfo
import com.elvovel.app.florida.common.bean.companyBrand.EnterpriseAccountBrandAd
import com.elvovel.app.florida.common.bean.companyBrand.EnterpriseAccountTerminalInfo
import com.elvovel.app.florida.common.bean.SearchRecommendCompanyBox
import com.elvovel.app.florida.common.itemModel.CompanyAdBaseItemModel
import com.elvovel.app.florida.common.itemModel.CompanyBrandAdItemModel
import com.elvovel.app.florida.common.itemModel.CompanyTerminalInfoAdItemModel
import com.elvovel.app.florida.common.itemModel.RecommendCompanyItemModel
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.modules.bigSearch.bean.BigSearchRelatedListEntity
import com.elvovel.app.florida.modules.bigSearch.bean.FeedPublishGuideModel
import com.elvovel.app.florida.modules.bigSearch.itemModel.BigsearchEmptyResultItemModel
import com.elvovel.app.florida.modules.bigSearch.itemModel.FeedPublishGuideItemModel
import com.elvovel.app.florida.modules.bigSearch.itemModel.RelatedSearchItemModel
import com.elvovel.app.florida.modules.bigSearch.track.BigSearchFeedTracker
import com.elvovel.app.nc_core.entity.feed.common.ISearchWrapper
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v1.Paper
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.entity.feed.v2.OfficialJob
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.entity.job.JobUIV2
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.nc_feed.card.itemmodel.content.ContentItemModel
import com.elvovel.app.nc_feed.card.itemmodel.content.MomentItemModel
import com.elvovel.app.nc_feed.card.itemmodel.skeleton.ContentSkeletonItemModel
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker
import com.elvovel.app.nc_nowpick_c.item_model.JobItemModel
import com.elvovel.app.nc_nowpick_c.item_model.JobUIV2ItemModel
import com.elvovel.app.nc_nowpick_c.item_model.OfficialJobItemModel
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.app.router.app.service.AppSearchService
import unnamed.BankPageState
import unnamed.DefaultFeedTypeConverter
import unnamed.FeedItemWrapper
import unnamed.FeedStreamListController
import unnamed.PageStackTracker
import com.immomo.framework.cement.eventhook.OnClickEventHook

/**
 * Base view model for a single result tab, parameterised by the raw response type `Result` that
 * `fetchData` returns and `parseSearchResult` unpacks.
 */
abstract class BigSearchBaseResultVM<Result>(app: Application) : NCBaseViewModel<BankPageState>(app) {
    companion object {
        /**
         * 未点击搜索结果时，滑动到此位置（或结果总数）后展示结果反馈
         */
        const val showFeedbackUnlClickCount = 15
    }

    /**
     * Tab type key. It selects the tracker's tab value and the empty item, filters the invalidate
     * and refresh-param events, and is passed to `getSearchAction`.
     */
    abstract val mType: String

    /**
     * Null until `initStreamHelper` runs. Every access is null-safe, so refresh, count and logId
     * calls do nothing or fall back to defaults before then.
     */
    var mStreamHelper: FeedStreamListController? = null
        private set

    /**
     * Lazy, so the subclass's `mType` override is read on first use rather than while the base
     * constructor runs, when it would not yet be initialised.
     */
    protected val streamTracker by lazy {
        BigSearchFeedTracker(mType)
    }

    /**
     * Filled by `onRefreshParamChange` and drained by `consumeRefreshParams`.
     */
    private val mRefreshParams: MutableMap<String, String> by lazy { mutableMapOf() }

    /**
     * Parent page view model supplying the keyword, session and live data. Every use tolerates it
     * being null.
     */
    open var acViewModel: BigSearchViewModel? = null

    /**
     * Set by `resetEnvironment` and cleared by `refresh`. `onResume` reads it, so a tab
     * invalidated while in the background reloads when it is shown again.
     */
    private var isDataInvalidate = false

    /**
     * Adds a click hook on the empty item's refresh button, so a retry from the empty state goes
     * through `onEmptyRefreshClick` with that item's current `errorType`.
     */
    private fun configAdapter(cementAdapter: CementAdapter?) {
        cementAdapter?.apply {
            addEventHook(object :
                OnClickEventHook<BigsearchEmptyResultItemModel.ViewHolder>(BigsearchEmptyResultItemModel.ViewHolder::class.java) {
                override fun onBindMany(viewHolder: BigsearchEmptyResultItemModel.ViewHolder): MutableList<View> {
                    return mutableListOf(viewHolder.mBinding.tvErrorTipsRefresh)
                }

                override fun onClick(
                    view: View,
                    viewHolder: BigsearchEmptyResultItemModel.ViewHolder,
                    i: Int,
                    rawModel: CementModel<*>
                ) {
                    // The hook is registered only for `BigsearchEmptyResultItemModel.ViewHolder`,
                    // so the bound model is cast to that item type.
                    onEmptyRefreshClick((rawModel as BigsearchEmptyResultItemModel).errorType)

                }
            })
        }
    }

    /**
     * By default it reloads the tab whatever the error type. Subclasses can branch on `errorType`.
     */
    protected open fun onEmptyRefreshClick(errorType: ErrorTip.Companion.ErrorTipsType?) {
        refresh()
    }

    /**
     * Loads one page of results for the given keyword. A null response is passed on into the
     * request chain.
     */
    abstract suspend fun fetchData(page: Int, keyword: String): NCBaseResponse<out Result>?

    private fun doSearch(
        currPage: Int,
        pageSize: Int,
        onSuccess: ((List<NCCommonItemBean>?, Boolean) -> Unit)?,
        onFail: ((Int, String?) -> Unit)?
    ) {
        // Records the keyword before the request is sent. The `keywordLiveData` observer ignores a
        // value equal to `lastSearchedKeyword`, so this search is not triggered a second time.
        acViewModel?.lastSearchedKeyword = acViewModel?.keywordNow ?: ""
        launchApi {
            // The response is cast to the invariant `NCBaseResponse<Result>` that `launchApi`
            // expects. If it is not that type, the cast yields null.
            fetchData(currPage, acViewModel?.keywordNow ?: "") as? NCBaseResponse<Result>
        }.success {
            acViewModel?.onSearchSuccess()
            // The parsed list may be null. It is then treated as zero items for the has-more
            // check.
            val list = parseSearchResult(it)
            list?.let { l ->
                l.forEach { v ->
                    (v as? ISearchWrapper)?.setKeyword(acViewModel?.keywordNow ?: "")
                }
            }
            // Reports whether more pages may follow, based on whether this page was full. With
            // pageSize 10, 10 items give true, 7 items give false, and a null list gives 0 and so
            // false.
            onSuccess?.invoke(list, (list?.size ?: 0) >= pageSize)
            // Subclass hooks run after the controller has received the list.
            onSearchSuccess(it)
        }.fail {
            onSearchFail(it)
            onFail?.invoke(it?.errorCode ?: 0, it?.message)
        }.finish {
            // Runs after both success and failure.
            acViewModel?.onSearchDone()
            onSearchFinished()
            // Marks data as loaded even when the request failed, which lets `checkGuideFeedback`
            // act after any finished request.
            isDataLoaded = true
        }.errorTip(false)
            .cancelLastRequest("searchRequest-${hashCode()}")
            .launch()
    }

    /**
     * Converts the raw response into list beans. Returning null or an empty list leads to the
     * empty item.
     */
    abstract fun parseSearchResult(data: Result?): List<NCCommonItemBean>?

    /**
     * 搜索请求结束后回调
     */
    protected open fun onSearchFinished() {}
    /**
     * Called after the list has been handed to the paging controller.
     */
    protected open fun onSearchSuccess(data: Result?) {}
    protected open fun onSearchFail(err: ErrorInfo?) {}

    protected open fun customSearchResultMap(): Map<String, String>? {
        return null
    }

    /**
     * False from `refresh` until the next request finishes.
     */
    private var isDataLoaded = false
    /**
     * Set by any tracked click and reset when the keyword changes. While it is true, the feedback
     * prompt is never shown.
     */
    private var searchResultItemClicked = false

    /**
     * Shows the result feedback once the user has scrolled to position `min(count, 15)` without
     * clicking a result. With 30 items the threshold is 15. With 8 items it is 8. With 0 items,
     * any position from 0 shows it.
     */
    fun checkGuideFeedback(scrollToPos: Int) {
        if (!searchResultItemClicked && isDataLoaded) {
            val showUntil = (mStreamHelper?.count() ?: 0).let {
                if (it > showFeedbackUnlClickCount) {
                    showFeedbackUnlClickCount
                } else {
                    it
                }
            }
            if (scrollToPos >= showUntil) {
                acViewModel?.updateResultFeedbackVisibility(true)
            }
        }

    }

    /**
     * Must be given the tab's RecyclerView. Pass a caller while it can still register an activity
     * result, because `registerForActivityResult` is called here immediately.
     */
    fun initStreamHelper(rv: LoadMoreRecyclerView, caller: ActivityResultCaller?) {
        streamTracker.apply {
            addPageExtraParams(
                mutableMapOf(
                    "sessionId_var" to (acViewModel?.sessionId ?: ""),
                    "pageTab1_var" to (AppSearchService.ResultTab.getByType(
                        mType
                    )?.value ?: ""),
                    "pageSource_var" to (acViewModel?.pageEntryFrom ?: ""),
                )
            )
            // Any click recorded by the tracker counts as a result click for `checkGuideFeedback`.
            setClickTrackCb { _, _ ->
                searchResultItemClicked = true
            }
        }
        // A single config instance is shared by the `CompanyBrandAd` and `CompanyTerminalInfo`
        // cards. The launcher forwards each activity result to whatever `onResultCallCb` that
        // config holds when the result arrives.
        val companyTerminalBaseConfig = CompanyAdBaseItemModel.CompanyBrandBaseConfig()
        val resultLauncher = caller?.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            companyTerminalBaseConfig.onResultCallCb?.invoke(result)
        }
        // Pages of 10 are loaded through `doSearch`, 10 skeleton items are shown while loading,
        // and one empty item is used for both no-data and error states.
        val controller = CementListController.with<NCCommonItemBean>(rv)
            .dataFetcher { currPage, pageSize, onSuccess, onFail ->
                doSearch(currPage, pageSize, onSuccess, onFail)
            }
            .skeletonInfo(10, ContentSkeletonItemModel::class.java)
            .emptyItem(BigsearchEmptyResultItemModel(mType, relateSearchExposureCb = { entity ->
                trackRelateSearchExposure(entity)
            }, relateSearchClickCb = { entity, pos ->
                onRelatedSearchClick(entity, pos)
            })) { errType, throwable, emptyModel ->
                ((emptyModel) as? BigsearchEmptyResultItemModel)?.apply {
                    // The error type is changed only when the list has no data. A nonzero
                    // `errType` maps to the no-network tip and zero maps to the no-data tip.
                    if (mStreamHelper?.isDataEmpty() == true) {
                        if (errType != 0) {
                            this.errorType = ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
                        } else {
                            this.errorType = ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA
                        }
                    }
                    // Lets the subclass adjust the empty model before it is redrawn.
                    handleEmptyResult(this)
                    // The empty item is redrawn only when the adapter is a
                    // `HeaderFooterCementAdapter`. Otherwise the notification is skipped.
                    mStreamHelper?.getRVAdapter().let {
                        if (it is HeaderFooterCementAdapter) {
                            it
                        } else {
                            null
                        }
                    }?.notifyDataChanged(this)
                }
            }
            .pageSize(10)
            .adapterConfig(this::configAdapter)

        // Wraps the controller with the tracker and a type converter. `createConfig` gives the
        // per-bean display config, and `customSomeTypeToListItemMap` adds item models for
        // search-specific bean types.
        mStreamHelper = FeedStreamListController(
            controller,
            streamTracker,
            object : DefaultFeedTypeConverter(object :
                DefaultFeedTypeConverter.ItemConfigCallback {
                // The branches are checked in order, so a bean matching an earlier type gets that
                // branch's config. Types not listed get null.
                override fun createConfig(data: NCCommonItemBean): FeedItemWrapper.Config? {
                    return when (data) {
                        is Paper -> {
                            FeedItemWrapper.Config().apply {
                                // Papers get a 12dp horizontal content margin, converted to pixels
                                // with the app context.
                                this.contentHorizontalMargin = DensityUtils.dp2px(
                                    12f,
                                    AppKit.getContext()
                                )
                            }
                        }

                        is Moment -> {
                            MomentItemModel.MomentConfig().apply {
                                this.likeClickable = true
                            }
                        }

                        is ContentVo -> {
                            ContentItemModel.CardConfig().apply {
                                this.likeClickable = true
                            }
                        }

                        is JobUIV2 -> {
                            JobUIV2ItemModel.TerminalConfig().apply {
                                // This is a lambda, so the job card reads the tracker's page
                                // params at the time it is used, including params added after this
                                // config was created.
                                this.terminalExtraParams = {
                                    streamTracker.getJobCardPageExtraParams() ?: HashMap()
                                }
                            }
                        }

                        is OfficialJob -> {
                            OfficialJobItemModel.ExtraParamsConfig().apply {
                                this.terminalExtraParams = {
                                    streamTracker.getJobCardPageExtraParams() ?: HashMap()
                                }
                            }
                        }

                        is Job -> {
                            JobItemModel.JobItemConfig().apply {
                                this.showJobTag = true
                                // Each tap into a job from this list sends an extra
                                // `searchClickjob` event.
                                this.gotoTerminalCallback = { _, position ->
                                    Gio.track(
                                        "searchClickjob",
                                        mapOf("searchSource_var" to "大搜页搜索")
                                    )
                                }
                                terminalExtraParams = {
                                    streamTracker.getJobCardPageExtraParams() ?: HashMap()
                                }
                            }
                        }

                        is BigSearchRelatedListEntity -> {
                            RelatedSearchItemModel.RelatedSearchItemModelConfig().apply {
                                // Tapping a related-search tag starts a new search labelled as a
                                // related search. Tags with a null or empty name are ignored.
                                tagClickCb = {
                                    if (!it.name.isNullOrEmpty()) {
                                        acViewModel?.searchResult(
                                            StringUtil.check(it.name),
                                            "相关搜索"
                                        )
                                    }
                                }
                            }
                        }

                        is CompanyBrandAd -> {
                            // Attaches the activity-result launcher, which may be null when no
                            // caller was given, to the shared company config.
                            companyTerminalBaseConfig.apply {
                                this.resultLauncher = resultLauncher
                            }
                        }

                        is CompanyTerminalInfo -> {
                            companyTerminalBaseConfig.apply {
                                this.resultLauncher = resultLauncher
                            }
                        }

                        else -> null
                    }

                }
            }) {
                // Adds item models for bean types the default converter does not map, such as
                // related searches, company ads, recommended companies and the publish guide.
                override fun customSomeTypeToListItemMap(): Map<Class<out NCCommonItemBean>, Class<out FeedItemWrapper<out NCCommonItemBean, *>>> {
                    return mapOf(
                        BigSearchRelatedListEntity::class.java to RelatedSearchItemModel::class.java,
                        EnterpriseAccountBrandAd::class.java to CompanyBrandAdItemModel::class.java,
                        EnterpriseAccountTerminalInfo::class.java to CompanyTerminalInfoAdItemModel::class.java,
                        CompanyBrandAd::class.java to CompanyBrandAdItemModel::class.java,
                        CompanyTerminalInfo::class.java to CompanyTerminalInfoAdItemModel::class.java,
                        SearchRecommendCompanyBox::class.java to RecommendCompanyItemModel::class.java,
                        FeedPublishGuideModel::class.java to FeedPublishGuideItemModel::class.java,
                    )
                }
            }
        )
    }


    /**
     * Tab页为空情况的UI转化
     */
    protected open fun handleEmptyResult(emptyModel: BigsearchEmptyResultItemModel) {

    }


    /**
     * Returns a copy and clears the stored params, so the params apply to one request only. A
     * second call returns an empty map.
     */
    protected open fun consumeRefreshParams(): MutableMap<String, String> {
        val result = mutableMapOf<String, String>()
        result.putAll(mRefreshParams)
        mRefreshParams.clear()
        return result
    }

    /**
     * Returns an empty string before `initStreamHelper` or when the helper has no log id.
     */
    fun getLogId(): String {
        return mStreamHelper?.logId ?: ""
    }

    /**
     * Related-search exposure is tracked at the fixed position -2.
     */
    private fun trackRelateSearchExposure(entity: BigSearchRelatedListEntity?) {
        if (entity == null) return
        streamTracker.track(
            entity,
            -2,
            NCFeedTracker.NCFeedTrackType.EXPOSURE
        )
    }

    /**
     * The chosen entry is null when the list is empty or `pos` is out of range. The click is still
     * tracked, with an empty content name, but a search starts only for a non-empty name.
     */
    private fun onRelatedSearchClick(entity: BigSearchRelatedListEntity?, pos: Int) {
        if (entity == null) return
        val item = if (entity.relateSearchList.isNullOrEmpty() || pos < 0 || pos >= (entity.relateSearchList?.size
                ?: 0)
        ) {
            null
        } else {
            entity.relateSearchList!![pos]
        }
        streamTracker.track(
            entity,
            -2,
            NCFeedTracker.NCFeedTrackType.CLICK,
            mutableMapOf<String, String>().apply {
                put("contentName_var", item?.name ?: "")
            },
        )
        if (!item?.name.isNullOrEmpty()) {
            acViewModel?.searchResult(item?.name ?: "", "相关搜索")
        }
    }

    /**
     * Replaces the stored params entirely, and a null map leaves them empty. Overrides must call
     * super so the params are still stored for `consumeRefreshParams`.
     */
    @CallSuper
    protected open fun onRefreshParamChange(params: Map<String, String>?) {
        mRefreshParams.clear()
        params?.let {
            mRefreshParams.putAll(params)
        }
    }

    /**
     * Reloads when the tab returns with no data or was invalidated while not resumed.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if ((mStreamHelper?.isDataEmpty() == true) || isDataInvalidate) {
            isDataInvalidate = false
            refresh()
        }
    }

    override fun processLogic() {
        super.processLogic()
        lifecycleOwner?.apply {
            // 切环境、状态改变时触发
            acViewModel?.markTabDataInvalidateLiveData?.observe(this) {
                if (TextUtils.equals(it, mType)) {
                    resetEnvironment()
                }
            }
            // 搜索关键词改变时触发
            acViewModel?.keywordLiveData?.observe(this) {
                // Ignores the keyword this tab last searched, which also covers the value recorded
                // at the start of `doSearch`.
                if (it == acViewModel?.lastSearchedKeyword) return@observe
                searchResultItemClicked = false
                // Marks the data invalid so that, if the following `refresh` is skipped because
                // the tab is not resumed, `onResume` still reloads.
                resetEnvironment()
                mStreamHelper?.tracker?.apply {
                    addPageExtraParams(
                        mutableMapOf("searchWord_var" to (it ?: ""))
                    )
                }
                refresh()
            }
            // 刷新参数改变时触发
            acViewModel?.refreshParamChangeLiveData?.observe(this) {
                // The pair's first value is the target tab type. Other tabs ignore the event.
                if (it?.first == mType) {
                    onRefreshParamChange(it.second)
                }
            }
            // 搜索来源改变时触发
            acViewModel?.searchSourceLiveData?.observe(this) {
                mStreamHelper?.tracker?.apply {
                    addPageExtraParams(
                        mutableMapOf("searchFrom_var" to (it ?: ""))
                    )
                }
            }
        }
    }

    /**
     * Base behaviour only flags the data as invalid. Overrides can clear extra state but should
     * keep this flag set.
     */
    protected open fun resetEnvironment() {
        isDataInvalidate = true
    }

    /**
     * Does nothing unless the tab is resumed. In that case `isDataInvalidate` stays as it was, so
     * a pending reload still happens in `onResume`.
     */
    fun refresh(triggerLoading: Boolean = true) {
        PitManager.updateLogMap(Gio.PageType.SEARCH_SUG)
        if (isResumed()) {
            PageStackTracker.setPath(TAG)
            // Blocks `checkGuideFeedback` until the new request finishes, and hides any feedback
            // already shown.
            isDataLoaded = false
            acViewModel?.resetFeedBankClose()
            acViewModel?.updateResultFeedbackVisibility(false)
            mStreamHelper?.refreshData(triggerLoading)
            // Cleared after the reload starts, so the next `onResume` does not load the same data
            // again.
            isDataInvalidate = false
            acViewModel?.getSearchAction(mType)
        }
    }
}
