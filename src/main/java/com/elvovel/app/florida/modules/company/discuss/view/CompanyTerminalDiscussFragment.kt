/*
 * Shows one company's discussion feed as a paged list with load-more, inside a tabbed company
 * page. loadData asks the discussion ViewModel for a page, and the result comes back
 * asynchronously through discussInfoLiveData. The observer then either shows an error or empty
 * page, or passes ncCommonItemList to setData. A header tab strip sets the ViewModel's orderType
 * and refreshes the list. Both ViewModels are scoped to the host activity, so other fragments in
 * that activity share them. The adapter's item binders report likes and clicks to analytics
 * through the shared commonPageParams.
 */
package com.elvovel.app.florida.modules.company.discuss.view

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
import com.elvovel.app.florida.common.gio.GioPageData
import com.elvovel.app.florida.common.widget.CommonQuickItemBinder
import com.elvovel.app.florida.common.widget.NCCommonContentItemProvider
import com.elvovel.app.florida.common.widget.NCCommonFeedItemProviderV2
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.models.enums.FeedPubType
import com.elvovel.app.florida.modules.company.discuss.entity.DiscussInfo
import com.elvovel.app.florida.modules.company.discuss.viewModel.CompanyTerminalDiscussViewModel
import com.elvovel.app.florida.modules.company.viewModel.CompanyTerminalViewModel
import com.elvovel.app.florida.modules.feed.publish.PublishActivity
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.ABTest
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardTabIndicator
import com.elvovel.app.nowcoderuilibrary.widgets.RecyclerViewAtViewPager2

import unnamed.PathTracker

class CompanyTerminalDiscussFragment : NCCommonLoadMoreFragment() {

