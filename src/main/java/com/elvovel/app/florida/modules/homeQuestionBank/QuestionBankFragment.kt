/*
 * Builds a question-bank home page: a header with a clock-in summary, a job-category picker,
 * shortcut tiles, and four tabbed child pages in a ViewPager nested inside scroll views. Data
 * flows through two view models fetched from ac. refreshData asks NCCommonViewModel for the job
 * list and QuestionBankViewModel for clock info. LiveData observers then fill mAllJobsList, select
 * the job that matches the view model's categories, and render the header. Login and job-update
 * events only set needRefreshAll, and the reload runs later in onResume or setUserVisibleHint.
 * Scroll position fades the toolbar and is reported to the view model, and page heights are
 * measured once after the first clock info arrives.
 */
package com.elvovel.app.florida.modules.homeQuestionBank

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.clock.ClockActivity
import com.elvovel.app.florida.activity.common.HybridBaseActivity
import com.elvovel.app.florida.activity.discuss.DiscussHotUserActivity
import com.elvovel.app.florida.activity.profile.WrongQuestionPracticeActivity
import com.elvovel.app.florida.common.event.JobUpdateSuccessEvent
import com.elvovel.app.florida.common.view.NCBottomSheetV1
import com.elvovel.app.florida.common.viewmodel.NCCommonViewModel
import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.flutter.utils.PageRouter
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.models.enums.FeedPubType
import com.elvovel.app.florida.modules.bigSearch.customview.CustomNestedScrollView
import com.elvovel.app.florida.modules.bigSearch.view.BigSearchV2Activity
import com.elvovel.app.florida.modules.feed.feedpublish.view.FeedPublishActivity
import com.elvovel.app.florida.modules.homePageV2.customView.HomeV2RootNestedScrollView
import com.elvovel.app.florida.modules.homeQuestionBank.bean.ClockInfoBean
import com.elvovel.app.florida.modules.homeQuestionBank.subPages.QuestionBankCompanyPaperFragment
import com.elvovel.app.florida.modules.homeQuestionBank.subPages.QuestionBankKaodianFragment
import com.elvovel.app.florida.modules.homeQuestionBank.subPages.QuestionBankProgramFragment
import com.elvovel.app.florida.modules.homeQuestionBank.subPages.QuestionBankQuestionsFragment
import com.elvovel.app.florida.utils.CacheUtil
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import de.hdodenhof.circleimageview.CircleImageView

import net.lucode.hackware.magicindicator.MagicIndicator

import org.joda.time.DateTime

import unnamed.BottomSheetItem
import org.greenrobot.eventbus.EventBus
import unnamed.ImageLoader
import unnamed.LoginStateManager
import unnamed.LoginSuccessEvent
import unnamed.PathTracker
import unnamed.RefreshEvent
import unnamed.ServerTimeProvider
import org.greenrobot.eventbus.Subscribe

class QuestionBankFragment : BaseFragment() {

    /**
     * newInstance attaches an empty Bundle, so arguments is non-null even though no argument is
     * read.
     */
    companion object {
        fun newInstance() = QuestionBankFragment().apply {
            val args = Bundle()
            arguments = args
        }
    }

