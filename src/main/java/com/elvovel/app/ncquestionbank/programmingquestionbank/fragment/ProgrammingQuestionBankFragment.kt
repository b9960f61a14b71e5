/*
 * A fragment that shows a programming question bank: a horizontal course list, a chapter bar and a
 * ViewPager with one page per chapter that cannot be swiped. fetchData shows shimmer placeholders
 * and asks the view model for recommended topics and nav chapters. The view model answers through
 * LiveData, which fills the pager and chapter bar, stops each shimmer, or shows an empty or error
 * layout. The chapter bar and pager are kept in step both ways, and the chosen chapter's name is
 * saved in shared preferences so a reload can restore it. An activity-scoped
 * QuestionBankV3ViewModel drives refreshes, scroll-to-top and outside tab selection, and login or
 * logout events also trigger a reload.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank.fragment

import android.app.Application
import android.content.res.ColorStateList
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.framework.page.errorempty.showEmptyLayout
import com.elvovel.app.nc_core.route.service.app.FlutterService
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.ncquestionbank.databinding.FragmentProgrammingQuestionBankBinding
import com.elvovel.app.ncquestionbank.programmingquestionbank.adapter.QuestionListFragmentPagerAdapter
import com.elvovel.app.ncquestionbank.programmingquestionbank.vm.ProgrammingQuestionBankViewModel
import com.elvovel.app.ncquestionbank.questionbankv3.QuestionBankV3ViewModel
import com.elvovel.app.ncquestionbank.questionbankv3.common.QuestionBankV3PagerEnum
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.LoginEvent
import unnamed.LogoutEvent
import unnamed.ProgrammingBankUtil
import unnamed.ViewUtils
import kotlin.math.abs

class ProgrammingQuestionBankFragment : NCBaseFragment<FragmentProgrammingQuestionBankBinding, ProgrammingQuestionBankViewModel>(){

    private var pagerAdapter: QuestionListFragmentPagerAdapter? = null

    /**
     * Backs isEventBusEnable and is changed only through setEventBusEnable; it starts true, so the
     * login and logout handlers below receive events by default.
     */
    private var isEventBusEnabled: Boolean = true

    /**
     * Scoped to the host activity, so other fragments under the same activity share this instance.
     * If ac is null on first access the lazy result is null, and lazy keeps that null for the
     * fragment's life, which is why every use goes through ?.
     */
    private val questionBankV3ViewModel by lazy {
        ViewModelProvider(
            ac ?: return@lazy null,
            ViewModelProvider.AndroidViewModelFactory.getInstance(AppKit.getContext() as Application)
        ).get(QuestionBankV3ViewModel::class.java)
    }

    /**
     * Code 0 means the data came back empty and no refresh button is shown. Any other code gets a
     * refresh button whose callback runs fetchData again. The pager and app bar are passed as the
     * views the layout covers.
     */
    private fun emptyUI(code: Int) {
        mViewModel.mErrorTip.showEmptyLayout(
            isEmpty = code == 0,
            showRefreshButton = code != 0,
                mBinding.coordinatorLayout,
                arrayListOf( mBinding.viewPager, mBinding.appBar ),
                callback = {
                    fetchData()
                },
                paddingTop = DensityUtils.dp2px(130f, requireContext())
            )
    }

    /**
     * The error layout is dismissed before the shimmers start so it does not cover them. The two
     * requests run on their own, and each one's stop-loading LiveData hides only its own shimmer.
     */
    private fun fetchData() {
        mViewModel.mErrorTip.dismiss()
        showContentShimmer()
        showTopShimmer()
        mViewModel.getRecommendTopic()
        mViewModel.getNavChapter()
    }

    private fun showContentShimmer() {
        mBinding.shimmerLayoutContent.run {
            ViewUtils.visible(this)
            startShimmerAnimation()
        }
    }

    private fun showTopShimmer() {
        mBinding.shimmerLayoutTop.run{
            ViewUtils.visible(this)
            startShimmerAnimation()
        }
    }

    private fun hideContentShimmer() {
        mBinding.shimmerLayoutContent.run {
            ViewUtils.gone(this)
            stopShimmerAnimation()
        }
    }

    private fun hideTopShimmer() {
        mBinding.shimmerLayoutTop.run {
            ViewUtils.gone(this)
            stopShimmerAnimation()
        }
    }

    override fun buildView() {
        super.buildView()
        // childFragmentManager makes the pager's pages children of this fragment. Swiping is
        // turned off, so the page changes only through chapter bar clicks or setCurrentItem.
        pagerAdapter = QuestionListFragmentPagerAdapter(childFragmentManager)
        mBinding.viewPager.adapter = pagerAdapter
        mBinding.viewPager.setCanSwipe(false)
        mBinding.rvCourseList.run {
            itemAnimator = null
            animation = null
            adapter = mViewModel.courseAdapter
            // The transparent 8-unit divider only adds spacing between course cards.
            addItemDecoration(
                NCDividerDecoration
                    .Builder(requireContext())
                    .orientation(0)
                    .color(R.color.transparent)
                    .height(8f)
                    .build()
            )
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()

        // A null list leaves the pager and bar holding their old data, but the bar is still moved
        // to the position that ProgrammingBankUtil finds for the saved chapter name.
        mViewModel.chapterListLiveData.observe(this) { list ->
            if (list != null) {
                pagerAdapter?.setDataList(list)
                val itemList = list.map { it.name ?: "" }
                mBinding.rvChapters.setData(itemList)
            }
            mBinding.rvChapters.setCurrIndex(
                ProgrammingBankUtil.INSTANCE.getSelectedNavInfoPosition(
                    list,
                    SPUtils.getString(NAV_INFO_PREF_KEY)
                ),
                true
            )
        }
        mViewModel.emptyUILiveData.observe(this) {
            emptyUI(it)
        }
        mViewModel.stopLoadingContentLiveData.observe(this) {
            hideContentShimmer()
        }
        mViewModel.stopLoadingTopLiveData.observe(this) {
            hideTopShimmer()
        }
        // refreshFinish is called as soon as the reload starts, not once data arrives.
        questionBankV3ViewModel?.refreshStartLiveData?.observe(this) {
            fetchData()
            questionBankV3ViewModel?.refreshFinish()
        }
        questionBankV3ViewModel?.childScrollToTopLiveData?.observe(this) {
            // The scroll-to-top signal is shared, so only the resumed fragment acts on it,
            // scrolling its children and expanding the app bar.
            if (it && isResumed) {
                mViewModel.notifyChildScrollToTop()
                mBinding.appBar.setExpanded(true)
            }
        }
        // The bar moves only when firstLevel names this bank. secondLevel is matched against
        // chapter names, so with chapters [A, B, C] and secondLevel "B", rvIndex is 1. If there is
        // no match or the list is not loaded yet, rvIndex is -1 and nothing changes.
        questionBankV3ViewModel?.selectedTabChangedLiveData?.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            val params = it.getJSONObject("params") ?: return@observe
            if (params.getString("firstLevel") == QuestionBankV3PagerEnum.PROGRAM_QUESTION_BANK.identity) {
                val rvIndex = mViewModel.chapterListLiveData.value?.indexOfFirst { item ->  item.name == params.getString("secondLevel") } ?: -1
                if (rvIndex >= 0) {
                    mBinding.rvChapters.setCurrIndex(rvIndex, true)
                }
            }
        }
    }

    override fun isEventBusEnable(): Boolean = isEventBusEnabled

    override fun processLogic() {
        super.processLogic()
        fetchData()
    }

    override fun setEventBusEnable(enable: Boolean) {
        isEventBusEnabled = enable
    }

    override fun setListener() {
        super.setListener()
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Saves the chapter name so the next chapterListLiveData update can restore this
            // selection; a null name is saved as the text "null".
            override fun onPageSelected(position: Int) {
                mBinding.rvChapters.setCurrIndex(position)
                val chapterName = mViewModel.chapterListLiveData.value?.get(position)?.name
                SPUtils.putData(NAV_INFO_PREF_KEY, chapterName.toString())
            }
        })

        //appBar滑动时，根据滚动比例切换章节栏背景
        mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val offsetScale = appBarLayout?.totalScrollRange?.let {
                // verticalOffset runs from 0 when expanded to -totalScrollRange when collapsed.
                // For example, a range of 300 and an offset of -296 give 0.987, which counts as
                // collapsed. A range of 0 gives NaN or Infinity, so the else branch runs.
                abs(verticalOffset.toFloat()) / it
            } ?: 0f

            if (offsetScale in 0.98f..1f) {
                //基本滚到底
                mBinding.flChapter.backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.common_card_bg))
                // The checks stop the same value being set again on every offset callback, which
                // would notify the LiveData's observers each time.
                if (mViewModel.isWhiteLiveData.value != true) {
                    mViewModel.isWhiteLiveData.value = true
                }
            } else {
                //未滚到底
                if (mViewModel.isWhiteLiveData.value != false) {
                    mViewModel.isWhiteLiveData.value = false
                }
                mBinding.flChapter.backgroundTintList = null
            }
        })

        // Switches without animation; onPageSelected then syncs the bar and saves the chapter.
        mBinding.rvChapters.setOnItemClickCallback { position, _ ->
            mBinding.viewPager.setCurrentItem(position, false)
        }

        // If ARouter cannot find a FlutterService, the click does nothing. Otherwise it opens the
        // Flutter topic list with type "program", the item's taId and its topicGroup as a JSON
        // string.
        mViewModel.courseAdapter.itemClickListener = {
            ARouter.getInstance().navigation(FlutterService::class.java)?.also { flutterService ->
                with(it) {
                    flutterService.startFlutter(
                        "ncflutter://question/topicList",
                        hashMapOf(
                            "topicType" to "program", "taId" to taId, "topicGroup" to
                                    JsonUtils.toJsonString(topicGroup)
                        )
                    )
                }
            }
        }
    }

    override fun createViewModel(): ProgrammingQuestionBankViewModel {
        super.createViewModel()
        // Scoped to the activity, not the fragment, so the view model and its adapter outlive the
        // fragment's views.
        return ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)).get(ProgrammingQuestionBankViewModel::class.java)
    }

    /**
     * Delivered on the main thread because fetchData changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: LoginEvent) {
        fetchData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: LogoutEvent) {
        fetchData()
    }

    companion object {
        /**
         * The one key used both to save the chapter in onPageSelected and to read it back when
         * restoring the selection.
         */
        const val NAV_INFO_PREF_KEY = "nav_info_sharedPreferences"

        fun newInstance() = ProgrammingQuestionBankFragment()
    }
}
