/*
 * Shows the questions for one nav entry, with a horizontal topic filter on top and two lists
 * below. Topics whose type is "tree" use the complex list; every other topic uses the simple paged
 * list. buildView restores the last chosen topic from preferences, and applyTopicLayout switches
 * lists and reloads data whenever the topic, the sift filter or an empty retry changes it.
 * Loading, empty and navigation results come back from QuestionListSubViewModel through LiveData.
 * Activity-scoped view models carry background colour, scroll-to-top and tab-jump signals.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank.fragment

import android.app.Application
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.framework.page.errorempty.showEmptyLayout
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.ncquestionbank.databinding.FragmentQuestionListSubBinding
import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.NavInfo
import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.ProgramFilterEvent
import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.TaQuestion
import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.TopicInfo
import com.elvovel.app.ncquestionbank.programmingquestionbank.vm.ProgrammingQuestionBankViewModel
import com.elvovel.app.ncquestionbank.programmingquestionbank.vm.QuestionListSubViewModel
import com.elvovel.app.ncquestionbank.questionbankv3.QuestionBankV3ViewModel
import com.elvovel.app.ncquestionbank.questionbankv3.common.QuestionBankV3PagerEnum
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller
import com.elvovel.app.router.app.service.AppVideoService
import com.elvovel.app.router.app.service.FlutterPageService
import com.elvovel.app.router.app.service.PageService
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.app.router.vip.service.VIPService
import unnamed.ProgrammingBankUtil
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ServiceRouter
import org.greenrobot.eventbus.Subscribe
import unnamed.UserInfoManager2
import unnamed.ViewUtils
import unnamed.VisitedQuestionStore

/**
 * Question list of one nav entry: a simple paged list, or a complex list for "tree" topics.
 */
