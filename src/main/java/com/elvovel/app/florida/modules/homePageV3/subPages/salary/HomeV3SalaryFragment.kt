/*
 * Shows a paged feed for one home tab. The fragment asks the view model for a page by offset,
 * observes the result, unwraps each record into a list item and passes the items with their page
 * numbers to setData. A null result, or one with null records, is passed on as an empty page. The
 * inner adapter binds moments, content, skeletons and feed ads. Its shared reporter writes the
 * clicked position and item into homePageParams, sends a tracking event and stamps a log id into
 * any outgoing intent.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.salary

import android.content.Intent
import android.os.Bundle

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.elvovel.app.ad.platform.third_party.gromore.feed.entity.NCFeedAd
import com.elvovel.app.florida.common.gio.GioHomeData
import com.elvovel.app.florida.common.gio.HomePageParams
import com.elvovel.app.florida.common.widget.NCCommonContentItemProvider
import com.elvovel.app.florida.common.widget.NCCommonMomentItemProvider
import com.elvovel.app.florida.common.widget.SkeletonBaseBinderAdapter
import com.elvovel.app.florida.modules.homePageV3.entity.HomeV3TabTagData
import com.elvovel.app.florida.modules.homePageV3.subPages.HomeV3BaseSubFragment
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager

import unnamed.FeedItemBinder
import unnamed.NCFeedAdBinder
import unnamed.SkeletonItemProvider

class HomeV3SalaryFragment : HomeV3BaseSubFragment<HomeV3SalaryViewModel>() {

    companion object {
        /**
         * Tab data and page index go into the arguments bundle under fixed keys, so Android
         * restores them when it recreates the fragment.
         */
        fun getInstance(tabData: HomeV3TabTagData, pageIndex: Int): HomeV3SalaryFragment {
            val fragment = HomeV3SalaryFragment()
            val args = Bundle()
            args.putParcelable("key_common_page_tab_data", tabData)
            args.putInt("key_common_page_tab_index", pageIndex)
            fragment.arguments = args
            return fragment
        }
    }
    override val pageTabName: String get() = "薪资"
    override var pageType: Gio.PageType = Gio.PageType.HOME_SALARY
    /**
     * This object is built once at construction, and the reporter below overwrites its position,
     * data and extra track vars on every event.
     */
    override var homePageParams = HomePageParams(pageType = pageType, pageName = "首页", tabName1 = pageTabName)


    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.homeSalaryLiveData.observe(requireLifecycleOwner()) {
            if (it == null) {
                // A failed request reports no items and uses the current page for both page
                // numbers.
                setData(null, pageInfo.page, pageInfo.page)
            } else {
                // The skeleton placeholder is hidden only once a non-null result arrives, even if
                // that result has no records.
                if (skeletonShowing) showSkeleton(false)
                val itemDataList = arrayListOf<NCCommonItemBean>()
                if (it.records == null) {
                    setData(null, pageInfo.page, pageInfo.page)
                } else {
                    // Records whose getData() returns null are dropped, so the list can hold fewer
                    // items than there are records.
                    it.records!!.forEach { itemData ->
                        itemData.getData()?.let { bean -> itemDataList.add(bean) }
                    }
                    // Page numbers here come from the response, unlike the empty cases above,
                    // which reuse pageInfo.page.
                    setData(itemDataList, it.current, it.totalPage)
                }
            }
        }
    }

    override fun loadData(offset: Int) {
        mViewModel.getSalaryListData(offset)
    }


    /**
     * This is a getter, so each read constructs a new HomeSalaryAdapter.
     */
    override val rVAdapter: SkeletonBaseBinderAdapter get() = HomeSalaryAdapter()



    inner class HomeSalaryAdapter : SkeletonBaseBinderAdapter(), LoadMoreModule {
        // One reporter instance is shared by the moment and content providers, and both read page
        // and tab names from homePageParams at call time.
        private val gioReporter = object : FeedItemBinder.GioReporter() {
            override val pageName: String get() {
                return homePageParams.pageName
            }

            override val tabName: String get() {
                return homePageParams.tabName1
            }

            override fun gioReport(position: Int, data: NCCommonItemBean, intent: Intent?, actionType: String?) {
                gioReport(position, data, intent, actionType, null)
            }

            override fun gioReport(
                position: Int,
                data: NCCommonItemBean,
                intent: Intent?,
                actionType: String?,
                extraInfo: Map<String, String>?
            ) {
                // The header count is subtracted so the position counts only data rows; for
                // example, adapter position 5 with one header reports 4.
                homePageParams.position = position - headerLayoutCount
                homePageParams.data = data
                // Known actions report their own event; anything else reports the extras as a generic social click
                when (actionType) {
                    "imgClick" -> {
                        GioHomeData.imgClick(homePageParams)
                    }
                    "userAreaClick" -> {
                        GioHomeData.userAreaClick(homePageParams)
                    }
                    "like" -> {
                        GioHomeData.homeDataLike(homePageParams)
                    }
                    "dislike" -> {
                        GioHomeData.homeDataDislike(homePageParams)
                    }
                    "commentClick" -> {
                        GioHomeData.commentClick(homePageParams)
                    }
                    "contentSubjectClick" -> {
                        GioHomeData.contentSubjectClick(homePageParams, extraInfo)
                    }
                    "contentInteractive" -> {
                        GioHomeData.contentInteractive(homePageParams, extraInfo)
                    }
                    "videoCoverClick" -> {
                        GioHomeData.videoCoverClick(homePageParams)
                    }
                    else -> {
                        // Extras are copied into homePageParams only for unrecognised action
                        // types, and a null extraInfo adds nothing.
                        extraInfo?.forEach {
                            homePageParams.extentionTrackVar(it.key, it.value)
                        }
                        GioHomeData.socialDataClick(homePageParams)
                    }
                }
                if (intent != null) {
                    // The page's log id goes in as a top-level extra and, when a data extra
                    // exists, inside that object as well.
                    intent.putExtra("logId", PitManager.getLogId(homePageParams.pageType))
                    val dataRaw = intent.getSerializableExtra("data")
                    if (dataRaw != null) {
                        // The cast throws if the data extra is anything other than a fastjson
                        // JSONObject.
                        val dataObj = dataRaw as JSONObject
                        dataObj["logId"] = PitManager.getLogId(homePageParams.pageType)
                        intent.putExtra("data", dataObj)
                    }
                }
            }
        }

        init {
            // Binders are registered only when ac is non-null, and otherwise the adapter has no
            // binders for any item type.
            ac?.let {
                addItemBinder(Moment::class.java, NCCommonMomentItemProvider(it, gioReporter))
                addItemBinder(ContentVo::class.java, NCCommonContentItemProvider(it, gioReporter))
                addItemBinder(Skeleton::class.java, SkeletonItemProvider())
                addItemBinder(NCFeedAd::class.java, NCFeedAdBinder(it))
            }
        }

        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter).apply {
                // Loading of the next page starts once the list scrolls within 4 items of its end.
                preLoadNumber = 4
            }
        }

    }
}
