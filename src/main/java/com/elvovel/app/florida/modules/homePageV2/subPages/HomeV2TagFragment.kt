/*
 * Shows one job tag's feed as a paged list with two copies of a sort-and-board filter bar: one
 * added inside the list as its first header, and a second one built by getHeaderView. A scroll
 * listener shows or hides the fl_homev2_base_head frame and switches popWindowTargetView between
 * the in-list bar and mHeaderView's bar. updateScreenViewState then rebinds the shared label and
 * icon fields to the active bar and reassigns both selections so their setters repaint it.
 * Changing a selection through those setters calls refresh and gioFilter. loadData asks the view
 * model for a page, the tagResultList observer passes the returned records to setData, and
 * HomePageV2DiscussAdapter reports item clicks to GioHomeData through the shared homePageParams.
 */
package com.elvovel.app.florida.modules.homePageV2.subPages

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.Typeface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.ViewCompat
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
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.florida.common.bean.Feed
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.florida.common.bean.NCCommonItemBean
import com.elvovel.app.florida.common.bean.Post
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.florida.common.gio.GioHomeData
import com.elvovel.app.florida.common.gio.HomePageParams
import com.elvovel.app.florida.common.view.NCTextView
import com.elvovel.app.florida.common.view.TopFlowPopWindow
import com.elvovel.app.florida.common.widget.CommonQuickItemBinder
import com.elvovel.app.florida.common.widget.NCCommonAdItemProvider
import com.elvovel.app.florida.common.widget.NCCommonContentItemProvider
import com.elvovel.app.florida.common.widget.NCCommonFeedItemProviderV2
import com.elvovel.app.florida.common.widget.NCCommonMomentItemProvider
import com.elvovel.app.florida.common.widget.NCCommonPostItemProviderV2
import com.elvovel.app.florida.common.widget.SkeletonBaseBinderAdapter
import com.elvovel.app.florida.common.widget.SkeletonItemProvider
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.homePageV2.bean.HomeCareerInfo
import com.elvovel.app.florida.modules.homePageV2.getTagPageData as getJobTagPageData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.ABTest

import kotlin.math.ceil

import unnamed.BottomSheetItem
import org.greenrobot.eventbus.EventBus
import unnamed.HomeLogMapHelper

class HomeV2TagFragment : HomeV2BaseSubFragment() {

