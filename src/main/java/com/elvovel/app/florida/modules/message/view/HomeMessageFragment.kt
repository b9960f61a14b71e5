/*
 * Shows the signed-in user's messages as a paged, pull-to-refresh list under a grid header, with
 * toolbar actions for user search and mark-all-read. A load starts in refreshPage, which resets
 * the paging state and asks MessageViewModel for a page. The view model signals through
 * onDataLoadSucLiveData, and setData then rebuilds or appends adapter rows, placing
 * BossMsgLastConv and NowpickLastConv entries above the conversations. The first refresh shows
 * three skeleton rows, which the first real page replaces. Reloads come from resume, swipe,
 * load-more, unread and revoke events and the mark-all-read flow, and rows report to analytics
 * once they become visible.
 */
package com.elvovel.app.florida.modules.message.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.common.bean.message.UnreadMsg
import com.elvovel.app.florida.common.gio.GIOParams
import com.elvovel.app.florida.common.message.UnreadMsgManager
import com.elvovel.app.florida.commonlib.utils.RecyclerViewExposureHelper
import com.elvovel.app.florida.databinding.FragmentHomeMessageBinding
import com.elvovel.app.florida.modules.message.adapter.MsgAdapter
import com.elvovel.app.florida.modules.message.adapter.MsgHeaderAdapter
import com.elvovel.app.florida.modules.message.bean.BossMsgLastConv
import com.elvovel.app.florida.modules.message.bean.Conversation
import com.elvovel.app.florida.modules.message.bean.NowpickLastConv
import com.elvovel.app.florida.modules.message.holder.MessageHeaderView
import com.elvovel.app.florida.modules.message.holder.NCMsgItemProvider
import com.elvovel.app.florida.modules.message.search.SearchUserActivity
import com.elvovel.app.florida.modules.message.viewmodel.MessageViewModel
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import com.elvovel.app.nowpick.biz.main.message.NPRevokeConversation
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.ThreadMode
import unnamed.DialogUtil
import unnamed.GenericEvent
import unnamed.LoadMoreView
import unnamed.PagingInfo
import unnamed.PathTracker
import org.greenrobot.eventbus.Subscribe
import unnamed.UserInfoManager2
import unnamed.visibleOrGone

class HomeMessageFragment : NCBaseFragment<FragmentHomeMessageBinding,MessageViewModel>() {

    /**
     * True between a page-start analytics call and its matching page-end, so setUserVisibleHint
     * never sends two starts or two ends in a row.
     */
    private var isOpenRegister = false

    /**
     * Holds the mark-all-read confirmation so both of its button callbacks can dismiss it.
     */
    var mDialog: Dialog? = null
    private var mExposureHelper: RecyclerViewExposureHelper? = null
    
    private var noMoreData = false
    
    private var skeletonShowing = false

    /**
     * Only the first refreshPage call that passes the binding check shows skeleton rows; that call
     * also clears this flag.
     */
    private var isFirstComing = true

    /**
     * Built lazily together with the header view, which may be null if the fragment had no context
     * when the adapter was first read.
     */
    private val mAdapter: MsgAdapter by lazy {
        MsgAdapter(context, messageHeaderView).apply {
            headerWithEmptyEnable = true
        }
    }

    private val mHeaderAdapter: MsgHeaderAdapter by lazy {
        MsgHeaderAdapter()
    }

    /**
     * Null when first read before the fragment is attached; because it is lazy, that null then
     * stays for the fragment's lifetime.
     */
    private val messageHeaderView: MessageHeaderView? by lazy {
        if (context != null) MessageHeaderView(requireContext()) else null
    }


    /**
     * Tracks the page to request next: reset by refreshPage and advanced by setData after each
     * non-empty page.
     */
    private val pageInfo = PagingInfo()

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Fires after the view model has loaded a page. Hiding the skeleton only clears the flag;
        // the placeholder rows disappear when setData clears the list for the first page.
        mViewModel.onDataLoadSucLiveData.observe(this) {
            if (!checkBinding()) return@observe
            showSkeleton(false)
            mViewModel.getSessionList()?.apply {
                setData(conversations, curPage, totalPage, endOfConversationNotice)
            } ?: setData(null, pageInfo.page, pageInfo.page, null)
            headerNotifyDataSetChanged()
        }

