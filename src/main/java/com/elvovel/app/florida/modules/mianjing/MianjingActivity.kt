/*
 * Shows interview-experience lists split into one pager page per sub-job of a chosen parent job,
 * with a horizontal strip of AI interview items above them. processLogic asks the ViewModel for
 * all parent jobs. Their observer picks the job matching the ViewModel's categories (or the first
 * one) and passes it to setMUserSelectedJobItem, which requests that job's sub-jobs. The sub-job
 * observer rebuilds mFragmentList, which both the pager adapter and the tab navigator read. The
 * sort toggle, filter events and pull-to-refresh all go back to ViewModel refresh calls, while
 * scrolling the nested scroll view blends the header colors.
 */
package com.elvovel.app.florida.modules.mianjing

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.common.view.NCBottomSheetV2
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ScreenAdaptationUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ActivityMianjingBinding
import com.elvovel.app.florida.modules.bigSearch.view.BigSearchV2Activity
import com.elvovel.app.florida.modules.mianjing.bean.AiItemInfo
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.flutterbusiness.fm.MianjingFilterFragment
import com.elvovel.app.nc_core.common.indicator.tab.NCIndicator
import com.elvovel.app.nc_core.common.view.CustomScaleTransitionPagerTitleView
import com.elvovel.app.nc_core.common.view.PointerViewPager
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.entity.NCBaseChooseItem
import de.hdodenhof.circleimageview.CircleImageView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.PathTracker
import com.elvovel.app.florida.common.GioHybridHelper
import unnamed.gone
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import unnamed.ImageLoader
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import unnamed.UserInfoManager2
import unnamed.WebPageOpener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import unnamed.BeginnersTaskHelper
import unnamed.JobRecruitTypeManager
import unnamed.visible
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * ARouter path under which this screen is opened by route string.
 */
@Route(path = "/discuss/experienceSearch")
class MianjingActivity : BaseActivity() {
    private lateinit var mBinding: ActivityMianjingBinding
    /**
     * Created on first access, which happens in onCreate before super.onCreate, so categories is
     * seeded early.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(MianjingViewModel::class.java)
    }

    /**
     * Sub-job of the page on screen: set to the first sub-job when sub-jobs load and on every page
     * selection, and passed as the current choice to the sub-job sheet.
     */
    private var mSelectedSubJob: NCBaseChooseItem? = null
    /**
     * Parent job currently chosen. It is written only through setMUserSelectedJobItem, which
     * compares against it to decide whether sub-jobs must be fetched again.
     */
    private var mUserSelectedJobItem: NCBaseChooseItem? = null

    // 所有的职类
    private val mAllJobsList by lazy { ArrayList<NCBaseChooseItem>() }

    // 当前职类的所有子类
    private val mSubJobsList by lazy { ArrayList<NCBaseChooseItem>() }

    private val mBaodianAdapter by lazy { BaodianAdapter() }

    /**
     * Assigned in findViewById; refreshListPages and the tab click listeners use it, so they
     * depend on that having run.
     */
    private lateinit var mViewPager: PointerViewPager