    companion object {
        const val JOB_ID = "jobId"
        const val JOB_NAME = "jobName"

        /**
         * Attaches jobName and jobId as arguments only after the constructor has run, so property
         * initializers that read jobId or jobName get 0 and an empty string; processLogic writes
         * the real values into homePageParams later.
         */
        fun newInstance(jobName: String, jobId: Int): HomeV2TagFragment {
            val bundle = Bundle()
            bundle.putString(JOB_NAME, jobName)
            bundle.putInt(JOB_ID, jobId)
            val fragment = HomeV2TagFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read from the arguments on every access; yields 0 when there are no arguments and, by
     * Bundle.getInt, also when the key is missing.
     */
    private val jobId get() = arguments?.getInt(JOB_ID) ?: 0
    private val jobName
        get() = arguments?.getString(JOB_NAME) ?: ""

    /**
     * Built on first use. Its dismissCallback returns whichever TextView last opened the menu to
     * its closed look, so the arrow turns back and the selection colors come back however the
     * popup closes.
     */
    private val mTopListPopWindow: TopFlowPopWindow by lazy {
        TopFlowPopWindow(ac, true, DensityUtil.dip2px(context, 77f)) {
        }.apply {
            dismissCallback = {
                mPoppingMenuTv?.let {
                    startNavigationAnim(it, false)
                }
            }
            setAnchorTouchInterceptorHeight(DensityUtil.dip2px(ac, 38f))
        }
    }

    /**
     * Anchor TextView of the currently open menu; handlePopMenu compares against it to tell a
     * second tap on the same control from a tap on another control.
     */
    internal var mPoppingMenuTv: TextView? = null

    /**
     * Sort choices. Each item's value is what loadData sends as the order type, and its name must
     * equal the text of one of the three sort labels for the highlight in mSelectedSubOrderType to
     * land on that label.
     */
    private val mOrderTypeList by lazy {
        arrayListOf(
            BottomSheetItem("默认", 0),
            BottomSheetItem("最新", 1),
            BottomSheetItem("热门", 2)
        )
    }

    /**
     * Board choices for the plate menu; the mSelectedSubTypeType setter draws value 0 in the
     * neutral colors and every other value in green.
     */
    private val mSubTypeTypeList by lazy {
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

    /**
     * Sort selection as shown in the bar. The initializer does not run the setter, so no lateinit
     * view is touched while the fragment is constructed.
     */
    private var mSelectedSubOrderType: BottomSheetItem = mOrderTypeList[0]
        set(value) {
            field = value
            // All three labels go back to the assist color first, so only one label looks selected
            // afterwards.
            mDefaultSort.setTextColor(ValuesUtils.getColor(R.color.common_assist_text))
            mLastestSort.setTextColor(ValuesUtils.getColor(R.color.common_assist_text))
            mHotSort.setTextColor(ValuesUtils.getColor(R.color.common_assist_text))
            // Matches value.name against the labels' current text and falls back to mDefaultSort;
            // e.g. assigning mOrderTypeList[2] highlights mHotSort when its text equals that
            // item's name.
            when (value.name) {
                mDefaultSort.text.toString() -> mDefaultSort
                mLastestSort.text.toString() -> mLastestSort
                mHotSort.text.toString() -> mHotSort
                else -> mDefaultSort
            }.also {
                it.setTextColor(ValuesUtils.getColor(R.color.common_title_text))
                it.typeface = Typeface.DEFAULT_BOLD
                // Passes the choice to mSelectedOrderType, which reloads only on a real change, so
                // reassigning the same item just repaints.
                mSelectedOrderType = value
                // Runs on every assignment, including the repaint-only ones from
                // updateScreenViewState and startNavigationAnim.
                gioFilter()
            }
        }

    /**
     * Selection used for loading. refresh runs only when the new item is unequal to the current
     * one, so assigning the current item again has no effect.
     */
    private var mSelectedOrderType: BottomSheetItem = mOrderTypeList[0]
        set(value) {
            if (field != value) {
                field = value
                refresh()
            }
        }

    /**
     * These lateinit labels are first bound in getHeaderView and rebound by updateScreenViewState;
     * the selection setters throw UninitializedPropertyAccessException if they run before binding.
     */
    private lateinit var mDefaultSort: TextView
    private lateinit var mLastestSort: TextView
    private lateinit var mHotSort: TextView

    private lateinit var mPlateTv: TextView
    private lateinit var mPlateIv: ImageView
    /**
     * Board selection. Colors and label text are applied on every assignment, while refresh and
     * gioFilter run only when the item changes, so reassigning the same item repaints whichever
     * mPlateTv and mPlateIv are bound.
     */
    private var mSelectedSubTypeType: BottomSheetItem = mSubTypeTypeList[0]
        set(value) {
            // The cast requires every board value to be an Int; 0 gets the assist and fold-icon
            // colors, anything else green.
            if (value.value as Int == 0) {
                mPlateTv.setTextColor(ValuesUtils.getColor(R.color.common_assist_text))
                mPlateIv.imageTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.home_discuss_expend_fold_icon))
            } else {
                mPlateTv.setTextColor(ValuesUtils.getColor(R.color.common_green_text))
                mPlateIv.imageTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.common_green_text))
            }
            if (field != value) {
                field = value
                refresh()
                gioFilter()
            }
            mPlateTv.text = value.name
        }

    /**
     * Switches a menu anchor between its open and closed look. Only mPlateTv has an arrow icon, so
     * for any other view iv stays null and only the colors change.
     */
    internal fun startNavigationAnim(view: TextView, show: Boolean) {
        var iv: ImageView? = null
        when (view) {
            mPlateTv -> iv = mPlateIv
        }
        if (show) {
            view.setTextColor(ValuesUtils.getColor(R.color.common_green_text))
            iv?.imageTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.common_green_text))
        } else {
            // On close, reassigning both selections to themselves makes the setters restore the
            // colors that match the selection in place of the green open state.
            mSelectedOrderType = mSelectedOrderType
            mSelectedSubTypeType = mSelectedSubTypeType
        }
        iv?.let {
            // Rotates the arrow from 0 to 180 degrees when opening and from 180 to 0 when closing,
            // with the animator's default duration.
            ValueAnimator.ofInt(if (show) 0 else 180, if (show) 180 else 0).apply {
                addUpdateListener { animation -> it.rotation = (animation.animatedValue as Int).toFloat() }
                start()
                mPlateAnimator = this
            }
        }
    }

    private var mPlateAnimator: ValueAnimator? = null

    private lateinit var rvHeaderView: View

    /** target mark to display popupwindow */
    private var popWindowTargetView: View? = null

    /**
     * Inflates the bar that sits inside the list as its first header, hides its shadow and wires
     * its controls. It stores the bar in rvHeaderView, which the adapter's init reads, so it must
     * run before the adapter is built.
     */
    private fun initHeadView(): View {
        val headView = LayoutInflater.from(ac).inflate(R.layout.layout_homev2_discuss_rv_head, null)
        headView.findViewById<View>(R.id.view_homev2_discuss_header_shadow).visibility = View.GONE
        headView.findViewById<LinearLayout>(R.id.ll_homev2_discuss_post_head_sort).setOnClickListener {
            val defaultTv = headView.findViewById<NCTextView>(R.id.tv_homev2_discuss_post_head_default_sort)
            handlePopMenu(defaultTv, mOrderTypeList, mSelectedOrderType) {
                mSelectedSubOrderType = it
            }
        }
        // Each sort control closes an open popup before selecting its item through
        // mSelectedSubOrderType.
        headView.findViewById<LinearLayout>(R.id.ll_homev2_discuss_post_head_sort).setOnClickListener {
            if (mTopListPopWindow.isShowing) mTopListPopWindow.dismiss()
            mSelectedSubOrderType = mOrderTypeList[0]
        }
        headView.findViewById<LinearLayout>(R.id.ll_homev2_discuss_post_lastest_sort).setOnClickListener {
            if (mTopListPopWindow.isShowing) mTopListPopWindow.dismiss()
            mSelectedSubOrderType = mOrderTypeList[1]
        }
        headView.findViewById<LinearLayout>(R.id.ll_homev2_discuss_post_hot_sort).setOnClickListener {
            if (mTopListPopWindow.isShowing) mTopListPopWindow.dismiss()
            mSelectedSubOrderType = mOrderTypeList[2]
        }
        // Opens the board menu below popWindowTargetView; the chosen item goes to
        // mSelectedSubTypeType.
        headView.findViewById<LinearLayout>(R.id.ll_homev2_discuss_post_head_plate).setOnClickListener {
            val plateTv = headView.findViewById<NCTextView>(R.id.tv_homev2_discuss_post_head_plate)
            handlePopMenu(plateTv, mSubTypeTypeList, mSelectedSubTypeType) {
                mSelectedSubTypeType = it
            }
        }
        rvHeaderView = headView
        return headView
    }

    /**
     * Toggles the dropdown for one anchor. The parameter has the same name as the field, so
     * this.mPoppingMenuTv means the anchor recorded by the previous call.
     */
    private fun handlePopMenu(mPoppingMenuTv: TextView, list: ArrayList<BottomSheetItem>, selectedItem: BottomSheetItem, callBack: (BottomSheetItem) -> Unit) {
        // If a menu is already open, its previous anchor is returned to the closed look first.
        if (mTopListPopWindow.isShowing) {
            this.mPoppingMenuTv?.let {
                startNavigationAnim(it, false)
            }
        }
        // A second tap on the anchor whose menu is open only closes that menu.
        if (mTopListPopWindow.isShowing && this.mPoppingMenuTv == mPoppingMenuTv) {
            mTopListPopWindow.dismiss()
            return
        }
        mHeaderView.let {
            // Fills the popup with the list and marks the current selection; the callback passes
            // on the first selected item and ignores an empty result.
            mTopListPopWindow.setData(
                list,
                true,
                arrayListOf(selectedItem)
            ) { result -> if (result.isNotEmpty()) callBack.invoke(result[0]) }
            this@HomeV2TagFragment.mPoppingMenuTv = mPoppingMenuTv
            startNavigationAnim(mPoppingMenuTv, true)
            // If the popup is already showing, it is open for another anchor; it is refilled in
            // place and not shown a second time.
            if (!mTopListPopWindow.isShowing) {
                mTopListPopWindow.showAsDropDown(this.popWindowTargetView)
            }
        }
    }

    private fun scrollToTop(endCallback: () -> Unit) {
        var curY = 0
        requireView().findViewById<RecyclerView>(R.id.rv_homev2_base).startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
        val consumed = IntArray(2)
        val animator = ValueAnimator.ofInt(0, 1000)
        requireView().findViewById<FrameLayout>(R.id.fl_homev2_base_main).getLocationInWindow(location)
        val scrollHeight = location[1] - StatusBarUtils.getStatusBarHeight(ac)

        val animateValue = location[1] - StatusBarUtils.getStatusBarHeight(ac)
        animator.duration = (500 * animateValue / scrollHeight).toLong()

        animator.addListener(object : Animator.AnimatorListener {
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
        animator.addUpdateListener {
            val currentY = (it.animatedValue as Int - curY) / 1000.0
            curY = it.animatedValue as Int
            val speed = ceil(animateValue * currentY)
            requireView().findViewById<RecyclerView>(R.id.rv_homev2_base).dispatchNestedScroll(0, 0,
                0, speed.toInt(), consumed)
        }
        animator.start()
    }

    /**
     * initHeadView runs before super.buildView so rvHeaderView exists when the adapter is created;
     * the fl_homev2_base_head frame then starts hidden while the list is at its top.
     */
    override fun buildView() {
        initHeadView()
        super.buildView()
        popWindowTargetView = rvHeaderView.findViewById<LinearLayout>(R.id.ll_homev2_discuss_head)
        requireView().findViewById<FrameLayout>(R.id.fl_homev2_base_head).visibility = View.GONE
        // Swaps the active filter bar as the list moves away from or back to its top.
        requireView().findViewById<RecyclerView>(R.id.rv_homev2_base).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = requireView().findViewById<RecyclerView>(R.id.rv_homev2_base)?.layoutManager
                if (manager is LinearLayoutManager) manager.let {
                    val firstView = it.findViewByPosition(0)
                    // The list counts as scrolled when the first visible position is past 0 or
                    // item 0's top is above the list's top; e.g. a top of -10 gives 10 > 0. When
                    // item 0 is not laid out, firstView is null and only the position test
                    // decides.
                    if (it.findFirstVisibleItemPosition() > 0 || -(firstView?.top ?: 0) > 0) {
                        // The visibility checks make the swap run once per transition, not on
                        // every scroll event.
                        if (requireView().findViewById<FrameLayout>(R.id.fl_homev2_base_head).visibility != View.VISIBLE) {
                            requireView().findViewById<FrameLayout>(R.id.fl_homev2_base_head).visibility = View.VISIBLE
                            // While the list is scrolled, the popup anchors to mHeaderView's bar
                            // and the shared fields follow it.
                            popWindowTargetView = mHeaderView?.findViewById<LinearLayout>(R.id.ll_homev2_discuss_head)
                            updateScreenViewState()
                        }
                    } else {
                        if (requireView().findViewById<FrameLayout>(R.id.fl_homev2_base_head).visibility != View.GONE) {
                            requireView().findViewById<FrameLayout>(R.id.fl_homev2_base_head).visibility = View.GONE
                            popWindowTargetView = rvHeaderView.findViewById(R.id.ll_homev2_discuss_head)
                            updateScreenViewState()
                        }
                    }
                }
            }
        })
    }

    /**
     * Rebinds the shared label and icon fields to the bar under popWindowTargetView, then
     * reassigns both selections to themselves so their setters paint that bar; no reload happens
     * because the items are unchanged.
     */
    private fun updateScreenViewState() {
        popWindowTargetView?.let {
            mDefaultSort = it.findViewById(R.id.tv_homev2_discuss_post_head_default_sort)
            mLastestSort = it.findViewById(R.id.tv_homev2_discuss_post_lastest_sort)
            mHotSort = it.findViewById(R.id.tv_homev2_discuss_post_hot_sort)
            mPlateTv = it.findViewById(R.id.tv_homev2_discuss_post_head_plate)
            mPlateIv = it.findViewById(R.id.iv_homev2_discuss_post_head_plate)
            mSelectedSubOrderType = mSelectedSubOrderType
            mSelectedSubTypeType = mSelectedSubTypeType
            // INVISIBLE keeps the board control's space in the row when
            // ABTest.discussTypeSelectShow is off.
            it.findViewById<LinearLayout>(R.id.ll_homev2_discuss_post_head_plate).visibility =
                if (ABTest.discussTypeSelectShow) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Builds the second copy of the filter bar and first binds the shared fields to it. The empty
     * click listener makes the bar consume taps so they do not pass through to views beneath it.
     */
    override fun getHeaderView(): View {
        val headView = LayoutInflater.from(ac).inflate(R.layout.layout_homev2_discuss_head, null)
        headView.setOnClickListener {}
        mDefaultSort = headView.findViewById(R.id.tv_homev2_discuss_post_head_default_sort)
        mLastestSort = headView.findViewById(R.id.tv_homev2_discuss_post_lastest_sort)
        mHotSort = headView.findViewById(R.id.tv_homev2_discuss_post_hot_sort)
        headView.findViewById<LinearLayout>(R.id.ll_homev2_discuss_post_head_sort).setOnClickListener {
            if (mTopListPopWindow.isShowing) mTopListPopWindow.dismiss()
            mSelectedSubOrderType = mOrderTypeList[0]
        }
        headView.findViewById<LinearLayout>(R.id.ll_homev2_discuss_post_lastest_sort).setOnClickListener {
            if (mTopListPopWindow.isShowing) mTopListPopWindow.dismiss()
            mSelectedSubOrderType = mOrderTypeList[1]
        }
        headView.findViewById<LinearLayout>(R.id.ll_homev2_discuss_post_hot_sort).setOnClickListener {
            if (mTopListPopWindow.isShowing) mTopListPopWindow.dismiss()
            mSelectedSubOrderType = mOrderTypeList[2]
        }
        mPlateTv = headView.findViewById(R.id.tv_homev2_discuss_post_head_plate)
        mPlateIv = headView.findViewById(R.id.iv_homev2_discuss_post_head_plate)
        // The board menu opened here is anchored through handlePopMenu like the in-list bar's
        // board control.
        headView.findViewById<LinearLayout>(R.id.ll_homev2_discuss_post_head_plate).setOnClickListener {
            handlePopMenu(mPlateTv, mSubTypeTypeList, mSelectedSubTypeType) {
                mSelectedSubTypeType = it
            }
        }
        return headView
    }

    /**
     * Declared before homePageParams because property initializers run in declaration order and
     * homePageParams reads pageType.
     */
    override var pageType: Gio.PageType = Gio.PageType.HOME_TAG

    /**
     * At construction the arguments are not set yet, so tabIndex is 0 and tabName1 is empty until
     * processLogic overwrites them.
     */
    override var homePageParams: HomePageParams = HomePageParams(
        pageType = pageType, tabIndex = jobId,
        pageName = "首页", tabName1 = jobName
    )

    /**
     * Copies the current board name and sort name into the tracking parameters.
     */
    override fun getHomeOtherParams(homePageParams: HomePageParams) {
        homePageParams.apply {
            pageFilter = mSelectedSubTypeType.name
            pageFilter2 = mSelectedOrderType.name
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return HomeDiscussItemDecoration(ac)
    }

    override fun getRVAdapter(): SkeletonBaseBinderAdapter {
        return HomePageV2DiscussAdapter(ac)
    }

    /**
     * Maps each item class to its provider, all sharing one gioReporter. Being inner, it reads the
     * fragment's rvHeaderView, popWindowTargetView and homePageParams.
     */
    inner class HomePageV2DiscussAdapter(private val mAc: BaseActivity) : SkeletonBaseBinderAdapter(), LoadMoreModule {

        private val gioReporter = object : CommonQuickItemBinder.GioReporter() {
            override fun gioReport(position: Int, data: NCCommonItemBean, cIntent: Intent?, type: String?) {
                // The overload without a map delegates with a null map.
                gioReport(position, data, cIntent, type, null)
            }
            override fun gioReport(position: Int, data: NCCommonItemBean, cIntent: Intent?, type: String?, map: Map<String, String>?) {
                // Writes position and item into the fragment's single homePageParams object before
                // each report, so the report describes the clicked item.
                homePageParams.apply {
                    this.position = position
                    this.data = data
                }
                // Chooses the report by type; a null or unrecognized type is reported as
                // socialDataClick.
                type?.let {
                    when (it) {
                        "like" -> GioHomeData.homeDataLike(homePageParams)
                        "dislike" -> GioHomeData.homeDataDislike(homePageParams)
                        "contentSubjectClick" -> GioHomeData.contentSubjectClick(homePageParams, map)
                        "userAreaClick" -> GioHomeData.userAreaClick(homePageParams)
                        "imgClick" -> GioHomeData.imgClick(homePageParams)
                        else -> GioHomeData.socialDataClick(homePageParams)
                    }
                } ?:let {
                    GioHomeData.socialDataClick(homePageParams)
                }
                // Adds the page's log id to the outgoing intent and to its "data" extra when
                // present; that extra is cast to fastjson JSONObject, so any other type there
                // throws ClassCastException.
                cIntent?.let {
                    it.putExtra("logId", Gio.getLogId(homePageParams.pageType))
                    it.getSerializableExtra("data")?.let { data ->
                        (data as JSONObject).put("logId", Gio.getLogId(homePageParams.pageType))
                        it.putExtra("data", data)
                    }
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
            addItemBinder(ContentVo::class.java, NCCommonContentItemProvider(mAc, gioReporter).apply {
                customConfig.likeClickable = true
            })
            addItemBinder(Moment::class.java, NCCommonMomentItemProvider(mAc, gioReporter))
            addItemBinder(Ad::class.java, NCCommonAdItemProvider(mAc, gioReporter))
            addItemBinder(Skeleton::class.java, SkeletonItemProvider(mAc))
            // A View can have only one parent, and adding one that already has a parent throws.
            // The check adds the in-list bar once, then points the popup and the shared fields at
            // it.
            if (rvHeaderView.parent == null) {
                addHeaderView(rvHeaderView)
                popWindowTargetView = rvHeaderView.findViewById<LinearLayout>(R.id.ll_homev2_discuss_head)
                updateScreenViewState()
            }
        }

        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            val loadMoreModule = BaseLoadMoreModule(baseQuickAdapter)
            // With preLoadNumber 4, load-more starts when the list comes within four items of its
            // end, not at the last item.
            loadMoreModule.preLoadNumber = 4
            return loadMoreModule
        }

        private var topDataExpandHeight = 0

        private var topDataFoldHeight = 0

        private var rvTopHeadExpand = false

    }

    /**
     * Adds 12dp below every row except adapter position 0, which is the in-list header;
     * NO_POSITION (-1) for views being removed also fails the > 0 test.
     */
    class HomeDiscussItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

        private val divider12 = DensityUtil.dip2px(context, 12f)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            parent.adapter?.let {
                if (parent.getChildAdapterPosition(view) < it.itemCount && parent.getChildAdapterPosition(view) > 0) {
                    outRect.bottom = divider12
                }
            }
        }

    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Results are paired with a job id; pairs for other tags are ignored.
        mViewModel.tagResultList.observe(this) {
            if (it.first == jobId) {
                // A null payload goes to setData with both the current page and the total page set
                // to pageInfo.page.
                if (it.second == null) setData(null, pageInfo.page, pageInfo.page)
                else {
                    if (skeletonShowing) showSkeleton(false)
                    val validData = ArrayList<NCCommonItemBean>()
                    (it.second as HomeCareerInfo?)?.also { data ->
                        if (data.records == null) {
                            setData(null, pageInfo.page, pageInfo.page)
                        } else {
                            // Keeps only records whose getData is non-null; e.g. 10 records where
                            // 2 yield null give 8 items, with paging taken from current and
                            // totalPage.
                            data.records?.forEach { v -> v.getData()?.also { d -> validData.add(d) } }
                            setData(validData, data.current, data.totalPage)
                        }
                        // On the first page, the log map is updated for this page type and job id.
                        if (pageInfo.isFirstPage) HomeLogMapHelper.updateLogMap(pageType, jobId)
                    }
                }
            }
        }
    }

    override fun loadData(page: Int) {
        // Runs the request on Dispatchers.IO in the view model's scope with the tag id, page
        // number and current order type value; the result comes back through tagResultList.
        mViewModel.viewModelScope.launch(Dispatchers.IO) { mViewModel.getJobTagPageData(jobId, page, mSelectedOrderType.value as Int) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registers before super.onCreate and only when not yet registered, because EventBus
        // throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard skips unregistering when this fragment is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun processLogic() {
        super.processLogic()
        // Writes the real jobName and jobId now that the arguments are available; at construction
        // they read as empty and 0.
        homePageParams.apply {
            tabName1 = jobName
            tabIndex = jobId
        }
    }

    override fun onResume() {
        super.onResume()
        // Pushes this page's current board and sort names into GioHybridHelper each time it
        // resumes, so the last resumed tag page's filters are the ones held there.
        GioHybridHelper.pageFilter1 = mSelectedSubTypeType.name
        GioHybridHelper.pageFilter2 = mSelectedOrderType.name
    }
    val location = IntArray(2)
}
