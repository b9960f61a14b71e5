/*
 * Shows the user-page creation tab: a paged list of the profile owner's posts and moments, with
 * pinned items at the top, plus a row of created collections and, on one's own page, an optional
 * subject header. refresh() resets paging and asks the view model for the first publish page and
 * the pinned list; LiveData observers feed the answers into setData and insertPinData, and later
 * pages come from the adapter's load-more module. Deletes, pins and anonymous conversions start
 * from bottom sheets opened on owner items, and their results return as adapter positions that are
 * turned into data indexes by subtracting the header count. The empty state is shown here and also
 * announced to other screens through EventBus.
 */
package com.elvovel.app.florida.modules.userPage.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.view.NCBottomSheetV2
import com.elvovel.app.florida.common.widget.NCCommonContentItemProvider
import com.elvovel.app.florida.common.widget.NCCommonMomentItemProvider
import com.elvovel.app.florida.common.widget.SkeletonBaseBinderAdapter
import com.elvovel.app.florida.databinding.FragmentUserCreationV2Binding
import com.elvovel.app.florida.modules.feed.publish.v2.FeedPublishLauncher
import com.elvovel.app.florida.modules.userPage.GioUserData
import com.elvovel.app.florida.modules.userPage.UserPageConstants.CreationAction
import com.elvovel.app.florida.modules.userPage.UserPageParams
import com.elvovel.app.florida.modules.userPage.UserPageUtil
import com.elvovel.app.florida.modules.userPage.event.UserShowEmptyEvent
import com.elvovel.app.florida.modules.userPage.event.UserViewPagerChangeEvent
import com.elvovel.app.florida.modules.userPage.viewModel.AccountPageViewModel
import com.elvovel.app.florida.modules.userPage.viewModel.UserCreationV2ViewModel
import com.elvovel.app.florida.modules.userPage.viewModel.UserPageViewModel
import com.elvovel.app.florida.network.NetUtil
import com.elvovel.app.florida.utils.ShareUtil
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip.Companion.ErrorTipsType
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.nc_feed.card.helper.NCCardUnitRecycledViewPool
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig
import unnamed.CommonDialog
import unnamed.FeedItemBinder
import unnamed.LoadMoreView
import unnamed.PagingInfo
import unnamed.PageStackTracker
import unnamed.SkeletonItemProvider
import unnamed.UserInfoManager2
import unnamed.addExposureListener
import org.greenrobot.eventbus.Subscribe
import unnamed.getLogId
import unnamed.gone
import org.greenrobot.eventbus.EventBus

/**
 * 个人主页 - 创作 Tab
 */
class UserCreationV2Fragment : NCBaseFragment<FragmentUserCreationV2Binding, UserCreationV2ViewModel>() {

