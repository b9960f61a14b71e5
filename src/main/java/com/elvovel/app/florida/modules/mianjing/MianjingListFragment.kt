/*
 * Paged list of posts for one job, built on the shared load-more list fragment. getInstance stores
 * the job id, name and tab index in arguments. loadData asks the activity-scoped MianjingViewModel
 * for a page. The list observer drops results for other jobs, then shows data, an empty or error
 * page, or a load-more failure. Two refresh streams reload the fragment only while it is resumed.
 * Item clicks and likes report analytics through commonPageParams and add a logId to the outgoing
 * intent.
 */
package com.elvovel.app.florida.modules.mianjing

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseBinderAdapter
import com.elvovel.app.florida.activity.common.BaseActivity
import unnamed.AppPathManager
import com.elvovel.app.florida.common.Mianjing
import com.elvovel.app.florida.common.fragment.NCCommonLoadMoreFragment
import com.elvovel.app.florida.common.gio.GioCommonData
import com.elvovel.app.florida.common.gio.GioPageData
import com.elvovel.app.florida.common.widget.CommonQuickItemBinder.GioReporter
import com.elvovel.app.florida.common.widget.NCCommonContentItemProvider
import com.elvovel.app.florida.common.widget.NCCommonMomentItemProvider
import com.elvovel.app.florida.modules.mianjing.bean.MianjingListData
import com.elvovel.app.florida.modules.mianjing.widget.MianjingCompanyItemProvider
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.florida.common.bean.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v1.TagToCompany
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.trace.Gio
import unnamed.PageTracker as LogIdHelper

class MianjingListFragment : NCCommonLoadMoreFragment() {

