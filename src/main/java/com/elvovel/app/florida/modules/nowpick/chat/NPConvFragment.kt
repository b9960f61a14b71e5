/*
 * Shows the user's conversation list as a paged list with pull-to-refresh and load-more. Two
 * optional header bars sit above the list: a dismissible guide notice and a public announcement.
 * The view model supplies pages and notices through LiveData observers, and `setData` merges each
 * page into the adapter while `pageInfo` tracks which page to request next. EventBus events for
 * new unread messages, revoked conversations and a mark-all tap trigger silent refreshes or a
 * confirm dialog. `onResume` switches between the list and a login prompt depending on login
 * state.
 */
package com.elvovel.app.florida.modules.nowpick.chat

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.bean.message.UnreadMsg
import com.elvovel.app.florida.common.message.MsgType
import com.elvovel.app.florida.common.message.UnreadMsgManager
import com.elvovel.app.florida.common.openUrl
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.databinding.NpFragmentConvBinding
import com.elvovel.app.florida.databinding.NpListItemConversationNoticeType1Binding
import com.elvovel.app.florida.flutter.activity.NCFlutterActivity
import com.elvovel.app.florida.modules.message.bean.NPChatPublicNoticeEntity
import com.elvovel.app.florida.modules.nowpick.chat.adapter.NPConvAdapter
import com.elvovel.app.florida.modules.nowpick.chat.event.MarkAllTapEvent
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.flutterbusiness.ac.NPHrSearchActivity
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig
import com.elvovel.app.nowpick.biz.main.message.NPRevokeConversation
import com.elvovel.app.nowpick.biz.message.bean.ChatNoticeVo
import com.elvovel.app.nowpick.databinding.ItemSessionHeaderBinding
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.umeng.analytics.MobclickAgent
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import org.greenrobot.eventbus.ThreadMode
import unnamed.DialogUtil
import unnamed.PagingInfo
import unnamed.PageStackTracker
import unnamed.ServiceRouter
import org.greenrobot.eventbus.Subscribe
import unnamed.UserInfoManager2
import unnamed.onClick

class NPConvFragment : NCBaseFragment<NpFragmentConvBinding, NPConvViewModel>() {

    /**
     * Holds the page number to request next; `refreshPage` resets it and `setData` advances it
     * after each accepted page, so load-more always asks for the following page.
     */
    private val pageInfo: PagingInfo = PagingInfo()
    private var mAdapter: NPConvAdapter? = null
    /**
     * Returned by `isEventBusEnable` and changed only through `setEventBusEnable`.
     */
    private var isEventBusEnable: Boolean = true
    /**
     * Pairs each `MobclickAgent.onPageStart` with exactly one `onPageEnd`, so repeated visibility
     * callbacks with the same value are ignored.
     */
    private var isOpenRegister: Boolean = false
    private var mDialog: Dialog? = null
    /**
     * A null value means no guide header is attached; it is cleared on removal so the next notice
     * inflates and adds a fresh header.
     */
    private var noticeBinding: ItemSessionHeaderBinding? = null

    override fun isEventBusEnable(): Boolean {
        return isEventBusEnable
    }

