package com.elvovel.app.florida.modules.message

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elvovel.app.florida.R
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.florida.common.bean.message.UnreadMsg
import com.elvovel.app.florida.common.gio.GIOParams
import com.elvovel.app.florida.common.message.UnreadMsgManager
import com.elvovel.app.florida.databinding.FragmentHomeMessageBinding
import com.elvovel.app.florida.event.common.DoubleClickEvent
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.message.adapter.MsgAdapter
import com.elvovel.app.florida.modules.message.adapter.MsgHeaderAdapter
import com.elvovel.app.florida.modules.message.bean.BossMsgLastConv
import com.elvovel.app.florida.modules.message.bean.NowpickLastConv
import com.elvovel.app.florida.modules.message.holder.MessageHeaderView
import com.elvovel.app.florida.modules.message.search.SearchUserActivity
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import com.elvovel.app.florida.modules.message.viewmodel.MessageViewModel
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.nc_core.trace.Gio
import com.umeng.analytics.MobclickAgent

import kotlin.jvm.JvmStatic

import unnamed.DialogUtils
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration as DividerDecoration
import org.greenrobot.eventbus.EventBus
import unnamed.LoginStateManager
import unnamed.PagingInfo
import unnamed.PathTracker
import org.greenrobot.eventbus.Subscribe
import unnamed.checkViewBinding
import unnamed.visibleOrGone

import org.greenrobot.eventbus.ThreadMode

class HomeMessageFragment : BaseFragment() {

    private var _binding: FragmentHomeMessageBinding? = null

    private val mBinding get() = _binding!!

