/*
 * Shows a company's job-progress discussion feed as a paged list, with a floating button that
 * opens the publish screen with the company name as its subject. loadData asks the job-progress
 * view model for a page, and the observer in initLiveDataObserver turns each result into an error
 * page, a load-more failure or list data. Both view models are taken from the hosting activity, so
 * their state is shared with other fragments of that activity. The tab index comes from the shared
 * company view model and feeds the root tag, the analytics params and the tab-view report. One
 * reporter writes each item's position and data into the shared commonPageParams before every like
 * or click report.
 */
package com.elvovel.app.florida.modules.company.schedule.jobProgress.view

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.fragment.NCCommonLoadMoreFragment
import com.elvovel.app.florida.common.gio.GioCommonData
import com.elvovel.app.florida.common.gio.GioPageData
import com.elvovel.app.florida.common.widget.NCCommonContentItemProvider
import com.elvovel.app.florida.common.widget.NCCommonMomentItemProvider
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.models.enums.FeedPubType
import com.elvovel.app.florida.modules.company.schedule.jobProgress.viewModel.CompanyTerminalJobProgressViewModel
import com.elvovel.app.florida.modules.company.viewModel.CompanyTerminalViewModel
import com.elvovel.app.florida.modules.company.viewModel.CompanyTerminalViewModel.CompanyTerminalPage
import com.elvovel.app.florida.modules.feed.publish.PublishActivity
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.trace.Gio
import unnamed.PathTracker
import unnamed.FeedItemBinder

class CompanyTerminalJobProgressFragment: NCCommonLoadMoreFragment() {

    override var mGioPageData: GioPageData = GioCommonData

    override var pageType = Gio.PageType.COMPANY_JOB_PROGRESS

    /**
     * Built from pageType, which is declared above it, so its initializer has already run.
     */
    override var commonPageParams = GioCommonData.CommonPageParams(pageType).apply {
        pageName = PathTracker.thisPathName
        tabName1 = "进度讨论"
    }

