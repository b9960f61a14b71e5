/*
 * Shows a home-page job tab as a paged list. loadData asks the view model for a page, and the
 * homeJobListLiveData observer passes each result to the inherited setData with its current and
 * total page. The adapter picks a binder by item class, so Job rows and Skeleton placeholders
 * share one list. Every job click goes through one reporter that writes onto the fragment's
 * homePageParams before reporting, so those params always hold the last click. The load-more
 * footer is swapped for a custom layout whose end view can be tapped.
 */
package com.elvovel.app.florida.modules.homePageV2.subPages

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.bean.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.florida.common.gio.GioHomeData
import com.elvovel.app.florida.common.gio.HomePageParams
import com.elvovel.app.florida.common.widget.CommonQuickItemBinder
import com.elvovel.app.florida.common.widget.NCCommonJobItemProvider
import com.elvovel.app.florida.common.widget.SkeletonBaseBinderAdapter
import com.elvovel.app.florida.common.widget.SkeletonItemProvider
import com.elvovel.app.florida.event.common.SwitchTabEvent
import com.elvovel.app.florida.modules.homePage.customView.NCCommonLoadMoreView
import com.elvovel.app.florida.modules.homePageV2.bean.HomeJobData
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.trace.Gio
import org.greenrobot.eventbus.EventBus

class HomeV2JobFragment : HomeV2BaseSubFragment() {

    override var pageType: Gio.PageType =
        Gio.PageType.HOME_JOB

    override var homePageParams: HomePageParams =
        HomePageParams(
            pageType = pageType,
            pageName = "首页",
            tabName1 = "专属职位"
        )

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.homeJobListLiveData.observe(this) { homeJobData: HomeJobData? ->
            if (homeJobData == null) {
                // A null result carries no paging info, so the page already held in pageInfo is
                // passed as both current and total page, with no items.
                setData(null, pageInfo.page, pageInfo.page)
            } else {
                // Only a non-null result clears the skeleton placeholder, and it is cleared before
                // the real items reach setData.
                if (skeletonShowing) showSkeleton(false)
                setData(homeJobData.datas, homeJobData.currentPage, homeJobData.totalPage)
            }
        }
    }

    override fun processLogic() {
        super.processLogic()
        // Runs after the base setup and replaces the adapter's default load-more footer with this
        // one.
        mAdapter.loadMoreModule.loadMoreView = object : NCCommonLoadMoreView(ac) {

            override fun getLoadEndView(holder: BaseViewHolder): View {
                // The inherited end view is kept as is and only gains a click listener.
                return super.getLoadEndView(holder).apply {
                    // tapping the end-of-list footer switches to the job tab
                    setOnClickListener {
                        EventBus.getDefault().post(SwitchTabEvent(2))
                    }
                }
            }

            override fun getRootView(parent: ViewGroup): View {
                // attachToRoot is false because the list adds the footer view to its parent
                // itself.
                return LayoutInflater.from(mAc).inflate(R.layout.layout_home_job_load_more, parent, false)
            }
        }
    }

    override fun getRVAdapter(): SkeletonBaseBinderAdapter = HomePageV2JobAdapter()

    override fun loadData(page: Int) {
        mViewModel.getJobPageData(page)
    }

    inner class HomePageV2JobAdapter: SkeletonBaseBinderAdapter(), LoadMoreModule {

        /**
         * Mutates the shared homePageParams in place rather than building new params per click.
         */
        private val gioReporter = object : CommonQuickItemBinder.GioReporter() {
            override fun gioReport(position: Int, data: NCCommonItemBean, intent: Intent?, eventName: String?) {
                homePageParams.position = position
                homePageParams.data = data
                GioHomeData.socialDataClick(homePageParams)
            }
        }

        init {
            addItemBinder(Job::class.java, NCCommonJobItemProvider(ac, gioReporter))
            addItemBinder(Skeleton::class.java, SkeletonItemProvider(ac))
        }

        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter).apply {
                // The load-more module asks for the next page once a bound position reaches
                // itemCount minus preLoadNumber, e.g. with 20 items, binding position 16 triggers
                // it.
                preLoadNumber = 4
            }
        }
    }
}
