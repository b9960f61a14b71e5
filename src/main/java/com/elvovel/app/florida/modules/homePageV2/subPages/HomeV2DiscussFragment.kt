/*
 * Shows the home discussion feed: a list of posts, feeds, ads and skeleton rows under a header
 * with pinned posts, three sort labels and a board filter that opens a drop-down menu. The header
 * exists twice, once as the list's first row (rvHeaderView) and once as a pinned copy from
 * getHeaderView. A scroll listener swaps which copy is visible and, through updateScreenViewState,
 * re-points the lateinit label fields and the menu anchor at it. Label clicks and menu picks write
 * the selection properties, whose setters restyle the labels and call refresh when the value
 * changes. loadData then sends the selected values to the view model, and live-data observers feed
 * results and pinned posts back into the adapter.
 */
package com.elvovel.app.florida.modules.homePageV2.subPages

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.common.GioHybridHelper
import com.elvovel.app.florida.common.bean.Ad
import com.elvovel.app.florida.common.bean.Feed
import com.elvovel.app.florida.common.bean.NCCommonItemBean
import com.elvovel.app.florida.common.bean.Post
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.florida.common.gio.GioHomeData
import com.elvovel.app.florida.common.gio.HomePageParams
import com.elvovel.app.florida.common.view.NCTextView
import com.elvovel.app.florida.common.view.TopFlowPopWindow
import com.elvovel.app.florida.common.widget.CommonQuickItemBinder
import com.elvovel.app.florida.common.widget.NCCommonAdItemProvider
import com.elvovel.app.florida.common.widget.NCCommonFeedItemProviderV2
import com.elvovel.app.florida.common.widget.NCCommonPostItemProviderV2
import com.elvovel.app.florida.common.widget.SkeletonBaseBinderAdapter
import com.elvovel.app.florida.common.widget.SkeletonItemProvider
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.homePageV2.customView.HomeV2DiscussTopItem
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.florida.views.animation.ExpandAnimator
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.ABTest
import kotlin.math.ceil
import unnamed.BottomSheetItem
import org.greenrobot.eventbus.EventBus

/**
 * The selection properties declared further down are initialized through their backing fields, so
 * no setter touches the lateinit views while the fragment is being constructed.
 */
class HomeV2DiscussFragment: HomeV2BaseSubFragment() {

    override var pageType = Gio.PageType.HOME_DISCUSS
    override var homePageParams: HomePageParams = HomePageParams(pageType = pageType, pageName = "首页", tabName1 = "讨论")

    /**
     * Height of the pinned-post block in pixels, compared with the first row's scroll offset to
     * decide when the pinned header appears; it stays null until setTopData first runs and is 0
     * when there are no pinned posts.
     */
    private var topDataHeight: Int? = null

    /**
     * The getter measures the display through the host activity while the field is still 0 and
     * caches the height in pixels, so the first read must happen while ac is available.
     */
    var screenHeight: Int = 0
        get() {
            if (field == 0) {
                val point = Point()
                ac.windowManager.defaultDisplay.getSize(point)
                field = point.y
            }

            return field
        }

    /** 头部板块筛选菜单 **/
    private val mTopListPopWindow: TopFlowPopWindow by lazy {
        val mTopListDefaultHeight = DensityUtil.dip2px(context, 77f)
        TopFlowPopWindow(ac, true, mTopListDefaultHeight) {

        }.apply {
            dismissCallback = {
                mPoppingMenuTv?.let { startNavigationAnim(it, false) }
            }
            setAnchorTouchInterceptorHeight(DensityUtil.dip2px(ac, 38f))
        }
    }

    /**
     * Anchor for the drop-down; it points at whichever header copy is on screen and is switched
     * together with it.
     */
    private var popWindowTargetView: View? = null

    /** 选择排序方式菜单项 **/
    private val mOrderTypeList: ArrayList<BottomSheetItem> by lazy {
        arrayListOf(
            BottomSheetItem("默认", 7),
            BottomSheetItem("最新", 3),
            BottomSheetItem("热门", 1),
        )
    }