    /**
     * Scoped to the activity, so every job fragment in that activity shares this ViewModel and its
     * LiveData; this is why the list observer checks the job id.
     */
    private val mViewModel: MianjingViewModel by lazy {
        ViewModelProvider(ac, ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application)).get(MianjingViewModel::class.java)
    }

    override var mGioPageData: GioPageData = GioCommonData
    override var pageType: Gio.PageType = Gio.PageType.MIANJING_TERMINAL

    /**
     * Reapplies the tab name and index from arguments on every read. The field is built before
     * arguments are set, so this keeps reported values current.
     */
    override var commonPageParams: GioCommonData.CommonPageParams = GioCommonData.CommonPageParams(pageType)
        get() {
            field.apply {
                tabName1 = tabName
                tabIndex = getTabIndex()
            }
            return field
        }

    /**
     * Runs at construction, before getInstance sets arguments, so tabName is empty and tabIndex is
     * 0 here; the getter above corrects them on later reads.
     */
    init {
        commonPageParams.apply {
            pageName = AppPathManager.getThisPathName()
            tabName1 = tabName
            tabIndex = getTabIndex()
        }
    }

    companion object {
        /**
         * Arguments are used instead of constructor fields so the values live in the fragment's
         * saved Bundle.
         */
        fun getInstance(jobName: String, jobId: Int, index: Int) = MianjingListFragment().apply {
            arguments = Bundle().also {
                it.putString(Mianjing.JOB_NAME, jobName)
                it.putInt(Mianjing.JOB_ID, jobId)
                it.putInt(Mianjing.JOB_INDEX, index)
            }
        }
    }

    override fun buildView() {
        super.buildView()
        mBaseBinding.rvNcCommonLoadMore.setPadding(0, 0, 0, StatusBarUtils.getStatusBarHeight(ac))
    }

    /**
     * Maps the ViewModel's orderType codes 0, 1 and 4 to labels; any other code falls back to the
     * parent's label.
     */
    override val filterName: String get() {
        return when(mViewModel.orderType) {
            0 -> "最新"
            1 -> "推荐"
            4 -> "精华"
            else -> super.filterName
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Cleared here, set to true when a non-null page arrives, and cleared again on each
        // all-tabs refresh signal.
        loaded = false
        mViewModel.getMianjingListLiveData().observe(this, Observer {
            // it.first is the job id the response belongs to. Responses meant for other job
            // fragments on the shared ViewModel are ignored.
            if (it.first != getMJobId()) {
                return@Observer
            }
            // A null payload is treated as failure. On the first page it shows an error page; on
            // later pages it marks load-more failed and keeps the list visible.
            if (it.second == null) {
                if (pageInfo.isFirstPage) {
                    showErrorPage("查询失败，重新加载")
                } else {
                    mBaseBinding.rvNcCommonLoadMore.visibility = View.VISIBLE
                    enableLoadMore = true
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            } else {
                val mianjingListData = it.second as MianjingListData?
                if (mianjingListData != null) {
                    loaded = true
                    if (skeletonShowing) {
                        showSkeleton(false)
                    }
                    // Only an empty first page shows the empty page; an empty later page still
                    // goes to setData.
                    if (mianjingListData.current == 1 &&
                            (mianjingListData.records == null || mianjingListData.records.isNullOrEmpty())) {
                        showErrorPage("暂无数据")
                        return@Observer
                    }
                    mBaseBinding.rvNcCommonLoadMore.visibility = View.VISIBLE
                    setData(mianjingListData.ncCommonItemList, mianjingListData.totalPage, mianjingListData.current)
                }
            }
        })

        // Reloads only while resumed, so a fragment that is not resumed ignores this signal.
        mViewModel.getCurrentRefreshLiveData().observe(this, Observer {
            if (isResumed) {
                refresh()
            }
        })

        // Unlike the stream above, this also clears loaded, including on fragments that are not
        // resumed.
        mViewModel.getAllRefreshLiveData().observe(this, Observer {
            loaded = false
            if (isResumed) {
                refresh()
            }
        })
    }

    fun getMJobId(): Int {
        // Defaults to 0 when arguments are absent, as before getInstance or in the init block.
        return arguments?.getInt(Mianjing.JOB_ID) ?: 0
    }

    fun getMJobName(): String {
        return arguments?.getString(Mianjing.JOB_NAME) ?: ""
    }

    override fun getNCAdapter(): BaseBinderAdapter {
        return MianjingListAdapter(ac)
    }

    override fun getTabIndex(): Int {
        return arguments?.getInt(Mianjing.JOB_INDEX) ?: 0
    }

    override val tabName: String get() {
        return getMJobName()
    }

    /**
     * The list observer filters the result by this same job id.
     */
    override fun loadData(page: Int) {
        mViewModel.loadMianjing(page, getMJobId())
    }

    inner class MianjingListAdapter(ac: BaseActivity) : NCCommonLoadMoreAdapter(ac) {

        /**
         * All three item binders share this reporter. It writes the item's position and data into
         * commonPageParams before each event, so the getter adds current tab values.
         */
        val gioReporter: GioReporter = object : GioReporter() {
            override fun gioReport(position: Int, data: NCCommonItemBean, intent: Intent?, gioEventType: String?) {
                commonPageParams.position = position
                commonPageParams.data = data
                // Any event type other than like or dislike, including null, is reported as a
                // click.
                when (gioEventType) {
                    "like" -> {
                        mGioPageData.socialDataLike(commonPageParams, true)
                    }
                    "dislike" -> {
                        mGioPageData.socialDataLike(commonPageParams, false)
                    }
                    else -> {
                        mGioPageData.socialDataClick(commonPageParams)
                    }
                }
                // Adds the same logId as a top-level extra. When a JSONObject "data" extra exists,
                // it also adds the logId there and puts that object back.
                intent?.apply {
                    this.putExtra("logId", LogIdHelper.getLogId(commonPageParams.pageType, getTabIndex()))
                    (getSerializableExtra("data") as JSONObject?)?.apply {
                        put("logId", LogIdHelper.getLogId(commonPageParams.pageType, getTabIndex()))
                        putExtra("data", this)
                    }
                }
            }

        }

        /**
         * Binders are chosen by item class; items of any other class have no binder in this
         * adapter.
         */
        init {
            addItemBinder(TagToCompany::class.java, MianjingCompanyItemProvider(ac, gioReporter))
            addItemBinder(Moment::class.java, NCCommonMomentItemProvider(ac, gioReporter))
            addItemBinder(ContentVo::class.java, NCCommonContentItemProvider(ac, gioReporter))
        }

    }

}