    companion object {
        /**
         * The id goes into the arguments Bundle, which the framework restores when it recreates
         * the fragment.
         */
        fun getInstance(companyId: String): CompanyTerminalDiscussFragment {
            val fragment = CompanyTerminalDiscussFragment()
            val bundle = Bundle()
            bundle.putString("companyId", companyId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Falls back to an empty string when no arguments were set, and that value is still sent with
     * the request.
     */
    private val companyId: String
        get() = arguments?.getString("companyId") ?: ""

    /**
     * Scoped to the activity ac rather than this fragment, so it is created lazily on first use,
     * and ac must be attached by then.
     */
    private val mViewModel: CompanyTerminalDiscussViewModel by lazy {
        ViewModelProvider(ac, ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application)).get(CompanyTerminalDiscussViewModel::class.java)
    }

    /**
     * Same activity-scoped instance the host uses; here it supplies the tab index and the company
     * details for publishing.
     */
    internal val mACViewModel: CompanyTerminalViewModel by lazy {
        ViewModelProvider(ac, ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application)).get(CompanyTerminalViewModel::class.java)
    }

    override fun buildView() {
        view!!.findViewById<ConstraintLayout>(R.id.cl_fragment_load_more_root).tag = getTabIndex()
        super.buildView()

        // The publish button exists only when this ABTest flag is on.
        if (ABTest.isNewPublish()) {//控制灰度投放
            val publishImageView = ImageView(ac)
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = Gravity.END or Gravity.BOTTOM
            // Pins the button 25dp from the end edge and 30dp from the bottom edge.
            layoutParams.setMargins(0, 0, DensityUtils.dp2px(25F, ac), DensityUtils.dp2px(30F, ac))
            publishImageView.layoutParams = layoutParams
            publishImageView.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.selector_home_new_write))
            publishImageView.setOnClickListener {
                // Runs only for a logged-in user. If the company name is null, PublishActivity
                // starts with no extras.
                LoginUtils.ensureLoginDo {
                    val i = Intent(ac, PublishActivity::class.java)
                    val recommendInternCompany = mACViewModel.companyDetail?.recommendInternCompany
                    val companyName = recommendInternCompany?.companyName
                    if (companyName != null) {
                        // Passes the company name as the subject so the new post is tied to this
                        // company.
                        val data: HashMap<String, String?> = HashMap()
                        data["subject"] = companyName
                        i.putExtra("type", FeedPubType.SUBJECT)
                        i.putExtra("data", data)
                        i.putExtra("entrance", "企业主页交流讨论")
                        i.putExtra("entranceId", mACViewModel.companyDetail?.companyId)
                    }

                    startActivity(i)
                }
            }
            // The button is attached to the error FrameLayout.
            view!!.findViewById<FrameLayout>(R.id.fl_nc_common_load_more_error).addView(publishImageView)
        }
    }

    /**
     * Each read inflates a new header and registers fresh tab listeners.
     */
    override val headerView: ViewGroup? get() {
        val container = view!!.findViewById<FrameLayout>(R.id.fl_nc_common_load_more_header)
        val headerView = LayoutInflater.from(ac).inflate(R.layout.layout_company_terminal_discuss_header, container, false)
        (headerView as? ViewGroup)?.findViewById<CardTabIndicator>(R.id.rv_tab_list)?.apply {
            setData(mutableListOf("热门", "最新"), 0)

        }
        (headerView as? ViewGroup)?.findViewById<CardTabIndicator>(R.id.rv_tab_list)?.setOnItemClickCallback { p, _ ->
            mViewModel.orderType = p
            refresh()
        }
        return headerView as? ViewGroup
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.discussInfoLiveData.observe(this) {
            // A null value means the request failed. On the first page the whole page shows an
            // error with a retry text. On later pages the list stays visible and load-more is
            // re-enabled and marked failed, so the user can retry.
            if (it == null) {
                if (pageInfo.isFirstPage) {
                    showErrorPage("加载失败，重新加载")
                } else {
                    view!!.findViewById<RecyclerViewAtViewPager2>(R.id.rv_nc_common_load_more).visibility = View.VISIBLE
                    enableLoadMore = true
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            } else {
                loaded = true
                if (skeletonShowing) showSkeleton(false)
                // Only an empty first page shows the empty state. An empty later page still goes
                // to setData along with totalPage and current.
                if (it.current == 1 && it.records.isEmpty()) {
                    showErrorPage("暂无数据")
                } else {
                    view!!.findViewById<RecyclerViewAtViewPager2>(R.id.rv_nc_common_load_more).visibility = View.VISIBLE
                    // 加载数据
                    setData(it.ncCommonItemList, it.totalPage, it.current)
                }
            }
        }

    }

    override var mGioPageData: GioPageData = GioCommonData

    override var pageType: Gio.PageType = Gio.PageType.COMPANY_DISCUSS

    /**
     * pageName is read from PathTracker once, when the fragment is constructed.
     */
    override var commonPageParams: GioCommonData.CommonPageParams = GioCommonData.CommonPageParams(
        pageType
    ).apply {
        pageName = PathTracker.instance.thisPathName
        tabName1 = "交流讨论"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tab index is set here rather than at construction, because getTabIndex needs
        // mACViewModel, which needs the activity.
        commonPageParams.tabIndex = getTabIndex()
    }

    override fun getTabIndex(): Int {
        // Returns the position of the PAGE_EVALUATE page in the activity ViewModel's tab list.
        return mACViewModel.indexOfTab(CompanyTerminalViewModel.CompanyTerminalPage.PAGE_EVALUATE)
    }

    override fun loadData(page: Int) {
        // Does not return data; the page arrives later through discussInfoLiveData.
        mViewModel.getDiscussInfo(companyId, page)
    }

    override fun getNCAdapter(): BaseBinderAdapter {
        return CompanyDiscussAdapter()
    }

    inner class CompanyDiscussAdapter: NCCommonLoadMoreAdapter(ac) {
        /**
         * A single reporter is shared by both binders. It overwrites position and data on the
         * fragment-wide commonPageParams before each report, so those fields always hold the last
         * reported item.
         */
        val gioReporter = object : CommonQuickItemBinder.GioReporter() {
            override fun gioReport(
                position: Int,
                itemBean: NCCommonItemBean,
                extra: Intent?,
                clickType: String?
            ) {
                commonPageParams.position = position
                commonPageParams.data = itemBean
                // "like" and "dislike" are reported as likes with true and false. Any other
                // clickType, including null, is reported as a click.
                when (clickType) {
                    "like" -> mGioPageData.socialDataLike(commonPageParams, true)
                    "dislike" -> mGioPageData.socialDataLike(commonPageParams, false)
                    else -> mGioPageData.socialDataClick(commonPageParams)
                }
            }
        }
        init {
            // Binders are keyed by item class, so ContentVo and Feed records each get their own
            // layout, with liking enabled on both.
            addItemBinder(ContentVo::class.java, NCCommonContentItemProvider(ac, gioReporter).apply {
                customConfig.likeClickable = true
            })
            addItemBinder(Feed::class.java, NCCommonFeedItemProviderV2(ac, gioReporter).apply {
                customConfig.likeClickable = true
            })
        }
    }
}