    /**
     * Doubles the gap at both ends of the strip. With dp6 = 18px, the first item gets left 36 and
     * right 18, middle items get 18 on each side, and the last gets right 36. A single item gets
     * 36 on both sides.
     */
    class BaodianItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val dp6 = DensityUtils.dp2px(context, 6f)
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            parent.adapter?.run {
                // May be NO_POSITION (-1) while a view is being removed; such a view then gets dp6
                // on both sides unless the adapter is empty.
                val index = parent.getChildAdapterPosition(view)
                outRect.left = (dp6 shl 1).takeIf { index == 0 } ?: dp6
                outRect.right = (dp6 shl 1).takeIf { index == itemCount - 1 } ?: dp6
            }
        }
    }

    override fun findViewById() {
        super.findViewById()
        mBinding.rvMianjingBaodian.layoutManager = LinearLayoutManager(
            ac,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        mBinding.rvMianjingBaodian.adapter = mBaodianAdapter
        // Keeps repeated calls from stacking several decorations and multiplying the spacing.
        if (mBinding.rvMianjingBaodian.itemDecorationCount == 0) {
            mBinding.rvMianjingBaodian.addItemDecoration(BaodianItemDecoration(ac))
        }
        // Exposure tracking: each position is reported once, in order, as it first becomes fully
        // visible. Starting from -1, a last fully visible index of 2 reports 0, 1 and 2. A later
        // index of 2 gives the empty range 3..2, and an index of 4 reports 3 and 4. Scrolling back
        // never reports again.
        mBinding.rvMianjingBaodian.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastReport = -1
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // When nothing is fully visible the result is -1, and with lastReport at -1 the
                // range 0..-1 is empty.
                val index = (mBinding.rvMianjingBaodian.layoutManager as? LinearLayoutManager)
                    ?.findLastCompletelyVisibleItemPosition()
                    ?:-1
                if (index >= lastReport) {
                    ((lastReport + 1)..index).forEach {
                        // The id is read from the ViewModel's current AI list at the same position
                        // the adapter shows.
                        Gio.track(
                            "aiListShow", hashMapOf(
                                "pageSource_var" to "首页",
                                "interviewID_var" to (mViewModel.getAiInfoLiveData().value?.get(it)?.id
                                        ?: ""),
                                "pageName_var" to "面经攻略",
                                "pit_var" to "$it",
                            )
                        )
                    }
                    lastReport = index
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        mViewPager = mBinding.vpMianjing
        mViewPager.adapter = mViewPagerAdapter
        mBinding.miMianjing.navigator = mTabNavigator
        // Forwards the pager's scroll and selection to the MagicIndicator tabs; both adapters read
        // mFragmentList.
        ViewPagerHelper.bind(mBinding.miMianjing, mViewPager)

        // Matches the initial mOrderType of 3 (latest) and sets the tracking label to that filter.
        setOptionTvChecked(mBinding.tvMianjingLatest, true)
        GioHybridHelper.pageFilter2 = "最新"

        // Posted so the root has been measured. The pager container is the root height minus
        // 110dp: for example 2000px at 3x density gives 2000 - 330 = 1670px.
        mBinding.flVpMianjing.post {
            val height = mBinding.llMianjingRoot.height - DensityUtils.dp2px(ac, 110f)
            mBinding.flVpMianjing.layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        }
        // The scroll view may scroll only until the tab row reaches the top. This is measured
        // after layout and measured again when the AI strip changes visibility.
        mBinding.llMiMianjing.post {
            mBinding.nsvMianjing.setMaxScrollDistance(mBinding.llMiMianjing.top)
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Replaces the parent job list and selects the item whose Int value equals categories,
        // which was seeded from UserInfoManager2 in onCreate. Each item's value must be an Int.
        mViewModel.getParentJobsInfoLiveData().observe(this) { list ->
            mAllJobsList.run {
                clear()
                addAll(list)
            }
            for (item in mAllJobsList) {
                if ((item.value as Int) == mViewModel.categories) {
                    setMUserSelectedJobItem(item)
                    break
                }
            }
            // The first job is the fallback only when nothing matched and nothing was selected
            // earlier; an earlier selection survives a list with no match.
            if (mUserSelectedJobItem == null && mAllJobsList.isNotEmpty()) {
                setMUserSelectedJobItem(mAllJobsList[0])
            }
        }
        // Rebuilds the pages for the new sub-jobs. Indexing [0] requires at least one sub-job in
        // the list.
        mViewModel.getSubJobsInfoLiveData().observe(this) { list ->
            mSubJobsList.run {
                clear()
                addAll(list)
            }
            mSelectedSubJob = mSubJobsList[0]
            refreshListPages()
        }
        mViewModel.getBaodianInfoLiveData().observe(this) {}
        // Hides the strip and its title for a null or empty list, otherwise shows them and hands
        // the items to the adapter. The header height changes either way, so the maximum scroll
        // distance is measured again.
        mViewModel.getAiInfoLiveData().observe(this) {
            if (it.isNullOrEmpty()) {
                mBinding.rvMianjingBaodian.gone()
                mBinding.flAiTitle.gone()
            } else {
                mBinding.rvMianjingBaodian.visible()
                mBinding.flAiTitle.visible()
                mBaodianAdapter.setData(it)
            }
            mBinding.llMiMianjing.post {
                mBinding.nsvMianjing.setMaxScrollDistance(mBinding.llMiMianjing.top)
            }
        }
        // Used only to end the pull-to-refresh spinner once a list result arrives.
        mViewModel.getMianjingListLiveData().observe(this) {
            if (mBinding.refreshMianjing.isRefreshing) {
                mBinding.refreshMianjing.finishRefresh()
            }
        }
    }

    // 刷新
    private fun refreshListPages() {
        // Builds one descriptor per sub-job in list order, so page index, tab index and sub-job
        // index all line up.
        mFragmentList.clear()
        repeat(mSubJobsList.size) {
            val cur = mSubJobsList[it]
            mFragmentList.add(
                MianjingFragmentData(
                    name = cur.name, jobId = cur.value as Int, index = it
                )
            )
        }
        // The "all sub-jobs" button appears only beyond three tabs: 4 sub-jobs shows it, 3 hides
        // it.
        mBinding.flMianjingMiAll.visibility = if (mSubJobsList.size > 3) View.VISIBLE else View.GONE
        // getItemPosition returns POSITION_NONE, so every existing page fragment is dropped and
        // recreated through getItem.
        mViewPagerAdapter.notifyDataSetChanged()
        miAdapter.notifyDataSetChanged()
        // After a rebuild the first sub-job's page is shown again.
        mViewPager.setCurrentItem(0, true)
    }

    // 1：热门，3：最新
    private var mOrderType = 3

    /**
     * Acts only when the order changes: it restyles the two options, updates the tracking label,
     * tells the ViewModel and refreshes every page. Going from 3 to 1 restyles Hot and reloads;
     * tapping Hot again does nothing. Values other than 1 or 3 skip the restyling but still reach
     * the ViewModel.
     */
    private fun setMOrderType(orderType: Int) {
        if (mOrderType != orderType) {
            when (orderType) {
                1 -> {
                    setOptionTvChecked(mBinding.tvMianjingLatest, false)
                    setOptionTvChecked(mBinding.tvMianjingHot, true)
                    GioHybridHelper.pageFilter2 = "热门"
                }

                3 -> {
                    setOptionTvChecked(mBinding.tvMianjingLatest, true)
                    setOptionTvChecked(mBinding.tvMianjingHot, false)
                    GioHybridHelper.pageFilter2 = "最新"
                }
            }
            mViewModel.updateOrderType(orderType)
            mViewModel.refreshAllPage()
        }
        // Stored even when unchanged, so the comparison above always reflects the last request.
        mOrderType = orderType
    }

    /**
     * A non-null item with a different value updates the label, stores its Int value as categories
     * and requests its sub-jobs; the sub-job observer then rebuilds the pages. A null or
     * same-valued item is only stored, with no request.
     */
    internal fun setMUserSelectedJobItem(value: NCBaseChooseItem?) {
        if (value != null && value.value != mUserSelectedJobItem?.value) {
            mBinding.tvMianjingJobtype.text = value.name
            mViewModel.categories = value.value as Int
            mViewModel.getSubJobsInfo(mViewModel.categories)
        }
        mUserSelectedJobItem = value
    }

    /**
     * Checked means fake-bold text in the title color; unchecked means regular text in the assist
     * color.
     */
    private fun setOptionTvChecked(tv: TextView, isChecked: Boolean) {
        if (isChecked) {
            tv.paint.isFakeBoldText = true
            tv.setTextColor(ValuesUtils.getColor(R.color.common_title_text))
        } else {
            tv.paint.isFakeBoldText = false
            tv.setTextColor(ValuesUtils.getColor(R.color.common_assist_text))
        }
    }

    override fun loadViewLayout() {
        // Every other member that reads mBinding depends on this inflation having happened first.
        mBinding = ActivityMianjingBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mViewModel.categories = UserInfoManager2.getCategories()
        // Paired with resetScreen in onDestroy.
        ScreenAdaptationUtils.adapterScreen(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        ScreenAdaptationUtils.resetScreen(this)
    }

    /**
     * Inner, so it reads mFragmentList directly. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only
     * the visible page reaches RESUMED and the others stop at STARTED.
     */
    @SuppressLint("WrongConstant")
    inner class MianjingPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * A new list fragment is created from the descriptor's name, jobId and index each time the
         * pager asks for a page.
         */
        override fun getItem(p0: Int): Fragment {
            mFragmentList[p0].run {
                return MianjingListFragment.getInstance(
                    name, jobId, index
                )
            }
        }

        override fun getCount(): Int = mFragmentList.size
        /**
         * Tells the pager that no old fragment stays valid after notifyDataSetChanged, which
         * forces a full rebuild.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

    /**
     * Page descriptor. The name becomes the tab title, jobId is used to find a page from the
     * sub-job sheet, and index is the page position.
     */
    internal data class MianjingFragmentData(
        val name: String = "",
        val jobId: Int = 0,
        val index: Int = 0
    )

    /**
     * Shared by the pager adapter, the tab adapter and the sub-job sheet lookup; it is rebuilt
     * only in refreshListPages.
     */
    private val mFragmentList by lazy { ArrayList<MianjingFragmentData>(20) }

    private val mTabNavigator by lazy {
        CommonNavigator(this.context).also {
            // With adjust mode off, tabs keep their natural width and scroll instead of sharing
            // the width equally.
            it.isAdjustMode = false
            it.adapter = miAdapter
        }
    }

    private val mViewPagerAdapter by lazy { MianjingPagerAdapter(supportFragmentManager) }

    /**
     * EventBus result of the Flutter company filter, delivered on the main thread. The map must
     * hold String values under both keys. A non-empty companyIds turns the text and icon green,
     * and then every page reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onEvent(event: MianjingFilterFragment.MianjingFilterEvent) {
        mViewModel.companyIds = event.mianjingFilter["companyIds"] as String
        mViewModel.companyNames = event.mianjingFilter["companyNames"] as String
        // 将筛选控件的icon/text的色值改成对应状态
        val selected = mViewModel.companyIds.isNotEmpty()
        mBinding.tvMianjingFilter.setTextColor(
            ValuesUtils.getColor(if (selected) R.color.common_green_text else R.color.common_assist_text)
        )
        TextViewCompat.setCompoundDrawableTintList(
            mBinding.tvMianjingFilter,
            ColorStateList.valueOf(
                ValuesUtils.getColor(if (selected) R.color.common_green_text else R.color.jobv2_options_unselect_icon)
            )
        )

        // 更新完毕后整体刷新
        mViewModel.refreshAllPage()
    }

    override fun onPause() {
        super.onPause()
        // Stops the beginner task timer that onResume started.
        BeginnersTaskHelper.INSTANCE.stop()
    }

    override fun onResume() {
        super.onResume()
        // Uses "2" when the launching intent carries no taskId.
        val currentTaskId = intent.getStringExtra("taskId") ?: "2"
        BeginnersTaskHelper.INSTANCE.apply {
            taskId = currentTaskId
            taskName = "浏览面经25S"
            targetTime = 25
            start()
        }

        // The AI list is requested on every resume, not only at creation.
        mViewModel.getAiInfo()
    }

    override fun processLogic() {
        super.processLogic()
        // Starts the chain: parent jobs, then their selection, sub-jobs and pages.
        mViewModel.getAllJobsInfo()
        mViewModel.getBaodianInfo()
    }

    /**
     * Tab titles come from mFragmentList. The first tab gets 16dp left padding, the last gets 24dp
     * right padding, and all other sides get 12dp. Unselected titles scale to 0.889 of 18sp, about
     * 16sp.
     */
    private val miAdapter by lazy {
        object : CommonNavigatorAdapter() {
            private val dp12 = DensityUtils.dp2px(ac, 12f)
            override fun getCount(): Int = mFragmentList.size
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val commonPagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView = CustomScaleTransitionPagerTitleView(context, true)
                simplePagerTitleView.text = mFragmentList[index].name
                simplePagerTitleView.textSize = 18f
                simplePagerTitleView.minScale = 0.889f
                val dp16 = DensityUtils.dp2px(ac, 16f)
                val leftPadding = if (index == 0) dp16 else dp12
                val rightPadding =
                    if (index == mFragmentList.size - 1) dp12 * 2 else dp12
                simplePagerTitleView.setPadding(
                    leftPadding, simplePagerTitleView.paddingTop,
                    rightPadding, simplePagerTitleView.paddingBottom
                )
                simplePagerTitleView.normalColor =
                    ValuesUtils.getColor(R.color.common_assist_text)
                simplePagerTitleView.selectedColor = ValuesUtils.getColor(R.color.common_title_text)
                // Tapping a title selects its page; the indicator follows through ViewPagerHelper.
                simplePagerTitleView.setOnClickListener {
                    mViewPager.currentItem = index
                }
                commonPagerTitleView.innerPagerTitleView = simplePagerTitleView
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = NCIndicator(context)
                indicator.setMYOffset(DensityUtils.dp2px(ac, 4f))
                indicator.setItemPadding(-DensityUtils.dp2px(context, 4f))
                return indicator
            }
        }
    }

    /**
     * Turns on page-view reporting for this screen.
     */
    override fun isReportPageViewRequired(): Boolean {
        return true
    }

    override fun setListener() {
        super.setListener()
        // Opens the hybrid AI interview home with this page as entry source and tracks the click.
        mBinding.tvAiShowAll.setOnClickListener {
            val data = JSONObject().apply {
                put("entersource", PathTracker.thisPathName)
            }
            WebPageOpener.openHybridPage(
                context,
                "aiInterview/homeInterview",
                data
            )
            Gio.track("aiInterviewClick", hashMapOf("pageName_var" to "面经攻略"))
        }
        // Reloads the Baodian data, the AI list and the visible page; the spinner ends in the list
        // observer.
        mBinding.refreshMianjing.setOnRefreshListener {
            mViewModel.getBaodianInfo()
            mViewModel.getAiInfo()
            mViewModel.refreshCurrentPage()
        }
        mBinding.flMianjingBack.setOnClickListener {
            processBackEvent()
        }
        // The choice from the sheet goes through setMUserSelectedJobItem, so choosing the current
        // job again does not reload.
        mBinding.flMianjingCategory.setOnClickListener {
            NCBottomSheetV2.showListBottomSheet(
                activity = ac,
                chooseArr = mAllJobsList,
                cur = mUserSelectedJobItem,
            ) {
                setMUserSelectedJobItem(it)
            }
        }
        mBinding.vpMianjing.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // mSubJobsList and mFragmentList share order, so the position maps directly to the
                // sub-job.
                mSelectedSubJob = mSubJobsList[position]
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        mBinding.tvMianjingSearch.setOnClickListener {
            BigSearchV2Activity.launch(ac, defaultSearchValue = null, tab = null, entrySource = PathTracker.thisPathName)
        }
        mBinding.flMianjingMiAll.setOnClickListener {
            NCBottomSheetV2.showListBottomSheet(
                activity = ac,
                chooseArr = mSubJobsList,
                cur = mSelectedSubJob,
            ) {
                // Jumps to the page whose jobId equals the chosen sub-job; if none matches, the
                // current page stays.
                for (index in mFragmentList.indices) {
                    if (mFragmentList[index].jobId == it.value as Int) {
                        mViewPager.setCurrentItem(index, true)
                        break
                    }
                }
            }
        }
        // The last 20% of the maximum scroll distance maps to a fold fraction from 0 to 1. With a
        // maximum of 500, scrollY 400 changes nothing, 450 gives (450 - 400) / 100 = 0.5, and 600
        // gives 2, clamped to 1. The background, the search box tint and the shadows blend by that
        // fraction.
        mBinding.nsvMianjing.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 0.8 * mBinding.nsvMianjing.getMaxScrollDistance()
            ) {
                var percent =
                    (scrollY - 0.8 * mBinding.nsvMianjing.getMaxScrollDistance()) /
                            (0.2 * mBinding.nsvMianjing.getMaxScrollDistance())
                if (percent > 1) {
                    percent = 1.0
                }
                if (percent in 0.0..1.0) {
                    mBinding.llMianjingRoot.setBackgroundColor(
                        NCFeatureUtils.getCurrentColor(
                            percent.toFloat(), expandBgColor, foldBgColor
                        )
                    )
                    mBinding.tvMianjingSearch.backgroundTintList = ColorStateList.valueOf(
                        NCFeatureUtils.getCurrentColor(
                            percent.toFloat(), expandSearchBgColor, foldSearchBgColor
                        )
                    )
                    mBinding.viewMianjingHeaderShadow.alpha = percent.toFloat()
                    mBinding.shadowMianjingMiTop.alpha = percent.toFloat()
                    // The plain tab shadow fades out as the pinned-tab shadow fades in.
                    mBinding.shadowMianjingMiNormal.alpha = (1 - percent).toFloat()
                }
            }
        }
        mBinding.tvMianjingFilter.setOnClickListener {
            // Passes the current filter and job type to the Flutter sheet; the result comes back
            // through onEvent.
            val param = hashMapOf<String, Any>(
                "companyIds" to mViewModel.companyIds,
                "companyNames" to mViewModel.companyNames,
                "jobId" to mViewModel.recruitTypeNow,
                "defaultJobId" to JobRecruitTypeManager.get().type
            )
            NCFlutterBottomSheet.getInstance(
                MianjingFilterFragment::class.java,
                "filter/company",
                param
            ).show(supportFragmentManager, "mianjingFilter")
        }
        // 1 means hot and 3 means latest, matching mOrderType.
        mBinding.tvMianjingHot.setOnClickListener {
            setMOrderType(1)
        }
        mBinding.tvMianjingLatest.setOnClickListener {
            setMOrderType(3)
        }
    }

    /**
     * Expanded and folded end colors that the scroll listener blends between.
     */
    val expandBgColor = ValuesUtils.getColor(R.color.common_page_gray_bg)
    val foldBgColor = ValuesUtils.getColor(R.color.home_fold_bg)
    val expandSearchBgColor = ValuesUtils.getColor(R.color.home_search_bg)
    val foldSearchBgColor = ValuesUtils.getColor(R.color.home_search_fold_bg)

    override fun setStatusBar() {
        super.setStatusBar()
        // Applies the status bar gradient over the root layout.
        StatusBarUtils.setGradientColor(this, mBinding.llMianjingRoot)
    }

    /**
     * Adapter for the AI item strip; setData replaces its own copy of the items and redraws them
     * all.
     */
    inner class BaodianAdapter : RecyclerView.Adapter<BaodianAdapter.BaodianViewHolder>() {

        private val mData by lazy { ArrayList<AiItemInfo>(15) }

        fun setData(list: List<AiItemInfo>) {
            mData.clear()
            mData.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaodianViewHolder {
            val view =
                LayoutInflater.from(ac).inflate(R.layout.item_mianjing_ai, parent, false)
            return BaodianViewHolder(view)
        }

        override fun getItemCount(): Int = mData.size

        override fun onBindViewHolder(holder: BaodianViewHolder, position: Int) {
            val info = mData[position]
            // The logo is loaded only when the item has one.
            info.logo?.let {
                ImageLoader.displayImage(it, holder.logoIV)
            }
            holder.nameTv.text = info.name
            holder.countTV.text = "题目数量：${info.questionNum}"
            // Missing fields default to empty strings or 0. Items without a roomId open the
            // description page, and the others open the interviewing page. The click is then
            // tracked with its position.
            holder.view.setOnClickListener {
                val data = JSONObject().apply {
                    put("entersource", PathTracker.thisPathName)
                    put("paperId", info.id ?: "")
                    put("roomId", info.roomId ?: "")
                    put("paperName", info.name ?: "")
                    put("interviewTotalTime", info.interviewTotalTime ?: 0)
                    put("firstPrepareTime", info.firstPrepareTime ?: 0)
                    put("firstRecordTime", info.firstRecordTime ?: 0)
                }
                WebPageOpener.openHybridPage(
                    context,
                    if (info.roomId.isNullOrEmpty()) "aiInterview/descriptionQuestion" else "aiInterview/interviewing",
                    data
                )
                Gio.track(
                    "aiListClick", hashMapOf(
                        "pageSource_var" to "首页", "interviewID_var" to (info.id ?: ""),
                        "pageName_var" to "面经攻略", "pit_var" to "$position"
                    )
                )
            }
        }

        /**
         * Caches the name, count and logo views of each item.
         */
        inner class BaodianViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
            val nameTv: TextView = view.findViewById(R.id.tv_company_name)
            val countTV: TextView = view.findViewById(R.id.tv_count)
            val logoIV: CircleImageView = view.findViewById(R.id.iv_company_logo)
        }
    }
}
