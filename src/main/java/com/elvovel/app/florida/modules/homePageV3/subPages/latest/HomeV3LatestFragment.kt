/*
 * Shows the latest tab of the home page. loadData asks HomeV3LatestViewModel for a page, and the
 * LiveData observer turns the response into NCCommonItemBean items. It passes them with the page
 * number to setData, which updates pageInfo, load-more state and homeDataList, or shows the error
 * layout. The inner adapter binds Post, Feed and Skeleton items and sends clicks to GioHomeData
 * through the shared homePageParams.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.latest

import com.alibaba.fastjson.JSONObject
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.elvovel.app.florida.common.bean.Feed
import com.elvovel.app.florida.common.bean.NCCommonItemBean
import com.elvovel.app.florida.common.bean.Post
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.florida.event.common.RefreshEvent
import com.elvovel.app.florida.common.gio.GioHomeData
import com.elvovel.app.florida.common.gio.HomePageParams
import com.elvovel.app.florida.common.widget.CommonQuickItemBinder
import com.elvovel.app.florida.common.widget.NCCommonFeedItemProviderV2
import com.elvovel.app.florida.common.widget.NCCommonPostItemProviderV2
import com.elvovel.app.florida.common.widget.SkeletonBaseBinderAdapter
import com.elvovel.app.florida.common.widget.SkeletonItemProvider
import com.elvovel.app.florida.modules.homePageV3.subPages.HomeV3BaseSubFragment
import com.elvovel.app.nc_core.trace.Gio
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeV3LatestFragment : HomeV3BaseSubFragment<HomeV3LatestViewModel>() {

    override var pageType = Gio.PageType.HOME_LATEST

    /**
     * Every tracking call from the adapter shares this object, and gioReport overwrites its
     * position and data before each event.
     */
    override var homePageParams = HomePageParams(pageType = pageType, pageName = "首页", tabName1 = "最新")

    override val pageTabName: String get() = "最新"

    override val rVAdapter: SkeletonBaseBinderAdapter
        get() = HomePageV3LatestAdapter()

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.homeLatestLiveData.observe(this) {
            mHomePageViewModel?.stopRefresh()
            it?.let { pair ->
                if (pair.second == null) {
                    setData(pair.first, null)
                } else {
                    val itemDataList = ArrayList<NCCommonItemBean>()
                    // Entries whose getData() returns null are dropped, so a page may yield fewer
                    // items than the response holds.
                    pair.second!!.data.forEach { data ->
                        data.getData()?.let { dd ->
                            itemDataList.add(dd)
                        }
                    }
                    // The skeleton is hidden only when a response with data arrives.
                    if (skeletonShowing) {
                        showSkeleton(false)
                    }
                    setData(pair.first, itemDataList)
                }
            }
        }
    }

    private fun setData(
        page: Int,
        dataList: List<NCCommonItemBean>?
    ) {
        loaded = true
        // 更新当前页数
        pageInfo.page = page
        if (isResumed) {
            mHomePageViewModel?.stopRefresh()
        }
        // 请求报错
        if (dataList == null) {
            // A failed later page keeps the items already shown and marks load-more as failed so
            // it can be retried, while a failed first page shows the error layout instead.
            if (pageInfo.page > 1) {
                setEnableLoadMore(true)
                mAdapter.loadMoreModule.loadMoreFail()
            } else {
                showErrorLayout()
            }
        } else {
            setEnableLoadMore(true)
            // 已经到底了
            if (dataList.isEmpty()) {
                mAdapter.loadMoreModule.loadMoreEnd()
                if (pageInfo.page == 1) {
                    showErrorLayout(true)
                }
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
                if (pageInfo.page == 1) {
                    // Page 1 replaces the list and resets homeDataList so that it stays equal to
                    // the adapter data. For example, page 1 with 20 items gives 20 in both, and
                    // page 2 with 20 more makes 40 in both.
                    mAdapter.setList(dataList)
                    Gio.updateLogMap(pageType)
                    homeDataList.clear()
                } else {
                    mAdapter.addData(dataList)
                }
                homeDataList.addAll(dataList)
                // pageInfo advances only after a non-empty success.
                pageInfo.nextPage()
            }
        }
        // Exposure is reported after every outcome, including failures and empty pages.
        homeDataExposure()
    }

    override fun loadData(page: Int) {
        // The result comes back through homeLatestLiveData in initLiveDataObserver, not here.
        mViewModel.loadLatestData(page)
    }

    inner class HomePageV3LatestAdapter() :
        SkeletonBaseBinderAdapter(), LoadMoreModule {

        private val gioReporter = object : CommonQuickItemBinder.GioReporter() {
            override fun gioReport(
                position: Int,
                data: NCCommonItemBean,
                intent: Intent?,
                address: String?
            ) {
                gioReport(position, data, intent, address, null)
            }

            override fun gioReport(
                position: Int,
                data: NCCommonItemBean,
                intent: Intent?,
                address: String?,
                contentSubjectClickParams: Map<String, String>?
            ) {
                // Adapter positions count header views, so subtracting headerLayoutCount gives the
                // index within the data. For example, position 3 with one header becomes 2.
                homePageParams.position = position - headerLayoutCount
                homePageParams.data = data
                // Unrecognised or null addresses fall through to socialDataClick.
                when (address) {
                    "imgClick" -> GioHomeData.imgClick(homePageParams)

                    "dislike" -> GioHomeData.homeDataDislike(homePageParams)

                    "like" -> GioHomeData.homeDataLike(homePageParams)

                    "contentSubjectClick" -> GioHomeData.contentSubjectClick(
                        homePageParams,
                        contentSubjectClickParams
                    )

                    "userAreaClick" -> GioHomeData.userAreaClick(homePageParams)

                    else -> GioHomeData.socialDataClick(homePageParams)
                }
                // The log id for this page type is attached both as a top-level extra and inside
                // the JSONObject held in the data extra, which is put back after the change.
                intent?.putExtra("logId", Gio.getLogId(homePageParams.pageType))
                intent?.getSerializableExtra("data")?.let {
                    it as JSONObject
                    it.put("logId", Gio.getLogId(homePageParams.pageType))
                    intent.putExtra("data", it)
                }
            }
        }

        init {
            // Binders are registered only when ac is non-null, and without them the adapter has no
            // binder for any item type.
            ac?.let {
                addItemBinder(
                    Post::class.java,
                    NCCommonPostItemProviderV2(it, gioReporter).also {
                        it.likeClickable = true
                    }
                )
                addItemBinder(
                    Feed::class.java,
                    NCCommonFeedItemProviderV2(it, gioReporter).also {
                        it.customConfig.likeClickable = true
                    }
                )
                addItemBinder(Skeleton::class.java, SkeletonItemProvider(it))
            }
        }

        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter).also {
                // The next page is requested once scrolling comes within 10 items of the end of
                // the list.
                it.preLoadNumber = 10
            }
        }
    }

    /**
     * refresh() runs on the main thread for each RefreshEvent this fragment receives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent) {
        refresh()
    }
}