    /** 选择帖子种类菜单项 **/
    private val mSubTypeTypeList: ArrayList<BottomSheetItem> by lazy {
        arrayListOf(
            BottomSheetItem("全部板块", 0),
            BottomSheetItem("站内公告", 4),
            BottomSheetItem("笔经面经", 2),
            BottomSheetItem("我要提问", 6),
            BottomSheetItem("技术交流", 1),
            BottomSheetItem("产品运营", 10),
            BottomSheetItem("留学生", 11),
            BottomSheetItem("职业发展", 9),
            BottomSheetItem("招聘信息", 7),
            BottomSheetItem("资源分享", 5),
            BottomSheetItem("猿生活", 3),
            BottomSheetItem("工作以后", 12),
        )
    }

    /** 用于头部菜单切换展示，尾部按钮位置用 */
    private lateinit var mDefaultSort: TextView
    private lateinit var mLastestSort: TextView
    private lateinit var mHotSort: TextView
    /**
     * The board label and its arrow are rebound along with the sort labels; startNavigationAnim
     * and the board setter read them, so they must be bound before either runs.
     */
    private lateinit var mPlateTv: TextView
    private lateinit var mPlateIv: ImageView

    /**
     * Label whose menu is open; handlePopMenu compares against it to tell a second tap on the same
     * label apart from a tap on another label.
     */
    var mPoppingMenuTv: TextView? = null

    private var mPlateAnimator: ValueAnimator? = null
    /**
     * With toInverse true it turns the label green while its menu is open, and with false it
     * restores it. Only the board label gets an arrow rotation, 0 to 180 degrees or back, because
     * the when matches only mPlateTv, which must already be bound.
     */
    private fun startNavigationAnim(view: TextView, toInverse: Boolean)  {
        val imgview: ImageView? = when(view) {
            mPlateTv -> mPlateIv
            else -> null
        }

        if (toInverse) {
            view.setTextColor(ValuesUtils.getColor(R.color.common_green_text))
            imgview?.setImageTintList(ColorStateList.valueOf(ValuesUtils.getColor(R.color.common_green_text)))
        } else {
            mSelectedOrderType = mSelectedOrderType
            // Re-assigning the board selection re-runs its setter, which recolors the label for
            // the current choice; the value is unchanged, so nothing reloads.
            mSelectedSubTypeType = mSelectedSubTypeType
        }

        if (imgview != null) {
            ValueAnimator.ofInt(
                if (toInverse) 0 else 180,
                if (toInverse) 180 else 0
            ).apply {
                addUpdateListener {
                    val value = it.animatedValue as Int
                    imgview.rotation = value.toFloat()
                }
                start()
                mPlateAnimator = this
            }
        }


    }
    /**
     * Opens the shared menu under the current anchor with list and the current choice um, and
     * hands the first picked item to kg. The parameter mPoppingMenuTv shadows the field, so this.
     * marks the field.
     */
    private fun handlePopMenu(mPoppingMenuTv: TextView, list: ArrayList<BottomSheetItem>, um: BottomSheetItem, kg :  (BottomSheetItem) -> Unit) {
        // The label that opened the menu before is restored first, so at most one label stays
        // highlighted.
        if (mTopListPopWindow.isShowing) {
            this.mPoppingMenuTv?.let {
                startNavigationAnim(it, false)
            }
        }

        // A second tap on the label whose menu is already open just closes the menu.
        if (
            mTopListPopWindow.isShowing && this.mPoppingMenuTv == mPoppingMenuTv
        ) {
            /** 做关闭处理 **/
            mTopListPopWindow.dismiss()
            return
        }

        mHeaderView

        // The callback receives the picked items; an empty pick is ignored, and otherwise only the
        // first item is used.
        mTopListPopWindow.setData(list, true, arrayListOf(um))  {
            if (it.isNotEmpty()) {
                kg(it[0])
            }
        }
        this.mPoppingMenuTv = mPoppingMenuTv

        startNavigationAnim(mPoppingMenuTv, true)

        // When the menu is already open for another label, it is only refilled and is not shown a
        // second time.
        if (!mTopListPopWindow.isShowing) {
            mTopListPopWindow.showAsDropDown(popWindowTargetView)
        }
    }

    private lateinit var rvHeaderView: View

