/*
 * Shows a live room's discussion posts in a RecyclerView and sends tracking events when posts are
 * fully seen or interacted with. On each resume, until a non-empty list has arrived, refresh reads
 * the live id from the shared LiveRoomViewModel and asks LiveRoomDiscussViewModel to fetch posts.
 * The observer on liveDiscussListLiveData either fills the adapter or shows an error tip whose
 * retry calls refresh again. Both view models are requested with ac as owner, so they are shared
 * with anything else that requests them from that owner.
 */
package com.elvovel.app.florida.modules.live.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.common.widget.NCCommonContentItemProvider
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.FragmentLiveroomDiscussBinding
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.live.bean.LiveTerminalInfoBean
import com.elvovel.app.florida.modules.live.viewModel.LiveRoomDiscussViewModel
import com.elvovel.app.florida.modules.live.viewModel.LiveRoomViewModel
import com.elvovel.app.florida.network.NetUtil
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.trace.Gio
import unnamed.FeedItemBinder

class LiveRoomDiscussFragment : BaseFragment() {

    companion object {
        /**
         * The tag travels in the fragment arguments and is copied onto the container view in
         * buildView.
         */
        fun getInstance(tag: Int): LiveRoomDiscussFragment {
            val args = Bundle().apply {
                putInt("tag", tag)
            }
            val frag = LiveRoomDiscussFragment().apply {
                arguments = args
            }

            return frag
        }
    }

    private var _binding: FragmentLiveroomDiscussBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val mBinding: FragmentLiveroomDiscussBinding
        get() = _binding!!

    /**
     * Set only after a non-empty list arrives, so a failed or empty result makes the next onResume
     * fetch again.
     */
    private var loaded = false
    private val mLiveViewModel: LiveRoomViewModel by lazy {
        ViewModelProvider(
            ac, ViewModelProvider.AndroidViewModelFactory.getInstance(MobileApplication.myApplication)
        )[LiveRoomViewModel::class.java]
    }

    private val mDiscussViewModel: LiveRoomDiscussViewModel by lazy {
        ViewModelProvider(
            ac,
            ViewModelProvider.AndroidViewModelFactory.getInstance(MobileApplication.myApplication)
        )[LiveRoomDiscussViewModel::class.java]
    }

