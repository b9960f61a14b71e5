/*
 * Shows one job tab of the home page as a paged list filtered by a job id, with a header row of
 * three sort choices. newInstance stores the job name and id in the arguments, and the getters
 * read them back on each access. loadData sends the id, the page and the chosen sort's value to
 * the view model, and the jobListLiveData observer turns the returned records into list items for
 * setData. Tapping a sort choice restyles the header, refreshes only when the order changed, and
 * reports the filter, while HomePageV3JobAdapter routes every item event through one reporter that
 * writes into the shared homePageParams.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.job

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.bean.Ad
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.florida.common.bean.Feed
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.florida.common.bean.NCCommonItemBean
import com.elvovel.app.florida.common.bean.Post
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.florida.common.gio.GioHomeData
import com.elvovel.app.florida.common.gio.HomePageParams
import com.elvovel.app.florida.common.widget.CommonQuickItemBinder
import com.elvovel.app.florida.common.widget.NCCommonAdItemProvider
import com.elvovel.app.florida.common.widget.NCCommonContentItemProvider
import com.elvovel.app.florida.common.widget.NCCommonFeedItemProviderV2
import com.elvovel.app.florida.common.widget.NCCommonMomentItemProvider
import com.elvovel.app.florida.common.widget.NCCommonPostItemProviderV2
import com.elvovel.app.florida.common.widget.SkeletonBaseBinderAdapter
import com.elvovel.app.florida.common.widget.SkeletonItemProvider
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.homePageV3.subPages.HomeV3BaseSubFragment
import com.elvovel.app.nc_core.trace.Gio
import unnamed.BottomSheetItem
import unnamed.LogMapHelper
import unnamed.ViewBindingUtils

/**
 * description ：岗位tab页面
 */
class HomeV3JobFragment: HomeV3BaseSubFragment<HomeV3JobViewModel>() {

    override var pageType: Gio.PageType = Gio.PageType.HOME_TAG
    /**
     * Cache behind homePageParams; it stays null until the first read or an explicit set.
     */
    private var mHomePageParams: HomePageParams? = null

    /**
     * Built on first access, so pageId and pageName come from the getters below, which read the
     * arguments set by newInstance.
     */
    override var homePageParams: HomePageParams
        get() = mHomePageParams ?: HomePageParams(
            pageType = pageType,
            tabIndex = jobId,
            pageName = "首页",
            tabName1 = jobName,
        ).also { mHomePageParams = it }
        set(value) { mHomePageParams = value }