    /**
     * Inflates the header that sits in the list as its first row, hides its shadow and wires its
     * own sort labels and board selector; the board click goes through handlePopMenu just like the
     * pinned copy.
     */
    private fun initHeaderView() {
        val view = LayoutInflater.from(ac).inflate(R.layout.layout_homev2_discuss_rv_head, null).apply {
            findViewById<View>(R.id.view_homev2_discuss_header_shadow).visibility = View.GONE

            findViewById<LinearLayout>(R.id.ll_homev2_discuss_post_head_sort).setOnClickListener {
                val magLabel = findViewById<NCTextView>(R.id.tv_homev2_discuss_post_head_default_sort)
                handlePopMenu(magLabel,  mOrderTypeList, mSelectedOrderType) {
                    mSelectedSubOrderType = it
                }
            }

            // Each sort label closes any open menu and selects a fixed entry by index: 0 for
            // default, 1 for latest, 2 for hot.
            findViewById<LinearLayout>(R.id.ll_homev2_discuss_post_head_sort).setOnClickListener {
                if (mTopListPopWindow.isShowing) {
                    mTopListPopWindow.dismiss()
                }
                mSelectedSubOrderType = mOrderTypeList[0]
            }

            findViewById<LinearLayout>(R.id.ll_homev2_discuss_post_lastest_sort).setOnClickListener {
                if (mTopListPopWindow.isShowing) {
                    mTopListPopWindow.dismiss()
                }
                mSelectedSubOrderType = mOrderTypeList[1]
            }

            findViewById<LinearLayout>(R.id.ll_homev2_discuss_post_hot_sort).setOnClickListener {
                if (mTopListPopWindow.isShowing) {
                    mTopListPopWindow.dismiss()
                }
                mSelectedSubOrderType = mOrderTypeList[2]
            }

            findViewById<LinearLayout>(R.id.ll_homev2_discuss_post_head_plate).setOnClickListener {
                val mNcRefreshTv = findViewById<NCTextView>(R.id.tv_homev2_discuss_post_head_plate)
                handlePopMenu(mNcRefreshTv,  mSubTypeTypeList, mSelectedSubTypeType) {
                    mSelectedSubTypeType = it
                }
            }
        }

        rvHeaderView = view
    }

    /**
     * 滚动到最顶
     */
    private fun scrollToTop(endCallback: () -> Unit) {
        // Scrolls the content up by the distance from the top of fl_homev2_base_main to the bottom
        // of the status bar, by sending nested-scroll steps from the list to its parent;
        // endCallback runs only when the animation ends, not when it is cancelled.
        val dy = IntArray(2)
        var lastDy = 0
        requireView().findViewById<RecyclerView>(R.id.rv_homev2_base).startNestedScroll(View.SCROLL_AXIS_VERTICAL)
        // Fills the shared location buffer in window coordinates; subtracting the status bar
        // height measures the distance from below the status bar.
        requireView().findViewById<FrameLayout>(R.id.fl_homev2_base_main).getLocationInWindow(location) // top基准从视图位置开始
        val top = location[1] - StatusBarUtils.getStatusBarHeight(ac)
        val top3 = location[1] - StatusBarUtils.getStatusBarHeight(ac)
        ValueAnimator.ofInt(0, 1000).apply {
            // top and top3 are computed the same way, so the duration works out to 500 ms.
            this.duration = (top3 * 500 / top).toLong()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    requireView().findViewById<RecyclerView>(R.id.rv_homev2_base).stopNestedScroll()
                    endCallback()
                }

                override fun onAnimationCancel(animation: Animator) {
                    requireView().findViewById<RecyclerView>(R.id.rv_homev2_base).stopNestedScroll()
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
            // Each frame turns the growth of the 0..1000 value into a share of the distance. Going
            // from 0 to 250 with top3 = 300 px gives 0.25 * 300 = 75 px, passed as unconsumed dy.
            // Because each step is rounded up, the total can overshoot by up to one pixel per
            // frame.
            addUpdateListener {
                val animatedFraction = it.animatedValue as Int
                val translationY = ((animatedFraction - lastDy) / 1000.0)
                lastDy = it.animatedValue as Int
                val scrollBy = ceil((translationY * top3))
                requireView().findViewById<RecyclerView>(R.id.rv_homev2_base)
                    .dispatchNestedScroll(0, 0, 0, scrollBy.toInt(), dy)
            }
        }.start()
    }