    /**
     * Guards the one-time height setup in updateClockView; buildView resets it to false so a
     * rebuilt view hierarchy is measured again.
     */
    private var mSizeInited = false
    /**
     * Both view models come from a ViewModelProvider keyed on ac, so anything else using the same
     * owner gets the same instances and the same categories value.
     */
    private val mQuestionBankViewModel: QuestionBankViewModel by lazy {
        ViewModelProvider(ac, ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application))
                .get(QuestionBankViewModel::class.java)
    }
    private val mCommonViewModel: NCCommonViewModel by lazy {
        ViewModelProvider(ac, ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application))
                .get(NCCommonViewModel::class.java)
    }
    /**
     * Set by the login and job-update events; cleared only after the deferred reload has run in
     * onResume or setUserVisibleHint.
     */
    private var needRefreshAll: Boolean = false

    /**
     * The four pages are created once with this fragment, and the adapter returns them by index.
     * Their order must line up with mTabTitles.
     */
    private val mFragmentList = arrayListOf(
            QuestionBankKaodianFragment(), QuestionBankCompanyPaperFragment(),
            QuestionBankProgramFragment(), QuestionBankQuestionsFragment()
    )

    private lateinit var mViewPager: ViewPager
    /**
     * 10dp in pixels is the search icon's top padding while the toolbar is fully shown; scrolling
     * shrinks it toward zero.
     */
    private val dp10 by lazy { DensityUtil.dip2px(ac, 10f) }
    /**
     * Passed to initTabIndicator together with mViewPager, in the same order as mFragmentList.
     */
    private val mTabTitles = arrayListOf("考点练习", "公司试卷", "在线编程", "面试问答")
    private val mViewPagerAdapter by lazy { QuestionBankViewPagerAdapter(childFragmentManager) }

    /**
     * Holds the last item given to setUserSelectedJobItem; its value is compared so that picking
     * the same category again does not reload the pages.
     */
    private var userSelectedJobItem: BottomSheetItem? = null
    /**
     * Cache of job categories. refreshData requests the list only while this is empty, which is
     * why the reload paths clear it first.
     */
    private val mAllJobsList = ArrayList<BottomSheetItem>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_questionbank, container, false)
    }

    override fun buildView() {
        super.buildView()
        mSizeInited = false

        // The lookup is repeated inside the post callback and null-checked before the status-bar
        // padding is applied, after the root has been laid out.
        requireView().findViewById<LinearLayout>(R.id.ll_questionbank_root).post {
            requireView().findViewById<LinearLayout>(R.id.ll_questionbank_root)?.let {
                StatusBarUtils.setPaddingTop(ac, it)
            }
        }

        // The search icon is 38x44dp, pinned top-end, pushed below the status bar by its top
        // margin and inset 7dp from the end.
        val parmasSearch = FrameLayout.LayoutParams(DensityUtil.dip2px(ac, 38f), DensityUtil.dip2px(ac, 44f)).apply {
            gravity = Gravity.END or Gravity.TOP
            setMargins(0, StatusBarUtils.getStatusBarHeight(ac), DensityUtil.dip2px(ac, 7f), 0)
        }
        requireView().findViewById<ImageView>(R.id.iv_questionbank_search).layoutParams = parmasSearch
        requireView().findViewById<ImageView>(R.id.iv_questionbank_search).setPadding(0, dp10, 0, 0)

        // The indicator's top offset is known only after layout, so it is read in a post and
        // handed to the inner scroll view as its max scroll distance.
        requireView().findViewById<MagicIndicator>(R.id.mi_questionbank).post {
            if (requireView().findViewById<CustomNestedScrollView>(R.id.nsv_questionbank_main) != null
                    && requireView().findViewById<MagicIndicator>(R.id.mi_questionbank) != null) {
                (requireView().findViewById<CustomNestedScrollView>(R.id.nsv_questionbank_main)).setMaxScrollDistance(
                        requireView().findViewById<MagicIndicator>(R.id.mi_questionbank).top)
            }
        }

        requireView().findViewById<ViewPager>(R.id.vp_questionbank).post {
            requireView().findViewById<ViewGroup>(R.id.vp_questionbank)?.let {
                it.setPadding(0, DensityUtil.dip2px(ac, 4f), 0, StatusBarUtils.getStatusBarHeight(ac))
            }
        }
        mViewPager = requireView().findViewById<ViewPager>(R.id.vp_questionbank).apply {
            this.adapter = mViewPagerAdapter
            // A limit of 3 with four pages keeps every page's view alive once it has been created.
            this.offscreenPageLimit = 3
        }

        // The date comes from the server time rather than the device clock, shown as the formatted
        // date, a centred dot, then the weekday.
        val serverDate = DateTime(ServerTimeProvider.getServerTime())
        requireView().findViewById<TextView>(R.id.tv_questionbank_clock_date).text =
                "${DateUtil.getHomeFormatStr(serverDate.toDate())}  ·  ${DateUtil.getWeek(serverDate.toDate())}"

        NCFeatureUtils.initTabIndicator(requireView().findViewById<MagicIndicator>(R.id.mi_questionbank),
                mViewPager, ac, mTabTitles, false)
        // Tells the view model whether the root has scrolled to its maxScrollDistance, then fades
        // the toolbar over the first 70% of that distance.
        requireView().findViewById<HomeV2RootNestedScrollView>(R.id.nsv_questionbank_root)
                .setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                    mQuestionBankViewModel.updateIfNSVMainScrollToTop(scrollY >= (requireView().findViewById<HomeV2RootNestedScrollView>(R.id.nsv_questionbank_root)).maxScrollDistance)
                    // Example: with maxScrollDistance 200 the divisor is 140. At scrollY 70 the
                    // ratio is 0.5, so alpha is 0.5 and the search padding is half of dp10. At
                    // scrollY 180 the ratio is about 1.29, so the else branch sets alpha 0 and
                    // padding 0. While maxScrollDistance is still 0, scrollY 0 gives NaN, which
                    // matches neither branch, so nothing changes.
                    val scrollYPercent = scrollY / (requireView().findViewById<HomeV2RootNestedScrollView>(R.id.nsv_questionbank_root)
                            .maxScrollDistance * 0.7)
                    if (scrollYPercent in 0.0..1.0) {
                        requireView().findViewById<LinearLayout>(R.id.ll_questionbank_toolbar).alpha = 1 - scrollYPercent.toFloat()
                        requireView().findViewById<ImageView>(R.id.iv_questionbank_search).setPadding(0, (dp10 * (1 - scrollYPercent)).toInt(), 0, 0)
                    } else if (scrollYPercent > 1.0) {
                        requireView().findViewById<LinearLayout>(R.id.ll_questionbank_toolbar).alpha = 0f
                        requireView().findViewById<ImageView>(R.id.iv_questionbank_search).setPadding(0, 0, 0, 0)
                    }
                })

        // Fling values reported by the root scroll view are forwarded through the view model's
        // dispatchFlingDistanceToRv, observed with this fragment as the lifecycle owner.
        requireView().findViewById<HomeV2RootNestedScrollView>(R.id.nsv_questionbank_root)
                .flingLiveData.observe(this, {
                    mQuestionBankViewModel.dispatchFlingDistanceToRv(it)
                })

        requireView().findViewById<ImageView>(R.id.iv_questionbank_search).setOnClickListener {
            ac.startActivity(Intent(ac, BigSearchV2Activity::class.java))
        }

        // Pull-to-refresh reloads the header data and notifies the pages. The spinner stops only
        // when pageRefreshFinishLiveData emits.
        requireView().findViewById<NCRefreshLayout>(R.id.refresh_layout_questionbank).setOnRefreshListener {
            refreshData()
            mQuestionBankViewModel.notifyPageRefresh()
        }

        requireView().findViewById<TextView>(R.id.tv_questionbank_hotUser).setOnClickListener {
            ac.startActivity(Intent(ac, DiscussHotUserActivity::class.java))
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Replaces the cache with the new list, then selects the first item whose value equals the
        // view model's categories. Each value must be an Int for the cast, and if nothing matches
        // the current selection stays.
        mCommonViewModel.allJobsInfoLiveData.observe(this, {
            mAllJobsList.clear()
            mAllJobsList.addAll(it)
            // for init
            for (value in mAllJobsList) {
                if (value.value as Int == mQuestionBankViewModel.categories) {
                    setUserSelectedJobItem(value)
                    break
                }
            }
        })
        mQuestionBankViewModel.clockInfoLiveData.observe(this, {
            updateClockView(it)
        })
        // Ends the pull-to-refresh animation started by the listener in buildView.
        mQuestionBankViewModel.pageRefreshFinishLiveData.observe(this, {
            requireView().findViewById<NCRefreshLayout>(R.id.refresh_layout_questionbank).finishRefresh()
        })
    }

    /**
     * isRegistered guards against a second registration. setCategories then seeds the view model's
     * category from the cached user before any data is requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
        setCategories()
    }

    /**
     * Unregistering only in onDestroy means events still arrive while the fragment is stopped or
     * hidden, which is why they only set a flag.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: LoginSuccessEvent) {
        // 如果用户登陆，标记为需要刷新，但是等本fragment可见的时候才刷新
        needRefreshAll = true
    }

    /**
     * The deferred reload runs only when this page is the visible one. It clears the cache and
     * resets categories, so the refreshData below refetches the job list and its observer
     * reselects the matching item. refreshData runs on every resume, so clock info is always
     * refetched.
     */
    override fun onResume() {
        super.onResume()
        if (userVisibleHint && needRefreshAll) {
            mAllJobsList.clear()
            setCategories()
            mQuestionBankViewModel.notifyPageRefresh()
            needRefreshAll = false
        }
        refreshData()
        if (userVisibleHint) {
            PathTracker.setPath(TAG)
        }
    }

    /**
     * Initial load of the job list and clock info.
     */
    override fun processLogic() {
        super.processLogic()
        refreshData()
    }

    override fun setListener() {
        super.setListener()
        // The bottom sheet lists the cached mAllJobsList, and the chosen item goes to
        // setUserSelectedJobItem, which reloads the pages only when the value differs.
        requireView().findViewById<TextView>(R.id.tv_questionbank_jobtype).setOnClickListener {
            //展示所有的职位类别
            NCBottomSheetV1.showListBottomSheet(ac, mAllJobsList, "练习类别", false) {
                setUserSelectedJobItem(it)
            }
        }

        // Each shortcut except the exam tile passes its navigation to LoginUtils.ensureLoginDo
        // instead of starting it directly.
        requireView().findViewById<LinearLayout>(R.id.ll_questionbank_cuotilianxi).setOnClickListener {
            //错题练习
            LoginUtils.ensureLoginDo {
                ac.startActivity(Intent(ac, WrongQuestionPracticeActivity::class.java))
            }
        }

        requireView().findViewById<LinearLayout>(R.id.ll_questionbank_pk).setOnClickListener {
            //PK场
            LoginUtils.ensureLoginDo {
                // PK mode is selected by string flags, "1" for isPK and "0" for isEveryDay, passed
                // to the Flutter route.
                val params = mapOf("isPK" to "1", "isEveryDay" to "0")
                PageRouter.openPageByUrl(ac, "ncflutter://intelliTest/iTest", params)
            }
        }

        requireView().findViewById<LinearLayout>(R.id.ll_questionbank_collections).setOnClickListener {
            //我的收藏
            LoginUtils.ensureLoginDo {
                ac.startActivity(Intent(ac, HybridBaseActivity::class.java).apply {
                    // The hybrid page receives its filter as a JSON object under "data", with type
                    // "question", and the page path under "path".
                    val data = JSONObject()
                    data["type"] = "question"
                    putExtra("data", data)
                    putExtra("path", "user/collect")
                })
            }
        }

        requireView().findViewById<LinearLayout>(R.id.ll_questionbank_qimokaoshi).setOnClickListener {
            // Unlike the other tiles, this one is not wrapped in a login check and passes context
            // rather than ac.
            PageRouter.openPageByUrl(context, "ncflutter://program/topic", null)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Refreshing happens only when the page is both visible and resumed. Login and job-change
        // events only set needRefreshAll, and the reload waits for this point or for onResume. The job list is
        // cleared first so that refreshData requests it again.
        if (isVisibleToUser && isResumed) {
            PathTracker.setPath(TAG)
            if (needRefreshAll) {
                mAllJobsList.clear()
                setCategories()
                // Unlike onResume, no later refreshData call follows here, so it is called
                // explicitly after categories are reset.
                refreshData()
                mQuestionBankViewModel.notifyPageRefresh()
                needRefreshAll = false
            }
        }
    }

    /**
     * A RefreshEvent reloads only the header data and job list; categories and child pages are
     * left as they are.
     */
    @Subscribe
    fun onEvent(event: RefreshEvent) {
        refreshData()
    }

    @Subscribe
    fun onEvent(event: JobUpdateSuccessEvent) {
        // 无论如何，入参就是要求需要刷新
        needRefreshAll = true
    }

    /**
     * 控制刷新实际上发送了几个网络请求，以及在恰当的时候才去刷新
     *
     */
    private fun refreshData() {
        //1. 初始化类别列表
        if (mAllJobsList.isEmpty()) {
            // The response arrives through the allJobsInfoLiveData observer in
            // initLiveDataObserver, not as a return value.
            mCommonViewModel.getAllJobsInfo()
        }

        // 2. 更新头部找工打卡的信息
        mQuestionBankViewModel.getClockInfo()
    }

    /**
     *
     * 设置类别（若登陆则按照登陆的类别，若不登陆，则按照默认）
     */
    private fun setCategories() {
        // 0 is kept for logged-out users and for users without selected jobs. Example:
        // selectedJobs starting with an item whose parentId is 11 gives 11, and an empty list
        // gives 0.
        var categories = 0
        val loginUser = CacheUtil.getUserInfo()
        if (LoginStateManager.isLogin() && loginUser != null) {
            // put first selected job
            // 取选择的第一个
            categories = loginUser.selectedJobs?.let {
                if (it.isEmpty()) null else it[0].parentId
            } ?: 0
        }
        // Only stores the value. Pages reload later through notifyPageRefresh or when the job
        // observer selects the matching item.
        mQuestionBankViewModel.categories = categories
    }

    /**
     * A null item clears the selection without reloading, and an item with the same value as the
     * current one only replaces the reference. A new value updates the label and calls refreshPage
     * with the Int value. userSelectedJobItem is overwritten in every case.
     */
    fun setUserSelectedJobItem(item: BottomSheetItem?) {
        if (item != null && item.value != userSelectedJobItem?.value) {
            requireView().findViewById<TextView>(R.id.tv_questionbank_jobtype).text = item.name
            mQuestionBankViewModel.refreshPage(item.value as Int)
        }
        userSelectedJobItem = item
    }

    /**
     * Shows up to three honor avatars through nested size checks; entries beyond the third are
     * ignored. Example: a list of 2 shows slots 1 and 2 and hides slot 3, and an empty list hides
     * all three.
     */
    private fun updateClockView(it: ClockInfoBean) {
        // 打卡名扬
        if (it.firstHonorList.isNotEmpty()) {
            requireView().findViewById<CircleImageView>(R.id.iv_questionbank_header_top3_1).visibility = View.VISIBLE
            ImageLoader.displayImage(it.firstHonorList[0], requireView().findViewById<CircleImageView>(R.id.iv_questionbank_header_top3_1))

            if (it.firstHonorList.size > 1) {
                requireView().findViewById<CircleImageView>(R.id.iv_questionbank_header_top3_2).visibility = View.VISIBLE
                ImageLoader.displayImage(it.firstHonorList[1], requireView().findViewById<CircleImageView>(R.id.iv_questionbank_header_top3_2))

                if (it.firstHonorList.size > 2) {
                    requireView().findViewById<CircleImageView>(R.id.iv_questionbank_header_top3_3).visibility = View.VISIBLE
                    ImageLoader.displayImage(it.firstHonorList[2], requireView().findViewById<CircleImageView>(R.id.iv_questionbank_header_top3_3))
                } else {
                    requireView().findViewById<CircleImageView>(R.id.iv_questionbank_header_top3_3).visibility = View.GONE
                }
            } else {
                requireView().findViewById<CircleImageView>(R.id.iv_questionbank_header_top3_2).visibility = View.GONE
                requireView().findViewById<CircleImageView>(R.id.iv_questionbank_header_top3_3).visibility = View.GONE
            }
        } else {
            requireView().findViewById<CircleImageView>(R.id.iv_questionbank_header_top3_1).visibility = View.GONE
            requireView().findViewById<CircleImageView>(R.id.iv_questionbank_header_top3_2).visibility = View.GONE
            requireView().findViewById<CircleImageView>(R.id.iv_questionbank_header_top3_3).visibility = View.GONE
        }
        // 信息展示
        requireView().findViewById<TextView>(R.id.tv_questionbank_honorValue).text = if (LoginStateManager.isLogin()) "${it.clockInfo.honorValue}" else "暂无"
        requireView().findViewById<TextView>(R.id.tv_questionbank_doneQuestionCount).text = "${it.clockInfo.doneQuestionCount}"
        requireView().findViewById<TextView>(R.id.tv_questionbank_submissionCount).text = "${it.clockInfo.submissionCount}"
        requireView().findViewById<TextView>(R.id.tv_questionbank_honorRank).text = if (it.clockInfo.honorRank > 0) "${it.clockInfo.honorRank}" else "未上榜"
        // 打卡按钮展示
        requireView().findViewById<TextView>(R.id.tv_questionbank_goClock).apply {
            // Done today gives a grey tint with a check icon; otherwise a dark tint with an arrow.
            // setBounds is required because setCompoundDrawables draws with the drawable's current
            // bounds. The click listener chained after apply captures this ClockInfoBean, so each
            // update rebinds it to the latest state.
            if (it.clockInfo.clockToday) {
                text = "已打卡"
                background.setTint(Color.parseColor("#FFAAAAAA"))
                val drawable: Drawable? = ValuesUtils.getDrawableById(R.drawable.ic_duihao_13)
                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                setCompoundDrawables(null, null, drawable, null)
            } else {
                text = "去打卡"
                background.setTint(Color.parseColor("#FF333333"))
                val drawable: Drawable? = ValuesUtils.getDrawableById(R.drawable.ic_arrow_right_13)
                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                setCompoundDrawables(null, null, drawable, null)
            }
        }.setOnClickListener { _ -> LoginUtils.ensureLoginDo { _ -> gotoClockPage(it) } }

        // 高度设置
        if (!mSizeInited) {
            // Posted so the heights are measured. Example: root 2000px, indicator 120px and status
            // bar 60px give a ViewPager of 1880px, a view-model height of 1820px and an inner
            // scroll view of 2000px. The root's max scroll distance becomes the toolbar height.
            requireView().findViewById<HomeV2RootNestedScrollView>(R.id.nsv_questionbank_root).post {
                if (requireView().findViewById<ViewPager>(R.id.vp_questionbank) != null
                        && requireView().findViewById<HomeV2RootNestedScrollView>(R.id.nsv_questionbank_root) != null
                        && requireView().findViewById<MagicIndicator>(R.id.mi_questionbank) != null
                        && requireView().findViewById<CustomNestedScrollView>(R.id.nsv_questionbank_main) != null) {

                    (requireView().findViewById<ViewPager>(R.id.vp_questionbank)).layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            requireView().findViewById<HomeV2RootNestedScrollView>(R.id.nsv_questionbank_root).height
                                    - requireView().findViewById<MagicIndicator>(R.id.mi_questionbank).height)
                    mQuestionBankViewModel.setVPHeight(requireView().findViewById<HomeV2RootNestedScrollView>(R.id.nsv_questionbank_root).height
                            - requireView().findViewById<MagicIndicator>(R.id.mi_questionbank).height - StatusBarUtils.getStatusBarHeight(ac))
                    (requireView().findViewById<CustomNestedScrollView>(R.id.nsv_questionbank_main)).layoutParams = SmartRefreshLayout.LayoutParams(
                            SmartRefreshLayout.LayoutParams.MATCH_PARENT, requireView().findViewById<HomeV2RootNestedScrollView>(R.id.nsv_questionbank_root).height)

                    // 滑动距离上限为工具栏高度
                    requireView().findViewById<HomeV2RootNestedScrollView>(R.id.nsv_questionbank_root).maxScrollDistance = requireView().findViewById<LinearLayout>(R.id.ll_questionbank_toolbar).height
                }
            }
            // Set immediately rather than inside the post, so a failed null check is not retried
            // until buildView resets the flag.
            mSizeInited = true
        }
    }

    /**
     * If the user has already clocked in, it opens the clock page. Otherwise it opens the publish
     * screen in CLOCK mode with an entrance label, using request code 102.
     */
    fun gotoClockPage(it: ClockInfoBean) {
        if (it.clockInfo.clockToday) {
            ac.startActivity(Intent(ac, ClockActivity::class.java))
        } else {
            startActivityForResult(Intent(ac, FeedPublishActivity::class.java).also {
                it.putExtra("type", FeedPubType.CLOCK)
                it.putExtra("entrance", "题库打卡")
            }, 102)
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the selected page reaches RESUMED and the
     * others stop at STARTED. getItem hands back the existing instances from mFragmentList instead
     * of creating new ones.
     */
    @SuppressLint("WrongConstant")
    inner class QuestionBankViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        override fun getCount() = mFragmentList.size

        override fun getItem(position: Int) = mFragmentList[position]
    }

}
