/*
 * Shows the home "follow" feed as a paged, mixed-type list below a header of circles, with a bar
 * announcing new items and a one-time guide overlay. loadData asks mViewModel for data in one of
 * two modes: the feed mode pages by a timestamp cursor and needs a login, and the recommend mode
 * pages by page number. LiveData observers send results back through setData into the adapter. An
 * empty feed result switches the fragment to recommend mode. While the fragment is resumed, a
 * Timer polls for unread items and the observer shows the news bar; tapping the bar, like any
 * refresh, resets the fragment to feed mode and clears the cursor.
 */
package com.elvovel.app.florida.modules.homePageV2.subPages

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.activity.common.HybridBaseActivity
import com.elvovel.app.florida.common.bean.Blog
import com.elvovel.app.nc_core.entity.feed.v1.CircleCard
import com.elvovel.app.florida.common.bean.CompanyCard
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.florida.common.bean.Feed
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.florida.common.bean.NCCommonItemBean
import com.elvovel.app.florida.common.bean.Post
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nc_core.entity.feed.v1.SubjectCard
import com.elvovel.app.florida.common.gio.GioHomeData
import com.elvovel.app.florida.common.gio.HomePageParams
import com.elvovel.app.florida.common.view.NCTextView
import com.elvovel.app.florida.common.widget.CommonQuickItemBinder
import com.elvovel.app.florida.common.widget.NCCommonBlogItemProvider
import com.elvovel.app.florida.common.widget.NCCommonCircleCardItemProvider
import com.elvovel.app.florida.common.widget.NCCommonCompanyItemProviderV2
import com.elvovel.app.florida.common.widget.NCCommonContentItemProvider
import com.elvovel.app.florida.common.widget.NCCommonFeedItemProviderV2
import com.elvovel.app.florida.common.widget.NCCommonMomentItemProvider
import com.elvovel.app.florida.common.widget.NCCommonPostItemProviderV2
import com.elvovel.app.florida.common.widget.NCCommonSubjectItemProviderV2
import com.elvovel.app.florida.common.widget.SkeletonBaseBinderAdapter
import com.elvovel.app.florida.common.widget.SkeletonItemProvider
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.flutter.activity.NCFlutterActivity
import com.elvovel.app.florida.modules.homePageV2.bean.Circle
import com.elvovel.app.florida.modules.homePageV2.bean.HomeV2FeedInfo
import com.elvovel.app.florida.modules.homePageV2.customView.HomeV2FeedCircleHeadView
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.utils.PrefUtils
import com.elvovel.app.florida.views.widgets.HighLightBgDrawable
import com.elvovel.app.nc_core.trace.Gio
import com.winfo.photoselector.widget.SquareImageView
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import java.util.Timer
import java.util.TimerTask
import kotlin.math.min
import unnamed.ImageLoader
import unnamed.LoginStateManager
import unnamed.PathTracker

/**
 * Feed sub-page that ties the shared list machinery from HomeV2BaseSubFragment to feed and
 * recommend data sources held in mViewModel.
 */