    /**
     * Rebinds the lateinit label and arrow fields to the header copy that popWindowTargetView now
     * points at, then self-assigns both selections so their setters style these labels. The sort
     * setter has no equality guard, so this also reports gioFilter each time. It has to run after
     * every anchor switch, or styling would land on the hidden copy.
     */
    private fun updateScreenViewState() {
        /** 这里要尝试重新初始化手动赋值，因为之前的View已经改变 **/
        popWindowTargetView?.let { it ->
            mDefaultSort = it.findViewById(R.id.tv_homev2_discuss_post_head_default_sort)
            mLastestSort = it.findViewById(R.id.tv_homev2_discuss_post_lastest_sort)
            mHotSort = it.findViewById(R.id.tv_homev2_discuss_post_hot_sort)
            mPlateTv = it.findViewById(R.id.tv_homev2_discuss_post_head_plate)
            mPlateIv = it.findViewById(R.id.iv_homev2_discuss_post_head_plate)

            mSelectedSubOrderType = mSelectedSubOrderType
            mSelectedSubTypeType = mSelectedSubTypeType

            // When the test flag is off, the board selector is made INVISIBLE rather than GONE, so
            // it keeps its space in the row.
            val isShowTypeSelect = ABTest.discussTypeSelectShow
            it.findViewById<LinearLayout>(R.id.ll_homev2_discuss_post_head_plate).visibility =
                if (isShowTypeSelect) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * rvHeaderView is inflated before super.buildView because it is lateinit and the adapter's
     * init reads it. Afterwards the in-list copy becomes the anchor and the pinned container
     * starts hidden.
     */
    override fun buildView() {
        initHeaderView()

        super.buildView()

        popWindowTargetView = rvHeaderView.findViewById(R.id.ll_homev2_discuss_head)

        requireView().findViewById<FrameLayout>(R.id.fl_homev2_base_head).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rv_homev2_base).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = requireView().findViewById<RecyclerView>(R.id.rv_homev2_base).layoutManager
                val linearLayoutManager = layoutManager as? LinearLayoutManager
                if (linearLayoutManager != null) {
                    // The sticky copy is shown once the first row, which holds the in-list header,
                    // has scrolled past the pinned block. The two copies are switched only on a
                    // visibility change, so updateScreenViewState does not run on every scroll
                    // frame.
                    if (linearLayoutManager.findFirstVisibleItemPosition() > 0
                        || (topDataHeight != null && -(linearLayoutManager.findViewByPosition(0)?.top ?: 0) > topDataHeight!!)) {
                        // Example: with topDataHeight at 156 px and row 0's top at -160 px, 160 >
                        // 156, so this branch runs. Before setTopData runs, topDataHeight is null
                        // and only a first visible position above 0 counts.
                        if (requireView().findViewById<FrameLayout>(R.id.fl_homev2_base_head).visibility != View.VISIBLE) {
                            requireView().findViewById<FrameLayout>(R.id.fl_homev2_base_head).visibility = View.VISIBLE
                            /** 更新pop window menu */
                            popWindowTargetView = mHeaderView?.findViewById(R.id.ll_homev2_discuss_head)

                            updateScreenViewState()
                        }
                    } else {
                        if (requireView().findViewById<FrameLayout>(R.id.fl_homev2_base_head).visibility != View.GONE) {
                            requireView().findViewById<FrameLayout>(R.id.fl_homev2_base_head).visibility = View.GONE
                            /** 更新pop window menu */
                            popWindowTargetView = rvHeaderView.findViewById(R.id.ll_homev2_discuss_head)

                            updateScreenViewState()
                        }
                    }
                }

            }
        })
    }

    /**
     * Builds the pinned copy of the header and binds the label fields to it; its sort labels and
     * board selector behave like those in initHeaderView.
     */
    override fun getHeaderView(): View? {
        return LayoutInflater.from(ac).inflate(R.layout.layout_homev2_discuss_head, null).apply {
            // Giving the root a listener makes it clickable, so taps on its blank area stop here
            // instead of reaching the list beneath.
            setOnClickListener {
                // 点击空白区域不处理
            }

            mDefaultSort = findViewById(R.id.tv_homev2_discuss_post_head_default_sort)
            mLastestSort = findViewById(R.id.tv_homev2_discuss_post_lastest_sort)
            mHotSort = findViewById(R.id.tv_homev2_discuss_post_hot_sort)

            findViewById<LinearLayout>(R.id.ll_homev2_discuss_post_head_sort).setOnClickListener {
                if (mTopListPopWindow.isShowing) {
                    mTopListPopWindow.dismiss()
                }
                mSelectedSubOrderType = mOrderTypeList[0]
            }

            findViewById<LinearLayout>(R.id.ll_homev2_discuss_post_lastest_sort).setOnClickListener {
                if (mTopListPopWindow.isShowing) {
                    mTopListPopWindow.dismiss()
                }
                mSelectedSubOrderType = mOrderTypeList[1]
            }

            findViewById<LinearLayout>(R.id.ll_homev2_discuss_post_hot_sort).setOnClickListener {
                if (mTopListPopWindow.isShowing) {
                    mTopListPopWindow.dismiss()
                }
                mSelectedSubOrderType = mOrderTypeList[2]
            }

            mPlateTv = findViewById(R.id.tv_homev2_discuss_post_head_plate)
            mPlateIv = findViewById(R.id.iv_homev2_discuss_post_head_plate)
            findViewById<LinearLayout>(R.id.ll_homev2_discuss_post_head_plate).setOnClickListener {
                handlePopMenu(
                    mPlateTv,  mSubTypeTypeList, mSelectedSubTypeType) {
                    mSelectedSubTypeType = it
                }
            }
        }
    }

    /**
     * Adapter for the feed: one binder per bean type, the in-list header as its first row, and the
     * pinned-post block that setTopData fills.
     */
    inner class HomePageV2DiscussAdapter(private val mAc: BaseActivity) : SkeletonBaseBinderAdapter(), LoadMoreModule {

        private val gioReporter = object : CommonQuickItemBinder.GioReporter() {
            // The short form forwards to the full one with no tag.
            override fun gioReport(position: Int, itemData: NCCommonItemBean, itemView: Intent?, gioKey: String?) {
                gioReport(position, itemData, itemView, gioKey, null)
            }

            override fun gioReport(position: Int, itemData: NCCommonItemBean, intent: Intent?, gioKey: String?, tag: Map<String, String>?) {
                // Adapter positions include header rows, so headerLayoutCount is subtracted to
                // report the data index; with one header, adapter position 3 is reported as 2.
                homePageParams.position = position - headerLayoutCount
                homePageParams.data = itemData
                // A null or unknown key falls through to socialDataClick.
                when(gioKey) {
                    "imgClick" -> GioHomeData.imgClick(homePageParams)
                    "contentSubjectClick" -> GioHomeData.contentSubjectClick(homePageParams, tag)
                    "like" -> GioHomeData.homeDataLike(homePageParams)
                    "dislike" -> GioHomeData.homeDataDislike(homePageParams)
                    "userAreaClick" -> GioHomeData.userAreaClick(homePageParams)
                    else -> GioHomeData.socialDataClick(homePageParams)
                }
                // The log id goes into the intent as a plain extra and also, when a data extra
                // exists, into that JSONObject, which is then put back into the intent.
                intent?.putExtra("logId", Gio.getLogId(homePageParams.pageType))
                intent?.getSerializableExtra("data")?.let {
                    val data = it as JSONObject
                    data.put("logId", Gio.getLogId(homePageParams.pageType))
                    intent.putExtra("data", data)
                }
            }

        }

        init {
            addItemBinder(Post::class.java, NCCommonPostItemProviderV2(mAc, gioReporter).apply {
                likeClickable = true
            })
            addItemBinder(Feed::class.java, NCCommonFeedItemProviderV2(mAc, gioReporter).apply {
                customConfig.likeClickable = true
            })
            addItemBinder(Ad::class.java, NCCommonAdItemProvider(mAc, gioReporter))
            addItemBinder(Skeleton::class.java, SkeletonItemProvider(mAc))
            // A View can have only one parent, and ViewGroup.addView throws for a child that
            // already has one, so the header is added only while it is detached; once added, it
            // becomes the anchor again and the labels are rebound to it.
            if (rvHeaderView.parent == null) {
                addHeaderView(rvHeaderView)

                /** 更新pop window menu */
                popWindowTargetView = rvHeaderView.findViewById(R.id.ll_homev2_discuss_head)

                updateScreenViewState()
            }
        }

        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter).apply {
                // With preLoadNumber 4, the next page starts loading while four items are still
                // left below.
                preLoadNumber = 4
            }
        }

        /**
         * Pixel heights of the pinned-post block when it shows two rows and when it shows all
         * rows, plus whether it is currently expanded.
         */
        private var topDataFoldHeight: Int = 0
        private var topDataExpandHeight: Int = 0
        private var rvTopHeadExpand: Boolean = false
        /**
         * Rebuilds the pinned-post rows from topData and sets the block to its folded height. For
         * example, five posts give 22 + 2 * 28 = 78 dp folded and 22 + 5 * 28 = 162 dp expanded;
         * with two or fewer posts both heights match and the expander is hidden.
         */
        fun setTopData(topData: List<Post>) {
            with(rvHeaderView) {
                findViewById<LinearLayout>(R.id.ll_homev2_discuss_top).removeAllViews()

                if (!topData.isNullOrEmpty()) {
                    topData.forEach {
                        findViewById<LinearLayout>(R.id.ll_homev2_discuss_top).addView(HomeV2DiscussTopItem(mAc).also { v ->
                            v.setData(it.postTitle, it.postId)
                        })
                    }

                    topDataFoldHeight = DensityUtil.dip2px(ac, 22f + Math.min(topData.size, 2) * 28)
                    // topDataHeight tracks the block's current height, so the scroll listener
                    // shows the pinned header only after the block has scrolled out of view.
                    topDataHeight = topDataFoldHeight

                    topDataExpandHeight = DensityUtil.dip2px(ac, 22f + topData.size * 28)

                    findViewById<LinearLayout>(R.id.ll_homev2_discuss_top).layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topDataFoldHeight)

                    findViewById<FrameLayout>(R.id.fl_homev2_discuss_top).visibility = View.VISIBLE

                    /** 折叠效果 */
                    rvTopHeadExpand = false
                    // Every rebuild starts folded, with the arrow reset.
                    findViewById<ImageView>(R.id.iv_homev2_discuss_rv_head_expand)?.rotation = 0f
                    if (topData.size > 2) {
                        findViewById<FrameLayout>(R.id.fl_homev2_discuss_rv_head_expand).visibility = View.VISIBLE
                        // The listener is set again on every rebuild and reads the fields when
                        // clicked, so it always uses the latest heights.
                        findViewById<FrameLayout>(R.id.fl_homev2_discuss_rv_head_expand).setOnClickListener {
                            findViewById<LinearLayout>(R.id.ll_homev2_discuss_top).also {
                                // ExpandAnimator starts from the current height, expanded or
                                // folded, and the arrow rotation follows 180 times animValue.
                                val expand = ExpandAnimator(it, topDataFoldHeight, topDataExpandHeight, if (rvTopHeadExpand) topDataExpandHeight else topDataFoldHeight).apply {
                                    updateListener = { animValue, isPlaying ->
                                        findViewById<ImageView>(R.id.iv_homev2_discuss_rv_head_expand).rotation = 180 * animValue
                                    }
                                }
                                // The state and topDataHeight are flipped before the animation
                                // starts, so a scroll during the animation already uses the target
                                // height.
                                if (rvTopHeadExpand) {
                                    // start fold
                                    rvTopHeadExpand = false
                                    topDataHeight = topDataFoldHeight
                                    expand.start(false)
                                } else {
                                    // start expand
                                    rvTopHeadExpand = true
                                    topDataHeight = topDataExpandHeight
                                    expand.start(true)
                                }

                            }
                        }
                    } else {
                        findViewById<FrameLayout>(R.id.fl_homev2_discuss_rv_head_expand).visibility = View.GONE
                    }
                } else {
                    // 置顶条数为空 topDataHeight = 0
                    topDataHeight = 0
                    // With topDataHeight at 0, any upward offset of row 0 brings up the pinned
                    // header.
                    findViewById<FrameLayout>(R.id.fl_homev2_discuss_top).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Each call builds a new adapter; its init attaches rvHeaderView again only if it has no
     * parent.
     */
    override fun getRVAdapter(): SkeletonBaseBinderAdapter = HomePageV2DiscussAdapter(ac)

    /**
     * 当前话题筛选选中项
     */
    private var mSelectedSubTypeType: BottomSheetItem = mSubTypeTypeList[0]
        set(value) {
            // Colors are applied before the equality check, so assigning the current value only
            // restyles the board label and arrow: grey for the unfiltered value 0, green
            // otherwise. Only a new value is stored, reloads through refresh and reports
            // gioFilter; the label text is set every time.
            if ((value.value as Int) == 0) {
                mPlateTv.setTextColor(ValuesUtils.getColor(R.color.common_assist_text))
                mPlateIv.setImageTintList(ColorStateList.valueOf(ValuesUtils.getColor(R.color.home_discuss_expend_fold_icon)))
            } else {
                mPlateTv.setTextColor(ValuesUtils.getColor(R.color.common_green_text))
                mPlateIv.setImageTintList(ColorStateList.valueOf(ValuesUtils.getColor(R.color.common_green_text)))
            }

            if (value != field) {
                field = value
                refresh()
                gioFilter()
            }
            mPlateTv.text = value.name
        }

    override fun loadData(page: Int) {
        // Both selection values are cast to Int, and page is passed through unchanged.
        mViewModel.getDiscussPageData(page, mSelectedSubTypeType.value as Int, mSelectedOrderType.value as Int)
    }

    /**
     * Puts the selection names into the tracking parameters.
     */
    override fun getHomeOtherParams(homePageParams: HomePageParams) {
        homePageParams.pageFilter = mSelectedSubTypeType.name
        homePageParams.pageFilter2 = mSelectedOrderType.name
    }

    /**
     * Sort choice as the labels show it. The setter has no equality guard: it always restyles the
     * three labels, forwards to mSelectedOrderType, which reloads only on a change, and reports
     * gioFilter.
     */
    private var mSelectedSubOrderType: BottomSheetItem = mOrderTypeList[0]
        set(value) {
            field = value

            // The label is found by matching the item's name against the label texts; a name that
            // matches none falls back to the default label.
            val tv = when (value.name) {
                mDefaultSort.text.toString() -> mDefaultSort
                mLastestSort.text.toString() -> mLastestSort
                mHotSort.text.toString() -> mHotSort
                else -> mDefaultSort
            }

            mDefaultSort.setTextColor(ValuesUtils.getColor(R.color.common_assist_text))
            mDefaultSort.typeface = Typeface.DEFAULT
            mLastestSort.setTextColor(ValuesUtils.getColor(R.color.common_assist_text))
            mLastestSort.typeface = Typeface.DEFAULT
            mHotSort.setTextColor(ValuesUtils.getColor(R.color.common_assist_text))
            mHotSort.typeface = Typeface.DEFAULT

            tv.setTextColor(ValuesUtils.getColor(R.color.common_title_text))
            tv.typeface = Typeface.DEFAULT_BOLD

            mSelectedOrderType = value

            gioFilter()
        }
    /**
     * 选中排序方式
     */
    private var mSelectedOrderType: BottomSheetItem = mOrderTypeList[0]
        set(value) {
            // The equality guard keeps re-assignments from updateScreenViewState and from the sort
            // setter from reloading the list.
            if (value == field) {
                return
            }
            field = value
            refresh()
        }

    override fun onResume() {
        super.onResume()
        // Publishes both filter names again each time the page resumes.
        GioHybridHelper.pageFilter1 = mSelectedSubTypeType.name
        GioHybridHelper.pageFilter2 = mSelectedOrderType.name
    }

    /**
     * Shared buffer for getLocationInWindow in scrollToTop.
     */
    val location = IntArray(2)
    override fun initLiveDataObserver() {
        super.initLiveDataObserver()

        // A null result passes the current page as both the current and the total page to setData.
        // Otherwise the skeleton is hidden first if it is showing, and a first page scrolls the
        // list back to its top so a new filter result starts there.
        mViewModel.discussResultLiveData.observe(this) {
            if (it == null) {
                setData(null, pageInfo.page, pageInfo.page)
            } else {
                if (skeletonShowing) showSkeleton(false)
                setData(it.data, it.currentPage, it.totalPage)
                if (it.currentPage == 1) {
                    mAdapter.recyclerView.scrollToPosition(0)
                }
            }
        }

        // setTopData is reached by casting mAdapter to the type that getRVAdapter builds.
        mViewModel.discussTopLiveData.observe(this) {
            (mAdapter as HomePageV2DiscussAdapter).setTopData(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration happens before super.onCreate and is guarded because EventBus rejects a
        // second registration of the same subscriber; onDestroy unregisters under the same check.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Adds 12 dp below every row except position 0, which is the in-list header; a view with no
     * adapter position (-1) gets no offset either.
     */
    class HomeDiscussItemDecoration(context: Context): RecyclerView.ItemDecoration() {

        private val divider12: Int = DensityUtil.dip2px(context, 12f)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Without an adapter, no offsets are set.
            parent.adapter ?: return
            if (parent.getChildAdapterPosition(view) < parent.adapter!!.itemCount && parent.getChildAdapterPosition(view) > 0) {
                outRect.bottom = divider12
            }
        }

    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return HomeDiscussItemDecoration(ac)
    }
}