    /**
     * Scoped to the activity `ac`, so the same instance and LiveData are shared with sibling
     * fragments; lazy so `ac` is only read on first use.
     */
    private val mViewModel: CompanyTerminalJobProgressViewModel by lazy {
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application)
        val viewModel = ViewModelProvider(ac,factory)[CompanyTerminalJobProgressViewModel::class.java]
        viewModel
    }

    private val mACViewModel: CompanyTerminalViewModel by lazy {
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application)
        val viewModel = ViewModelProvider(ac,factory)[CompanyTerminalViewModel::class.java]
        viewModel
    }

    override fun buildView() {
        // The root is tagged with the tab index before the base class builds its views.
        mBaseBinding.clFragmentLoadMoreRoot.tag = getTabIndex()
        super.buildView()
        // Floating publish button in the bottom-end corner
        ImageView(ac).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                gravity = Gravity.END or Gravity.BOTTOM
                // Only the end and bottom margins are set: 25dp and 30dp, converted to pixels for
                // this context.
                setMargins(0,0, DensityUtils.dp2px(25f,ac),DensityUtils.dp2px(30f,ac))
            }
            setImageDrawable(ValuesUtils.getDrawableById(R.drawable.selector_home_new_write))
            setOnClickListener {
                LoginUtils.ensureLoginDo {
                    val intent = Intent(ac, PublishActivity::class.java)
                    // If no company name is loaded yet, these extras are skipped and the publish
                    // screen opens without type, hint, subject or entrance.
                    mACViewModel.companyDetail?.recommendInternCompany?.companyName?.run {
                        intent.apply {
                            putExtra("type", FeedPubType.SUBJECT)
                            putExtra("contentHint", "分享你的求职进度，了解其他小伙伴的进展，您的内容将在审核后显示在相应公司的求职进展里哦~ ")
                            val data = HashMap<String, String>()
                            data["subject"] = this@run
                            putExtra("data", data)
                            putExtra("entrance", "企业主页求职进度")
                            putExtra("entranceId",mACViewModel.companyDetail?.companyId)
                        }
                    }

                    startActivity(intent)
                }
            }
        }.run {
            // The button is added to the error frame, so it lives in the same container as the
            // error view.
            mBaseBinding.flNcCommonLoadMoreError.addView(this)
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.companySalaryListInfoLiveData.observe(this) {
            // A null result means the request failed: on the first page the whole list is replaced
            // by an error page, and on later pages the list stays visible and load-more is marked
            // failed so it can be retried.
            if (it == null) {
                if (pageInfo.isFirstPage) {
                    showErrorPage("加载失败，重新加载")
                } else {
                    mBaseBinding.rvNcCommonLoadMore.isVisible = true
                    enableLoadMore = true
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            } else {
                loaded = true
                if (skeletonShowing) showSkeleton(false)
                // An empty first page shows the empty-state page; any other page, even an empty
                // one past page 1, goes to setData with its total page count and current page.
                if (it.current == 1 && it.records.isEmpty()) {
                    showErrorPage("暂无讨论，来发布第一条吧~", false)
                } else {
                    mBaseBinding.rvNcCommonLoadMore.isVisible = true
                    setData(it.ncCommonItemList,it.totalPage,it.current)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getTabIndex reads the activity view model, so this runs once the fragment is created and
        // attached.
        commonPageParams.tabIndex = getTabIndex()
    }

    private val companyId: String
        get() {
            // A missing argument yields an empty id, which is still passed on to getDiscussInfo.
            return arguments?.getString(PARAM_COMPANY_ID) ?: ""
        }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return NCCommonItemDecoration(context, false)
    }

    override fun getNCAdapter(): BaseBinderAdapter {
        return CompanyDiscussAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, so returning to this tab counts as another view.
        mACViewModel.gioReportTabView(mACViewModel.indexOfTab(CompanyTerminalPage.PAGE_TIMELINE),"进度讨论")
    }

    override fun loadData(page: Int) {
        // The page number is passed through unchanged; the result arrives later through the
        // LiveData observer.
        mViewModel.getDiscussInfo(companyId,page)
    }

    /**
     * The index follows the position of PAGE_TIMELINE in the shared tab list, and is -1 if
     * that page is absent.
     */
    override fun getTabIndex(): Int
        = mACViewModel.indexOfTab(CompanyTerminalPage.PAGE_TIMELINE)

    inner class CompanyDiscussAdapter: NCCommonLoadMoreAdapter(ac) {

        // Position and data are written into the fragment's commonPageParams, so they stay set
        // there after each report.
        val gioReporter: FeedItemBinder.GioReporter = object : FeedItemBinder.GioReporter() {
            override fun gioReport(
                position: Int,
                data: NCCommonItemBean,
                intent: Intent?,
                action: String?,
            ) {
                commonPageParams.run {
                    this.position = position
                    this.data = data
                }

                // "like" and "dislike" report a like with true or false; any other action,
                // including null, is reported as a click.
                if (action == "like") {
                    mGioPageData.socialDataLike(commonPageParams,true)
                }else if (action == "dislike") {
                    mGioPageData.socialDataLike(commonPageParams,false)
                } else {
                    mGioPageData.socialDataClick(commonPageParams)
                }
            }
        }

        init {
            // Content items get a provider with likeClickable switched on; moment items use their
            // provider's default config; both share one reporter.
            addItemBinder(
                ContentVo::class.java,
                NCCommonContentItemProvider(ac, gioReporter).apply {
                    this.customConfig.likeClickable = true
                }
            )

            addItemBinder(
                Moment::class.java,
                NCCommonMomentItemProvider(ac,gioReporter)
            )
        }
    }

    companion object {
        private const val PARAM_COMPANY_ID = "companyId"

        /**
         * The id goes into the fragment arguments, which Android restores when it recreates the
         * fragment.
         */
        fun getInstance(companyId: String) =
            CompanyTerminalJobProgressFragment().apply {
                arguments = Bundle().apply {
                    putString(PARAM_COMPANY_ID, companyId)
                }
            }
    }
}