class QuestionListSubFragment : NCBaseFragment<FragmentQuestionListSubBinding, QuestionListSubViewModel>() {
    companion object {
        const val treeType = "tree"
        const val topicKey = "topic"
        /**
         * The preference key is a constant, so every instance of this fragment reads and writes
         * the same remembered topic string.
         */
        const val topicSharedPreferencesKey = "topic_shared_preferences"

        /**
         * The NavInfo stored under topicKey is read back in buildView. Without it, navInfo is null
         * and the topic list is empty.
         */
        fun newInstance(navInfo: NavInfo): QuestionListSubFragment {
            return QuestionListSubFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(topicKey, navInfo)
                }
            }
        }
    }

    /**
     * Both view models are fetched from the activity's store, so they are shared with the host.
     * When ac is null, lazy caches null, and every later use through ?. is skipped for this
     * fragment's life.
     */
    private val programmingViewModel: ProgrammingQuestionBankViewModel? by lazy {
        ViewModelProvider(
            ac ?: return@lazy null,
            ViewModelProvider.AndroidViewModelFactory.getInstance(AppKit.context as Application)
        ).get(ProgrammingQuestionBankViewModel::class.java)
    }

    private val questionBankV3ViewModel: QuestionBankV3ViewModel? by lazy {
        ViewModelProvider(
            ac ?: return@lazy null,
            ViewModelProvider.AndroidViewModelFactory.getInstance(AppKit.context as Application)
        ).get(QuestionBankV3ViewModel::class.java)
    }

    override fun buildView() {
        super.buildView()
        mBinding.rvFilter.adapter = mViewModel.filterAdapter
        // The filter adapter lives in the view model and survives view rebuilds, so the divider is
        // added only if rvFilter has none yet.
        if (mBinding.rvFilter.itemDecorationCount == 0) {
            mBinding.rvFilter.addItemDecoration(
                NCDividerDecoration.Builder(requireContext())
                    .orientation(RecyclerView.HORIZONTAL)
                    .color(com.elvovel.app.nowcoderuilibrary.R.color.transparent)
                    .height(24f)
                    .build()
            )
        }

        // API 33 and later use the typed getParcelable overload; older versions fall back to the
        // untyped one.
        mViewModel.navInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(topicKey, NavInfo::class.java)
        } else {
            arguments?.getParcelable(topicKey)
        }
        mViewModel.setFilterDataList()

        // Maps the stored topic string to an index in navInfo.list. The same index drives the
        // highlighted item, the initial scroll and the current topicInfo, so all three agree.
        val cachePos = ProgrammingBankUtil.INSTANCE.getSelectedTopicInfoPosition(mViewModel.navInfo?.list, SPUtils.getString(
            topicSharedPreferencesKey))
        mViewModel.filterAdapter.setSelectedItem(cachePos)
        mBinding.rvFilter.scrollToPosition(cachePos)
        // setFilterDataList must run before this line, because topicInfo is read from the
        // adapter's dataList at the restored position.
        mViewModel.topicInfo = mViewModel.filterAdapter.dataList[cachePos]

        mBinding.rvQuestionList.layoutManager = LinearLayoutManagerWithSmoothScroller(requireContext())
        // The simple list is driven by the view model's list controller, while the complex list
        // gets a plain adapter and layout manager.
        mViewModel.initListController(mBinding.rvQuestionList)

        mBinding.rvComplexQuestionList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvComplexQuestionList.adapter = mViewModel.questionListComplexAdapter
        mBinding.rvComplexQuestionList.addItemDecoration(
            NCDividerDecoration.Builder(requireContext())
                .color(com.elvovel.app.nowcoderuilibrary.R.color.transparent)
                .height(12f)
                .around(NCItemDecorationConfig.Around.END)
                .build()
        )
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // The emitted Int is passed to emptyUI as randomSize, which picks between the two
        // empty-layout modes.
        mViewModel.emptyLiveData.observe(this) {
            hideShimmer()
            emptyUI(it)
        }

        mViewModel.stopLoadingLiveData.observe(this) {
            hideShimmer()
        }

        // When the shared flag is true, both filter bars are painted white. When it is false or
        // null, the outer bar becomes transparent and the button gets the gradient background.
        programmingViewModel?.isWhiteLiveData?.observe(this) {
            if (it == true) {
                mBinding.clFilter.setBackground(ValuesUtils.getDrawableById(com.elvovel.app.eventlib.R.color.white))
                mBinding.llFilter.background = ValuesUtils.getDrawableById(com.elvovel.app.eventlib.R.color.white)
            } else {
                mBinding.clFilter.setBackground(
                    ValuesUtils.getDrawableById(com.elvovel.app.nowcoderuilibrary.R.color.transparent)
                )
                mBinding.llFilter.background =
                    ValuesUtils.getDrawableById(com.elvovel.app.ncquestionbank.R.drawable.bg_filter_gradient)
            }
        }

        // A non-null id opens the video player. A null id means no playable video, so the VIP
        // dialog is shown instead, and only while an activity is present.
        mViewModel.videoIdLiveData.observe(this) {
            if (it != null) {
                ServiceRouter.getServiceProvider(AppVideoService::class.java)
                    ?.launchVideoPlayerActivity(ac ?: AppKit.context, it)
            } else {
                ac?.let { activity ->
                    ServiceRouter.getServiceProvider(VIPService::class.java)
                        ?.showVIPDialog(activity, "1", "编程题库视频题解")
                }
            }
        }

        mViewModel.jumpTopicTerminalGenerationActivityLiveData.observe(this) {
            ARouter.getInstance().navigation(PageService::class.java)
                .openTopicTerminalGenerationActivity(requireContext(), it?.questionId, it?.topicId)
        }

        // Only the resumed page reacts, so hidden sibling pages keep their scroll position. Both
        // lists are reset because either one may be the visible list.
        programmingViewModel?.childScrollToTopLiveData?.observe(this) {
            if (it == true && isResumed) {
                mBinding.rvQuestionList.scrollToPosition(0)
                mBinding.rvComplexQuestionList.scrollToPosition(0)
            }
        }

        questionBankV3ViewModel?.selectedTabChangedLiveData?.observe(viewLifecycleOwner) {
            val params = it?.getJSONObject("params")
            // The jump applies only when firstLevel names the programming bank and secondLevel
            // matches this page's nav name. For example, if thirdLevel equals the topic at index 2
            // of navInfo.list, item 2 is selected. If no topic matches, indexOfFirst gives -1 and
            // nothing changes.
            if (params != null && params.getString("firstLevel") == QuestionBankV3PagerEnum.PROGRAM_QUESTION_BANK.identity
                && params.getString("secondLevel") == mViewModel.navInfo?.name) {
                val topicIndex = mViewModel.navInfo?.list?.indexOfFirst { info ->
                    info.topic == params.getString("thirdLevel")
                }
                if (topicIndex != null && topicIndex >= 0) {
                    mViewModel.filterAdapter.setSelectedItem(topicIndex)
                }
            }
        }
    }

    /**
     * The base class reads this flag to decide whether this fragment receives ProgramFilterEvent.
     */
    private var eventBusEnabled: Boolean = true
    override fun isEventBusEnable(): Boolean = eventBusEnabled

    @Subscribe
    fun onEvent(event: ProgramFilterEvent) {
        event.filterSiftData?.let {
            mViewModel.filterSiftData = it
        }
        // The filter label turns grey only when the event carries a filter with zero selections. A
        // null filter compares unequal to 0 and so turns it green, while the stored filterSiftData
        // is kept as it was.
        if (event.filterSiftData?.selectedCount == 0) {
            mBinding.tvFilter.setTextColor(ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text))
            mBinding.ivFilter.imageTintList = ColorStateList.valueOf(
                ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text)
            )
        } else {
            mBinding.tvFilter.setTextColor(ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_main_green))
            mBinding.ivFilter.imageTintList = ColorStateList.valueOf(ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_main_green))
        }
        // Reloads the current topic so the new sift filter takes effect.
        applyTopicLayout(mViewModel.topicInfo)
    }

    override fun onPageResume() {
        super.onPageResume()
        // Visibility is re-applied on each resume so the shown list matches the current topic
        // type.
        if (mViewModel.topicInfo?.type == treeType) {
            ViewUtils.gone(mBinding.rvQuestionList)
            ViewUtils.visible(mBinding.rvComplexQuestionList)
        } else {
            ViewUtils.visible(mBinding.rvQuestionList)
            ViewUtils.gone(mBinding.rvComplexQuestionList)
        }
        // The list for the current type is reloaded only when it is empty. The early return keeps
        // the tree case from also reaching the simple-list check.
        if (mViewModel.topicInfo?.type == treeType && mViewModel.questionListComplexAdapter.dataList.isEmpty()) {
            applyTopicLayout(mViewModel.topicInfo)
            return
        }
        if (mViewModel.topicInfo?.type != treeType && mViewModel.listController?.dataList?.isEmpty() == true) {
            applyTopicLayout(mViewModel.topicInfo)
        }
    }

    override fun setEventBusEnable(isEnable: Boolean) {
        eventBusEnabled = isEnable
    }

    override fun setListener() {
        super.setListener()
        // Choosing a topic stores it for buildView's next restore, reloads the layout, and clears
        // any sift filter. The filter label goes back to grey because the old filter does not
        // apply to the new topic.
        mViewModel.filterAdapter.selectListener = { topicInfo, position ->
            mViewModel.topicInfo = topicInfo
            SPUtils.putData(topicSharedPreferencesKey, topicInfo.topic.toString())
            applyTopicLayout(topicInfo, position ?: 0)
            mViewModel.filterSiftData = null
            mBinding.tvFilter.setTextColor(ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text))
            mBinding.ivFilter.imageTintList = ColorStateList.valueOf(
                ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text)
            )
        }

        mBinding.llFilter.setOnClickListener {
            // The filter page opens only when a topic is set. Its argument map always holds
            // topicId and adds filterValues only if an earlier filter produced them, so the filter
            // page can show those earlier choices.
            val topic = mViewModel.topicInfo?.topic?.toInt()
            topic?.let {
                fragmentManager?.let { fragmentManager ->
                    ARouter.getInstance().navigation(FlutterPageService::class.java)
                        .launchProgramFilter(fragmentManager, hashMapOf<String, Any>("topicId" to it).apply {
                            mViewModel.filterSiftData?.filterValues?.let { filterValues ->
                                put("filterValues", filterValues)
                            }
                        })
                }
            }
        }

        mViewModel.questionListComplexAdapter.setItemMoreListener { detail ->
            fragmentManager?.let {
                DetailsFragment.show(it, detail)
            }
        }

        // Clicks are checked in order. A zero-unlock question opens its vipRouter URL. A free
        // question opens directly. A paid question first goes through the login check, then opens
        // for a member or shows the VIP dialog otherwise.
        mViewModel.questionListComplexAdapter.setItemClickListener { question ->
            if (question.zeroUnlock()) {
                context?.let {
                    ServiceRouter
                        .getServiceProvider(UrlDispatcherService::class.java)
                        ?.openUrl(it, question.vipRouter)
                }
                return@setItemClickListener
            }
            if (!question.needPaid()) {
                openQuestionTerminal(question)
                return@setItemClickListener
            }

            ServiceRouter
                .getServiceProvider(LoginService::class.java)
                ?.ensureLoginDo {
                    if (UserInfoManager2.userInfo?.member != null) {
                        openQuestionTerminal(question)
                    } else {
                        ServiceRouter
                            .getServiceProvider(VIPService::class.java)
                            ?.showVIPDialog(childFragmentManager, "2", "会员题单")
                    }
                }
        }
    }

    private fun openQuestionTerminal(question: TaQuestion) {
        // The id is recorded as visited before navigating.
        VisitedQuestionStore.hashSet.add(question.questionId.toString())
        ARouter.getInstance().navigation(PageService::class.java)
            .openTopicTerminalGenerationActivity(requireContext(), question.questionId, question.topicId)
    }

    private fun applyTopicLayout(topicInfo: TopicInfo?, position: Int = 0) {
        // Each reload first clears any empty or error layout and starts the shimmer. emptyLiveData
        // or stopLoadingLiveData later hides the shimmer.
        mViewModel.mErrorTip.dismiss()
        showLoading()
        // For non-tree topics, the sift button is shown, and rvFilter gets a 70 dp end margin so
        // its last items stay clear of the button. Tree topics hide the button and give the margin
        // back.
        if (topicInfo?.type != treeType) {
            showSimpleList()
            ViewUtils.visible(mBinding.llFilter)
            val filterList = mBinding.rvFilter
            val params = filterList.layoutParams as ViewGroup.MarginLayoutParams
            params.marginEnd = DensityUtils.dp2px(70f, filterList.context)
            filterList.layoutParams = params
        } else {
            showComplexList()
            val filterList = mBinding.rvFilter
            val params = filterList.layoutParams as ViewGroup.MarginLayoutParams
            params.marginEnd = 0
            filterList.layoutParams = params
            ViewUtils.gone(mBinding.llFilter)
        }

        // Position 0 is the default, so callers that pass no position do not move the filter
        // strip.
        if (position != 0) {
            mBinding.rvFilter.scrollToPosition(position)
        }
    }

    private fun showLoading() {
        ViewUtils.visible(mBinding.shimmerLayout)
        mBinding.shimmerLayout.startShimmerAnimation()
    }

    private fun hideShimmer() {
        ViewUtils.gone(mBinding.shimmerLayout)
        mBinding.shimmerLayout.stopShimmerAnimation()
    }

    private fun emptyUI(randomSize: Int) {
        // The empty layout is shown only if the simple list has no rows or the topic is a tree.
        // randomSize 0 sets the first flag, and any other value sets the second. Its retry action
        // reloads the current topic.
        if (mViewModel.listController?.dataList.isNullOrEmpty() || mViewModel.topicInfo?.type == treeType) {
            mViewModel.mErrorTip.showEmptyLayout(
                randomSize == 0,
                randomSize != 0,
                mBinding.flContainer,
                arrayListOf(mBinding.llRvs)
            ) {
                applyTopicLayout(mViewModel.topicInfo)
            }
        }
    }

    private fun showComplexList() {
        ViewUtils.gone(mBinding.rvQuestionList)
        ViewUtils.visible(mBinding.rvComplexQuestionList)
        // The complex data is requested on every switch to the tree layout.
        mViewModel.getComplexStyleData()
    }

    private fun showSimpleList() {
        ViewUtils.visible(mBinding.rvQuestionList)
        ViewUtils.gone(mBinding.rvComplexQuestionList)
        // The old rows are cleared before refreshData(true), so rows from the previous topic are
        // not kept while the new page loads.
        mViewModel.listController?.dataList?.clear()
        mViewModel.listController?.refreshData(true)
    }
}
