/*
 * Shows a paged experience feed on the home page, with an optional header view filled from AI
 * interview info. loadData asks the view model for a page. The view model posts either the result
 * or null to homeExperienceLiveData, and the observer flattens that into item beans and hands them
 * to setData with the current and total page numbers. refresh also requests the AI info, whose
 * observer builds the header once and afterwards only updates its data. The inner adapter maps
 * item classes to binders and shares one reporter that writes analytics into homePageParams and
 * stamps a log id on outgoing intents.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.experience

import android.content.Intent
import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.elvovel.app.ad.platform.third_party.gromore.feed.entity.NCFeedAd
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.common.gio.GioHomeData
import com.elvovel.app.florida.common.gio.HomePageParams
import com.elvovel.app.florida.common.widget.NCCommonContentItemProvider
import com.elvovel.app.florida.common.widget.NCCommonMomentItemProvider
import com.elvovel.app.florida.common.widget.SkeletonBaseBinderAdapter
import com.elvovel.app.florida.modules.homePageV3.entity.HomeV3TabTagData
import com.elvovel.app.florida.modules.homePageV3.subPages.HomeV3BaseSubFragment
import com.elvovel.app.florida.modules.homePageV3.widget.HomeExperienceCompanyItemProvider
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nc_core.entity.feed.v1.TagToCompany
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import unnamed.FeedItemBinder
import unnamed.NCFeedAdBinder
import unnamed.SkeletonItemProvider

class HomeV3ExperienceFragment : HomeV3BaseSubFragment<HomeV3ExperienceViewModel>() {

    companion object {
        fun getInstance(tabData: HomeV3TabTagData, index: Int): HomeV3ExperienceFragment {
            return HomeV3ExperienceFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_common_page_tab_data", tabData)
                    putInt("key_common_page_tab_index", index)
                }
            }
        }
    }

    /**
     * Created on the first non-empty AI list and cleared in onRecycle, so a list arriving after
     * recycling builds and adds a new header.
     */
    private var mAIInterviewView: ExperienceAIView? = null

    override var pageType: Gio.PageType = Gio.PageType.HOME_EXPERIENCE

    /**
     * Shared, mutable tracking state: gioReport overwrites position and data before each event, so
     * these fields always hold the most recently reported item.
     */
    override var homePageParams = HomePageParams(
        pageType = pageType,
        pageName = "首页",
        tabName1 = pageTabName
    )

    override val pageTabName: String get() {
        return "面经"
    }

    /**
     * The custom getter builds a new adapter on every read rather than caching one.
     */
    override val rVAdapter: SkeletonBaseBinderAdapter get() = HomePageV3ExperienceAdapter()

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.homeExperienceLiveData.observe(requireLifecycleOwner()) {
            // Null means the request failed; passing the current page as both current and total
            // page makes setData treat it as the last page.
            if (it == null) {
                setData(null, pageInfo.page, pageInfo.page)
            } else {
                // The skeleton is hidden on any non-null response, even one whose records are
                // null.
                if (skeletonShowing) {
                    showSkeleton(show = false)
                }
                val entities = arrayListOf<NCCommonItemBean>()
                if (it.records == null) {
                    setData(null, pageInfo.page, pageInfo.page)
                } else {
                    // Records whose getData returns null are dropped, so a page can yield fewer
                    // items than it has records.
                    it.records?.forEach { record ->
                        record.getData()?.let { data -> entities += data }
                    }
                    setData(entities, it.current, it.totalPage)

                }
            }
        }
        mViewModel.aiInfoLiveData.observe(requireLifecycleOwner()) { responseList ->
            ac?.let {
                // A null or empty list leaves any existing header as it is.
                if (ExpandFunction.isNotNullAndNotEmpty(responseList)) {
                    if (mAIInterviewView == null) {
                        mAIInterviewView = ExperienceAIView(it)
                        responseList?.let {
                            mAIInterviewView?.setData(it)
                        }
                        // The header is added only once; scrolling to position 0 makes the newly
                        // inserted header visible.
                        mAdapter.addHeaderView(mAIInterviewView!!)
                        mBinding.rvHomev2Base.scrollToPosition(0)
                    } else {
                        responseList?.let {
                            if (mAIInterviewView != null) {
                                mAIInterviewView?.setData(it)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun loadData(page: Int) {
        mViewModel.loadExperienceData(page)
    }

    override fun onRecycle() {
        super.onRecycle()
        // Dropping the reference makes the next non-empty AI list create and add a fresh header.
        mAIInterviewView = null
    }

    override fun refresh() {
        super.refresh()
        // AI info is reloaded on every refresh, after the base refresh has run.
        mViewModel.getAIInterviewInfo()
    }

    inner class HomePageV3ExperienceAdapter : SkeletonBaseBinderAdapter(), LoadMoreModule {

        private val gioReporter = object : FeedItemBinder.GioReporter() {
            override val pageName: String get() {
                return homePageParams.pageName
            }

            override val tabName: String get() {
                return homePageParams.tabName1
            }

            override fun gioReport(pos: Int, item: NCCommonItemBean, routerObj: Intent?, outActionName: String?) {
                gioReport(pos, item, routerObj, outActionName, null)
            }

            override fun gioReport(pos: Int, item: NCCommonItemBean, routerObj: Intent?, outActionName: String?, trackVarMap: Map<String, String>?) {
                // The adapter position counts header views; subtracting them gives the index
                // within the feed. For example, with the AI header present, pos 3 becomes 2.
                val position = pos - headerLayoutCount
                homePageParams.position = position
                homePageParams.data = item
                when (outActionName) {
                    "like" -> GioHomeData.homeDataLike(homePageParams)
                    "dislike" -> GioHomeData.homeDataDislike(homePageParams)
                    "commentClick" -> GioHomeData.commentClick(homePageParams)
                    "videoCoverClick" -> GioHomeData.videoCoverClick(homePageParams)
                    "imgClick" -> GioHomeData.imgClick(homePageParams)
                    "userAreaClick" -> GioHomeData.userAreaClick(homePageParams)
                    "contentSubjectClick" -> {
                        GioHomeData.contentSubjectClick(homePageParams,trackVarMap)
                    }
                    "contentInteractive" -> {
                        GioHomeData.contentInteractive(homePageParams,trackVarMap)
                    }
                    else -> {
                        // Actions not matched above copy any extra tracking variables into the
                        // params before reporting a social click.
                        trackVarMap?.forEach {
                            homePageParams.extentionTrackVar(it.key, it.value)
                        }
                        GioHomeData.socialDataClick(homePageParams)
                    }
                }
                //trace
                routerObj?.apply {
                    // The log id goes both on the intent and, when a "data" extra exists, into
                    // that extra, which is read as a JSONObject and put back.
                    putExtra("logId", PitManager.getLogId(homePageParams.pageType))
                    getSerializableExtra("data")?.let {
                        (it as JSONObject).put("logId", PitManager.getLogId(homePageParams.pageType))
                        putExtra("data", it)
                    }

                }
            }
        }

        /**
         * Binders are registered only when ac is non-null. The company, moment and content binders
         * share the reporter above; the ad and skeleton binders do not.
         */
        init {
            ac?.apply {
                addItemBinder(
                    TagToCompany::class.java, HomeExperienceCompanyItemProvider(this, gioReporter)
                )
                addItemBinder(
                    Moment::class.java, NCCommonMomentItemProvider(this, gioReporter)
                )
                addItemBinder(
                    ContentVo::class.java, NCCommonContentItemProvider(this, gioReporter)
                )
                addItemBinder(
                    NCFeedAd::class.java,
                    NCFeedAdBinder(this)
                )
                addItemBinder(
                    Skeleton::class.java, SkeletonItemProvider()
                )
            }
        }

        override fun addLoadMoreModule(
            baseQuickAdapter: BaseQuickAdapter<*, *>
        ): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter).apply {
                // Requests the next page once scrolling comes within 4 items of the end of the
                // list.
                preLoadNumber = 4
            }
        }
    }
}