    /**
     * Highest adapter position already reported; -1 means nothing has been reported yet.
     */
    private var lastViewPosition = -1
    private fun reportContentItemView() {
        // 对当前可视范围内的Item，逐一执行contentItemView
        val lastVisiblePosition = (mBinding.rvLiveRoomDiscuss.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition() ?: 0
        // Reporting only moves forward: scrolling back up reports nothing. For example, with
        // lastViewPosition -1 and position 4 now fully visible, the loop runs -1..4, skips -1 and
        // tracks 0 through 4, then stores 4. A missing item (-1) is never greater, so nothing is
        // sent.
        if (lastVisiblePosition > lastViewPosition) {
            for (position in lastViewPosition..lastVisiblePosition) {
                // The bounds check drops -1 and any position past the current list; items that are
                // not ContentVo are skipped.
                if (position >= 0 && position <= mAdapter.itemCount - 1) {
                    (mAdapter.getItem(position) as? ContentVo)?.apply {
                        Gio.track("liveContentItemView", getLiveContentGioMap(this))
                    }
                }
            }
            lastViewPosition = lastVisiblePosition
        }
    }

    private fun setData(list: List<NCCommonItemBean>) {
        mAdapter.setList(list)

        // The 200 ms delay gives the RecyclerView time to lay out the new items before visibility
        // is measured.
        mBinding.rvLiveRoomDiscuss.postDelayed({
            reportContentItemView()
        }, 200);
    }

    private val mErrorTip: ErrorTip by lazy { ErrorTip() }

    private fun refresh() {
        // When the bean or liveId is null, Kotlin's toString on a null value sends the string
        // "null" as the id.
        var bean : LiveTerminalInfoBean? = mLiveViewModel.liveTerminalInfoBean;
        var integer =  bean?.baseInfo?.liveId
        mDiscussViewModel.getDiscussListByLiveId(integer.toString())
    }

    private fun showErrorPage(hint: String) {
        // The tip type is picked from connectivity at the moment the error is shown, not from the
        // cause of the failure.
        val errorType = if (NetUtil.hasNetwork(MobileApplication.myApplication)) {
            ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR
        } else {
            ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
        }

        mErrorTip.type(errorType)
            .dark(true)
            .message(hint)
            .callback {
                refresh()
            }
            .into(mBinding.flLiveroomDiscuss)
            .hide(arrayListOf(mBinding.rvLiveRoomDiscuss))
            .show()
    }

    /**
     * Returns a new map on each call, so callers can add keys. A missing id or title becomes an
     * empty string, and the topic is always the same fixed text.
     */
    fun getLiveContentGioMap(contentVo: ContentVo) : HashMap<String, Any> {
        return hashMapOf<String, Any>(
            "contentID_var" to (contentVo.contentData?.id ?: "") ,
            "contentName_var" to (contentVo.contentData?.title ?: ""),
            "contentTopic_var" to "#宣讲会#",
        )
    }

    override fun buildView() {
        super.buildView()
        // getInt returns 0 for a missing key; the 2 applies only when there are no arguments at
        // all.
        mBinding.flLiveroomDiscuss.tag = arguments?.getInt("tag") ?: 2
        // 热议
        mBinding.rvLiveRoomDiscuss.layoutManager = LinearLayoutManager(ac)

        // These guards stop a second buildView call from attaching another adapter or another
        // spacing decoration.
        if (mBinding.rvLiveRoomDiscuss.adapter == null) {
            mBinding.rvLiveRoomDiscuss.adapter = mAdapter
        }

        if (mBinding.rvLiveRoomDiscuss.itemDecorationCount == 0) {
            mBinding.rvLiveRoomDiscuss.addItemDecoration(DiscussDecoration(ac))
        }

        mBinding.rvLiveRoomDiscuss.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Runs on every scroll callback; only positions past lastViewPosition produce
                // events.
                reportContentItemView()
            }
        })
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()

        // A null list means the request failed and an empty one means there are no posts; both
        // replace the list with the error tip. The earlier tip is dismissed first.
        mDiscussViewModel.liveDiscussListLiveData.observe(this) { list ->
            mErrorTip.dismiss()
            if (list == null) {
                showErrorPage("请求失败，点击重试")
            } else if (list.isEmpty()) {
                showErrorPage("暂无热议")
            } else {
                loaded = true
                setData(list)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLiveroomDiscussBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            refresh()
        }
    }

    /**
     * Description: 讨论区Item的间距
     **/
    private class DiscussDecoration(context: Context, val firstTopDivider: Boolean = true) :
        RecyclerView.ItemDecoration() {
        /**
         * 12 dp converted to pixels once per decoration instance.
         */
        private val divider12 = DensityUtils.dp2px(context, 12f)
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val adapter = parent.adapter ?: return
            // With three items, item 0 gets 12 dp top and bottom, item 1 only bottom, and item 2
            // none, so gaps appear between cards and above the first.
            if (firstTopDivider && parent.getChildAdapterPosition(view) == 0) {
                outRect.top = divider12
            }
            if (parent.getChildAdapterPosition(view) < adapter.itemCount - 1) {
                outRect.bottom = divider12
            }
        }
    }

    /**
     * Built on first access, which happens in buildView, so ac must be available by then.
     */
    private val mAdapter: DiscussAdapter by lazy { DiscussAdapter(ac) }

    private inner class DiscussAdapter(ac: BaseActivity) : BaseBinderAdapter(), LoadMoreModule {

        private val gioReporter = object : FeedItemBinder.GioReporter() {
            // "like" and "dislike" become interaction events tagged with the matching action, and
            // any other type, including null, counts as a click. Data that is not ContentVo is
            // ignored.
            override fun gioReport(position: Int, data: NCCommonItemBean, v: Intent?, type: String?) {
                (data as? ContentVo)?.let {
                    val eventVar = getLiveContentGioMap(it)

                    when (type) {
                        "like" -> {
                            eventVar.put("interactiveType_var", "点赞")
                            Gio.track("liveContentInteractive", eventVar)
                        }
                        "dislike" -> {
                            eventVar.put("interactiveType_var", "取消点赞")
                            Gio.track("liveContentInteractive", eventVar)
                        }
                        else -> {
                            Gio.track("liveContentItemClick", eventVar)
                        }
                    }
                }
            }
        }

        init {
            // 公共内容 provider
            NCCommonContentItemProvider(ac, gioReporter).apply {
                // Dark card background to match the dark error tip used by this fragment.
                customConfig.bgColor = Color.parseColor("#2B2B2B")
            }.also {
                // Only ContentVo gets a binder here, so the list is expected to hold ContentVo
                // items.
                addItemBinder(ContentVo::class.java, it)
            }
        }

        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter).apply {
                // 当 RecyclerView item 项只剩下底部10条时触发预加载
                preLoadNumber = 10
            }
        }
    }
}