    /**
     * 处理通知
     *
     * @param chatNoticeVo   通知
     */
    private fun onNotice(chatNoticeVo: ChatNoticeVo?) {
        // A null notice leaves any existing header untouched.
        if (chatNoticeVo == null) return
        if (noticeBinding == null) {
            // 只创建一次
            noticeBinding = ItemSessionHeaderBinding.inflate(layoutInflater)
            // 这里有可能为 null
            mAdapter?.addHeaderView(noticeBinding!!.root)
            (noticeBinding!!.root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = DensityUtils.dp2px(8f, context)
                marginStart = DensityUtils.dp2px(16f, context)
                marginEnd = DensityUtils.dp2px(16f, context)
            }
            // Scrolls to the top so the newly added header is visible, not hidden above the
            // current scroll position.
            mBinding.recyclerVew.scrollToPosition(0)
        }

        noticeBinding!!.contentText.text = chatNoticeVo.content
        noticeBinding!!.actionButton.setData(chatNoticeVo.buttonCopy)
        // 点击关闭
        noticeBinding!!.closeIcon.setOnClickListener { _: View? ->
            removeNoticeBarAndFeedback(chatNoticeVo.noticeType)
        }

        // 点击跳转
        noticeBinding!!.root.setOnClickListener { v: View? ->
            this@NPConvFragment.ac?.let {
                ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(it, chatNoticeVo.buttonRouter)
            }
            removeNoticeBarAndFeedback(chatNoticeVo.noticeType)

            val params = HashMap<String, String> ().apply {
                put("contentName_var", StringUtil.check(chatNoticeVo.gioContentName))
            }

            Gio.track("messageTopGuideClick", params)
        }

        // The view event fires on every call, including updates to an existing header, not only
        // when the header is first created.
        val params = HashMap<String, String>().apply {
            put("contentName_var", StringUtil.check(chatNoticeVo.gioContentName))
        }
        Gio.track("messageTopGuideView", params)
    }

    private var publicNoticeBinding: NpListItemConversationNoticeType1Binding? = null

    /**
     * 公告
     *
     * @param publicNoticeVo 公告
     */
    private fun onPublicNotice(publicNoticeVo: NPChatPublicNoticeEntity?) {
        if (publicNoticeVo == null) return
        // The announcement header is never removed; later announcements only rebind its text, line
        // count and click action.
        if (publicNoticeBinding == null) {
            // 只创建一次
            publicNoticeBinding = NpListItemConversationNoticeType1Binding.inflate(layoutInflater)
            // 这里有可能为 null
            mAdapter?.addHeaderView(publicNoticeBinding!!.root)
            mBinding.recyclerVew.scrollToPosition(0)
        }
        publicNoticeBinding!!.tvPublicNotice.apply {
            text = publicNoticeVo.content
            // A `read` value of 1 collapses the text to one line; any other value, including
            // unread, shows two lines.
            setLines(if (publicNoticeVo.read == 1) 1 else 2)
            onClick {
                if (!publicNoticeVo.targetUrl.isNullOrEmpty()) {
                    context.openUrl(publicNoticeVo.targetUrl)
                }
                // Marks the announcement read whether or not it has a target URL.
                mViewModel.markNoticeRead(publicNoticeVo)
                val params = HashMap<String, String>().apply {
                    put("contentType_var", StringUtil.check(publicNoticeVo.id))
                    put("pageType_var", PageStackTracker.thisPathName)
                }
                Gio.track("announcementClick", params)
            }
        }
        val params = HashMap<String, String>().apply {
            put("contentType_var", StringUtil.check(publicNoticeVo.id))
            put("pageType_var", PageStackTracker.thisPathName)
        }
        Gio.track("announcementShow", params)
    }

    /**
     * 刷新页面
     */
    private fun refreshPage(isShowLoading: Boolean = true) {
        // Skips everything when the fragment is no longer valid, since `mBinding` and the view
        // model calls depend on it.
        if (!isValid) return
        // Shows the pull indicator only for user-started refreshes; event-driven refreshes pass
        // false to reload silently.
        if (isShowLoading) mBinding.swipeContainer.autoRefresh(0, 1f)
        // Resetting before `loadData` makes the request fetch the first page, and `setData` then
        // replaces the list instead of appending.
        pageInfo.reset()
        mViewModel.loadData(pageInfo.page)
        mViewModel.getNowpickLastConv()
    }

    /**
     * 删除通知栏并反馈服务器
     */
    private fun removeNoticeBarAndFeedback(id: Int) {
        // The field is cleared only when a root view exists, but `feedbackNotice` is sent
        // regardless.
        noticeBinding?.let { noticeBinding ->
            noticeBinding.root?.let { view ->
                mAdapter?.removeHeaderView(view)
                this.noticeBinding = null
            }
        }
        mViewModel.feedbackNotice(id)
    }

