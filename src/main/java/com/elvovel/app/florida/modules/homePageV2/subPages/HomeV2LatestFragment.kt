/*
 * Shows the home page's latest tab as a paged list of posts and feed items. loadData asks the view
 * model for a page, and the homeLatestLiveData observer gets a pair of page number and response.
 * It unwraps each entry into an item and hands the list to the local setData, which replaces,
 * appends, ends paging or shows an error layout. The fragment is registered on EventBus from
 * onCreate to onDestroy so a RefreshEvent reloads it. The adapter's shared reporter turns item
 * clicks into analytics events and adds a log id to the outgoing intent.
 */
package com.elvovel.app.florida.modules.homePageV2.subPages

import android.content.Intent
import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.common.bean.Feed
import com.elvovel.app.florida.common.bean.NCCommonItemBean
import com.elvovel.app.florida.common.bean.Post
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.florida.common.gio.GioHomeData
import com.elvovel.app.florida.common.gio.HomePageParams
import com.elvovel.app.florida.common.widget.CommonQuickItemBinder
import com.elvovel.app.florida.common.widget.NCCommonFeedItemProviderV2
import com.elvovel.app.florida.common.widget.NCCommonPostItemProviderV2
import com.elvovel.app.florida.common.widget.SkeletonBaseBinderAdapter
import com.elvovel.app.florida.common.widget.SkeletonItemProvider
import com.elvovel.app.nc_core.trace.Gio
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.RefreshEvent

class HomeV2LatestFragment : HomeV2BaseSubFragment() {

    override var pageType: Gio.PageType =
        Gio.PageType.HOME_LATEST

    override var homePageParams: HomePageParams =
        HomePageParams(
            pageType = pageType,
            pageName = "首页",
            tabName1 = "最新"
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        // The isRegistered check stops a second register call on the same instance, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Handles every response outcome. For example, page 1 with items replaces the list and
     * advances pageInfo, while page 3 with null keeps the list and marks load-more as failed so
     * the footer offers a retry.
     */
    private fun setData(page: Int, list: List<NCCommonItemBean>?) {
        loaded = true
        pageInfo.page = page
        if (isResumed) mViewModel.stopRefresh()
        if (list == null) {
            // A null list means the request failed. Later pages keep what is shown, and the first
            // page has nothing to keep, so it shows the error layout.
            if (pageInfo.page > 1) {
                setEnableLoadMore(true)
                mAdapter.loadMoreModule.loadMoreFail()
            } else {
                showErrorLayout()
            }
        } else {
            setEnableLoadMore(true)
            // An empty page ends paging. On page 1 it also shows the error layout, called with
            // true, unlike the failure case.
            if (list.isEmpty()) {
                mAdapter.loadMoreModule.loadMoreEnd()
                if (pageInfo.page == 1) showErrorLayout(true)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
                // A first page restarts the log map and clears homeDataList, so that after the
                // addAll below homeDataList mirrors the adapter's data.
                if (pageInfo.page == 1) {
                    mAdapter.setList(list)
                    Gio.updateLogMap(pageType)
                    homeDataList.clear()
                } else {
                    mAdapter.addData(list)
                }
                homeDataList.addAll(list)
                // The page advances only after non-empty data, so a failed or empty response
                // leaves the next request on the same page.
                pageInfo.nextPage()
            }
        }
        // Exposure is reported after every outcome, failures included.
        homeDataExposure()
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.homeLatestLiveData.observe(this) { homeLatestPair ->
            if (homeLatestPair.second == null) {
                setData(homeLatestPair.first, null)
            } else {
                val result = ArrayList<NCCommonItemBean>()
                // Entries whose getData() is null are dropped, so if every entry is null the empty
                // result is treated as the end of the list.
                homeLatestPair.second!!.data.forEach {
                    val item = it.getData()
                    if (item != null) result.add(item)
                }
                if (skeletonShowing) showSkeleton(false)
                setData(homeLatestPair.first, result)
            }
        }
    }

    override fun getRVAdapter(): SkeletonBaseBinderAdapter = HomePageV2CircleAdapter(ac)

    override fun loadData(page: Int) {
        mViewModel.loadLatestData(page)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent) {
        refresh()
    }

    /**
     * The mAc passed in is the context handed to each item binder below.
     */
    inner class HomePageV2CircleAdapter(mAc: BaseActivity): SkeletonBaseBinderAdapter(), LoadMoreModule {

        private val gioReporter = object : CommonQuickItemBinder.GioReporter() {
            override fun gioReport(position: Int, data: NCCommonItemBean, intent: Intent?, eventName: String?) {
                // The four-argument overload delegates with a null extraMap, so both paths share
                // one body.
                gioReport(position, data, intent, eventName, null)
            }

            override fun gioReport(position: Int, data: NCCommonItemBean, intent: Intent?, eventName: String?, extraMap: Map<String, String>?) {
                // Starts as the adapter position. For example, adapter position 3 with one header
                // is reported as 2 after the adjustment below.
                homePageParams.position = position

                // report the position relative to the first data item, not counting headers
                homePageParams.position -= headerLayoutCount

                homePageParams.data = data
                // A null or unrecognised eventName falls back to the social-data click event.
                if (eventName != null) {
                    when (eventName) {
                        "imgClick" -> {
                            GioHomeData.imgClick(homePageParams)
                        }
                        "contentSubjectClick" -> {
                            GioHomeData.contentSubjectClick(homePageParams, extraMap)
                        }
                        "like" -> {
                            GioHomeData.homeDataLike(homePageParams)
                        }
                        "dislike" -> {
                            GioHomeData.homeDataDislike(homePageParams)
                        }
                        "userAreaClick" -> {
                            GioHomeData.userAreaClick(homePageParams)
                        }
                        else -> {
                            GioHomeData.socialDataClick(homePageParams)
                        }
                    }
                } else {
                    GioHomeData.socialDataClick(homePageParams)
                }
                // Without an intent only analytics is sent. Otherwise the page's log id goes onto
                // the intent as an extra.
                intent ?: return
                val logId = Gio.getLogId(homePageParams.pageType)
                intent.putExtra("logId", logId)
                val intentData = intent.getSerializableExtra("data")
                // Only when a data extra exists is the log id also written inside it, and the
                // object is put back under the same key.
                intentData ?: return
                (intentData as JSONObject).put("logId", logId)
                intent.putExtra("data", intentData)
            }
        }

        init {
            // Post and Feed binders share the reporter, and likes are made clickable on each, for
            // Feed through its customConfig.
            addItemBinder(
                Post::class.java,
                NCCommonPostItemProviderV2(mAc, gioReporter)
                    .apply { likeClickable = true }
            )
            addItemBinder(
                Feed::class.java,
                NCCommonFeedItemProviderV2(mAc, gioReporter)
                    .apply { customConfig.likeClickable = true }
            )
            addItemBinder(Skeleton::class.java, SkeletonItemProvider(mAc))
        }

        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter).apply {
                // A larger threshold than the job tab's 4: with 30 items, binding position 20
                // requests the next page.
                preLoadNumber = 10
            }
        }
    }
}