class HomeV2FeedFragment :
    HomeV2BaseSubFragment() {
    /**
     * The two values loadDataType can take; they choose which view-model request loadData issues.
     */
    companion object {
        const val LOAD_DATA_TYPE_FEED = 1
        const val LOAD_DATA_TYPE_RECOMMEND = 2
    }

    /**
     * Built in buildHeader before super.buildView runs; the adapter's init adds it as a list
     * header only if it is already non-null at that moment.
     */
    private var mCircleHeader: View? = null

    /**
     * Paging cursor for feed mode. Null means the next result is a first page, so setData replaces
     * the list instead of appending to it. refresh sets it back to null, and each non-null result
     * sets it to attentionLastTimestamp.
     */
    private var mLastTimestamp: Long? = null
    /**
     * Text of the "new updates" bar, kept by buildNewsView and filled by the hasMoreLiveData
     * observer.
     */
    private var mNewsTextView: TextView? = null

    /**
     * Poll timer; initTimer creates it on resume and onPause cancels and drops it, so polling only
     * happens while resumed.
     */
    private var mTimer: Timer? = null
    /**
     * Set when judgeShowGuidePage is called while not resumed; onResume consumes it and runs the
     * check again.
     */
    private var shouldJudgeShowGuideViewAfterResume = false
    override var pageType: Gio.PageType = Gio.PageType.HOME_FEED

    /**
     * One mutable instance shared by every report; gioReporter overwrites its position and data
     * before each GioHomeData call.
     */
    override var homePageParams: HomePageParams = HomePageParams(
        pageType = pageType,
        pageName = "首页",
        tabName1 = "关注"
    )
    /**
     * Starts in feed mode; an empty feed result switches it to recommend mode, and refresh
     * switches it back.
     */
    private var loadDataType = LOAD_DATA_TYPE_FEED

    /**
     * Each call builds a new adapter bound to the fragment's activity, so binders and header are
     * set up again.
     */
    override fun getRVAdapter(): SkeletonBaseBinderAdapter = HomePageV2FeedAdapter(ac)

    /**
     * Multi-type adapter that picks a binder from the class of each item and supports load-more
     * paging.
     */
    inner class HomePageV2FeedAdapter(activity: BaseActivity) : SkeletonBaseBinderAdapter(),
        LoadMoreModule {

        // A single reporter shared by every item binder, so all item clicks and actions go through
        // the same tracking path.
        private val gioReporter = object : CommonQuickItemBinder.GioReporter() {
            override fun gioReport(position: Int, data: NCCommonItemBean, intent: Intent?, actionId: String?) {
                // Overload without extra params; it forwards to the full version with null.
                gioReport(position, data, intent, actionId, null)
            }

            override fun gioReport(
                position: Int,
                data: NCCommonItemBean,
                intent: Intent?,
                actionId: String?,
                params: Map<String, String>?
            ) {
                // Subtracts the header count so reported positions count feed items only; with the
                // circle header present, adapter position 3 is reported as 2.
                homePageParams.run {
                    this.position = position - headerLayoutCount
                    this.data = data
                }
                // Maps known action ids to their tracking event; a null actionId or an unknown one
                // falls back to socialDataClick.
                if (null != actionId) {
                    when (actionId) {
                        "goCollectionTerminal" -> GioHomeData.homeDataCollectionClick(homePageParams)
                        "like" -> GioHomeData.homeDataLike(homePageParams)
                        "dislike" -> GioHomeData.homeDataDislike(homePageParams)
                        "userAreaClick" -> GioHomeData.userAreaClick(homePageParams)
                        "contentSubjectClick" -> GioHomeData.contentSubjectClick(
                            homePageParams,
                            params
                        )

                        "imgClick" -> GioHomeData.imgClick(homePageParams)
                        else -> {
                            GioHomeData.socialDataClick(homePageParams)
                        }
                    }
                } else {
                    GioHomeData.socialDataClick(homePageParams)
                }
                // Tags the outgoing intent with the current logId. If the intent carries a "data"
                // extra, it is read as a fastjson JSONObject, gets the same logId and is put back.
                intent?.let {
                    it.putExtra("logId", Gio.getLogId(homePageParams.pageType))
                    it.getSerializableExtra("data")?.apply {
                        val sendDataJson = this as JSONObject
                        sendDataJson["logId"] = Gio.getLogId(homePageParams.pageType)
                        it.putExtra("data", sendDataJson)
                    }
                }
            }
        }

        init {
            // Clears first so repeated construction never leaves two copies of the circle header.
            removeAllHeaderView()
            mCircleHeader?.let { addHeaderView(it) }

            // Posts, feeds and content items enable like clicks; the other binders keep their
            // default configuration.
            addItemBinder(
                Post::class.java,
                NCCommonPostItemProviderV2(activity, gioReporter).apply {
                    likeClickable = true
                }
            )

            addItemBinder(
                Feed::class.java,
                NCCommonFeedItemProviderV2(activity, gioReporter).apply {
                    customConfig.likeClickable = true
                }
            )

            addItemBinder(
                ContentVo::class.java,
                NCCommonContentItemProvider(activity, gioReporter).apply {
                    customConfig.likeClickable = true
                }
            )

            addItemBinder(
                Moment::class.java,
                NCCommonMomentItemProvider(activity, gioReporter)
            )

            addItemBinder(
                Blog::class.java,
                NCCommonBlogItemProvider(activity, gioReporter = gioReporter)
            )

            addItemBinder(
                CircleCard::class.java,
                NCCommonCircleCardItemProvider(activity, gioReporter)
            )

            addItemBinder(
                SubjectCard::class.java,
                NCCommonSubjectItemProviderV2(activity, gioReporter)
            )

            addItemBinder(
                CompanyCard::class.java,
                NCCommonCompanyItemProviderV2(activity, gioReporter)
            )

            // Skeleton items are placeholders shown while skeletonShowing is true; observers hide
            // them before real data is set.
            addItemBinder(
                Skeleton::class.java, SkeletonItemProvider(activity)
            )
        }

        // preLoadNumber 4 makes the library request the next page once the list is scrolled to
        // within 4 items of its end, not only at the last item.
        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter).apply {
                preLoadNumber = 4
            }
        }
    }

    /**
     * Horizontal circle strip. An entry with a non-zero id is a real circle; any other entry is
     * drawn as the "more circles" tile. The list starts with one Circle built by the no-argument
     * constructor.
     */
    inner class CircleHeaderAdapter(context: Context) :
        RecyclerView.Adapter<CircleHeaderAdapter.CircleViewHolder>() {

        val context: Context = context
        private val mData = arrayListOf<Circle>(Circle())
        private var isRecommend = false

        /**
         * Replaces the whole list and redraws. isRecommend decides whether follow buttons appear.
         */
        fun setData(data: List<Circle>, isRecommend: Boolean = false) {
            mData.clear()
            mData.addAll(data)
            this.isRecommend = isRecommend
            notifyDataSetChanged()
        }

        /**
         * Both branches set every view that the other branch changes, so a recycled holder never
         * shows stale text colour or follow icon.
         */
        override fun onBindViewHolder(holder: CircleViewHolder, position: Int) {
            val circle = mData[position]
            holder.rootFl.setOnClickListener(holder)
            if (circle.id != 0) {
                ImageLoader.displayImage(circle.logo, holder.circleIv)
                holder.circleTv.setTextColor(ValuesUtils.getColor(R.color.common_title_text))
                holder.circleTv.text = circle.name
                // In recommend mode the follow icon reflects circle.member: followed when true,
                // unfollowed when false.
                if (isRecommend) {
                    holder.addIv.visibility = View.VISIBLE
                    holder.addIv.setImageDrawable(
                        ValuesUtils.getDrawableById(if (circle.member) R.drawable.ic_homev2_drawable_followed else R.drawable.ic_homev2_drawable_unfollow)
                    )
                    holder.addIv.setOnClickListener(holder)
                } else {
                    holder.addIv.visibility = View.GONE
                }

            } else {
                holder.circleIv.setImageDrawable(
                    ValuesUtils.getDrawableById(R.drawable.ic_homev2_circle_more)
                )
                holder.circleTv.setTextColor(ValuesUtils.getColor(R.color.common_assist_text))
                holder.circleTv.text = "更多圈子"
                holder.addIv.visibility = View.GONE
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CircleViewHolder {
            return CircleViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_homev2_circle, parent, false)
            )
        }

        override fun getItemCount(): Int {
            // At most 5 tiles are shown; with 8 circles only the first 5 are bound, and with an
            // empty list nothing is shown.
            return min(mData.size, 5)
        }

        /**
         * One listener handles both the tile and its follow icon, switching on the clicked view's
         * id.
         */
        inner class CircleViewHolder(val view: View) : RecyclerView.ViewHolder(view),
            View.OnClickListener {
            val rootFl: FrameLayout = view.findViewById(R.id.root_item_homev2_circle)
            val circleIv: SquareImageView = view.findViewById(R.id.iv_item_homev2_circle)
            val circleTv: NCTextView = view.findViewById(R.id.tv_item_home_circle)
            val addIv: ImageView = view.findViewById(R.id.iv_item_homev2_circle_add)
            override fun onClick(v: View?) {
                when (v?.id) {
                    R.id.root_item_homev2_circle -> {
                        // A real circle opens the hybrid page "circle/home" with its id in a JSON
                        // "data" extra and tracks circleClick. The "more" tile opens the Flutter
                        // page "myCircles/list" on a cached engine with an opaque background. The
                        // context passed to the adapter must be an Activity because of the cast.
                        val circle = mData[adapterPosition]
                        if (circle.id != 0) {
                            ac.startActivity(
                                Intent(
                                    context as Activity,
                                    HybridBaseActivity::class.java
                                ).apply {
                                    putExtra("path", "circle/home")
                                    putExtra("data",
                                        JSONObject().apply {
                                            put(
                                                "id",
                                                mData[adapterPosition].id
                                            )
                                        })
                                }
                            )
                            Gio.track(
                                "circleClick", mapOf(
                                    "pageName_var" to PathTracker.getThisPathName(),
                                    "pageTab1_var" to "圈子"
                                )
                            )
                        } else {
                            ac.startActivity(
                                NCFlutterActivity.withCachedEngine()
                                    .url("myCircles/list")
                                    .urlParams(HashMap<String, Any>())
                                    .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                    .build(ac)
                            )
                        }
                    }
                    // Runs only after login is ensured, and only for a circle not yet followed. It
                    // sends the follow request, tracks it, swaps the icon at once and sets member
                    // to true, so further taps on the same tile do nothing.
                    R.id.iv_item_homev2_circle_add -> {
                        LoginUtils.ensureLoginDo {
                            val curItem = mData[adapterPosition]
                            if (!curItem.member) {
                                mViewModel.followCircle(curItem.id)
                                Gio.track(
                                    "circlefollowClick", mapOf(
                                        "pageName_var" to PathTracker.getThisPathName(),
                                        "pageTab1_var" to "圈子"
                                    )
                                )
                                (v as ImageView).setImageDrawable(
                                    ValuesUtils.getDrawableById(
                                        R.drawable.ic_homev2_drawable_followed
                                    )
                                )
                                curItem.member = true
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Adds dp4 to the left and right of every item once an adapter is attached, so neighbouring
     * items sit twice that distance apart.
     */
    class ItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val dp4 = DensityUtil.dip2px(context, 4f)
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            parent.adapter?.run {
                outRect.left = dp4
                outRect.right = dp4
            }
        }
    }

    /**
     * Creates the header view; it must exist before the adapter is built so that the adapter's
     * init can attach it.
     */
    private fun buildHeader() {
        mCircleHeader = HomeV2FeedCircleHeadView(ac)
    }

    /**
     * Inflates the news bar into fl_homev2_base_head, attaching it directly. A tap on its text
     * reloads the feed through refresh. The bar stays hidden until hasMoreLiveData reports unread
     * items.
     */
    private fun buildNewsView() {
        LayoutInflater.from(ac).inflate(
            R.layout.layout_homev2_feed_rv_head,
            requireView().findViewById(R.id.fl_homev2_base_head), true
        )
        requireView().findViewById<FrameLayout>(R.id.fl_homev2_base_head).findViewById<TextView>(R.id.tv_homev2_feed_head_news)
            .let { tv ->
                tv.setOnClickListener { refresh() }
                mNewsTextView = tv
            }
    }

    /**
     * Cancels any earlier timer so only one runs. The first poll starts at once if data is already
     * loaded and after 15000 ms otherwise, then repeats every 15000 ms. checkFeedHasMore therefore
     * runs on the Timer's background thread.
     */
    private fun initTimer() {
        mTimer?.cancel()
        mTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    mViewModel.checkFeedHasMore()
                }
            }, if (loaded) 0L else 15000L, 15000L)
        }
    }

    /**
     * The header and news bar are built before super.buildView, so they exist for any adapter or
     * layout work done there.
     */
    override fun buildView() {

        //创建圈子列表部分
        buildHeader()
        buildNewsView()
        super.buildView()
    }

    /**
     * Registers the feed, unread-count, circle-list and recommend observers on top of the base
     * ones.
     */
    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.feedResultLiveData.observe(this) { result ->
            val recordEmpty = result?.first?.records?.isEmpty() == true
            // Only an empty, non-null records list with a null second element counts as no feed.
            // In that case the fragment shows the no-feed tip, switches to recommend mode and
            // loads page 1. Any other result hides the tip and goes to setData, including a null
            // first element, which setData handles as an error.
            if (recordEmpty && result.second == null) {
                (mCircleHeader as? HomeV2FeedCircleHeadView)?.showNoFeedDataTip(true)
                loadDataType = LOAD_DATA_TYPE_RECOMMEND
                loadData(1)
            } else {
                (mCircleHeader as? HomeV2FeedCircleHeadView)?.showNoFeedDataTip(false)
                if (skeletonShowing) {
                    showSkeleton(false)
                }
                setData(result.first)
            }
        }


        // A count above zero writes it into the bar and shows the bar; zero leaves the bar as it
        // is, so only refresh hides it.
        mViewModel.hasMoreLiveData.observe(this) { unReadCount ->
            if (unReadCount > 0) {
                mNewsTextView?.text = "有${unReadCount}条新动态"
                requireView().findViewById<FrameLayout>(R.id.fl_homev2_base_head).visibility =
                    View.VISIBLE
            }

        }

        //圈子列表
        mViewModel.myCircleListLiveData.observe(this) { bean ->
            bean?.let {
                // Fills the header with the user's own circles in non-recommend mode. Follow
                // requests from the header go to the view model, which calls back when done.
                // Before the first load finishes, the list is also scrolled to the top so the
                // header is visible.
                mCircleHeader?.visibility = View.VISIBLE
                (mCircleHeader as? HomeV2FeedCircleHeadView)?.setData(it.data, false) { id, callback ->
                    mViewModel.followCircle(id) {
                        callback()
                    }
                }
                if (!loaded) {
                    requireView().findViewById<RecyclerView>(R.id.rv_homev2_base)
                        .smoothScrollToPosition(0)
                }
            }
        }

        // A null result hides the header. Otherwise the header shows the recommended circles with
        // follow buttons and schedules the guide check 100 ms later, giving the strip time to lay
        // out.
        mViewModel.recommendCircleListLiveData.observe(this) { recommendCircle ->
            if (recommendCircle == null) {
                mCircleHeader?.visibility = View.GONE
            } else {
                mCircleHeader?.postDelayed({
                    judgeShowGuidePage()
                }, 100)
                mCircleHeader?.visibility = View.VISIBLE
                (mCircleHeader as? HomeV2FeedCircleHeadView)?.setData(
                    recommendCircle,
                    true
                ) { id, callback ->
                    mViewModel.followCircle(id) {
                        callback()
                    }
                }
            }
        }
        // 推荐页的关注动态数据
        mViewModel.recommendFeedResultLiveData.observe(this) { recommendFeedData ->
            if (recommendFeedData?.records == null) {
                //处理异常
                setData(null, pageInfo.page, pageInfo.page)
            } else {
                // Drops records whose data is null and hands the page numbers to the base paging,
                // so recommend mode pages by current and totalPage instead of a timestamp.
                val recommendDataList = recommendFeedData.records!!.mapNotNull { it.getData() }
                if (skeletonShowing) {
                    showSkeleton(false)
                }
                setData(recommendDataList, recommendFeedData.current, recommendFeedData.totalPage)
            }
        }
    }

    /**
     * In feed mode the page argument is ignored and mLastTimestamp is the cursor. Without a login
     * the refresh indicator is stopped and nothing is requested. Recommend mode passes the page
     * through unchanged.
     */
    override fun loadData(page: Int) {
        when (loadDataType) {
            LOAD_DATA_TYPE_FEED -> {
                if (LoginStateManager.isLogin()) {
                    mViewModel.getFeedPageData(mLastTimestamp)
                } else {
                    mViewModel.stopRefresh()
                }
            }
            LOAD_DATA_TYPE_RECOMMEND -> {
                mViewModel.getRecommendFeedData(page)
            }
        }
    }

    /**
     * Stopping the timer here keeps the feed from being polled while the page is not visible.
     */
    override fun onPause() {
        mTimer?.cancel()
        mTimer = null
        super.onPause()
    }

    /**
     * For a logged-out user, the login prompt is shown and inflated only if fl_login has no
     * children yet, so repeated resumes don't stack copies. Its button opens the login page and,
     * on return, hides the prompt and refreshes. Each resume also restarts polling, reloads the
     * circle list if data was already loaded and the user is logged in, runs a deferred guide
     * check and marks unread items as read when showFeedRed is set.
     */
    override fun onResume() {
        if (!unnamed.LoginStateManager.isLogin()) {
            requireView().findViewById<FrameLayout>(R.id.fl_login).visibility = View.VISIBLE
            if (requireView().findViewById<FrameLayout>(R.id.fl_login).childCount == 0) {
                LayoutInflater.from(ac).inflate(
                    R.layout.layout_notify_login_new,
                    requireView().findViewById<FrameLayout>(R.id.fl_login), true
                )
            }
            requireView().findViewById<FrameLayout>(R.id.fl_login)
                .findViewById<LinearLayout>(R.id.ll_notify_login_new)?.let { ll ->
                    ll.findViewById<NCTextView>(R.id.goto_login_btn).setOnClickListener {
                        LoginUtils.showLoginPage { result ->
                            requireView().findViewById<FrameLayout>(R.id.fl_login).visibility =
                                View.GONE
                            refresh()
                        }
                    }
                }
        }
        initTimer()
        if (loaded) {
            if (LoginStateManager.isLogin()) {
                mViewModel.getMyCircleList()
            }
        }
        // 未resume时被推迟的引导页判断
        if (shouldJudgeShowGuideViewAfterResume) {
            shouldJudgeShowGuideViewAfterResume = false

            mCircleHeader?.postDelayed({
                judgeShowGuidePage()
            }, 100)
        }
        if (mViewModel.showFeedRed) {
            mViewModel.readUnread()
        }
        super.onResume()
    }

    /**
     * Resets the fragment to feed mode with a null cursor, so the next result replaces the list.
     * For a logged-in user it reloads the circle list and hides the login prompt. It always hides
     * the news bar before the base refresh starts loading.
     */
    override fun refresh() {
        loadDataType = LOAD_DATA_TYPE_FEED

        if (LoginStateManager.isLogin()) {
            mViewModel.getMyCircleList()
            if (requireView().findViewById<FrameLayout>(R.id.fl_login).visibility == View.VISIBLE) {
                requireView().findViewById<FrameLayout>(R.id.fl_login).visibility =
                    View.GONE
            }
        }
        requireView().findViewById<FrameLayout>(R.id.fl_homev2_base_head).visibility = View.GONE
        mLastTimestamp = null
        super.refresh()
    }

    /**
     * The overlay is attached only while resumed; otherwise the call is recorded and repeated in
     * onResume. It is shown at most once, guarded by the stored pref flag. The target is the
     * recommend tile inside the first child of the header's circle list.
     */
    private fun judgeShowGuidePage() {
        if (!isResumed) {
            shouldJudgeShowGuideViewAfterResume = true
            return
        }
        if (!PrefUtils.getHomeCircleGuideShowed()) {
            mCircleHeader?.findViewById<RecyclerView>(R.id.rv_circle_header)?.let {
                val guideView = FrameLayout(ac)
                guideView.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                val targetView =
                    mCircleHeader?.findViewById<RecyclerView>(R.id.rv_circle_header)
                        ?.getChildAt(0)
                        ?.findViewById<FrameLayout>(R.id.root_item_homev2_circle_recommend)
                if (targetView != null) {
                    // Posting waits for layout so the location and size are real. With the tile at
                    // window position (100, 400) and size 60x60, the centre is (130, 430) and the
                    // highlight circle has a 15.5 dp radius around it. The guide text is padded to
                    // start 2 dp left of the circle's edge and 5 dp below its bottom.
                    targetView.post(Runnable {
                        if (targetView == null) return@Runnable
                        // The empty listener makes the overlay consume taps, so views beneath it
                        // can't be touched until the OK button removes it.
                        guideView.setOnClickListener {
                        }
                        val location = IntArray(2)
                        val radius = DensityUtil.dip2px(ac, 15.5f)
                        targetView.getLocationInWindow(location)
                        val x: Float = (location[0] + (targetView.width shr 1)).toFloat()
                        val y: Float = (location[1] + (targetView.height shr 1)).toFloat()
                        guideView.background = HighLightBgDrawable(
                            HighLightBgDrawable.CircleStrategy(
                                x,
                                y,
                                radius.toFloat()
                            )
                        )
                        val guideLayout = LayoutInflater.from(ac).inflate(
                            R.layout.layout_home_circle_guide,
                            guideView
                        )
                        guideLayout.layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                        guideLayout.setPadding(
                            (x - radius).toInt() - DensityUtil.dip2px(ac, 2f),
                            (y + radius + DensityUtil.dip2px(ac, 5f)).toInt(),
                            0,
                            0
                        )
                        guideLayout.findViewById<NCTextView>(R.id.tv_homev2_circle_guide_ok)
                            .setOnClickListener {
                                val decor = ac.window.decorView as FrameLayout
                                decor.removeView(guideView)
                            }
                        val decor = ac.window.decorView as FrameLayout
                        decor.addView(guideView)
                        // The flag is stored as soon as the overlay is attached, so it won't
                        // appear again even if it is removed without tapping OK.
                        PrefUtils.setHomeCircleGuideShowed(true)
                    })
                }
            }
        }
    }

    /**
     * Handles a feed result by comparing it with the cursor. A null result on the first page shows
     * the error layout; on a later page it marks the load-more as failed so the user can retry. An
     * empty records list ends paging and, on the first page, calls showErrorLayout(true). Records
     * replace the list and reset homeDataList and the log map on the first page, and are appended
     * otherwise. The cursor then advances to attentionLastTimestamp, and exposure tracking runs
     * for every result.
     */
    private fun setData(list: HomeV2FeedInfo?) {
        loaded = true
        // Stops the pull-to-refresh indicator only while resumed.
        if (isResumed) {
            mViewModel.stopRefresh()
        }
        if (list == null) {
            if (mLastTimestamp == null) {
                showErrorLayout()
            } else {
                setEnableLoadMore(true)
                mAdapter.loadMoreModule.loadMoreFail()
            }
        } else {
            setEnableLoadMore(true)
            if (list.records.isEmpty()) {
                //没有更多数据可加载
                mAdapter.loadMoreModule.loadMoreEnd(false)
                if (mLastTimestamp == null) {
                    showErrorLayout(true)
                }
            } else {
                val result = list.records.mapNotNull { it.getData() }

                mAdapter.loadMoreModule.loadMoreComplete()
                if (mLastTimestamp == null) {
                    mAdapter.setList(result)
                    Gio.updateLogMap(pageType)
                    homeDataList.clear()
                } else {
                    mAdapter.addData(result)
                }
                homeDataList.addAll(result)

            }
            //获取下次加载的时间
            mLastTimestamp = list.attentionLastTimestamp
        }
        homeDataExposure()
    }

}