    companion object {
        const val JOB_NAME = "jobName"
        const val JOB_ID = "jobId"

        /**
         * The arguments set here are the only source of jobId and jobName; a fragment built
         * without this reads 0 and an empty name.
         */
        fun newInstance(jobName: String, jobId: Int): HomeV3JobFragment {
            val bundle = Bundle()
            bundle.putString(JOB_NAME, jobName)
            bundle.putInt(JOB_ID, jobId)
            val fragment = HomeV3JobFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Bundle.getInt gives 0 when the key is missing, and null arguments also give 0.
     */
    private val jobId: Int
        get() = arguments?.getInt(JOB_ID) ?: 0
    private val jobName: String
        get() = arguments?.getString(JOB_NAME) ?: ""

    /// 筛选头部
    private lateinit var mDefaultSort: TextView
    private lateinit var mHotSort: TextView
    private lateinit var mLastestSort: TextView

    /**
     * Index order matters: the header clicks pick items by position, so index 1 is the latest sort
     * with value 1 and index 2 the hot sort with value 2.
     */
    private val mOrderTypeList by lazy {
        arrayListOf(
            BottomSheetItem("默认", 0),
            BottomSheetItem("最新", 1),
            BottomSheetItem("热门", 2),
        )
    }
    /**
     * Both start as the same default item, so the first updateScreenViewState call restyles the
     * header without triggering a refresh. The sub-order drives the highlight and the order drives
     * loading; setMSelectedSubOrderType updates both together.
     */
    private var mSelectedSubOrderType : BottomSheetItem = mOrderTypeList[0]
    private var mSelectedOrderType : BottomSheetItem = mOrderTypeList[0]

    private var rvHeaderView : View? = null

    override fun buildView() {
        super.buildView()

        /// 给RecyclerView添加paddingTop，防止RecyclerView内容被遮挡
        mBinding.flHomev2BaseHead.post {
            // Posting defers the read until the head has been laid out and its height is known;
            // the check skips the padding when the binding is no longer usable.
            if(ViewBindingUtils.checkViewBinding(mBinding)) {
                mBinding.rvHomev2Base.setPadding(0, mBinding.flHomev2BaseHead.height, 0, 0)
            }
        }
    }

    /**
     * Each read inflates a fresh header, and updateScreenViewState rebinds the three sort labels
     * to it, so the current sort stays highlighted on the new view.
     */
    override val headerView: View? get() {
        val headerView = LayoutInflater.from(ac).inflate(R.layout.layout_homev3_job_head, null)
        headerView.findViewById<View>(R.id.viewPlaceHolder).visibility = View.GONE
        headerView.findViewById<LinearLayout>(R.id.ll_homev3_article_tag).visibility = View.GONE

        headerView.findViewById<LinearLayout>(R.id.ll_homev3_job_filter_default_sort).setOnClickListener {
            setMSelectedSubOrderType(mOrderTypeList[0])
        }
        headerView.findViewById<LinearLayout>(R.id.ll_homev3_job_filter_lastest_sort).setOnClickListener {
            setMSelectedSubOrderType(mOrderTypeList[1])
        }
        headerView.findViewById<LinearLayout>(R.id.ll_homev3_job_filter_hot_sort).setOnClickListener {
            setMSelectedSubOrderType(mOrderTypeList[2])
        }
        rvHeaderView = headerView
        updateScreenViewState()
        return rvHeaderView
    }

    private fun setMSelectedOrderType(value: BottomSheetItem) {
        // Compared through BottomSheetItem's equals, so picking the item that is already selected
        // does not reload the list.
        if(mSelectedOrderType != value) {
            mSelectedOrderType = value
            refresh()

        }
    }

    /**
     * Needs updateScreenViewState to have bound the three labels first, because reading an
     * unassigned lateinit field throws.
     */
    private fun setMSelectedSubOrderType(value: BottomSheetItem) {
        mSelectedSubOrderType = value

        mDefaultSort.setTextColor(ValuesUtils.getColor(R.color.common_assist_text))
        mDefaultSort.paint.isFakeBoldText = false
        mLastestSort.setTextColor(ValuesUtils.getColor(R.color.common_assist_text))
        mLastestSort.paint.isFakeBoldText = false
        mHotSort.setTextColor(ValuesUtils.getColor(R.color.common_assist_text))
        mHotSort.paint.isFakeBoldText = false

        // All labels were reset to the assist color above; the one whose text equals value.name is
        // now highlighted, and if none matches, the default label is used.
        val selectedTextView = when(value.name) {
            mDefaultSort.text.toString() -> {
                mDefaultSort
            }
            mLastestSort.text.toString() -> {
                mLastestSort
            }
            mHotSort.text.toString() -> {
                mHotSort
            }
            else -> {
                mDefaultSort
            }
        }
        selectedTextView.setTextColor(ValuesUtils.getColor(R.color.common_title_text))
        selectedTextView.paint.isFakeBoldText = true

        // Runs on every call, including the initial one from updateScreenViewState, but refresh
        // happens only on a change; gioFilter below still fires on that initial call.
        setMSelectedOrderType(value)

        /// 埋点点击
        gioFilter()
    }

    private fun updateScreenViewState() {
        // Without a header there is nothing to bind, so the labels stay unassigned.
        if (rvHeaderView != null) {
            mDefaultSort = rvHeaderView!!.findViewById(R.id.tv_homev2_discuss_post_head_default_sort)
            mLastestSort = rvHeaderView!!.findViewById(R.id.tv_homev2_discuss_post_lastest_sort)
            mHotSort = rvHeaderView!!.findViewById(R.id.tv_homev2_discuss_post_hot_sort)

            setMSelectedSubOrderType(mSelectedSubOrderType)
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()

        mViewModel.jobListLiveData.observe(this) { data ->
            if (data == null) {
                // With no response, current and total page are both passed as pageInfo.page.
                setData(null, pageInfo.page, pageInfo.page)
            } else {
                // The skeleton is hidden as soon as any non-null response arrives, even one with
                // no records.
                if (skeletonShowing) showSkeleton(false)
                val ncCommonList = ArrayList<com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean>()
                if(data.records == null) {
                    setData(null, pageInfo.page, pageInfo.page)
                } else {
                    // Records whose getData returns null are dropped; for example, five records
                    // with two null results pass three items, with the server's current and
                    // totalPage.
                    data.records?.forEach {
                        it.getData()?.let { it1 -> ncCommonList.add(it1) }
                    }
                    setData(ncCommonList, data.current, data.totalPage)
                }

                // Only the first page resets the log key for this job tab.
                if (pageInfo.isFirstPage()) {
                    //设置下上报数据的key
                    LogMapHelper.updateLogMap(pageType, jobId)
                }
            }
        }
    }

    override fun getHomeOtherParams(homePageParams: HomePageParams) {
        // Reports the label, for example 最新, rather than the numeric value that loadData sends.
        homePageParams.pageFilter2 = mSelectedOrderType.name
    }

    override val pageTabName: String get() = jobName

    /**
     * Each read builds a new adapter.
     */
    override val rVAdapter: SkeletonBaseBinderAdapter get() {
        return HomePageV3JobAdapter()
    }

    override fun loadData(page: Int) {
        // The cast relies on value being an Int, as it is for every item in mOrderTypeList; with
        // the hot sort this sends 2.
        mViewModel.loadJobData(jobId.toString(), page, mSelectedOrderType.value as Int)
    }


    inner class HomePageV3JobAdapter : SkeletonBaseBinderAdapter(), LoadMoreModule {

        /**
         * One reporter instance is shared by every item provider registered below.
         */
        private val gioReporter = object : CommonQuickItemBinder.GioReporter() {
            override fun gioReport(layoutPosition: Int, data: NCCommonItemBean, jumpIntent: Intent?, type: String?) {
                // The shorter overload forwards with no extra log fields.
                gioReport(layoutPosition, data, jumpIntent, type, null)
            }

            override fun gioReport(layoutPosition: Int, data: NCCommonItemBean, jumpIntent: Intent?, type: String?, logCtrsExtra: Map<String, String>?) {
                // Writes into the fragment's shared homePageParams before reporting, so each
                // report overwrites the position and data of the previous one.
                homePageParams.position = layoutPosition
                homePageParams.data = data

                // Any other type, including null, is reported as a generic item click.
                when (type) {
                    "imgClick" -> GioHomeData.imgClick(homePageParams)
                    "contentSubjectClick" -> GioHomeData.contentSubjectClick(homePageParams, logCtrsExtra)
                    "like" -> GioHomeData.homeDataLike(homePageParams)
                    "dislike" -> GioHomeData.homeDataDislike(homePageParams)
                    "userAreaClick" -> GioHomeData.userAreaClick(homePageParams)
                    else -> GioHomeData.socialDataClick(homePageParams)
                }
                // Adds the log id both as an intent extra and, when the intent carries a data
                // extra, inside that JSON object.
                jumpIntent?.let {
                    it.putExtra("logId", Gio.getLogId(homePageParams.pageType))
                    it.getSerializableExtra("data")?.let { data ->
                        val dataJson = data as JSONObject
                        dataJson.put("logId", Gio.getLogId(homePageParams.pageType))
                        it.putExtra("data", dataJson)
                    }
                }
            }
        }

        init {
            // Without an attached activity, no binder is registered.
            ac?.let {
                // Post, feed and content cards get clickable likes; the moment and ad providers
                // keep their defaults.
                NCCommonPostItemProviderV2(it, gioReporter).apply {
                    likeClickable = true
                }.let { returnPostItem ->
                    addItemBinder(Post::class.java, returnPostItem)
                }
                NCCommonFeedItemProviderV2(it, gioReporter).apply {
                    customConfig.likeClickable = true
                }.let { returnFeedItem ->
                    addItemBinder(Feed::class.java, returnFeedItem)
                }
                NCCommonContentItemProvider(it, gioReporter).apply {
                    customConfig.likeClickable = true
                }.let { returnContentVoItem ->
                    addItemBinder(ContentVo::class.java, returnContentVoItem)
                }
                NCCommonMomentItemProvider(it, gioReporter).let { returnMomentItem ->
                    addItemBinder(Moment::class.java, returnMomentItem)
                }
                NCCommonAdItemProvider(it, gioReporter).let { returnAdItem ->
                    addItemBinder(Ad::class.java, returnAdItem)
                }

                addItemBinder(Skeleton::class.java, SkeletonItemProvider(it))
            }
        }

        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter).apply {
                // Load more starts once the list is scrolled to within four items of its end.
                preLoadNumber = 4
            }
        }
    }

}