    private fun setData(datas: List<NCCommonItemBean>?, page: Int, totalPages: Int) {
        if (!isValid) return
        // A zero page with zero total pages replaces the list directly and returns early. It does
        // not finish the refresh, change load-more state or advance `pageInfo`. When the observer
        // receives a null result, it passes `pageInfo.page` for both arguments, so a null result
        // at page 0 lands here with a null list.
        if (page == 0 && totalPages == 0) {
            mAdapter?.setList(datas)
            return
        }
        mBinding.swipeContainer.finishRefresh()
        // A null page marks load-more as failed and keeps `pageInfo` where it was, so the next
        // load-more retries the same page.
        if (datas == null) {
            setEnableLoadMore(false)
            mAdapter?.apply {
                loadMoreModule.loadMoreFail()
            }
            return
        }
        setEnableLoadMore(true)
        // The first page replaces the list and later pages append to it.
        if (pageInfo.isFirstPage) {
            mAdapter?.setList(datas)
        } else {
            mAdapter?.addData(datas)
        }
        // Example: `currentPage` 3 of `totalPage` 3 ends load-more, while page 2 of 3 completes it
        // so scrolling can fetch page 3.
        if (page >= totalPages) {
            mAdapter?.apply {
                loadMoreModule.loadMoreEnd(true)
            }
        } else {
            mAdapter?.apply {
                loadMoreModule.loadMoreComplete()
            }
        }
        // Advances only after a non-null page was applied.
        pageInfo.nextPage()
    }

    private fun setEnableLoadMore(enable: Boolean) {
        mAdapter?.loadMoreModule?.let {
            it.isEnableLoadMore = enable
        }
    }

