/*
 * Shows a company page's job-progress tab as a paged list of discussion posts, built on
 * NCCommonLoadMoreFragment. The base class calls loadData(page), which asks
 * CompanyTerminalJobProgressViewModel for that page, and the LiveData observer turns each result
 * into list data, an empty state or an error state. A header holds a 热门/最新 sort indicator whose
 * clicks change the view model's orderType and refresh the list. When the ABTest flag is on, a
 * floating button opens PublishActivity with the company name as the subject. The adapter reports
 * likes and clicks through the one shared commonPageParams object.
 */
package com.elvovel.app.florida.modules.company.jobProgress.view

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.chad.library.adapter.base.BaseBinderAdapter
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.bean.ContentVo
import com.elvovel.app.florida.common.bean.Feed
import com.elvovel.app.florida.common.bean.NCCommonItemBean
import com.elvovel.app.florida.common.fragment.NCCommonLoadMoreFragment
import com.elvovel.app.florida.common.gio.GioCommonData
import com.elvovel.app.florida.common.gio.GioCommonData.CommonPageParams
import com.elvovel.app.florida.common.gio.GioPageData
import com.elvovel.app.florida.common.widget.CommonQuickItemBinder
import com.elvovel.app.florida.common.widget.NCCommonContentItemProvider
import com.elvovel.app.florida.common.widget.NCCommonFeedItemProviderV2
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.models.enums.FeedPubType
import com.elvovel.app.florida.modules.company.jobProgress.viewModel.CompanyTerminalJobProgressViewModel
import com.elvovel.app.florida.modules.company.viewModel.CompanyTerminalViewModel
import com.elvovel.app.florida.modules.company.viewModel.CompanyTerminalViewModel.CompanyTerminalPage
import com.elvovel.app.florida.modules.feed.publish.PublishActivity
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.ABTest
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardTabIndicator
import com.elvovel.app.nowcoderuilibrary.widgets.RecyclerViewAtViewPager2

import unnamed.PathTracker

class CompanyTerminalJobProgressFragment : NCCommonLoadMoreFragment() {
    companion object {
        /**
         * The companyId stored here is read back by getCompanyId, which returns "" when the
         * argument is missing.
         */
        fun getInstance(
            companyId: String
        ): CompanyTerminalJobProgressFragment {
            return CompanyTerminalJobProgressFragment().apply {
                arguments = Bundle().apply {
                    putString("companyId", companyId)
                }
            }
        }
    }

    override var mGioPageData: GioPageData = GioCommonData

    override var pageType: Gio.PageType = Gio.PageType.COMPANY_JOB_PROGRESS

    /**
     * One shared, mutable object: onCreate fills in tabIndex, and gioReporter overwrites position
     * and data before every report.
     */
    override var commonPageParams =
        CommonPageParams(pageType).apply {
            pageName = PathTracker.getThisPathName()
            tabName1 = "求职进度"
        }

