/*
 * Drives the home page's followed-content tab. It loads the logged-in user's followed feed page by
 * page using a timestamp cursor, and switches to page-numbered recommended content when the first
 * followed page comes back empty. View model LiveData observers hand results to the local setData
 * or the base class's paged setData, while a header view shows followed or recommended circles and
 * a banner shows the new-post count found by a 15-second polling timer. refresh resets both the
 * cursor and the mode to the followed feed. onResume restarts polling and shows a login prompt
 * when logged out, and onPause stops polling. A one-time overlay guide points at the first header
 * circle's follow button.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.attention

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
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
import com.elvovel.app.ad.platform.third_party.gromore.feed.entity.NCFeedAd
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.gio.GioHomeData
import com.elvovel.app.florida.common.gio.HomePageParams
import com.elvovel.app.florida.common.view.NCTextView
import com.elvovel.app.florida.common.view.SquareImageView
import com.elvovel.app.florida.common.widget.NCCommonCircleCardItemProvider
import com.elvovel.app.florida.common.widget.NCCommonContentItemProvider
import com.elvovel.app.florida.common.widget.NCCommonMomentItemProvider
import com.elvovel.app.florida.common.widget.NCCommonSubjectItemProviderV2
import com.elvovel.app.florida.common.widget.SkeletonBaseBinderAdapter
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.flutter.activity.NCFlutterActivity
import com.elvovel.app.florida.modules.homePageV2.bean.Circle
import com.elvovel.app.florida.modules.homePageV3.entity.HomeV3FeedInfo
import com.elvovel.app.florida.modules.homePageV3.entity.HomeV3TabTagData
import com.elvovel.app.florida.modules.homePageV3.subPages.HomeV3BaseSubFragment
import com.elvovel.app.florida.modules.homePageV2.customView.HomeV2FeedCircleHeadView as HomePageFeedCircleHeadView
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.utils.PrefUtils
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nc_core.entity.feed.v1.CircleCard
import com.elvovel.app.nc_core.entity.feed.v1.SubjectCard
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import java.util.Timer
import java.util.TimerTask
import kotlin.math.min
import unnamed.CircleMaskDrawable
import unnamed.FeedItemBinder
import unnamed.ImageLoader2
import unnamed.NCFeedAdBinder
import unnamed.PathTracker
import unnamed.SkeletonItemProvider
import unnamed.UserInfoManager2
import unnamed.WebPageOpener

class HomeV3AttentionFragment : HomeV3BaseSubFragment<HomeV3AttentionViewModel>(){
    companion object {
        /**
         * Values for loadDataType, which decides which view model request loadData makes.
         */
        const val LOAD_DATA_TYPE_FEED = 1
        const val LOAD_DATA_TYPE_RECOMMEND = 2

        /**
         * Puts the tab data and index into the fragment arguments, so they survive when the system
         * recreates the fragment.
         */
        fun getInstance(tabData: HomeV3TabTagData,
                        position:Int): HomeV3AttentionFragment {
            val fragment = HomeV3AttentionFragment()
            val args = Bundle()
            args.putParcelable("key_common_page_tab_data", tabData)
            args.putInt("key_common_page_tab_index", position)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Cursor for the followed feed. Null means the next result is a first page: setData replaces
     * the list instead of appending, and a failure shows the error layout instead of a load-more
     * failure.
     */
    private var mLastTimestamp: Long? = null
    /**
     * Only the empty-feed observer sets this to RECOMMEND, and only refresh sets it back to FEED.
     */
    private var loadDataType: Int = LOAD_DATA_TYPE_FEED
    /**
     * Stays null when ac is null, so no header is added and every header update is skipped.
     */
    private var mCircleHeader:View? = null
    private var mTimer:Timer? = null
    private var mNewsTextView:TextView? = null
    /**
     * Set when a guide check arrives while the fragment is not resumed; onResume consumes it and
     * runs the check again.
     */
    private var shouldJudgeShowGuideViewAfterResume = false

    override var pageType: Gio.PageType = Gio.PageType.HOME_FEED

    /**
     * Shared and mutated by the adapter's gioReporter, which writes the current bean and position
     * into it before each tracking call.
     */
    override var homePageParams: HomePageParams = HomePageParams(pageType = pageType, pageName = "首页", tabName1 = pageTabName)

    /**
     * The header and banner are built before super.buildView, because HomePageV3AttentionAdapter's
     * init reads mCircleHeader to attach it as a list header.
     */
    override fun buildView() {
        buildHeader()
        buildNewsView()
        super.buildView()
    }

    private fun buildHeader() {
        mCircleHeader = ac?.let {
            HomePageFeedCircleHeadView(it)
        }
    }
    private fun buildNewsView(){
        // Inflated straight into the base head frame. The frame is made visible only when
        // hasMoreLiveData reports a positive count, and tapping the banner reloads from the top.
        LayoutInflater.from(ac).inflate(R.layout.layout_homev2_feed_rv_head, mBinding.flHomev2BaseHead,true)
        val textView = mBinding.flHomev2BaseHead.findViewById<TextView>(R.id.tv_homev2_feed_head_news)
        textView?.setOnClickListener {
            refresh()
        }
        mNewsTextView = textView
    }

    /**
     * Cancels any earlier timer first, so only one poller runs. The first check fires at once if
     * data has already loaded, otherwise after 15000 ms, and then every 15000 ms. TimerTask.run
     * executes on the Timer's own background thread, not the main thread.
     */
    private fun initTimer(){
        mTimer?.cancel()
        mTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    mViewModel.checkFeedHasMore()
                }

            }, if(loaded) 0L else 15000L, 15000L)
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.apply {
            attentionListLiveData.observe(requireLifecycleOwner()) {
                val data = it?.first
                val list = data?.records
                // The switch to recommendations happens only when the pair, its first value and
                // its records are all non-null, the records are empty, and the second value is
                // null. Every other case, including a null pair, goes to setData, where a null
                // first value becomes an error layout or a load-more failure.
                if (it != null && data != null && list != null && list.size == 0 && it.second == null){
                    // 关注动态为空时展示提示并改为加载推荐内容
                    (mCircleHeader as? HomePageFeedCircleHeadView)?.apply {
                        showNoFeedDataTip(true)
                    }
                    // With the mode switched, loadData(1) calls getRecommendFeedData(1), and its
                    // result arrives through recommendAttentionLiveData instead.
                    loadDataType = LOAD_DATA_TYPE_RECOMMEND
                    loadData(1)
                }else{
                    (mCircleHeader as? HomePageFeedCircleHeadView)?.apply {
                        showNoFeedDataTip(false)
                    }
                    if(skeletonShowing){
                        showSkeleton(false)
                    }
                    setData(it?.first)
                }
            }
            hasMoreLiveData.observe(requireLifecycleOwner()){
                // A null count counts as zero. A zero count does not hide the banner; only refresh
                // hides it.
                if((it?:0) > 0){
                    mNewsTextView?.text = "有${it}条新动态"
                    mBinding.flHomev2BaseHead.visibility = View.VISIBLE
                }
            }
            myCircleListLiveData.observe(requireLifecycleOwner()){
                it?.also { data ->
                    mCircleHeader?.visibility = View.VISIBLE
                    (mCircleHeader as? HomePageFeedCircleHeadView)?.setData(data.data, false) { id, callback ->
                        mViewModel.followCircle(id.toString()) {
                            callback()
                        }
                    }
                    // Before the first feed result lands, scrolling to position 0 keeps the newly
                    // visible header in view.
                    if(!loaded){
                        mBinding.rvHomev2Base.smoothScrollToPosition(0)
                    }
                }

            }
            recommendCircleListLiveData.observe(requireLifecycleOwner()){
                // A null recommendation list hides the whole header.
                if (it == null){
                    mCircleHeader?.visibility = View.GONE
                }else{
                    // The guide check is posted 100 ms later through the header's handler, because
                    // judgeShowGuidePage reads the header list's first child, which must be laid
                    // out by then.
                    mCircleHeader?.postDelayed({
                        judgeShowGuidePage()
                    }, 100)
                    mCircleHeader?.visibility = View.VISIBLE
                    (mCircleHeader as? HomePageFeedCircleHeadView)?.setData(it, true) { id, callback ->
                        mViewModel.followCircle(id.toString()) {
                            callback()
                        }
                    }
                }
            }
            recommendAttentionLiveData.observe(requireLifecycleOwner()){
                // A null records list passes the current page as both current and total to the
                // base setData.
                if(it?.records == null){
                    setData(null, pageInfo.page,pageInfo.page)
                }else{
                    val list = ArrayList<NCCommonItemBean>()
                    val records = it.records!!
                    // Items whose getData returns null are dropped. The base setData then receives
                    // the page number and total pages from the response.
                    for (item in records) {
                        item.getData()?.also { data ->
                            list.add(data)
                        }

                    }
                    if(skeletonShowing){
                        showSkeleton(false)
                    }

                    setData(list, it.current, it.totalPage)
                }
            }

        }


    }
    /**
     * In FEED mode the page argument is ignored and the timestamp cursor is used instead. A
     * logged-out user gets no request; the home refresh indicator is just stopped.
     */
    override fun loadData(page: Int) {
        if(loadDataType == LOAD_DATA_TYPE_FEED){
            if(UserInfoManager2.isLogin()){
                mViewModel.getAttentionPageData(mLastTimestamp)
            }else{
                mHomePageViewModel?.stopRefresh()
            }
        } else if(loadDataType == LOAD_DATA_TYPE_RECOMMEND){
            mViewModel.getRecommendFeedData(page)
        }
    }

    override val pageTabName: String get() {
        return "关注"
    }

    override fun onPause() {
        // Stops polling while the tab is not visible; onResume creates a new timer.
        mTimer?.cancel()
        mTimer = null
        super.onPause()
    }

    /**
     * Each read of this property builds a new adapter, which attaches whatever mCircleHeader holds
     * at that moment.
     */
    override val rVAdapter: SkeletonBaseBinderAdapter get() = HomePageV3AttentionAdapter()

    override fun onResume() {
        if(!UserInfoManager2.isLogin()){
            mBinding.flLogin.visibility = View.VISIBLE
            // The login prompt is inflated only once, but its click listener is attached again on
            // every resume.
            if(mBinding.flLogin.childCount == 0){
                LayoutInflater.from(ac).inflate(R.layout.layout_notify_login_new,mBinding.flLogin,true)
            }
            mBinding.flLogin.findViewById<LinearLayout>(R.id.ll_notify_login_new)
                ?.apply {
                    findViewById<TextView>(R.id.goto_login_btn)?.setOnClickListener{
                        // After the login page returns, the prompt is hidden and the feed
                        // reloaded.
                        LoginUtils.showLoginPage { result ->
                            mBinding.flLogin.visibility = View.GONE
                            refresh()
                        }
                    }
                }
        }
        initTimer()
        // The circle list is refetched on resume only after a first result has been handled.
        if(loaded && UserInfoManager2.isLogin()){
            mViewModel.getMyCircleList()
        }
        if(shouldJudgeShowGuideViewAfterResume){
            shouldJudgeShowGuideViewAfterResume = false
            mCircleHeader?.postDelayed({
                judgeShowGuidePage()
            }, 100)
        }
        // Clears the home page's unread marker for this feed when the red-dot flag is set.
        if(mHomePageViewModel?.showFeedRed == true){
            mHomePageViewModel?.readUnread()
        }
        super.onResume()
    }

    override fun refresh() {
        // Resets to FEED mode and a null cursor, so the next setData replaces the list. The banner
        // is hidden until polling reports new posts again.
        loadDataType = LOAD_DATA_TYPE_FEED
        if(UserInfoManager2.isLogin()){
            mViewModel.getMyCircleList()
            if(mBinding.flLogin.visibility == View.VISIBLE){
                mBinding.flLogin.visibility = View.GONE
            }
        }
        mBinding.flHomev2BaseHead.visibility = View.GONE
        mLastTimestamp = null
        super.refresh()
    }

    /**
     * Returning false turns off ad insertion for this tab.
     */
    override fun supportAd(): Boolean {
        return false
    }

    inner class HomePageV3AttentionAdapter: SkeletonBaseBinderAdapter(), LoadMoreModule {
        private val gioReporter by lazy {
            object : FeedItemBinder.GioReporter() {
                override val pageName: String get() {
                    return homePageParams.pageName
                }

                override val tabName: String get() {
                    return homePageParams.tabName1
                }

                /**
                 * The four-argument overload forwards to the five-argument one with no extra
                 * parameters.
                 */
                override fun gioReport(position: Int, bean: NCCommonItemBean, extraData: Intent?, terminal: String?) {
                    gioReport(position, bean, extraData, terminal, null)
                }

                override fun gioReport(
                    position: Int,
                    bean: NCCommonItemBean,
                    extraData: Intent?,
                    terminal: String?,
                    extraParams: Map<String, String>?
                ) {
                    homePageParams.apply {
                        data = bean
                        // Subtracts the header count, so the tracked position is an index among
                        // feed items. For example, with the circle header attached, adapter
                        // position 3 is tracked as 2.
                        this.position = position - headerLayoutCount
                    }
                    // Only contentInteractive and contentSubjectClick forward extraParams. Any
                    // unlisted terminal copies each extra pair onto homePageParams as a track
                    // variable and reports socialDataClick.
                    when(terminal){
                        "contentInteractive" -> GioHomeData.contentInteractive(homePageParams, extraParams)
                        "videoCoverClick" -> GioHomeData.videoCoverClick(homePageParams)
                        "imgClick" -> GioHomeData.imgClick(homePageParams)
                        "contentSubjectClick" -> GioHomeData.contentSubjectClick(homePageParams, extraParams)
                        "like" -> GioHomeData.homeDataLike(homePageParams)
                        "goCollectionTerminal" -> GioHomeData.homeDataCollectionClick(homePageParams)
                        "commentClick" -> GioHomeData.commentClick(homePageParams)
                        "dislike" -> GioHomeData.homeDataDislike(homePageParams)
                        "userAreaClick" -> GioHomeData.userAreaClick(homePageParams)
                        else -> {
                            extraParams?.forEach {
                                homePageParams.extentionTrackVar(it.key, it.value)
                            }
                            GioHomeData.socialDataClick(homePageParams)
                        }
                    }
                    // Adds the page's logId to the outgoing intent. A "data" extra, when present,
                    // must be a fastjson JSONObject, because the cast throws otherwise; the logId
                    // is added to it and it is stored back.
                    extraData?.run {
                        putExtra("logId", PitManager.getLogId(homePageParams.pageType))
                        getSerializableExtra("data")?.let {
                            val data = (it as JSONObject).apply {
                                put("logId", PitManager.getLogId(homePageParams.pageType))
                            }
                            putExtra("data", data)
                        }
                    }
                }
            }
        }

        init {
            // Clears any headers first, so the circle header is attached at most once per adapter.
            removeAllHeaderView()
            mCircleHeader?.let {
                addHeaderView(it)
            }
            // With no activity, no binders are registered, so the adapter has nothing to render
            // items with.
            ac?.also {
                addItemBinder(ContentVo::class.java,NCCommonContentItemProvider(it, gioReporter).apply {
                    customConfig.likeClickable = true
                })
                addItemBinder(Moment::class.java, NCCommonMomentItemProvider(it,gioReporter))
                addItemBinder(CircleCard::class.java, NCCommonCircleCardItemProvider(it,gioReporter))
                addItemBinder(SubjectCard::class.java, NCCommonSubjectItemProviderV2(it,gioReporter))
                addItemBinder(NCFeedAd::class.java, NCFeedAdBinder(it))
                addItemBinder(Skeleton::class.java, SkeletonItemProvider())
            }
        }

        /**
         * Starts loading the next page when the list scrolls to within four items of its end.
         */
        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter).apply {
                preLoadNumber = 4
            }
        }
    }
    /**
     * Marks the tab loaded and stops the home refresh indicator only while the fragment is
     * resumed. Exposure tracking runs after every call, whatever the outcome.
     */
    private fun setData(info: HomeV3FeedInfo?){
        loaded = true
        if(isResumed) {
            mHomePageViewModel?.stopRefresh()
        }
        if (info == null) {
            if (mLastTimestamp == null) {
                showErrorLayout()
            } else {
                setEnableLoadMore(true)
                mAdapter.loadMoreModule.loadMoreFail()
            }
        } else {
            setEnableLoadMore(true)
            // An empty page ends load-more. On a first page it also shows the error layout with
            // the true flag.
            if (info.records.isEmpty()) {
                mAdapter.loadMoreModule.loadMoreEnd()
                if(mLastTimestamp == null) {
                    showErrorLayout(true)
                }
            } else {
                val list = ArrayList<NCCommonItemBean>()
                for (item in info.records) {
                    item.getData()?.let {
                        list.add(it)
                    }
                }
                mAdapter.loadMoreModule.loadMoreComplete()
                // First page: for example, 10 records with a null cursor replace the adapter list,
                // reset the log map, and leave homeDataList holding exactly those 10. Later pages
                // append to both the adapter and homeDataList.
                if (mLastTimestamp == null) {
                    mAdapter.setList(list)
                    PitManager.updateLogMap(pageType)
                    homeDataList.clear()
                } else {
                    mAdapter.addData(list)
                }
                homeDataList.addAll(list)

            }
            // The cursor advances from the response even when the page was empty, so the next load
            // continues from the server's timestamp.
            mLastTimestamp = info.attentionLastTimestamp
        }
        homeDataExposure()
    }

    /**
     * mData starts with one default Circle. An id of 0 marks the "more circles" entry, and setData
     * replaces the whole list, so that entry survives only if the new data contains it.
     */
    inner class CircleHeaderAdapter(val context: Context):RecyclerView.Adapter<CircleHeaderAdapter.CircleViewHolder>(){
        private var isRecommend = false
        private val mData:ArrayList<Circle> = arrayListOf(Circle())
        fun setData(data:List<Circle>, isRecommend:Boolean = false){
            mData.clear()
            mData.addAll(data)
            this.isRecommend = isRecommend
            this.notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            // Shows at most five entries: eight circles still render only the first five.
            return min(mData.size, 5)
        }

        override fun onBindViewHolder(holder: CircleViewHolder, position: Int) {
            val data = mData[position]
            //填充数据
            holder.rootFl.setOnClickListener(holder)
            // A non-zero id is a real circle, showing its logo and name.
            if(data.id != 0){
                ImageLoader2.displayImage(data.logo, holder.circleIv)
                holder.circleTv.run {
                    setTextColor(ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_title_text))
                    text = data.name
                }
                // In recommend mode, the add icon reflects the member flag and handles clicks. In
                // followed mode it is hidden.
                if(isRecommend){
                    holder.addIv.visibility = View.VISIBLE
                    holder.addIv.setImageDrawable(ValuesUtils.getDrawableById(if(data.member)R.drawable.ic_homev2_drawable_followed else R.drawable.ic_homev2_drawable_unfollow))
                    holder.addIv.setOnClickListener(holder)
                }else{
                    holder.addIv.visibility = View.GONE
                }
            }else{//空意味着需要显示更多的选项
                holder.circleIv.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_homev2_circle_more))
                holder.circleTv.setTextColor(ValuesUtils.getColor(R.color.common_C9C9D1))
                holder.circleTv.text = "更多圈子"
                holder.addIv.visibility = View.GONE
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CircleViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_homev2_circle, parent, false)
            return CircleViewHolder(view)
        }

        inner class CircleViewHolder(val view: View): RecyclerView.ViewHolder(view), View.OnClickListener{
            val rootFl: FrameLayout = view.findViewById(R.id.root_item_homev2_circle)
            val circleIv: SquareImageView = view.findViewById(R.id.iv_item_homev2_circle)
            val circleTv: NCTextView = view.findViewById(R.id.tv_item_home_circle)
            val addIv: ImageView = view.findViewById(R.id.iv_item_homev2_circle_add)

            override fun onClick(v: View?) {
                when(v?.id){
                    R.id.root_item_homev2_circle -> {
                        // Reads the row from adapterPosition at click time, not at bind time, so
                        // it matches the current data.
                        val data = mData[adapterPosition]
                        if(data.id != 0){
                            // Opens the circle's hybrid home page, passing the circle id as JSON.
                            WebPageOpener.openHybridPage(context,"circle/home", JSONObject(). apply {
                                put("id", mData[adapterPosition].id)
                            })
                            Gio.track("circleClick", mapOf("pageName_var" to PathTracker.thisPathName,
                                "pageTab1_var" to "圈子"
                            ))
                        }else{//空意味着需要显示更多的选项
                            // 打开我的圈子列表页
                            val intent = NCFlutterActivity.withCachedEngine().url("myCircles/list")
                                .urlParams(HashMap())
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .build(requireContext())
                            ac?.startActivity(intent)
                        }

                    }
                    R.id.iv_item_homev2_circle_add -> {
                        // The follow action runs only once the user is logged in, and only for
                        // circles not yet joined. The icon and member flag change at once, without
                        // waiting for the request to finish.
                        LoginUtils.ensureLoginDo {
                            val data = mData[adapterPosition]
                            if(!data.member){
                                mViewModel.followCircle(data.id.toString())
                                Gio.track("circlefollowClick", mapOf("pageName_var" to PathTracker.thisPathName,
                                    "pageTab1_var" to "圈子"
                                ))
                                (v as ImageView).setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_homev2_drawable_followed))
                                data.member = true
                            }
                        }

                    }
                }
            }

        }

    }

    private fun judgeShowGuidePage(){
        // Guide checks made while not resumed are deferred until onResume.
        if(!isResumed){
            shouldJudgeShowGuideViewAfterResume = true
            return
        }
        // The guide shows only while the preference says it has not been shown, and only when the
        // header list and the activity both exist.
        if(!PrefUtils.getHomeCircleGuideShowed()){
            if (mCircleHeader?.findViewById<RecyclerView>(R.id.rv_homev2_circle_header_v2) != null && ac != null) {
                val root = FrameLayout(ac!!)
                root.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // The guide is anchored on the first header row's follow container. If the list
                // has no rows yet, nothing is shown.
                val followLocationContainerView = mCircleHeader?.findViewById<RecyclerView>(R.id.rv_homev2_circle_header_v2)?.getChildAt(0)?.findViewById<FrameLayout>(R.id.fl_item_homev2_circleheadv2_follow)
                followLocationContainerView?.run {
                    // Posted to the anchor so its window location and size are read after layout.
                    post{
                        // 遮罩拦截点击，避免穿透到下层页面
                        root.setOnClickListener{

                        }
                        val y = IntArray(2)
                        //计算中间镂空圆形的半径，用与计算内部的布局摆放
                        val radiusHoldOffset = DensityUtils.dp2px(ac ?: AppKit.getContext(), 15.5f)
                        // y receives the anchor's window x and y.
                        getLocationInWindow(y)
                        // The centre is the position plus half the size (shr 1 divides by two).
                        // For example, x 100 and width 60 give 130.
                        val left = y[0] + (width shr 1).toFloat()
                        val top = y[1] + (height shr 1).toFloat()
                        // The cutout radius is 15.5 dp in pixels.
                        val radiusHold = radiusHoldOffset.toFloat()
                        root.background = CircleMaskDrawable(CircleMaskDrawable.Params(left, top, radiusHold))
                        val contentView = LayoutInflater.from(ac).inflate(R.layout.layout_home_circle_guide, root)
                        contentView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT)
                        // The guide content's left padding is the circle's left edge minus 2 dp;
                        // with centre 130 and radius 40 px this is 90 minus 2 dp. The top padding
                        // puts it below the circle's bottom edge.
                        val left1 = (left - radiusHold).toInt() - DensityUtils.dp2px(ac ?: AppKit.getContext(), 2f)
                        // 5dp为指引图与镂空圆形之间的偏移量
                        val top1 = (top + radiusHold + DensityUtils.dp2px(ac ?: AppKit.getContext(), 5f)).toInt()
                        // Only left and top padding are set, so the guide's layout must start from
                        // its top-left corner.
                        contentView.setPadding(left1, top1, 0, 0)
                        contentView.findViewById<NCTextView>(R.id.tv_homev2_circle_guide_ok)?.apply {
                            setOnClickListener {
                                (ac!!.window.decorView as FrameLayout).removeView(root)
                            }
                        }
                        (ac!!.window.decorView as FrameLayout).addView(root)
                        // The flag is set as soon as the overlay is added, so the guide never
                        // shows again. Only its OK button removes the overlay from the decor view.
                        PrefUtils.setHomeCircleGuideShowed(true)
                    }
                }
            }

        }

    }

    /**
     * Adds 4 dp on the left and right of each item, but only when the list has an adapter.
     */
    class ItemDecoration(context: Context):RecyclerView.ItemDecoration(){
        private val dp4 = DensityUtils.dp2px(context, 4f)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if(parent.adapter != null){
                outRect.left = dp4
                outRect.right = dp4
            }

        }
    }

}