    override fun buildView() {
        Gio.track("clickJobCcEnter")
        mBinding.recyclerVew.apply {
            layoutManager = LinearLayoutManager(ac)
            // 设置初始适配器
            val adapter = NPConvAdapter()
            // Lets header bars stay visible while the empty view is showing.
            adapter.headerWithEmptyEnable = true
            val emptyView = LayoutInflater.from(context).inflate(R.layout.np_layout_message_empty, null, false)
            adapter.setEmptyView(emptyView)
            mAdapter = adapter
            this.adapter = adapter
            addItemDecoration(
                NCDividerDecoration.Builder(requireContext())
                    .height(1f)
                    .color(com.elvovel.app.picture.R.color.divider_with_white_bg)
                    .startPadding(76f)
                    .endPadding(16f)
                    .around(NCItemDecorationConfig.Around.END)
                    .build()
            )
            adapter.loadMoreModule.apply {
                setOnLoadMoreListener {
                    // Uses the page that `setData` last advanced to, so pages are requested in
                    // order.
                    mViewModel.loadData(pageInfo.page)
                }
                isAutoLoadMore = true
                // Keeps load-more from firing when the first page does not fill the screen.
                isEnableLoadMoreIfNotFullPage = false
            }
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()

        mViewModel.apply {
            conversationListVo.observe(this@NPConvFragment) { vo ->
                if (vo == null) {
                    setData(null, pageInfo.page, pageInfo.page)
                } else {
                    setData(vo.datas, vo.currentPage, vo.totalPage)
                }
            }
            clearAllUnreadLiveData.observe(this@NPConvFragment) {
                // Ignores results that arrive after the fragment has been detached.
                if (!isAdded) return@observe
                // Clears the local unread badge before reloading, so the list and the badge agree.
                UnreadMsgManager.get().clear(MsgType.NOWPICK)
                refreshPage(false)
                Gio.track("allRead", hashMapOf("pageSource_var" to "求职助手"))
            }
            publicNoticeLiveData.observe(this@NPConvFragment) {
                onPublicNotice(it)
            }
            noticeLiveData.observe(this@NPConvFragment) {
                onNotice(it)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(unreadMsg: UnreadMsg) {
        // Refreshes only for a logged-in user with the fragment in the foreground; a background
        // fragment picks up changes when `onResume` refreshes it.
        if (UserInfoManager2.getUserInfo() != null && isResumed) {
            refreshPage(false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (UserInfoManager2.isLogin()) {
            // 当前无会话 id 时刷新列表
            if (mAdapter?.currentConversationId.isNullOrEmpty()) {
                refreshPage(false)
            }
            mAdapter?.currentConversationId = ""
            mBinding.recyclerVew.visibility = View.VISIBLE
            mBinding.gotoLoginLayout.visibility = View.GONE
        } else {
            mBinding.recyclerVew.visibility = View.GONE
            mBinding.gotoLoginLayout.visibility = View.VISIBLE
        }
    }

    override fun processLogic() {
        // Binds the adapter to the view model before requesting notices, whose results arrive
        // through the observers registered in `initLiveDataObserver`.
        mAdapter?.bindVM(mViewModel)
        mViewModel.getNotice()
    }

    override fun setEventBusEnable(isEventBusEnable: Boolean) {
        this.isEventBusEnable = isEventBusEnable
    }

    override fun setListener() {
        mBinding.swipeContainer.setOnRefreshListener { refreshPage() }
        mBinding.searchHrLayout.setOnClickListener {
            startActivity(
                NCFlutterActivity
                    .withCachedEngine(NPHrSearchActivity::class.java)
                    .url("hr/search")
                    .urlParams(HashMap())
                    .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                    .build(requireActivity())
            )
        }
        mBinding.gotoLoginBtn.setOnClickListener {
            LoginUtils.showLoginPage()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Records this page as the current path for the announcement tracking parameters.
            PageStackTracker.path = TAG
        }
        if (isVisibleToUser && !isOpenRegister) {
            MobclickAgent.onPageStart(NPConvFragment::class.java.name)
            isOpenRegister = true
        } else if (!isVisibleToUser && isOpenRegister) {
            MobclickAgent.onPageEnd(NPConvFragment::class.java.name)
            isOpenRegister = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MarkAllTapEvent) {
        // Uses the last cached conversation summary; a missing summary counts as zero unread, so
        // the user sees a toast instead of the dialog.
        val unreadCount = mViewModel.nowpickLastConv()?.unreadCandidateMessageCountV2 ?: 0
        if (unreadCount > 0) {
            showMarkDialog()
        } else {
            ToastUtils.showToast("暂无未读消息")
        }
    }

    private fun showMarkDialog() {
        // No dialog is shown when the host activity is unavailable.
        this@NPConvFragment.ac?.let { ac ->
            mDialog = DialogUtil.createAlertDialogWithButtonTitle(
                ac, 0, "",
                "标记全部消息为已读？", "取消", "确定",
                object : DialogUtil.DialogCallback {
                    override fun onDialogCancel(which: Int) {
                        mDialog?.dismiss()
                    }

                    override fun onDialogOK(which: Int) {
                        mDialog?.dismiss()
                        // The dialog is dismissed first; the clear result then arrives through
                        // `clearAllUnreadLiveData`, which resets badges and refreshes the list.
                        mViewModel.clearAllUnread()
                    }
                }
            )
            // Reports the dialog to the analytics SDK just before it is shown.
            mDialog?.let { WindowShowInjector.dialogShow(it) }
            mDialog?.show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(revokeConversation: NPRevokeConversation?) {
        try {
            // Applies the same condition as the unread-message event; any exception during the
            // refresh is swallowed.
            if (UserInfoManager2.getUserInfo() != null && isResumed) {
                refreshPage(false)
            }
        } catch (e: Exception) {
        }
    }

    companion object {

        /**
         * Exposed as static so Java callers can call `NPConvFragment.newInstance()` directly.
         */
        @JvmStatic
        fun newInstance() = NPConvFragment()
    }
}