    // 实例化讨论区ViewModel
    private val mViewModel: CompanyTerminalJobProgressViewModel by lazy {
        // The owner is ac, so this instance lives at Activity scope and is shared with anything
        // else in that Activity requesting the same class. That includes its orderType.
        ViewModelProvider(
            ac,
            ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application)
        ).get(CompanyTerminalJobProgressViewModel::class.java)
    }

    // Activity级别的ViewModel，用于获取公司信息和页面Tab列表
    private val mACViewModel: CompanyTerminalViewModel by lazy {
        ViewModelProvider(
            ac,
            ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application)
        ).get(CompanyTerminalViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The index is read from the Activity's tab list at creation time, so it reflects that
        // list as it is at that moment.
        commonPageParams.tabIndex = getTabIndex()
    }

    override fun getNCAdapter(): BaseBinderAdapter {
        return CompanyDiscussAdapter()
    }

    override fun getTabIndex(): Int {
        // Gives -1 when PAGE_TIMELINE is not in the Activity's tab list.
        return this.mACViewModel.indexOfTab(
            CompanyTerminalPage.PAGE_TIMELINE
        )
    }

    override fun buildView() {
        // The root is tagged with this tab's index, possibly -1, before the base class builds the
        // rest of the view.
        val rootLayout = requireView().findViewById<ConstraintLayout>(R.id.cl_fragment_load_more_root)
        rootLayout.tag = getTabIndex()
        super.buildView()

        // 只有在发评的ABTest开启时才展示右下角发评按钮
        if (ABTest.isNewPublish()) {
            val newWriteBtn = ImageView(ac).apply {
                val layoutParam = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.END or Gravity.BOTTOM
                    // The end margin of 25dp and bottom margin of 30dp are converted to pixels for
                    // the current screen density.
                    setMargins(0, 0, DensityUtils.dp2px(25f, ac), DensityUtils.dp2px(30f, ac))
                }
                layoutParams = layoutParam
                ValuesUtils.getDrawableById(R.drawable.selector_home_new_write).let { setImageDrawable(it) }

                setOnClickListener {
                    // The whole launch, including building the intent, runs inside
                    // LoginUtils.ensureLoginDo.
                    LoginUtils.ensureLoginDo {
                        val intent = Intent(ac, PublishActivity::class.java)
                        intent.apply {
                            // The extras are added only when the company name is known. If
                            // companyDetail or any field on the path is null, PublishActivity
                            // starts with a bare intent.
                            mACViewModel.companyDetail?.recommendInternCompany?.companyName?.let {
                                putExtra("type", FeedPubType.SUBJECT)
                                putExtra(
                                    "contentHint",
                                    "分享你的求职进度，了解其他小伙伴的进展，您的内容将在审核后显示在相应公司的求职进展里哦~ "
                                )
                                val jsonMap: MutableMap<String, String> = HashMap()
                                jsonMap["subject"] = it
                                // The map is a HashMap, so this cast holds, and it makes putExtra
                                // choose the Serializable overload.
                                putExtra("data", jsonMap as HashMap<String, String>?)
                                putExtra("entrance", "企业主页求职进度")
                                putExtra("entranceId", mACViewModel.companyDetail?.companyId)
                            }
                        }

                        startActivity(intent)
                    }
                }
            }
            requireView().findViewById<FrameLayout>(R.id.fl_nc_common_load_more_error).addView(newWriteBtn)
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()

        // A null value marks a failed load. On the first page the retry error page is shown. On
        // later pages the list is made visible again, load-more is re-enabled and marked failed,
        // so the user can retry that page.
        mViewModel.discussInfoLiveData.observe(this) { discussInfo ->
            if (discussInfo == null) {
                if (pageInfo.isFirstPage()) {
                    showErrorPage("加载失败，重新加载")
                } else {
                    requireView().findViewById<RecyclerViewAtViewPager2>(R.id.rv_nc_common_load_more).visibility =
                        View.VISIBLE
                    enableLoadMore = true
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            } else {
                loaded = true
                if (skeletonShowing) {
                    showSkeleton(false)
                }
                // Only an empty first page counts as "no posts". For example, current 1 with zero
                // records shows the empty message, while current 2 with zero records still goes to
                // setData.
                if (discussInfo.current == 1 && discussInfo.records.isEmpty()) {
                    showErrorPage("暂无讨论，来发布第一条吧~", false)
                } else {
                    requireView().findViewById<RecyclerViewAtViewPager2>(R.id.rv_nc_common_load_more).visibility =
                        View.VISIBLE
                    setData(
                        discussInfo.ncCommonItemList,
                        discussInfo.totalPage,
                        discussInfo.current
                    )
                }
            }
        }
    }

    // 重写HeaderView的生成过程以定制排序TabIndicator
    override val headerView: ViewGroup? get() {
        // As a custom getter, this inflates a new header and registers a new click callback on
        // every access.
        val headView = LayoutInflater.from(ac)
            .inflate(
                R.layout.layout_company_terminal_discuss_header,
                requireView().findViewById(R.id.fl_nc_common_load_more_header),
                false
            ) as? ViewGroup

        // The second argument is 1, which is the index of 最新 in this list.
        headView?.findViewById<CardTabIndicator>(R.id.rv_tab_list)?.setData(
            mutableListOf<String>("热门", "最新"),
            1
        )

        headView?.findViewById<CardTabIndicator>(R.id.rv_tab_list)?.setOnItemClickCallback { position, label ->
            mViewModel.orderType = position
            // The clicked position becomes the sort order (0 for 热门, 1 for 最新), and refresh
            // reloads the list with it.
            refresh()
        }

        return headView
    }

    private fun getCompanyId(): String {
        return arguments?.getString("companyId") ?: ""
    }

    override fun loadData(page: Int) {
        // The page number comes from the base class's paging, and the companyId comes from the
        // fragment arguments.
        mViewModel.getDiscussInfo(companyId = getCompanyId(), page = page)
    }

    inner class CompanyDiscussAdapter : NCCommonLoadMoreAdapter(ac) {
        val gioReporter = object : CommonQuickItemBinder.GioReporter() {
            override fun gioReport(
                position: Int,
                data: NCCommonItemBean,
                extraData: Intent?,
                sendtype: String?
            ) {
                // Position and data are written into the shared params before sending, so each
                // report carries the item just acted on.
                commonPageParams.position = position
                commonPageParams.data = data

                with(mGioPageData) {
                    // A sendtype of "like" or "dislike" sends a like event with true or false. Any
                    // other value, including null, is reported as a click.
                    when (sendtype) {
                        "like" -> socialDataLike(commonPageParams, true)
                        "dislike" -> socialDataLike(commonPageParams, false)
                        else -> socialDataClick(commonPageParams)
                    }
                }
            }
        }

        init {
            // Both item types share one reporter, and each provider enables like clicks through
            // its customConfig.
            addItemBinder(
                ContentVo::class.java,
                NCCommonContentItemProvider(ac, gioReporter).apply {
                    customConfig.likeClickable = true
                }
            )
            addItemBinder(
                Feed::class.java,
                NCCommonFeedItemProviderV2(ac, gioReporter).apply {
                    customConfig.likeClickable = true
                }
            )
        }
    }
}
