/*
 * Shows one job tab's list: a RecyclerView under a filter indicator bar, with at most one adapter
 * header at a time and an empty/error tip when the list has no data. The list's own view model
 * feeds filter tags, empty-state codes and header state through LiveData, and this fragment
 * renders them. It also observes the parent fragment's JobV3ViewModel for refresh and recruit-type
 * changes, and writes load-finish and global-refresh signals back to it. Header changes run in
 * posts to the RecyclerView, where the old header is removed before the new one is added;
 * headerType and headerView record which header is current. EventBus fling events scroll the list
 * only while this tab is resumed.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseBinderAdapter
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.nowpick.resume.MyResumeActivity
import com.elvovel.app.nc_core.databinding.LayoutErrorTipsCoreBinding
import com.elvovel.app.nc_core.framework.page.errorempty.EmptyTipHelper
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip.Companion.ErrorTipsType
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_nowpick_c.databinding.FragmentJobListV3Binding
import com.elvovel.app.nc_nowpick_c.databinding.LayoutHeaderNeedCompleteResumeBinding
import com.elvovel.app.nc_nowpick_c.databinding.LayoutJobHeaderNowpickBinding
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobTab
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobTabListFlingEvent
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobTabListRefreshEvent
import com.elvovel.app.nc_nowpick_c.jobV3.entity.NCJobPrivateEntryVo
import com.elvovel.app.nc_nowpick_c.jobV3.vm.HeaderType
import com.elvovel.app.nc_nowpick_c.jobV3.vm.JobV3ListViewModel
import com.elvovel.app.nc_nowpick_c.jobV3.vm.JobV3ViewModel
import com.elvovel.app.nc_nowpick_c.jobV3.widget.NCJobHomePrivateEntryView
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.FilterIndicatorType
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.IFilterIndicatorData
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller
import com.elvovel.app.router.app.service.UrlDispatcherService

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.HeaderState
import unnamed.JobApiProvider
import unnamed.scopeNet
import unnamed.gone
import unnamed.DomainConfig
import unnamed.ImageLoader2
import unnamed.NetErrorHelper
import unnamed.ServiceHub
import unnamed.generateViewModel

class JobV3ListFragment : NCBaseFragment<FragmentJobListV3Binding, JobV3ListViewModel>() {

    companion object {
        /**
         * Argument keys for the bundle built in getInstance; the tab is stored as a Parcelable and
         * the position as an Int.
         */
        const val TAB_DATA_KEY = "TAB_DATA"
        const val TAB_POSITION_KEY = "TAB_POSITION"
        /**
         * Creates the fragment with its tab and position stored in arguments, so they are kept
         * when the system recreates the fragment from its arguments.
         */
        fun getInstance(
            tabData: JobTab,
            tabPosition: Int,
        ): JobV3ListFragment {
            val args = Bundle().apply {
                putParcelable(TAB_DATA_KEY, tabData)
                putInt(TAB_POSITION_KEY, tabPosition)
            }
            return JobV3ListFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Returned by isEventBusEnable and changed only through setEventBusEnable; it starts as true.
     */
    private var eventBusEnable = true

    /**
     * A single params object reused on every showErrorTip call; each branch there sets errorType,
     * title and button again, so no earlier state carries over.
     */
    private val errorTip by lazy {
        createErrorTipState()
    }
    /**
     * Inflated lazily; its root is passed to the list controller in initRv, so it is created when
     * the view is first built.
     */
    private val errorTipsBinding by lazy {
        createErrorTipsBinding(this)
    }
    /**
     * The three header views are created on first use and kept for the whole fragment instance,
     * including after onDestroyView, because lazy caches them.
     */
    private val completeUserInfoBinding by lazy {
        createCompleteUserInfoBinding(this)
    }
    private val privateEntryView by lazy {
        createPrivateEntryView(this)
    }
    private val newChanceBinding by lazy {
        createNewChanceBinding(this)
    }
    /**
     * Null when there is no parent fragment, so every use below goes through a safe call.
     */
    private val parentViewModel by lazy {
        createParentViewModel(this)
    }

    /**
     * The view currently added to the adapter as a header, or null; removeHeader compares against
     * it so it only removes the header this fragment added.
     */
    private var headerView: View? = null
    /**
     * The type last requested in updateHeader; it is set as soon as a change is scheduled, before
     * the posted add runs.
     */
    private var headerType: HeaderType = HeaderType.NONE

    override fun buildView() {
        super.buildView()
        // initRv must run first because it creates the list controller that showErrorTip and
        // updateHeader read.
        initRv()
        mBinding.fiFilter.isNestedScrollingEnabled = true
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()

        // Each observer hands the value to a handle* method further down; observers are bound to
        // viewLifecycleOwner, so they stop when the view is destroyed.
        mViewModel.getTabFilterTagsLiveData().observe(viewLifecycleOwner) { handleTabFilterTags(this, it) }

        mViewModel.getTabFilterTagsRemoveLiveData().observe(viewLifecycleOwner) { handleTabFilterTagRemove(this, it) }

        mViewModel.getFilterUpdateLiveData().observe(viewLifecycleOwner) { handleFilterUpdate(this, it) }

        mViewModel.getJobListLoadFinishLiveData().observe(viewLifecycleOwner) { handleJobListLoadFinish(this, it) }
        mViewModel.getGlobalJobListRefreshLiveData().observe(viewLifecycleOwner) { handleGlobalJobListRefresh(this, it) }

        mViewModel.getEmptyUILiveData().observe(viewLifecycleOwner) { handleEmptyUi(this, it) }
        mViewModel.getHeaderStateLiveData().observe(viewLifecycleOwner) { handleHeaderState(this, it) }

        // Observe events from the parent fragment's view model
        parentViewModel?.refreshLiveData?.observe(viewLifecycleOwner) {
            handleRefreshEvent(this, it)
        }
        parentViewModel?.recruitTabChangedLiveData?.observe(viewLifecycleOwner) {
            handleRecruitTabChanged(this, it)
        }
    }

    override fun isEventBusEnable(): Boolean = eventBusEnable

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting to NONE means the next header state after the view is rebuilt goes through the
        // change branch, so a non-NONE header is added again instead of only being rebound.
        headerType = HeaderType.NONE
        headerView = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: JobTabListFlingEvent) {
        // Only the resumed, valid tab applies the fling distance, so other tab fragments that get
        // the same event leave their lists alone.
        if (isResumed && isValid) {
            mBinding.rvJobList.scrollBy(0, event.distance)
        }
    }

    override fun setEventBusEnable(eventBusEnable: Boolean) {
        this.eventBusEnable = eventBusEnable
    }

    override fun setListener() {
        super.setListener()
        // Filter chip clicks go to handleFilterItemClick together with the chip's type.
        mBinding.fiFilter.setOnItemClickCallback { _, type, item ->
            handleFilterItemClick(this, type, item)
        }
    }

    /**
     * 判断适配器是否已有头部
     * @param adapter 目标BaseBinderAdapter引用
     * @param headerView
     */
    private fun hasHeaderView(
        adapter: BaseBinderAdapter,
        headerView: View,
    ): Boolean {
        // Any header counts, whatever view is passed; if reading the count throws, the exception
        // is dropped and the result is false.
        try {
            if (adapter.headerLayoutCount > 0) {
                return true
            }
        } catch (e: Exception) {
        }
        return false
    }

    @Deprecated(message = "直接在主逻辑中处理")
    private fun handleHeaderLegacyDeprecated(
        adapter: Any?,
        actualHeaderView: View?,
    ) {
    }

    /**
     * Removes the view only when it is the tracked headerView, then clears the tracking; otherwise
     * nothing happens. Exceptions are printed and not rethrown.
     */
    private fun removeHeader(
        adapter: Any?,
        actualHeaderView: View,
    ) {
        try {
            if (adapter is BaseBinderAdapter && headerView == actualHeaderView) {
                adapter.removeHeaderView(actualHeaderView)
                headerView = null
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initRv() {
        with (mBinding.rvJobList) {
            layoutManager = LinearLayoutManagerWithSmoothScroller(context)
            // Both view animation and item animator are turned off, so inserted or removed rows,
            // headers included, appear without animation.
            animation = null
            itemAnimator = null

            // A transparent 10f-high divider leaves a gap between items and draws nothing.
            addItemDecoration(
                NCDividerDecoration.Builder(context)
                    .height(10f)
                    .color(com.elvovel.app.nowcoderuilibrary.R.color.transparent)
                    .build()
            )
        }

        // Gives the controller the RecyclerView and the error tip root; getListController()
        // returns null before this call.
        mViewModel.initListController(
            mBinding.rvJobList,
            errorTipsBinding.root
        )

        // Type 0 shows the no-data tip, but only if the controller already reports the list as
        // empty.
        showErrorTip(0, null)
    }

    private fun scrollToTop() {
        mBinding.rvJobList.scrollToPosition(0)
    }

    private fun showErrorTip(type: Int, errorMsg: String?) {
        // Nothing changes unless the list is empty, so an error after a page has loaded leaves the
        // list on screen. Type 0 gives the no-data tip with no button. Any other type goes to
        // NetErrorHelper.isNetError: true gives the no-network tip, false gives the server-error
        // tip, and both get a retry button.
        if(mViewModel.getListController()?.isDataEmpty() == true) {
            if(type == 0) {
                with(errorTip) {
                    errorType = ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA
                    this.title = ValuesUtils.getString(com.elvovel.app.nc_nowpick_c.R.string.job_search_empty_tips)
                    setBtn(null, null)
                }
            } else {
                if(NetErrorHelper.isNetError(type)) {
                    with(errorTip) {
                        errorType = ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
                        title = ValuesUtils.getString(com.elvovel.app.nc_core.R.string.error_common_network)
                        setBtn(null) { retryNetwork(this@JobV3ListFragment) }
                    }
                } else {
                    with(errorTip) {
                        errorType = ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR
                        title = ValuesUtils.getString(com.elvovel.app.nc_core.R.string.error_common_server)
                        setBtn(null) {
                            retryServer(this@JobV3ListFragment)
                        }
                    }
                }
            }
            EmptyTipHelper.refreshView(errorTipsBinding, errorTip)
        }
    }

    // --- Private Entry ---
    private fun uploadPrivateClick(type: String) {
        // The upload runs in its own network scope; its result is never read.
        scopeNet {
            JobApiProvider.service()
                .privateClickUpload(type)
        }.launch()
    }

    private fun bindPrivateEntry(vo: NCJobPrivateEntryVo) {
        privateEntryView.setData(vo)
        // A click opens the entry's URL, using ac or, if that is null, the app context, then
        // reports the click with type "jobList".
        privateEntryView.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            ServiceHub.getServiceProvider(UrlDispatcherService::class.java)
                ?.openUrl(ac ?: AppKit.context, vo.url)
            uploadPrivateClick("jobList")
        }
    }

    // --- Header State Handling ---

    private fun updateHeader(kv: HeaderState) {
        // 清理当前 header
        mBinding.rvJobList.post {
            // Runs after the current RecyclerView messages. It does nothing if the controller's
            // adapter is null. When the requested type differs from headerType, the old header is
            // removed and the new one is added in a second post. When the type is the same, only
            // the header's data is bound again.
            try {
                val adapter = mViewModel.getListController()?.adapter as BaseBinderAdapter?
                if (adapter != null) {
                    val targetHeaderType = kv.currentHeaderType
                    if (headerType != targetHeaderType) {
                        when(headerType) {
                            HeaderType.NONE -> {
                            }

                            HeaderType.PRIVATE_ENTRY -> {
                                removeHeader(adapter, privateEntryView)
                            }

                            HeaderType.NEW_CHANCE -> {
                                removeHeader(adapter, newChanceBinding.root)
                            }

                            HeaderType.COMPLETE_USER_INFO -> {
                                removeHeader(adapter, completeUserInfoBinding.root)
                            }
                        }
                        // The add is posted again so it runs after the removal. Example: going
                        // from PRIVATE_ENTRY to NEW_CHANCE removes privateEntryView, then adds the
                        // new-chance root, fills the avatars, scrolls to the top and tracks
                        // "newChanceReminder".
                        mBinding.rvJobList.post {
                            try {
                                when(targetHeaderType) {
                                    HeaderType.NONE -> {
                                    }

                                    HeaderType.PRIVATE_ENTRY -> {
                                        val privateEntry = kv.privateEntry
                                        // If the payload is null no header is added, yet
                                        // headerType still becomes PRIVATE_ENTRY. A later state of
                                        // the same type then only rebinds the data.
                                        if (privateEntry != null) {
                                            if (headerView != privateEntryView) {
                                                adapter.addHeaderView(privateEntryView)
                                                headerView = privateEntryView
                                            }
                                            bindPrivateEntry(privateEntry)
                                            scrollToTop()
                                        }
                                    }

                                    HeaderType.NEW_CHANCE -> {
                                        val newChanceList = kv.newChanceList
                                        // As above, a null list adds nothing even though the type
                                        // is recorded.
                                        if (newChanceList != null) {
                                            if (headerView != newChanceBinding.root) {
                                                adapter.addHeaderView(newChanceBinding.root)
                                                headerView = newChanceBinding.root
                                            }
                                            showNewChanceAvatars(newChanceList)
                                            newChanceBinding.root.applyHorizontalMargin()
                                            scrollToTop()
                                            Gio.track("newChanceReminder")
                                        }
                                    }

                                    HeaderType.COMPLETE_USER_INFO -> {
                                        if (headerView != completeUserInfoBinding.root) {
                                            adapter.addHeaderView(completeUserInfoBinding.root)
                                            headerView = completeUserInfoBinding.root
                                        }
                                        completeUserInfoBinding.root.applyHorizontalMargin()
                                        scrollToTop()
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // Assigned before the posted add runs, so a state that arrives in between
                        // compares against the new type.
                        this@JobV3ListFragment.headerType = targetHeaderType
                    } else {
                        // For the same type the header is only refreshed: no add, no scroll to top
                        // and no tracking call. COMPLETE_USER_INFO has nothing to rebind.
                        when (kv.currentHeaderType) {
                            HeaderType.NONE -> {}
                            HeaderType.PRIVATE_ENTRY -> {
                                kv.privateEntry?.let { bindPrivateEntry(it) }
                            }
                            HeaderType.NEW_CHANCE -> {
                                kv.newChanceList?.let { showNewChanceAvatars(it) }
                            }
                            HeaderType.COMPLETE_USER_INFO -> {}
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // --- New Chance ---
    private fun showNewChanceAvatars(list: List<String>) {
        // The label shows the full list size, even when fewer avatars are displayed.
        newChanceBinding.targetedByHr.text = "有"+list.size+"位HR将你标记为感兴趣～"
        // Avatars are filled from ivHrHeader5 down to ivHrHeader1.
        val avatars = arrayListOf(
            newChanceBinding.ivHrHeader5,
            newChanceBinding.ivHrHeader4,
            newChanceBinding.ivHrHeader3,
            newChanceBinding.ivHrHeader2,
            newChanceBinding.ivHrHeader1)
        // Every avatar is cleared and hidden first, so images from an earlier, longer list do not
        // stay visible.
        avatars.forEach {
            Glide.with(it)
                .clear(it)
            it.gone()
        }
        // Example: 7 URLs show all 5 avatars, while 2 URLs show only ivHrHeader5 and ivHrHeader4
        // and the rest stay gone.
        val loopSize = Math.min(avatars.size, list.size)
        for (i in 0 until loopSize) {
            avatars[i].visibility = View.VISIBLE
            val s = list[i]
            val imageView = avatars[i]
            ImageLoader2.displayImageAsCircle(s, imageView)

        }
    }

    // --- Complete User Info ---
    private fun onCompleteUserInfoCloseClick(
        fragment: JobV3ListFragment,
        it: View?,
    ) {
        with(fragment) {
            // Closing only tells the view model; the header is removed when a new header state
            // comes back through updateHeader.
            mViewModel.closeReminderCompleteUserInfoTip()
        }
    }

    private fun onCompleteUserInfoClick(
        fragment: JobV3ListFragment,
        it: View?,
    ) {
        with(fragment) {
            // Opens the resume screen with the fragment's activity context, then closes the
            // reminder the same way as the cancel button.
            startActivity(Intent(ac, MyResumeActivity::class.java))
            mViewModel.closeReminderCompleteUserInfoTip()
        }
    }

    private fun onNewChanceCloseClick(
        fragment: JobV3ListFragment,
        it: View?,
    ) {
        with(fragment) {
            mViewModel.closeNewChanceInfoTip()
        }
    }

    private fun onNewChanceAddClick(
        fragment: JobV3ListFragment,
        it: View?,
    ) {
        with(fragment) {
            ServiceHub.getServiceProvider(UrlDispatcherService::class.java)
                ?.openUrl(ac ?: AppKit.context, DomainConfig.getNowpickDomain() + "/m/addChance")
            // Opens the add-chance page on the nowpick domain, then closes the tip with false,
            // while the close button uses the default argument.
            mViewModel.closeNewChanceInfoTip(false)
        }
    }

    /**
     * Sets 12dp left and right margins. If the layout params are not margin params, nothing
     * changes.
     */
    private fun View.applyHorizontalMargin() {
        val params = layoutParams as? ViewGroup.MarginLayoutParams
        params?.leftMargin = DensityUtils.dp2px(12f, ac)
        params?.rightMargin = DensityUtils.dp2px(12f, ac)
    }

    /**
     * The view model is created through the parent fragment; without a parent fragment the result
     * is null.
     */
    private fun createParentViewModel(fragment: JobV3ListFragment) =
        fragment.parentFragment?.let { it.generateViewModel(fragment.requireActivity().application, JobV3ViewModel::class.java) }

    private fun createNewChanceBinding(fragment: JobV3ListFragment): LayoutJobHeaderNowpickBinding =
        LayoutJobHeaderNowpickBinding.inflate(LayoutInflater.from(fragment.ac)).apply {
            jobHeaderNowpickClose.setOnClickListener { onNewChanceCloseClick(fragment, it) }
            jumpToChanceDetails.setOnClickListener { onNewChanceAddClick(fragment, it) }
        }

    /**
     * Uses ac, or the app context when ac is null, and no attribute set.
     */
    private fun createPrivateEntryView(fragment: JobV3ListFragment): NCJobHomePrivateEntryView =
        NCJobHomePrivateEntryView(fragment.ac ?: AppKit.context, null)

    private fun createErrorTipsBinding(fragment: JobV3ListFragment): LayoutErrorTipsCoreBinding =
        LayoutErrorTipsCoreBinding.inflate(LayoutInflater.from(fragment.ac))

    private fun createCompleteUserInfoBinding(fragment: JobV3ListFragment): LayoutHeaderNeedCompleteResumeBinding =
        LayoutHeaderNeedCompleteResumeBinding.inflate(LayoutInflater.from(fragment.ac)).apply {
            tvHeaderNeedCompleteResumeCancel.setOnClickListener { onCompleteUserInfoCloseClick(fragment, it) }
            tvHeaderNeedCompleteResumeGo.setOnClickListener { onCompleteUserInfoClick(fragment, it) }
        }

    private fun createErrorTipState(): EmptyTipHelper.ErrorTipParams =
        EmptyTipHelper.ErrorTipParams()

    /**
     * The network retry and the server retry both call refresh(true) on the list view model.
     */
    private fun retryNetwork(fragment: JobV3ListFragment) {
        with (fragment) {
            mViewModel.refresh(true)
        }
    }

    private fun retryServer(fragment: JobV3ListFragment) {
        with (fragment) {
            mViewModel.refresh(true)
        }
    }

    // --- Parent ViewModel Handlers ---
    private fun handleRefreshEvent(fragment: JobV3ListFragment, event: JobTabListRefreshEvent?) {
        // A null event is ignored. The list scrolls to the top only when scrollTop is set and this
        // tab is resumed, but the refresh with the target tab index and clearForce always runs for
        // a non-null event.
        with(fragment) {
            if (event != null) {
                if (event.scrollTop) {
                    if (isResumed) {
                        scrollToTop()
                    }
                }
                mViewModel.refreshWithTargetTabIndex(event.targetTabIndex, event.clearForce)
            }
        }
    }

    private fun handleRecruitTabChanged(fragment: JobV3ListFragment, event: Int?) {
        // The emitted value is not read; any emission triggers the recruit-type change.
        with(fragment) {
            mViewModel.onRecruitTypeChange()
        }
    }

    // --- ViewModel Handlers ---
    private fun handleHeaderState(fragment: JobV3ListFragment, kv: HeaderState?) {
        with(fragment) {
            kv?.let { updateHeader(it) }
        }
    }
    private fun handleEmptyUi(fragment: JobV3ListFragment, it: Pair<Int, String>) {
        with(fragment) {
            showErrorTip(it.first, it.second)
        }
    }
    private fun handleGlobalJobListRefresh(fragment: JobV3ListFragment, it: Boolean) {
        with(fragment) {
            // Puts a new event with target index -1 on the parent's refresh LiveData, and this
            // fragment's own observer of that LiveData receives it too.
            parentViewModel?.refreshLiveData?.value = JobTabListRefreshEvent(-1, it, false)
        }
    }
    private fun handleJobListLoadFinish(fragment: JobV3ListFragment, it: Boolean) {
        with(fragment) {
            // Whatever the load result, the parent's refresh state is set to false.
            parentViewModel?.refreshStateLiveData?.value = false
        }
    }
    private fun handleFilterUpdate(fragment: JobV3ListFragment, it: IFilterIndicatorData?) {
        with(fragment) {
            it?.let { mBinding.fiFilter.updateFilter(it) }
        }
    }
    private fun handleTabFilterTagRemove(fragment: JobV3ListFragment, it: FilterIndicatorType) {
        with(fragment) {
            mBinding.fiFilter.removeAll(it)
        }
    }
    private fun handleTabFilterTags(fragment: JobV3ListFragment, it: Pair<Boolean, List<IFilterIndicatorData>>) {
        with (fragment) {
            // A true first value replaces all filter chips with the list, and false appends the
            // list to the existing chips.
            if(it.first) {
                mBinding.fiFilter.setData(it.second)
            } else {
                mBinding.fiFilter.append(it.second)
            }
        }
    }
    private fun handleFilterItemClick(fragment: JobV3ListFragment, type: FilterIndicatorType?, item: IFilterIndicatorData) {
        with (fragment) {
            // CUSTOM chips send only their id; NORMAL chips send the item with the bar's current
            // selection. A null type or any other type is ignored.
            when(type) {
                FilterIndicatorType.CUSTOM -> {
                    mViewModel.onCustomFilterClick(item.getId())
                }
                FilterIndicatorType.NORMAL -> {
                    mViewModel.onNetFilterTagClick(item, mBinding.fiFilter.getSelected())
                }
                else -> {}
            }
        }
    }
}