    companion object {
        /**
         * Only "uid" is read back, in onCreate; a missing argument leaves mUid at 0.
         */
        fun newInstance(uid: Long, type: AccountType): UserCreationV2Fragment {
            val bundle = Bundle()
            bundle.putLong("uid", uid)
            bundle.putSerializable("userType", type)
            return UserCreationV2Fragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Set only when addSubjectHeader adds the header, so it stays null on other users' pages and
     * subjectHeaderLiveData updates are then dropped.
     */
    private var subjectHeaderView: UserCreationSubjectHeader? = null
    private var mUid: Long = 0
    private lateinit var mAdapter: SkeletonBaseBinderAdapter
    /**
     * Set true on the first publish response, whether it succeeded or failed; onResume then stops
     * refreshing, and the load-more listener only works once it is true.
     */
    private var loaded = false

    /**
     * Scoped to the parent fragment, so requireParentFragment throws if this fragment is not
     * hosted inside another fragment; it is used to recount published items after a delete.
     */
    private val mParentViewModel by lazy {
        ViewModelProvider(
            requireParentFragment(),
            AndroidViewModelFactory.getInstance(ac!!.application)
        ).get(AccountPageViewModel::class.java)
    }

    /**
     * Scoped to the activity, so every fragment under that activity shares it; it supplies the pin
     * limits checked in the bottom sheets.
     */
    private val mAcViewModel by lazy {
        ViewModelProvider(
            ac!!,
            AndroidViewModelFactory.getInstance(ac!!.application)
        ).get(UserPageViewModel::class.java)
    }

    private fun isMySelf(): Boolean {
        return mUid == UserInfoManager2.userId
    }

    private fun showSkeleton(isShow: Boolean) {
        mAdapter.showSkeleton(isShow)
    }

    /**
     * Being lazy, the network check runs only on first use, so the no-network or data-error type
     * chosen then stays for every later show.
     */
    private val mErrorTip by lazy {
        ErrorTip()
            .paddingTop(60)
            .type(
                if (!NetUtil.hasNetwork(MobileApplication.myApplication)) {
                    ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
                } else {
                    ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR
                }
            )
            .callback { refresh() }
            .hide(listOf(mBinding.rvCreation))
            .into(mBinding.flContainer)
    }

    /**
     * The message is picked once, on first access, from isMySelf().
     */
    private val mEmptyTip by lazy {
        ErrorTip()
            .message(if (isMySelf()) "暂无数据" else "这个牛友还没发布过内容")
            .paddingTop(60)
            .showRefreshButton(false)
            .type(ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA)
            .into(mBinding.flContainer)
    }

    private val pageType = Gio.PageType.USER_PAGE_PUBLISH

    /**
     * Holds only the publish records, never the pinned items, and is cleared on each first page.
     */
    var userDataList = arrayListOf<NCCommonItemBean>()

    /**
     * Page cursor: refresh() resets it, setData advances it after each successful page, and
     * loadData checks isFirstPage to decide whether to fetch pins.
     */
    private val pageInfo = PagingInfo()

    private var userPageParams = UserPageParams()

    override fun isEventBusEnable() = true

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        
        // Entries whose getData() is null are dropped before the list replaces the pinned block.
        mViewModel.userPinned.observe(this) { result ->
            result?.let {
                val dataList = ArrayList<NCCommonItemBean>()
                for (it in result) {
                    it.getData()?.let { item ->
                        dataList.add(item)
                    }
                }
                insertPinData(dataList)
            }
        }
        
        // A null result goes through the error path with page and total both 1, so a failed first
        // page shows the error tip and a failed later page marks load-more as failed.
        mViewModel.userPublish.observe(this) { result ->
            loaded = true
            if (result == null) {
                setData(null, 1, 1)
            } else {
                val dataList = ArrayList<NCCommonItemBean>()
                for (it in result.records!!) {
                    it.getData()?.let { item ->
                        dataList.add(item)
                    }
                }
                setData(dataList, result.current, result.totalPage)
            }
        }

        mViewModel.deletePostPublishSuccess.observe(this) { position ->
            val i = (position ?: return@observe) - mAdapter.headerLayoutCount
            if (i in 0..mAdapter.data.lastIndex) {
                mAdapter.removeAt(i)
            }
            checkShowEmptyLayout()
            // The parent view model recounts after every delete, even when the index was out of
            // range and nothing was removed.
            mParentViewModel.checkPublishCount(mUid)
        }
        mViewModel.deleteFeedPublishSuccess.observe(this) { position ->
            val i = (position ?: return@observe) - mAdapter.headerLayoutCount
            if (i in 0..mAdapter.data.lastIndex) {
                mAdapter.removeAt(i)
            }
            checkShowEmptyLayout()
            mParentViewModel.checkPublishCount(mUid)
        }
        // Both anonymous conversions carry a pair of the new user brief and the adapter position.
        mViewModel.postConvertAnonymousLiveData.observe(this) {
            if (it != null) updateContentAnonymousItem(it.first, it.second)
        }
        mViewModel.feedConvertAnonymousLiveData.observe(this) {
            if (it != null) updateContentAnonymousItem(it.first, it.second)
        }
        mViewModel.refreshLiveData.observe(this) {
            refresh()
        }
        mViewModel.userCollectionLiveData.observe(this) {
            // A null result or null list counts as empty and hides the collections row.
            val isResultNotEmpty = it?.result?.isNotEmpty() ?: false
            mBinding.llCreatedCollectionContainer.visibility = if (isResultNotEmpty) View.VISIBLE else View.GONE
            // Index 0 holds the first decoration added to the list, on the first emission the
            // NORMAL divider from processLogic; it is swapped for an ALL-sides divider, and later
            // emissions swap that one in turn, so only one divider stays.
            mBinding.rvCreation.removeItemDecorationAt(0)
            mBinding.rvCreation.addItemDecoration(
                NCDividerDecoration.Builder(requireContext())
                    .color(R.color.transparent)
                    .around(NCItemDecorationConfig.Around.ALL)
                    .height(8f)
                    .build()
            )
        }
        mViewModel.subjectHeaderLiveData.observe(this) {
            subjectHeaderView?.setData(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here so that isMySelf() is correct before processLogic builds the adapter, whose
        // binders depend on it.
        mUid = arguments?.getLong("uid") ?: 0L
    }

    override fun buildView() {
        super.buildView()
        // Bottom padding equal to the status bar height keeps the last items from sitting under
        // the bottom edge.
        mBinding.rvCreation.setPadding(0, 0, 0, StatusBarUtils.getStatusBarHeight(ac))
    }

    override fun processLogic() {
        super.processLogic()

        mBinding.rvCreation.run {
            // The adapter must exist before addSubjectHeader runs below, and its binders are
            // chosen at construction from isMySelf().
            layoutManager = LinearLayoutManager(context)
            mAdapter = UserCreationAdapter()
            adapter = mAdapter
            addItemDecoration(
                NCDividerDecoration.Builder(context)
                    .color(R.color.transparent)
                    .around(NCItemDecorationConfig.Around.NORMAL)
                    .height(8f)
                    .build()
            )
            // Only exposures of NCCommonItemBean items are tracked, so skeletons and headers are
            // skipped.
            addExposureListener { itemView, isExposure, exposureData ->
                val data = itemView.exposureData
                if (isExposure && data is NCCommonItemBean) {
                    val userPageParams = UserPageParams(
                        data,
                        itemView.position,
                        exposureData
                    )
                    Gio.track(
                        "contentItemView",
                        GioUserData.getTrackMap(userPageParams)
                    )
                }
            }
            // A shared pool type lets card views be recycled across lists that use the same pool
            // class.
            setRecycledViewPool(NCCardUnitRecycledViewPool())
        }

        mBinding.rvCreatedCollection.run {
            adapter = mViewModel.createdCollectionAdapter
            addItemDecoration(
                NCDividerDecoration.Builder(context)
                    .color(R.color.transparent)
                    .height(12f)
                    .orientation(RecyclerView.HORIZONTAL)
                    .build()
            )
        }

        // Runs after mAdapter is assigned, since the header is added to it.
        addSubjectHeader()
    }

    override fun onResume() {
        super.onResume()
        // The first resume loads data; later resumes do not reload, because loaded is set once any
        // publish response arrives.
        if (!loaded) {
            refresh()
            if (isMySelf()) mViewModel.loadSubjectHeaderInfo()
        }

        if (isMySelf()) {
            // Runs on every resume of one's own page, not just the first.
            mViewModel.showNextHeaderSubject()
        }
    }

    private fun addSubjectHeader() {
        // The header is added at index 0 and hidden, so headerLayoutCount becomes 1 and every
        // position from the view model is offset by it.
        if (mViewModel.canShowSubjectHeader() && isMySelf()) {
            val header = UserCreationSubjectHeader(requireContext(), null)
            header.gone()
            mAdapter.addHeaderView(header, 0)
            subjectHeaderView = header
            header.closeCallback = {
                closeSubjectHeader()
            }
        }
    }

    /**
     * Only ever shows the empty state; it never hides it when data remains.
     */
    private fun checkShowEmptyLayout() {
        if (mAdapter.data.isEmpty()) {
            toggleEmptyLayout(true)
        }
    }

    private fun closeSubjectHeader() {
        subjectHeaderView?.gone()
        mViewModel.subjectHeaderMarkClosed()
    }

    /**
     * Pins and the first publish page may arrive in either order. If pins come first, setData's
     * setList prepends pinnedDatas; if they come later, the old pinned items are removed by
     * equality and the new ones inserted at index 0, so the list never holds two pinned blocks.
     */
    private fun insertPinData(data: List<NCCommonItemBean>?) {
        data ?: return
        for (content in mViewModel.pinnedDatas) {
            mAdapter.data.remove(content)
        }
        mViewModel.pinnedDatas.clear()
        mViewModel.pinnedDatas.addAll(data)
        mAdapter.addData(0, data)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Pins are fetched only with the first page; refresh() resets pageInfo before calling this, so
     * each refresh refetches them.
     */
    private fun loadData(page: Int) {
        mViewModel.loadPostPublishData(mUid, page)
        if (pageInfo.isFirstPage) {
            mViewModel.loadPinnedContentList()
        }
    }

    private fun setData(datas: List<NCCommonItemBean>?, page: Int, totalPage: Int) {
        // A null list means the request failed: the first page shows the error tip, a later page
        // re-enables load-more and reports failure so the user can retry.
        datas ?: run {
            if (pageInfo.isFirstPage) {
                toggleErrorLayout(true)
            } else {
                setEnableLoadMore(true)
                mAdapter.loadMoreModule.loadMoreFail()
            }
            return
        }

        setEnableLoadMore(true)

        if (pageInfo.isFirstPage) {
            PitManager.updateLogMap(pageType)
            userDataList.clear()
            // The first page replaces everything, skeleton items included, with pins followed by
            // records.
            mAdapter.setList(mViewModel.pinnedDatas + datas)
        } else {
            mAdapter.addData(datas)
        }
        userDataList.addAll(datas)

        // With page 3 of 3, load-more ends for good; with page 2 of 3 it completes and waits for
        // the next scroll trigger.
        if (page >= totalPage) {
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }

        // Only an empty first page shows the empty tip, and only if pins also left the adapter
        // empty.
        if (pageInfo.isFirstPage && datas.isEmpty()) {
            toggleEmptyLayout(true)
        }
        pageInfo.nextPage()
    }

    private fun setEnableLoadMore(enable: Boolean) {
        mAdapter.loadMoreModule.isEnableLoadMore = enable
    }

    /**
     * Order matters: paging resets before loadData so pins are refetched, and tips are hidden
     * before skeletons appear.
     */
    fun refresh() {
        pageInfo.reset()
        toggleErrorLayout(false)
        toggleEmptyLayout(false)
        showSkeleton(true)
        loadData(pageInfo.page)
    }

    private fun toggleErrorLayout(isShow: Boolean) {
        if (isShow) {
            mErrorTip.show()
        } else {
            mErrorTip.dismiss()
        }
    }

    /**
     * On one's own page the call does nothing unless the fragment is resumed or isEnableIf forces
     * it, so a hidden tab neither posts events nor touches the empty tip. The posted event carries
     * the encouraging text only after loading with no items, and its button tracks the click and
     * opens publishing. Other users' pages always post the event with false.
     */
    private fun toggleEmptyLayout(isShow: Boolean, isEnableIf: Boolean = false) {
        if (isMySelf()) {
            if (isResumed || isEnableIf) {
                var resetText: String? = null
                if (loaded && mAdapter.data.isEmpty()) {
                    resetText = "快来分享你的求职经验"
                }

                EventBus.getDefault().post(
                    UserShowEmptyEvent(
                        true,
                        resetText,
                        "去发布",
                        {
                            Gio.track(
                                "emptyStateClick",
                                hashMapOf("pageTab2_var" to "动态")
                            )
                            FeedPublishLauncher.launch(activity)
                        }
                    )
                )
            } else {
                return
            }
        } else {
            EventBus.getDefault().post(UserShowEmptyEvent(false))
        }
        // The tip shows only when asked, after the first response, and with no items in the
        // adapter; every other case dismisses it.
        if (isShow && loaded) {
            if (mAdapter.data.isEmpty()) {
                mEmptyTip.show()
            } else {
                mEmptyTip.dismiss()
            }
        } else {
            mEmptyTip.dismiss()
        }
    }

    /**
     * Options reflect whether the item is already pinned. A missing contentData stops every action
     * with an error toast before the chosen option is read.
     */
    fun showPostPublishBottomSheet(ac: FragmentActivity, data: ContentVo, position: Int) {
        NCBottomSheetV2.showListBottomSheet(
            ac,
            UserPageUtil.getCreationOptions(mViewModel.contentIsPinned(data))
        ) {
            if (data.contentData == null) {
                ToastUtils.showToast(ac.resources.getString(R.string.error_message_data))
                return@showListBottomSheet
            }

            when (it.value) {
                CreationAction.SHARE.value -> {
                    val url = UserPageUtil.getDiscussShareUrlById(data.contentData?.id)
                    ShareUtil.shareLink(
                        ac,
                        data.contentData?.title,
                        data.contentData?.content.toString(),
                        url,
                        "",
                        null,
                        null
                    )
                }
                
                CreationAction.PIN.value, CreationAction.UNPIN.value -> {
                    // contentPin is given the pin switch, the maximum count, the current pinned
                    // count and whether this is a pin; only when it calls back is the request sent
                    // and tracked.
                    UserPageUtil.contentPin(ac, mAcViewModel.isOpenPinned(), mAcViewModel.maxPinnedCount(), mViewModel.pinnedDatas.size, it.value == CreationAction.PIN.value) {
                        mViewModel.pinFeed(
                            data.contentData?.id ?: "", data.contentType, it.value == CreationAction.PIN.value
                        )
                        Gio.track(
                            "zdcomtentClick",
                            hashMapOf(
                                "authorID_var" to (data.contentData?.id ?: ""),
                                "contentType_var" to "帖子",
                                "pageName_var" to "个人主页"
                            )
                        )
                    }
                }
                
                CreationAction.DELETE.value -> {
                    // Three callbacks are handed over: the first asks for confirmation before
                    // deleting, the second deletes at once, the third converts the post to
                    // anonymous; all pass the adapter position so the observers can update the
                    // right row.
                    UserPageUtil.contentDeleteConvertToAnonymous(
                        ac,
                        data.contentData?.id ?: "",
                        data.contentType,
                        {
                            CommonDialog.with(ac)
                                .content("确定删除此内容吗？")
                                .confirm("删除") {
                                    mViewModel.deletePostContent(data, position)
                                }
                                .cancel("取消")
                                .dismissOnBtnClick(true)
                                .show()
                        },
                        {
                            mViewModel.deletePostContent(data, position)
                        },
                        {
                        mViewModel.convertAnonymousPostContent(data, position)
                        }
                    )
                }
            }
        }

    }

    fun showMomentPublishBottomSheet(ac: FragmentActivity, data: Moment, position: Int) {
        NCBottomSheetV2.showListBottomSheet(
            ac,
            UserPageUtil.getCreationOptions(mViewModel.contentIsPinned(data))
        ) {
            // Worked out before the option is read, so it runs for share and pin too; a missing id
            // becomes 0, and toLong throws if the id is not a number.
            val dataId = (data.momentData?.id ?: "0").toLong()

            when (it.value) {
                CreationAction.SHARE.value -> {
                    ShareUtil.shareLink(
                        ac,
                        data.momentData?.title ?: "",
                        "",
                        UserPageUtil.getMomentShareUrlById(data.momentData?.uuid),
                        "",
                        null,
                        null
                    )
                }

                // Moments share the pin flow of posts, differing only in the id source and the
                // tracked content type.
                CreationAction.PIN.value, CreationAction.UNPIN.value -> {
                    UserPageUtil.contentPin(ac, mAcViewModel.isOpenPinned(), mAcViewModel.maxPinnedCount(), mViewModel.pinnedDatas.size, it.value == CreationAction.PIN.value) {
                        mViewModel.pinFeed(
                            data.momentData?.id ?: "", data.contentType, it.value == CreationAction.PIN.value
                        )
                        Gio.track(
                            "zdcomtentClick",
                            hashMapOf(
                                "authorID_var" to (data.momentData?.id ?: ""),
                                "contentType_var" to "动态",
                                "pageName_var" to "个人主页"
                            )
                        )
                    }
                }

                CreationAction.DELETE.value -> {
                    UserPageUtil.contentDeleteConvertToAnonymous(
                        ac,
                        data.momentData?.id ?: "",
                        data.contentType,
                        {
                            CommonDialog.with(ac)
                                .content("确定删除此内容吗？")
                                .confirm("删除") {
                                    // Forwarded moments, those carrying appShareData, are deleted
                                    // with the whole object; others by their numeric id.
                                    if (data.momentData?.appShareData == null) {
                                        mViewModel.deleteFeed(dataId, position)
                                    } else {
                                        mViewModel.deleteForwardFeed(data, position)
                                    }
                                }
                                .cancel("取消")
                                .dismissOnBtnClick(true)
                                .show()
                        },
                        {
                            if (data.momentData?.appShareData == null) {
                                mViewModel.deleteFeed(dataId, position)
                            } else {
                                mViewModel.deleteForwardFeed(data, position)
                            }
                        },
                        {
                        mViewModel.convertAnonymousFeed(dataId, position)
                        }
                    )
                }
            }
        }
    }

    /**
     * getItem uses the data index, while notifyItemChanged uses the original adapter position,
     * since header views count toward adapter positions. Only ContentVo and Moment items are
     * updated; other types are left as they are.
     */
    private fun updateContentAnonymousItem(data: UserBrief?, position: Int) {
        data ?: return
        val i = position - mAdapter.headerLayoutCount
        if (i in 0..mAdapter.data.lastIndex) {
            when (val item = mAdapter.getItem(i)) {
                is ContentVo -> {
                    item.userBrief = data
                    item.contentData?.isAnonymousFlag = true
                    mAdapter.notifyItemChanged(position)
                }
                is Moment -> {
                    item.userBrief = data
                    item.momentData?.isAnonymousFlag = true
                    mAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Tab 0 forces toggleEmptyLayout past its resumed check so the empty event is re-posted when
     * the pager returns to this tab.
     */
    @Subscribe
    fun onEvent(event: UserViewPagerChangeEvent) {
        if (event.tab == 0) {
            toggleEmptyLayout(true, true)
        }
    }

    /**
     * Inner so that it can reach the fragment's paging state, loadData and the bottom-sheet
     * methods.
     */
    inner class UserCreationAdapter : SkeletonBaseBinderAdapter(), LoadMoreModule {

        private val gioReporter = object : FeedItemBinder.GioReporter() {
            override fun gioReport(
                position: Int,
                data: NCCommonItemBean,
                intent: Intent?,
                action: String?
            ) {
                // The four-argument form delegates with no extra data, so all tracking logic sits
                // in the five-argument form.
                gioReport(position, data, intent, action, null)
            }

            override fun gioReport(position: Int, data: NCCommonItemBean, intent: Intent?, action: String?, addData: Map<String, String>?) {
                // Image clicks are tracked as item clicks with an image area, interactions under
                // their own event, and user-area, like and dislike are not tracked here; every
                // other action counts as an item click. Positions are shifted by the header count
                // to give the data index.
                when (action) {
                    "imgClick" -> {
                        val map = GioUserData.getTrackMap(UserPageParams(data, position - headerLayoutCount, recyclerView.getLogId()))
                        addData?.run {
                            map.putAll(addData)
                        }
                        map.put("areaType_var", "图片")
                        Gio.track("contentItemClick", map)
                    }
                    "userAreaClick" , "like" , "dislike" -> {

                    }
                    "contentInteractive" -> {
                        val map = GioUserData.getTrackMap(UserPageParams(data, position - headerLayoutCount, recyclerView.getLogId()))
                        addData?.run {
                            map.putAll(addData)
                        }
                        Gio.track("contentInteractive", map)
                    }
                    else -> {
                        val map = GioUserData.getTrackMap(UserPageParams(data, position - headerLayoutCount, recyclerView.getLogId()))
                        addData?.run {
                            map.putAll(addData)
                        }
                        Gio.track("contentItemClick", map)
                    }
                }

                // Tracking happens even without an intent; when one exists, the list's log id is
                // added both as an extra and inside a JSONObject "data" extra, which is put back
                // after the change.
                intent ?: return
                intent.putExtra("logId" , recyclerView.getLogId())
                (intent.getSerializableExtra("data") as JSONObject?)?.run {
                    this["logId"] = recyclerView.getLogId()
                    intent.putExtra("data", this)
                }
            }

        }

        init {
            // Only the owner's cards get the callbacks that open the action bottom sheets; others
            // get plain cards. Both kinds of post cards allow likes and show dates.
            if (isMySelf()) {
                addItemBinder(ContentVo::class.java,
                    NCCommonContentItemProvider(ac!!, gioReporter, { data, position ->
                        showPostPublishBottomSheet(ac!!, data, position)
                    }).apply {
                        customConfig.likeClickable = true
                        customConfig.showDate = true
                    }
                )
                addItemBinder(Moment::class.java,
                    NCCommonMomentItemProvider(ac!!, gioReporter, { data, position ->
                        showMomentPublishBottomSheet(ac!!, data, position)
                    })
                )
            } else {
                addItemBinder(ContentVo::class.java,
                    NCCommonContentItemProvider(ac!!, gioReporter)
                        .apply { customConfig.likeClickable = true }
                        .apply { customConfig.showDate = true }
                )
                addItemBinder(Moment::class.java,
                    NCCommonMomentItemProvider(ac!!, gioReporter)
                )
            }

            // Lets refresh() show placeholder rows through showSkeleton before data arrives.
            addItemBinder(Skeleton::class.java, SkeletonItemProvider())
        }

        override fun addLoadMoreModule(baseAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseAdapter).apply {
                // Load-more starts when the user is within 4 items of the end, rather than at the
                // last item.
                this.preLoadNumber = 4
                loadMoreView = LoadMoreView(ac!!)
                setOnLoadMoreListener {
                    // Requests made before the first response are ignored, so a fast scroll cannot
                    // fetch page 2 while page 1 is still loading.
                    if (loaded) {
                        PageStackTracker.setPath(TAG)
                        loadData(pageInfo.page)
                    }
                }
                this.isAutoLoadMore = true
                // A first page shorter than the screen does not start load-more on its own.
                this.isEnableLoadMoreIfNotFullPage = false
            }
        }
    }

}