        // Fires once the view model has cleared the unread state. The local unread counts are then
        // cleared, and the list is reloaded without the swipe spinner.
        mViewModel.clearAllUnreadLiveData.observe(this) {
            if (!isAdded) return@observe
            if (!checkBinding()) return@observe
            UnreadMsgManager.get().clearAll()
            Gio.instance.track("allRead", hashMapOf("pageSource_var" to "消息中心"))
            refreshPage(false)
        }
    }

    private fun initToolBar() {
        val titleToolBar = mBinding.toolbar

        titleToolBar.setTitle("消息")

        // The left icon closes the activity, and the right icons open user search or mark
        // everything read. Both right actions ignore fast repeated taps and signed-out users.
        titleToolBar.setIcons(
            mutableListOf(
                NCCommonSimpleToolbar.IconOption(2131232618, "back"),
            ),
            mutableListOf(
                NCCommonSimpleToolbar.IconOption(com.elvovel.app.florida.R.drawable.ic_search_white, "search"),
                NCCommonSimpleToolbar.IconOption(com.elvovel.app.florida.R.drawable.all_read, "clear")
            )
        ) { tag, v ->
            when(tag) {
                "search" -> {
                    if (CommonUtil.isFastDoubleClick()) return@setIcons
                    if (!UserInfoManager2.isLogin()) return@setIcons
                    Gio.instance.track("informationButtonClick", GIOParams().put("QHYXposition_var", "搜索按钮").get())
                    LoginUtils.ensureLoginDo {
                        titleToolBar.context?.apply {
                            startActivity(Intent(titleToolBar.context, SearchUserActivity::class.java))
                        }
                    }
                }
                "clear" -> {
                    if (CommonUtil.isFastDoubleClick()) return@setIcons
                    if (!UserInfoManager2.isLogin()) return@setIcons
                    Gio.instance.track("informationButtonClick", GIOParams().put("QHYXposition_var", "全部已读").get())
                    titleToolBar.context?.let { context ->
                        mDialog = DialogUtil.createAlertDialogWithButtonTitle(requireContext(),0,"",
                            "标记全部消息为已读？","取消","确定",object : DialogUtil.DialogCallback {
                                override fun onDialogCancel(dialogId: Int) {
                                    mDialog?.dismiss()
                                }

                                override fun onDialogOK(dialogId: Int) {
                                    mDialog?.dismiss()
                                    mViewModel.clearAllUnread()
                                }
                            })?.apply {
                            WindowShowInjector.dialogShow(this)
                            show()
                        }
                    }
                }
                "back" -> ac?.finish()
            }
        }


    }

    /**
     * Replaces the first BossMsgLastConv in the adapter data in place, or else inserts the summary
     * at index 0. Nothing is notified here, because setData notifies once all rows are placed.
     */
    private fun insertBossMsgSummaryEntrance() {
        mViewModel.getBossMsgSummary()?.apply {
            val list = mAdapter.data
            var insertIndex = 0
            for (data in list) {
                if (data is BossMsgLastConv) {
                    list[insertIndex] = this
                    return
                }
                insertIndex++
            }
            list.add(0, this)
        }


    }

    /**
     * Uses the same replace-or-prepend rule as the boss summary. setData calls this after the boss
     * entry, so on an emptied list the NowpickLastConv lands at index 0 and the BossMsgLastConv
     * moves to index 1.
     */
    private fun insertNPLastConv() {
        mViewModel.getNowpickLastConv()?.apply {
            val list = mAdapter.data
            var insertIndex = 0
            for (data in list) {
                if (data is NowpickLastConv) {
                    list[insertIndex] = this
                    return
                }
                insertIndex++
            }
            list.add(0, this)
        }
    }

    private fun refreshBossMsgSummaryConv() {
        if (!isAdded) return
        if (!checkBinding()) return

        // When the view model has no summary, an entry left from an earlier load is removed so the
        // list stops showing it.
        if (mViewModel.getBossMsgSummary() != null) {
            insertBossMsgSummaryEntrance()
        } else {
            var lastConv:BossMsgLastConv? = null
            for (data in mAdapter.data) {
                if (data is BossMsgLastConv) {
                    lastConv = data
                    break
                }
            }
            lastConv?.let {
                mAdapter.data.remove(it)
            }
        }
    }

    private fun refreshNPLastConv() {
        if (!isAdded) return
        if (!checkBinding()) return

        if (mViewModel.getNowpickLastConv() != null) {
            insertNPLastConv()
        } else {
            var npLastConv:NowpickLastConv? = null
            for (data in mAdapter.data) {
                if (data is NowpickLastConv) {
                    npLastConv = data
                    break
                }
            }
            npLastConv?.let {
                mAdapter.data.remove(it)
            }
        }

    }



    /**
     * Order matters: pageInfo is reset before data is requested, so the request is for the first
     * page and setData treats the reply as a fresh list.
     */
    private fun refreshPage(showLoading: Boolean = true) {
        if (!checkBinding()) return
        if (isFirstComing) {
            showSkeleton(true)
        }
        isFirstComing = false
        if (showLoading) {
            // Plays the swipe refresh indicator; background refreshes pass false to skip it.
            mBinding.swipeContainer.autoRefresh(0, 1f)
        }

        noMoreData = false
        pageInfo.reset()

        mViewModel.refresh(pageInfo.page)

        UnreadMsgManager.get().pullUnreadMsg()
    }

    /**
     * Example: page 2 of 3 completes the load and keeps load-more available. Page 3 of 3 marks
     * that no more data exists and ends the footer, with billboard as the footer text when one is
     * given. A page below 1 is always treated as having more.
     */
    private fun setData(
        data: List<NCCommonItemBean>?,
        page: Int,
        totalPage: Int,
        billboard: String? = null
    ) {

        mBinding.swipeContainer.finishRefresh()

        // No paging info (e.g. skeleton placeholders): show the list as is
        if (page == 0 && totalPage == 0) {
            mAdapter.setList(data)
            return
        }

        // Re-enabled here because showSkeleton turns load-more off while the placeholders are
        // shown.
        setEnableLoadMore(true)

        if (pageInfo.isFirstPage) {
            // A first page replaces every row, skeletons included; later pages append instead.
            mAdapter.setList(null)
        }
        // Runs after the clear and before the append, so the special entries sit above the
        // conversations of the first page.
        refreshBossMsgSummaryConv()
        refreshNPLastConv()
        if (!data.isNullOrEmpty()) {
            mAdapter.data.addAll(data)
            // The page only advances when rows arrive, so an empty reply asks for the same page
            // again on the next load-more.
            pageInfo.nextPage()
        }
        if (page < 1 || page < totalPage) {
            mAdapter.loadMoreModule.loadMoreComplete()
        } else {
            noMoreData = true
            if (!billboard.isNullOrEmpty()) {
                (mAdapter.loadMoreModule.loadMoreView as? LoadMoreView)?.setLoadedAllText(billboard)
            }
            mAdapter.loadMoreModule.loadMoreEnd(billboard.isNullOrEmpty())
        }
        listNotifyDataSetChanged()
    }

    private fun setEnableLoadMore(enable: Boolean) {
        mAdapter.loadMoreModule.isEnableLoadMore = enable
    }

    /**
     * Placeholders go through setData with both page and total at zero. That takes the early
     * branch and shows them without touching paging or load-more state.
     */
    private fun showSkeleton(show: Boolean) {

        val skeletonData = arrayListOf<NCCommonItemBean>(
            Skeleton(),
            Skeleton(),
            Skeleton()
        )
        if (show) {
            skeletonShowing = true
            setData(skeletonData, 0, 0)
            setEnableLoadMore(false)
        } else {
            skeletonShowing = false
        }
    }

    override fun buildView() {
        initToolBar()

        // Deferred to a later main-thread pass, so the binding is checked again because the view
        // may be gone by then.
        mBinding.toolbar.post {
            if (checkBinding()) StatusBarUtils.setPaddingTop(requireContext(),mBinding.toolbar)
        }
        // Missing arguments count as the main tab, which hides the back icon.
        val isMainTab = arguments?.getBoolean("isMainTab", true) ?: true

        mBinding.toolbar.getOptionIconViewByTag("back")?.apply {
            visibleOrGone(!isMainTab)
        }

        mBinding.recyclerVew.apply {
            layoutManager = LinearLayoutManager(ac)
            adapter = mAdapter


            addItemDecoration(
                NCDividerDecoration.Builder(requireContext())
                    .height(1f)
                    .color(com.elvovel.app.picture.R.color.divider_with_white_bg)
                    .startPadding(76f)
                    .endPadding(16f)
                    .startOffset(1)
                    .build()
            )

        }

        // Conversation rows send their message type, list position and target user id. Boss
        // summary rows send a button view, and other rows send nothing. Calls for rows leaving the
        // screen are ignored.
        mExposureHelper = RecyclerViewExposureHelper.bind(mBinding.recyclerVew, 0.5f, false, null) { item, isVisibleToUser ->
            if (!isVisibleToUser) return@bind
            val conv = item.exposureData as? Conversation
            if (conv != null) {
                Gio.instance.track("informationItemView", GIOParams()
                    .put("messageType_var", NCMsgItemProvider.getMessageType(item.exposureData as Conversation))
                    .put("pit_var", item.position.toString())
                    .put("userid", (item.exposureData as Conversation).targetUserId.toString())
                    .get()
                )
            } else {
                val bossMsgSummary = item.exposureData as? BossMsgLastConv
                if (bossMsgSummary != null) {
                    Gio.instance.track("informationButtonView", mutableMapOf("buttonName_var" to "招聘通知"))
                }
            }
        }

        // Each load-more requests pageInfo.page, which setData has already moved past the last
        // page it loaded.
        mAdapter.loadMoreModule.apply {
            ac?.let { loadMoreView = LoadMoreView(it) }
            setOnLoadMoreListener {
                mViewModel.refresh(pageInfo.page)
            }
            isAutoLoadMore = true
            isEnableLoadMoreIfNotFullPage = false
        }


        messageHeaderView?.apply {
            // The header grid has four columns, and nested scrolling is off so the grid moves with
            // the outer list.
            findViewById<RecyclerView>(com.elvovel.app.florida.R.id.rv_message_header)?.apply {
                isNestedScrollingEnabled = false
                layoutManager = GridLayoutManager(ac, 4)
                adapter = mHeaderAdapter
            }
        }


    }

    fun checkBinding(): Boolean {
        return isValid
    }


    companion object {

        /**
         * isMainTab decides whether the back icon is shown; a standalone screen passes false.
         */
        @JvmStatic
        fun newInstance(isMainTab: Boolean): HomeMessageFragment {
            return HomeMessageFragment().apply {
                val bundle = Bundle()
                bundle.putBoolean("isMainTab", isMainTab)
                arguments = bundle
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun headerNotifyDataSetChanged() {
        mHeaderAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun listNotifyDataSetChanged() {
        mAdapter.notifyDataSetChanged()
    }

    override fun setListener() {

        // A swipe shows the spinner and reloads from the first page.
        mBinding.swipeContainer.setOnRefreshListener {
            refreshPage()
        }

        mBinding.gotoLoginBtn.setOnClickListener { view ->
            ViewClickInjector.viewOnClick(null, view)
            // Opens the login page for signed-out users; onResume swaps this prompt for the list
            // once they are signed in.
            LoginUtils.showLoginPage()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Records this screen as the current path whenever it becomes visible.
        if (isVisibleToUser) PathTracker.instance.setPath(TAG)
        if (isVisibleToUser && !isOpenRegister) {
            MobclickAgent.onPageStart(HomeMessageFragment::class.java.name)
            isOpenRegister = true
        } else if (!isVisibleToUser && isOpenRegister) {
            MobclickAgent.onPageEnd(HomeMessageFragment::class.java.name)
            isOpenRegister = false
        }
    }

    @Subscribe
    fun onEvent(event: GenericEvent) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(unreadMsg: UnreadMsg) {
        // Ignored while signed out or not resumed, because onResume reloads anyway when the
        // fragment comes back.
        if (UserInfoManager2.isLogin() && isResumed) {
            headerNotifyDataSetChanged()
            refreshPage(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(conversation: NPRevokeConversation?) {
        // Follows the same rule as unread events: a revoked conversation silently reloads the
        // list.
        if (UserInfoManager2.isLogin() && isResumed) {
            headerNotifyDataSetChanged()
            refreshPage(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Signed-out users see the login prompt instead of the list, and no data is requested.
        if (UserInfoManager2.isLogin()) {
            refreshPage(false)
            UnreadMsgManager.get().pullUnreadMsg()
            mBinding.recyclerVew.visibility = View.VISIBLE
            mBinding.gotoLoginLayout.visibility = View.GONE
        } else {
            mBinding.recyclerVew.visibility = View.GONE
            mBinding.gotoLoginLayout.visibility = View.VISIBLE
        }
        Gio.instance.track("APPpageView", mapOf(Pair("pageName_var", PathTracker.instance.thisPathName)))
    }

    override fun isEventBusEnable() = true
}