    private var noMoreData = false

    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(getAc().application)
        ).get(MessageViewModel::class.java)
    }

    private var skeletonShowing = false

    private var isFirstComing = true

    private val mAdapter by lazy {
        MsgAdapter(getAc(), messageHeaderView).apply {
            this.headerWithEmptyEnable = true
        }
    }

    private val mHeaderAdapter by lazy {
        MsgHeaderAdapter()
    }

    private val messageHeaderView by lazy {
        MessageHeaderView(getAc())
    }

    private val pageInfo = PagingInfo()

    var mDialog: Dialog? = null

    private var isOpenRegister = false

    override fun buildView() {
        mBinding.toolbar.post {
            if (checkBinding()) {
                StatusBarUtils.setPaddingTop(requireContext(), mBinding.toolbar)
            }
        }
        val isMainTab = requireArguments().getBoolean("isMainTab", true)
        mBinding.toolbar.visibleOrGone(isMainTab)
        with(mBinding.recyclerVew) {
            this.layoutManager = LinearLayoutManager(getAc())
            this.adapter = mAdapter
            addItemDecoration(
                DividerDecoration.Builder(requireContext())
                    .height(1f)
                    .color(R.color.divider_with_white_bg)
                    .startPadding(76f)
                    .endPadding(16f)
                    .startOffset(1)
                    .build()
            )
        }
        with(mAdapter.loadMoreModule) {
            this.setOnLoadMoreListener {
                viewModel.refresh(pageInfo.page)
            }
            this.isAutoLoadMore = true
            this.isEnableLoadMoreIfNotFullPage = false
        }
        messageHeaderView.findViewById<RecyclerView>(R.id.rv_message_header).apply {
            this.isNestedScrollingEnabled = false
            this.layoutManager = GridLayoutManager(getAc(), 4)
            this.adapter = mHeaderAdapter
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        viewModel.conversationListVoLiveData.observe(this) {
            if (!checkBinding()) return@observe
            if (it == null) {
                setData(null, pageInfo.page, pageInfo.page)
            } else {
                val list = it.conversations
                showSkeleton(false)
                setData(list, it.curPage, it.totalPage)
            }
            headerNotifyDataSetChanged()
        }
        viewModel.nowpickLastConvLiveData.observe(this) {
            if (!isAdded || it == null) return@observe
            if (!checkBinding()) return@observe
            if (it.nowpickConversationCountV2 <= 0) {
                mAdapter.data.find { it is NowpickLastConv }?.let { target ->
                    mAdapter.data.remove(target)
                }
            } else {
                insertNowpickEntrance()
            }
            listNotifyDataSetChanged()
        }
        viewModel.bossMsgSummaryLastConvLiveData.observe(this) {
            refreshBossMsgSummaryConv(it)
        }
        viewModel.clearAllUnreadLiveData.observe(this) {
            if (!isAdded) return@observe
            if (!checkBinding()) return@observe
            UnreadMsgManager.get().clearAll()
            Gio.track(
                "allRead",
                hashMapOf("pageSource_var" to "消息中心")
            )
            refreshPage(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        EventBus.getDefault().register(this)
        _binding = FragmentHomeMessageBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        _binding = null
    }

    @Subscribe
    fun onEvent(evt: DoubleClickEvent) {
        if (evt.position == 3) {
            refreshPage()
        }
    }

    override fun onResume() {
        super.onResume()
        if (LoginStateManager.isLogin) {
            refreshPage(false)
            UnreadMsgManager.get().pullUnreadMsg()
            mBinding.recyclerVew.visibility = View.VISIBLE
            mBinding.gotoLoginLayout.visibility = View.GONE
        } else {
            mBinding.recyclerVew.visibility = View.GONE
            mBinding.gotoLoginLayout.visibility = View.VISIBLE
        }
        Gio.track("APPpageView", mapOf("pageName_var" to PathTracker.thisPathName))
    }

    override fun setListener() {
        with(mBinding) {
            // The layout's title bar is the common toolbar: "clear" and "search" are its right icons.
            toolbar.setIcons(rightIcons = mutableListOf(
                NCCommonSimpleToolbar.IconOption(R.drawable.ic_search_white, "search"),
                NCCommonSimpleToolbar.IconOption(R.drawable.all_read, "clear")
            )) { tag, _ -> when (tag) { "clear" -> {
                if (CommonUtil.isFastDoubleClick() || !LoginStateManager.isLogin) return@setIcons
                Gio.track(
                    "informationButtonClick",
                    GIOParams().put("QHYXposition_var", "全部已读").get()
                )
                // 全部已读
                mDialog = DialogUtils.createAlertDialogWithButtonTitle(
                    getAc(),
                    0,
                    "",
                    "标记全部消息为已读？",
                    "取消",
                    "确定",
                    object : DialogUtils.DialogCallback {
                        override fun onDialogOK(requestCode: Int) {
                            mDialog?.dismiss()
                            viewModel.clearAllUnread()
                        }

                        override fun onDialogCancel(requestCode: Int) {
                            mDialog?.dismiss()
                        }
                    }
                )
                mDialog?.show()
            }
            "search" -> {
                if (CommonUtil.isFastDoubleClick() || !LoginStateManager.isLogin) return@setIcons
                Gio.track(
                    "informationButtonClick",
                    GIOParams().put("QHYXposition_var", "搜索按钮").get()
                )
                LoginUtils.ensureLoginDo {
                    getAc().startActivity(Intent(getAc(), SearchUserActivity::class.java))
                }
            } } }
            swipeContainer.setOnRefreshListener {
                refreshPage()
            }
            gotoLoginBtn.setOnClickListener {
                LoginUtils.showLoginPage()
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            PathTracker.path = TAG
        }
        if (isVisibleToUser && !isOpenRegister) {
            MobclickAgent.onPageStart(HomeMessageFragment::class.java.name)
            isOpenRegister = true
        } else if (!isVisibleToUser && isOpenRegister) {
            MobclickAgent.onPageEnd(HomeMessageFragment::class.java.name)
            isOpenRegister = false
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UnreadMsg) {
        if (LoginStateManager.isLogin && isResumed) {
            headerNotifyDataSetChanged()
            refreshPage(false)
        }
    }

    private fun insertBossMsgSummaryEntrance() {
        mAdapter.data.indexOfFirst { it is BossMsgLastConv }.let { idx ->
            if (idx >= 0) {
                viewModel.bossMsgSummaryLastConvLiveData.value?.let {
                    mAdapter.data[idx] = it
                }
            } else {
                viewModel.bossMsgSummaryLastConvLiveData.value?.let {
                    mAdapter.data.add(0, it) // Boss 消息放在消息列表第一个
                }
            }
        }
    }

    private fun insertNowpickEntrance() {
        mAdapter.data.indexOfFirst { it is NowpickLastConv }.let { idx ->
            if (idx >= 0) {
                viewModel.getNowpickLastConv()?.let {
                    if (it.nowpickConversationCountV2 > 0) {
                        mAdapter.data[idx] = it
                    }
                }
            } else {
                viewModel.getNowpickLastConv()?.let {
                    if (it.nowpickConversationCountV2 > 0) {
                        mAdapter.data.add(0, it)
                    }
                }
            }
        }
    }

    private fun refreshBossMsgSummaryConv(data: BossMsgLastConv?) {
        if (!isAdded || !checkBinding()) return
        if (data == null) {
            mAdapter.data.find { it is BossMsgLastConv }?.let {
                mAdapter.data.remove(it)
            }
        } else {
            insertBossMsgSummaryEntrance()
        }
        listNotifyDataSetChanged()
    }

    private fun refreshPage(needAutoRefresh: Boolean = true) {
        if (!checkBinding()) return
        if (isFirstComing) {
            showSkeleton(true)
        }
        isFirstComing = false
        if (needAutoRefresh) {
            mBinding.swipeContainer.autoRefresh(0, 1f)
        }
        noMoreData = false
        pageInfo.reset()
        viewModel.refresh(pageInfo.page)
        viewModel.getNowpickLastConv()
        UnreadMsgManager.get().pullUnreadMsg()
    }

    private fun setData(list: List<NCCommonItemBean>?, curPage: Int, totalPage: Int) {
        if (curPage == 0 && totalPage == 0) {
            mAdapter.setList(list)
            insertNowpickEntrance()
            insertBossMsgSummaryEntrance()
            return
        }
        mBinding.swipeContainer.finishRefresh()
        if (list != null) {
            setEnableLoadMore(true)
            if (pageInfo.isFirstPage) {
                mAdapter.setList(list)
                insertNowpickEntrance()
                insertBossMsgSummaryEntrance()
            } else {
                mAdapter.addData(list)
            }
            if (curPage >= totalPage) {
                noMoreData = true
                mAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
            pageInfo.nextPage()
        } else {
            setEnableLoadMore(true)
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    private fun showSkeleton(need: Boolean) {
        val mockData: ArrayList<NCCommonItemBean> = arrayListOf(
            Skeleton(),
            Skeleton(),
            Skeleton()
        )
        if (need) {
            skeletonShowing = true
            setData(mockData, 0, 0)
            setEnableLoadMore(false)
        } else {
            skeletonShowing = false
        }
    }

    private fun setEnableLoadMore(enable: Boolean) {
        mAdapter.loadMoreModule.isEnableLoadMore = enable
    }

    companion object {

        @JvmStatic
        fun newInstance(isMainTab: Boolean) =
            HomeMessageFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isMainTab", isMainTab)
                }
            }
    }

    fun checkBinding(): Boolean {
        val binding = _binding
        return binding != null && binding.checkViewBinding()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun headerNotifyDataSetChanged() {
        mHeaderAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun listNotifyDataSetChanged() {
        mAdapter.notifyDataSetChanged()
    }

}
