/*
 * Shows a live room's chat in two lists: a pinned list of top-level messages and a scrolling list
 * of ordinary messages capped at 100 entries. Messages come from the room view model (an initial
 * batch and history pages, requested after each terminal-info update) and from the websocket view
 * model (live pushes). addNewMsg and the result handlers route each message by level into
 * TopMsgAdapter or BarrageMsgAdapter. While the user reads older messages, live pushes wait in a
 * queue until the tip or a pull past the bottom releases them. In playback status, scrolling and
 * elastic pulls page history at both ends, gated by loading, pullUpHasNoMore, pullDownHasNoMore
 * and canPullDownRefresh, which the listeners, handlers and adapter trimming all share.
 */
package com.elvovel.app.florida.modules.live.fragments

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.common.view.CenterVerticalImageSpan
import com.elvovel.app.florida.common.view.NCBottomSheetV2
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.FragmentLiveroomBarrageBinding
import com.elvovel.app.florida.databinding.ItemLiveroomDanmuBinding
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.live.bean.LiveTerminalInfoBean
import com.elvovel.app.florida.modules.live.bean.webSocket.BarrageMsgBean
import com.elvovel.app.florida.modules.live.bean.webSocket.MsgLevel
import com.elvovel.app.florida.modules.live.bean.webSocket.MsgType
import com.elvovel.app.florida.modules.live.viewModel.LiveRoomViewModel
import com.elvovel.app.florida.modules.live.viewModel.LiveWebSocketViewModel
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.router.app.service.UrlDispatcherService
import kotlin.math.min
import unnamed.BottomSheetItem
import unnamed.DomainConfig
import unnamed.DrawableSpan
import unnamed.ServiceRouter
import unnamed.UserInfoManager2

class LiveRoomBarrageFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and cleared in onDestroyView; mBinding throws outside that window,
     * so deferred work must check isViewDestroyed before reaching it.
     */
    private var _binding : FragmentLiveroomBarrageBinding? = null
    private val mBinding get() = _binding!!
    /**
     * Resolved lazily on first access from a provider built on ac and the application's
     * AndroidViewModel factory; later reads reuse the same instance.
     */
    private val mLiveViewModel by lazy {
        with(MobileApplication.myApplication) {
            ViewModelProvider(
                ac,
                ViewModelProvider.AndroidViewModelFactory.getInstance(this)
            )[LiveRoomViewModel::class.java]
        }
    }
    private val mWebSocketViewModel by lazy {
        with(MobileApplication.myApplication) {
            ViewModelProvider(
                ac,
                ViewModelProvider.AndroidViewModelFactory.getInstance(this)
            )[LiveWebSocketViewModel::class.java]
        }
    }

    /**
     * Set false in onCreateView and true in onDestroyView; safeScrollToPosition reads it so that
     * scrolls posted earlier do nothing once the view is gone.
     */
    private var isViewDestroyed = false
    /**
     * Set true when a page comes back full (size >= batchSize) and by pullDownAdjustList after
     * trimming the bottom; the elastic-pull callback asks for another page appended at the bottom
     * only while this is true.
     */
    private var pullUpHasNoMore = false // 用来标记刷新状态
    /**
     * The scroll listener asks for a page prepended at the top only while this is true; it is set
     * from full pull-down pages, or after a pull-up page once canPullDownRefresh is on.
     */
    private var pullDownHasNoMore = false // 用来标记刷新状态
    /**
     * Set just before each history request and cleared in handleHistoryBarrage; both request paths
     * check it, so they do not start a second request while one is pending.
     */
    private var loading = false

    /**
     * Turned on only by pullUpAdjustList, when playback trimming drops messages from the top;
     * nothing here turns it off again.
     */
    private var canPullDownRefresh = false // 是否可以下拉刷新

    /** 当前的直播间状态 **/
    private var liveStatus = LiveTerminalInfoBean.LiveStatusEnum.LIVE.value
    /**
     * The anchor id for the next history request; 0 is used when no message qualifies.
     */
    private var lastMsgId : Long? = 0
    /**
     * Page size for every request, the 'full page' threshold, and the scroll offset used after
     * trimming.
     */
    private var batchSize = 20
    /**
     * Set just before each request so handleHistoryBarrage knows which end of the list a response
     * belongs to.
     */
    private var loadType : BarrageLoadType = BarrageLoadType.PULL_UP

    enum class BarrageLoadType(val value : Int) {
        PULL_UP(0),
        PULL_DOWN(1)
    }

    /**
     * Live pushes held back while the user reads history; once it is non-empty, later pushes also
     * queue here until loadNewMsg drains it, so they keep their arrival order.
     */
    private val mNewBarrageMsgList = mutableListOf<BarrageMsgBean>()
    private val mBarrageMsgAdapter by lazy { BarrageMsgAdapter() }

    /** 置顶消息类 **/
    private val mTopMsgAdapter by lazy { TopMsgAdapter() }
    /**
     * Recomputed on every scroll event in setListener and cleared by loadNewMsg.
     */
    private var lookingHistoryMessage = false
    /**
     * The setter shows or hides the new-message tip through mBinding, so it may only be assigned
     * while the view exists.
     */
    private var hasNewMessage = false
        set(value) {
            field = value
            mBinding.nctvNewMsgTip.visibility = if (field) View.VISIBLE else View.GONE
        }


    /**
     * One detector serves every item; each item's touch listener sets mTouchedMsg before passing
     * the event on, so the callbacks act on the message under the finger.
     */
    @delegate:SuppressLint("ClickableViewAccessibility")
    private val mMsgGestureDetector by lazy {
        // 单击回复，长按举报
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // A tap replies to the touched message, if any, and returns true to claim the
                // gesture.
                mTouchedMsg?.let { showReplayBottomSheet(it) }
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                // A long press opens the report sheet, which reads mTouchedMsg itself.
                showReportBottomSheet()
            }
        })
    }

    /**
     * Kept as a field so onDestroyView can remove it; itemCount is one past the last index, and
     * safeScrollToPosition clamps it to the last item.
     */
    private val actionAutoScrollBarrageList = java.lang.Runnable {
        safeScrollToPosition(mBarrageMsgAdapter.itemCount)
    }
    /**
     * The message most recently touched, written by the item touch listener.
     */
    internal var mTouchedMsg : BarrageMsgBean? = null

    /**
     * The pinned list uses a reversed vertical layout, so index 0 (where TopMsgAdapter inserts the
     * newest message) is drawn at the bottom.
     */
    override fun buildView() {
        super.buildView()
        with(mBinding.rvNotifyMsgList) {
            layoutManager = LinearLayoutManager(ac, LinearLayoutManager.VERTICAL, true)
            adapter = mTopMsgAdapter
        }
        with(mBinding.rvLiveRoomBarrageList) {
            // A default vertical, non-reversed layout, so the end of the adapter list, where new
            // messages are appended, sits at the bottom.
            layoutManager = object : LinearLayoutManager(activity) {}
            adapter = mBarrageMsgAdapter
        }
    }

    override fun processLogic() {

    }

    /**
     * The observers use the fragment itself, not its view, as the lifecycle owner.
     */
    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        with(mLiveViewModel) {
            terminalInfoLiveData.observe(this@LiveRoomBarrageFragment) {
                it?.let {
                    // Each terminal-info emission stores the status and requests a first page from
                    // id 0; the when below only logs, and the stored status later decides whether
                    // playback paging runs.
                    liveStatus = it.baseInfo.liveStatus
                    mLiveViewModel.getInitialBarrage(liveStatus,
                        0L, batchSize)
                    when(liveStatus) {
                        LiveTerminalInfoBean.LiveStatusEnum.READY.value -> {
                            PalLog.printI(TAG, "未开播状态")

                        }
                        LiveTerminalInfoBean.LiveStatusEnum.LIVE.value -> {
                            PalLog.printI(TAG, "直播中状态")
                        }
                        LiveTerminalInfoBean.LiveStatusEnum.LIVE_FINISH.value -> {
                            PalLog.printI(TAG, "直播结束状态")
                        }
                        LiveTerminalInfoBean.LiveStatusEnum.PLAYBACK_CREATED.value -> {
                            PalLog.printI(TAG, "回放状态")
                        }
                        LiveTerminalInfoBean.LiveStatusEnum.PLACE_ON_FILE.value -> {
                            PalLog.printI(TAG, "归档状态")
                        }
                        LiveTerminalInfoBean.LiveStatusEnum.EXCEPTION.value -> {
                            PalLog.printI(TAG, "异常状态")
                        }
                    }
                }
            }

            // Null entries are dropped before handling; a null list is ignored.
            initialBarrageLiveData.observe(this@LiveRoomBarrageFragment) { list ->
                if (list != null) handleInitialBarrage(list.filterNotNull())

            }

            historyBarrageLiveData.observe(this@LiveRoomBarrageFragment) { list ->
                if (list != null) {
                    handleHistoryBarrage(list.filterNotNull())
                }
            }
        }
        mWebSocketViewModel.apply {
            // Live pushes and pinned pushes both go through addNewMsg, which routes by level;
            // exceptions are printed so that one bad message does not stop the observer.
            newMsgComing.observe(this@LiveRoomBarrageFragment) {
                // 有新消息
                if (it != null) {
                    try {
                        addNewMsg(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            receivedTopMsgLiveData.observe(this@LiveRoomBarrageFragment) {
                if (it != null) {
                    try {
                        addNewMsg(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Routing: TOP level goes to the pinned list; otherwise the message is queued if the user is
     * reading history or the queue already holds messages, else it is appended and scrolled into
     * view.
     */
    private fun addNewMsg(bean: BarrageMsgBean) {
        // 处理置顶消息
        if (bean.level == MsgLevel.TOP.value) {
            mTopMsgAdapter.addData(bean)
        } else if (lookingHistoryMessage || mNewBarrageMsgList.isNotEmpty()) {
            PalLog.printI(TAG, "查看历史消息的时候 有新消息")
            mNewBarrageMsgList.add(bean)
            hasNewMessage = true
        } else {
            PalLog.printI(TAG, "停留在底部的时候 有新消息")
            // The single-message addData does not filter by id the way the list overload does.
            mBarrageMsgAdapter.addData(bean)
            // 自动滚到底部，但是要判断页面是否还在
            mBinding.rvLiveRoomBarrageList.post {
                // 滚动到底部
                safeScrollToPosition(mBarrageMsgAdapter.itemCount)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reset here so that scrolls posted against a recreated view can run.
        isViewDestroyed = false
        _binding = FragmentLiveroomBarrageBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        isViewDestroyed = true
        // 停止弹幕滚动 防止内存泄漏
        mBinding.rvLiveRoomBarrageList.removeCallbacks(actionAutoScrollBarrageList)
        // Other runnables posted to the RecyclerView go through safeScrollToPosition, which checks
        // isViewDestroyed, so no scroll touches _binding after it is cleared below.
        super.onDestroyView()
        _binding = null
    }


    override fun setListener() {
        with(mBinding.rvLiveRoomBarrageList) {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    // The history flag is true only for an upward move (dy < 0) while the last
                    // item is not visible; any downward scroll clears it, e.g. dy = 12 always
                    // gives false.
                    super.onScrolled(recyclerView, dx, dy)
                    // 1. 获取 RecyclerView 的LayoutManager，这里假设使用的是 LinearLayoutManager
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return
                    // 2. 获取所有可见项的最后一个 item 的位置
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    // 3. 没有滚动到底部且正在向上滚动时，认为在查看历史消息
                    lookingHistoryMessage = lastVisibleItemPosition != layoutManager.itemCount - 1 && dy < 0

                    // Elastic pull is enabled only while the last item is fully visible, e.g. 100
                    // items with position 99 fully visible gives true.
                    val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    val currentTotalItemCount = layoutManager.itemCount - 1

                    mBinding.eplView.canElasticPull = lastCompletelyVisibleItemPosition == currentTotalItemCount

                    // 回放状态 同时可以有向上滚动的同时还有下拉刷新的效果
                    if (isLivePlayBack()) {
                        // 记录最后一条完全可见消息的 id
                        val currentList = mBarrageMsgAdapter.data

                        // In playback the anchor follows the last fully visible message; position
                        // -1 (nothing fully visible) or an index past the data gives 0.
                        lastMsgId = if (lastCompletelyVisibleItemPosition >= 0 && currentList.size > lastCompletelyVisibleItemPosition) {
                            currentList[lastCompletelyVisibleItemPosition].id
                        } else 0
                        // 滚动到了最顶上 同时可以下拉刷新
                        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0 && pullDownHasNoMore && !loading && canPullDownRefresh) {
                            // 找到的这一项的状态是free 的 那么此时就是紧邻这一条
                            if (currentList.size > 0) {
                                // Pull-down runs only at the very top, with pullDownHasNoMore set,
                                // no request pending and canPullDownRefresh on. The anchor is the
                                // first FREE-level message among the first min(19, size-1)+1
                                // items: 5 items scans 0..4, 50 items scans 0..19. If none is
                                // found, the anchor is 0.
                                var firstItemId : Long = 0
                                // 防止越界 拿到前面20个做个遍历  如果首先找到了 就结束循环
                                val futurePullDataSize = 19
                                val loopTime = min(futurePullDataSize, currentList.size - 1)
                                for (i in 0..loopTime) {
                                    if (currentList[i].level == MsgLevel.FREE.value) {
                                        firstItemId = currentList[i].id ?: 0
                                        break
                                    }
                                }
                                lastMsgId = firstItemId
                            } else {
                                lastMsgId = 0
                            }

                            // These are set before the request so handleHistoryBarrage prepends
                            // the result and a second request cannot start.
                            loading = true
                            loadType = BarrageLoadType.PULL_DOWN
                            mLiveViewModel.getBarrageHistory(lastMsgId ?: 0, batchSize, false)
                        }

                    }
                }
            })
        }

        // canElasticPull is switched by the scroll listener; the callback runs when the user pulls
        // past the bottom.
        with(mBinding.eplView) {
            isVibrator = false
            callback = {
                if (isLivePlayBack()) {
                    // 加载一波数据
                    loadType = BarrageLoadType.PULL_UP
                    // In playback, a pull past the bottom requests the page after lastMsgId only
                    // if the previous page was full and no request is pending.
                    if (pullUpHasNoMore && !loading) {
                        loading = true
                        mLiveViewModel.getBarrageHistory(lastMsgId ?: 0, batchSize, true)
                    }
                }
                else if (!isLivePlayBack() && !lookingHistoryMessage && mNewBarrageMsgList.isNotEmpty()) {
                    // In live mode, dragging past the bottom releases the queued messages, but
                    // only when the user is not reading history.
                    PalLog.printI(TAG, "拖动到底，刷出新消息")

                    loadNewMsg()
                }
            }
        }
        // The tip shown by hasNewMessage releases the queue in the same way.
        mBinding.nctvNewMsgTip.setOnClickListener {
            loadNewMsg()
        }

        mBinding.nctvAddNewMsg.setOnClickListener {
            mWebSocketViewModel.mockSendMsg()
        }
    }

    /**
     * Releases queued live messages into the list, clears both flags, and scrolls to the end after
     * the next layout pass.
     */
    private fun loadNewMsg() {
        // 拷贝新消息列表
        val list = mutableListOf<BarrageMsgBean>()
        // The copy is needed because the queue is cleared below; the list addData drops any ids
        // that are already shown.
        mNewBarrageMsgList.forEach {
            list.add(it)
        }
        mBarrageMsgAdapter.addData(list)
        lookingHistoryMessage = false
        hasNewMessage = false
        mNewBarrageMsgList.clear()
        mBinding.rvLiveRoomBarrageList.post {
            safeScrollToPosition(mBarrageMsgAdapter.itemCount)
        }
    }

    /**
     * Does nothing after teardown or when the fragment is detached. Clamps the position into [0,
     * itemCount-1]: with 37 items, 37 becomes 36 and -3 becomes 0. With zero items, 0 fails the <
     * itemCount check, so nothing scrolls. It also skips the scroll while layout is pending or
     * running, and prints any exception.
     */
    private fun safeScrollToPosition(position: Int) {
        if (!isViewDestroyed && isAdded && view != null) {
            try {
                val recyclerView = mBinding.rvLiveRoomBarrageList
                val adapter = recyclerView.adapter
                val layoutManager = recyclerView.layoutManager

                if (adapter == null || layoutManager == null) {
                    return
                }

                val itemCount = adapter.itemCount
                val safePosition = when {
                    position < 0 -> 0
                    position >= itemCount -> (itemCount - 1).coerceAtLeast(0)
                    else -> position
                }

                if (safePosition >= 0 && safePosition < itemCount) {
                    // 检查 RecyclerView 状态
                    if (recyclerView.isLaidOut && !recyclerView.isComputingLayout) {
                        recyclerView.smoothScrollToPosition(safePosition)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 获取初始弹幕历史后的回调
     * */
    private fun handleInitialBarrage(list: List<BarrageMsgBean>) {

        // A full first page (e.g. 20 of batchSize 20) enables pull-up paging; 7 items leaves it
        // off.
        pullUpHasNoMore = list.size >= batchSize
        // 开播前服务器无法获取消息的情况
        if (list.isNotEmpty()) {
            // 这里将置顶的放入置顶里
            val topList = mutableListOf<BarrageMsgBean>()
            val barrageList = mutableListOf<BarrageMsgBean>()
            // 分配好数据
            list.forEach {
                // Pinned messages replace the pinned list (setData keeps the first two); the rest
                // are appended, with ids already shown filtered out.
                if (it.level == MsgLevel.TOP.value) {
                    topList.add(it)
                } else {
                    barrageList.add(it)
                }
            }
            if (topList.isNotEmpty()) {
                mTopMsgAdapter.setData(topList)
            }
            if (barrageList.isNotEmpty()) {
                mBarrageMsgAdapter.addData(barrageList)
            }
            // 非回放的状态平滑滚动底部
            if (!isLivePlayBack()) {
                // In live mode, the stored runnable scrolls to the bottom half a second later and
                // can be removed in onDestroyView; playback stays where it is.
                mBinding.rvLiveRoomBarrageList.postDelayed(actionAutoScrollBarrageList, 500)
            }
        }

    }

    /**
     * Only PLAYBACK_CREATED counts as playback; all history paging and pull-down logic is gated on
     * this.
     */
    private fun isLivePlayBack() : Boolean {
        return liveStatus == LiveTerminalInfoBean.LiveStatusEnum.PLAYBACK_CREATED.value
    }



    /**
     * 处理点播状态弹幕消息拉取时候的逻辑
     *
     * */
    private fun handleHistoryBarrage(list : List<BarrageMsgBean>) {
        // 目前认为满 batchSize 条数据 就是还有更多
        // 这种情况没有 刷新到历史消息. 不存在历史消息了
        if (list.isEmpty()) {
            // An empty page sets pullUpHasNoMore to whether the request was a pull-down and
            // pullDownHasNoMore to canPullDownRefresh, then clears loading and returns.
            pullUpHasNoMore = loadType == BarrageLoadType.PULL_DOWN
            pullDownHasNoMore = canPullDownRefresh

            loading = false
            return
        }
        // Top-level messages are dropped from history pages; they are not sent to the pinned list
        // here.
        val bBlist = ArrayList<BarrageMsgBean>()
        for (bb in list) {
            if (bb.level == MsgLevel.TOP.value) {
                continue
            }
            bBlist.add(bb)
        }
        if (bBlist.isNotEmpty()) {
            // 回放的消息也做下过滤吧
            if (loadType == BarrageLoadType.PULL_UP) {
                // 点播状态下此时禁用 elastic滑动
                mBinding.eplView.canElasticPull = false
                // Appended at the bottom; pullUpAddData then trims the top past 100 and, in
                // playback, turns on pull-down and repositions the list.
                mBarrageMsgAdapter.pullUpAddData(bBlist)
                // 向上拉的情况 如果有下拉刷新 放开下拉刷新
                if (canPullDownRefresh) {
                    pullDownHasNoMore = true
                }
            } else if (loadType == BarrageLoadType.PULL_DOWN) {
                // Prepended at the top without id filtering; pullDownAdjustList trims the bottom
                // past 100.
                mBarrageMsgAdapter.pullDownAddData(bBlist)
            }
        } else {
            // A page holding only top-level messages clears both flags, but the lines below then
            // set the flag for loadType's direction, so only the other direction stays cleared.
            pullUpHasNoMore =  false
            pullDownHasNoMore = false
        }

        loading = false
        // 按照 batchSize 为阈值打印下还有没有更多消息
        if (loadType == BarrageLoadType.PULL_UP) {
            // The full-page test counts the raw page, including dropped top-level messages: 20
            // returned with 3 of them top-level adds 17 rows but still sets the flag.
            pullUpHasNoMore = list.size >= batchSize
            PalLog.printI(TAG, if (pullUpHasNoMore) "回放状态上拉 还有更多消息" else "回放状态上拉 没有更多消息了")
        } else if (loadType == BarrageLoadType.PULL_DOWN) {

            pullDownHasNoMore = list.size >= batchSize
            PalLog.printI(TAG, if (pullDownHasNoMore) "回放状态下拉 还有更多消息" else "回放状态下拉 没有更多消息了")
        }
    }

    /**
     * Colors the span from 0 to just past the first full-width colon in the builder, which is the
     * one appended here when the builder starts empty, as it does in onBindViewHolder; the content
     * follows uncolored.
     */
    private fun appendUserContent(it: BarrageMsgBean, provide : SpannableStringBuilder) {
        if (!it.nickname.isNullOrEmpty()) {
            val sbNickname = "${it.nickname}："
            provide.append(sbNickname)
            val spanEndIndex = provide.indexOf("：") + 1
            val spanStartIndex = 0
            provide.setSpan(ForegroundColorSpan(ValuesUtils.getColor(R.color.surever_text_theme)), spanStartIndex, spanEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (!it.content.isNullOrEmpty()) {
            provide.append(it.content)
        }
    }


    /**
     * Holds the ordinary messages, at most displayMaxSize after each trim. Inserts send exact
     * range notifications, then trim from the opposite end. Every mutator is synchronized on the
     * adapter instance.
     */
    inner class BarrageMsgAdapter : RecyclerView.Adapter<BarrageMsgAdapter.HV>() {

        inner class HV(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val binding = ItemLiveroomDanmuBinding.bind(itemView)
        }

        private val barrageMsgData = mutableListOf<BarrageMsgBean>()
        /**
         * The cap that pullUpAdjustList and pullDownAdjustList trim to.
         */
        private val displayMaxSize = 100

        /**
         * 用来检验传进来的数据集合 和 真实数据源集合是否长度关系，来解决忽略部分数据添加引起的RecycleView断裂线程不安全问题
         * */
        @SuppressLint("NotifyDataSetChanged")
        @Synchronized
        private fun compatibilityDataSizeChanged(waitForAddedCounts: Int) {
            // 在数据已更新、UI 尚未刷新的时间间隔中，barrageMsgData.size 的值改变了，那么此时 RecycleView 中的界面是错误的
            if (barrageMsgData.size == waitForAddedCounts) {
                // 先整体刷新一波
                notifyDataSetChanged()
            }
        }

        @Synchronized
        fun addData(newData: List<BarrageMsgBean>) {
            // 过滤掉已存在的消息
            val filterData = mutableListOf<BarrageMsgBean>()
            // A linear id lookup against the stored list only, not within newData; a message with
            // a null id is dropped if any stored message also has a null id.
            newData.forEach {
                if (barrageMsgData.find {b ->
                        b.id == it.id
                    } == null) {
                    filterData.add(it)
                }
            }
            if (filterData.isEmpty()) return

            // Taken before addAll so the range notification starts at the first new row.
            val startPos = barrageMsgData.size
            barrageMsgData.addAll(filterData)
            notifyItemRangeInserted(startPos, filterData.size)

            // The size equals the added count only when the list was empty before, e.g. a first
            // batch of 15, which then also gets a full refresh.
            compatibilityDataSizeChanged(filterData.size)

            // The append may exceed the cap, so the oldest rows are dropped from the top.
            pullUpAdjustList()

        }

        @Synchronized
        fun addData(newData: BarrageMsgBean) {
            // 防止 队列集合较大 元素 增加过多
            val startPos = barrageMsgData.size
            // Live pushes land here; once the list holds 100, each push removes one row from the
            // top through pullUpAdjustList.
            barrageMsgData.add(newData)
            notifyItemInserted(startPos)

            compatibilityDataSizeChanged(1)

            pullUpAdjustList()

        }

        /**
         * Exposes the live backing list, not a copy; the scroll listener indexes into it directly.
         */
        val data: MutableList<BarrageMsgBean>
            /**
             * 获取全部数据
             */
            @Synchronized get() = barrageMsgData


        @Synchronized
        override fun getItemCount(): Int {
            return barrageMsgData.size
        }

        @Synchronized
        fun pullDownAddData(newData: List<BarrageMsgBean>) {
            // 向上方插入数据
            barrageMsgData.addAll(0, newData)
            // No compatibility refresh runs here; pullDownAdjustList does one only if it trims.
            notifyItemRangeInserted(0, newData.size)
            pullDownAdjustList()
        }

        /**
         * Trims from the bottom back to the cap, then scrolls to index batchSize near the seam
         * with the new rows: 120 rows after prepending 20 loses 20 from the end and scrolls to 20.
         */
        @Synchronized
        fun pullDownAdjustList() {
            // 从顶上插入数据的逻辑
            // 当前数据超过了最大显示数量
            if (barrageMsgData.size > displayMaxSize) {
                // 要删除下面的元素
                var listSize = barrageMsgData.size
                while (listSize > displayMaxSize && barrageMsgData.isNotEmpty()) {
                    barrageMsgData.removeAt(barrageMsgData.lastIndex)
                    listSize = barrageMsgData.size
                }

                // The current size always meets the equality check, so the removals end in a full
                // notifyDataSetChanged.
                compatibilityDataSizeChanged(barrageMsgData.size)

                // 重新调整定位方便用户观看 即第batchSize个位置
                var scrollPos = batchSize
                // Clamped into the list, e.g. 5 rows gives 4.
                if (scrollPos > barrageMsgData.size - 1) {
                    scrollPos = barrageMsgData.size - 1
                }
                if (scrollPos < 0) {
                    scrollPos = 0
                }

                mBinding.rvLiveRoomBarrageList.post {
                    safeScrollToPosition(scrollPos)
                }

                // 删掉了底部的数据 重新打开上拉加载
                pullUpHasNoMore = true
            }
        }

        @Synchronized
        fun pullUpAddData(newData: List<BarrageMsgBean>) {
            // 在尾部追加数据
            val oldSize = barrageMsgData.size
            barrageMsgData.addAll(newData)
            notifyItemRangeInserted(oldSize, newData.size)

            compatibilityDataSizeChanged(newData.size)

            pullUpAdjustList()
        }

        /**
         * Trims from the top back to the cap. In playback it also enables pull-down and scrolls to
         * size - batchSize, e.g. 100 - 20 = 80, where the newly appended page begins.
         */
        @Synchronized
        fun pullUpAdjustList() {
            var listSize = barrageMsgData.size
            // 当前数据超过了最大显示数量
            if (listSize > displayMaxSize) {
                // 要删除上面的元素
                while (listSize > displayMaxSize && barrageMsgData.isNotEmpty()) {
                    barrageMsgData.removeAt(0)
                    listSize = barrageMsgData.size
                }
                // Passing the current size always meets the equality check, so each trim ends in a
                // full refresh instead of per-row removal notices.
                compatibilityDataSizeChanged(barrageMsgData.size)
                if (isLivePlayBack()) {
                    // 更新状态
                    canPullDownRefresh = true
                    var scrollPos = barrageMsgData.size - batchSize
                    if (scrollPos < 0) {
                        scrollPos = 0
                    }

                    mBinding.rvLiveRoomBarrageList.post {
                        safeScrollToPosition(scrollPos)
                    }
                }
            }

        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): HV {
            with(LayoutInflater.from(ac)) {
                val binding = ItemLiveroomDanmuBinding.inflate(this, parent, false)
                return HV(binding.root)
            }
        }

        override fun onBindViewHolder(holder: HV, position: Int) {
            // Positions outside the data bind nothing, leaving the recycled row as it was.
            val item = if (barrageMsgData.isNotEmpty() && position >=0 && position < barrageMsgData.size) {
                barrageMsgData[position]
            } else null

            item?.let {
                with(holder.binding) {
                    val provide = SpannableStringBuilder()
                    // Only NORMAL, SYSTEM and AUTHORITY are rendered; any other type gets empty
                    // text.
                    when (it.type) {
                        MsgType.NORMAL.value -> {
                            appendUserContent(it, provide)
                            // 用户等级
                            if (it.getUserLevelLabelRes() > 0) {
                                val levelDrawable = ValuesUtils.getDrawableById(it.getUserLevelLabelRes())
                                if (levelDrawable != null) {
                                    levelDrawable.setBounds(0, 0,
                                        DensityUtils.dp2px(15f, ac),
                                        DensityUtils.dp2px(15f, ac))
                                    val drawableSpan = DrawableSpan(levelDrawable)
                                    if (drawableSpan != null) provide.insert(0, "  ")
                                    provide.setSpan(drawableSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                }
                            }
                            root.setBackgroundResource(R.drawable.bg_item_liveroom_danmu)

                        }
                        MsgType.SYSTEM.value -> {
                            if (!it.content.isNullOrEmpty()) {
                                provide.append(it.content)
                                // System messages are colored over their whole length and carry no
                                // nickname.
                                provide.setSpan(ForegroundColorSpan(ContextCompat.getColor(root.context, R.color.live_room_top_msg_text)), 0, provide.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                            root.setBackgroundResource(R.drawable.bg_item_liveroom_danmu)
                        }
                        MsgType.AUTHORITY.value -> {
                            appendUserContent(it, provide)
                            // 权限消息标签
                            val powerDrawable = ValuesUtils.getDrawableById(R.drawable.ic_liveroom_authority_msg_label)
                            if (powerDrawable != null) {
                                powerDrawable.setBounds(0, 0,
                                    DensityUtils.dp2px(32f, ac),
                                    DensityUtils.dp2px(15f, ac))
                                val drawableSpan = DrawableSpan(powerDrawable)
                                if (drawableSpan != null) provide.insert(0, "  ")
                                provide.setSpan(drawableSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                            root.setBackgroundResource(R.drawable.bg_item_liveroom_danmu_admin)

                        }
                    }


                    tvItemLiveroomDanmu.text = provide

                    // 监听touchEvent 交给手势识别处理
                    tvItemLiveroomDanmu.setOnTouchListener { _, event ->
                        // 设置当前touch的对象
                        mTouchedMsg = it
                        mMsgGestureDetector.onTouchEvent(event)
                        return@setOnTouchListener true
                    }
                }
            }


        }
    }

    /**
     * Pinned messages, newest first, with at most two kept.
     */
    inner class TopMsgAdapter : RecyclerView.Adapter<TopMsgAdapter.HV>() {
        inner class HV(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val binding = ItemLiveroomDanmuBinding.bind(itemView)
        }

        private val topMsgData = mutableListOf<BarrageMsgBean>()
        private val displayMaxSize = 2

        @SuppressLint("NotifyDataSetChanged")
        @Synchronized
        fun addData(newData: BarrageMsgBean) {
            // When full, the oldest (last) entry is evicted before the new one goes in at 0: [A,
            // B] plus C gives [C, A].
            if (topMsgData.size >= displayMaxSize && topMsgData.isNotEmpty()) {
                val lastIndex = topMsgData.lastIndex
                topMsgData.removeAt(lastIndex)
                notifyItemRemoved(lastIndex)
            }

            topMsgData.add(0, newData)
            notifyItemInserted(0)
        }

        /**
         * Caps the count at two, although addData and setData already keep the list that small.
         */
        override fun getItemCount(): Int {
            return when {
                topMsgData.size > displayMaxSize -> displayMaxSize
                else -> topMsgData.size
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        @Synchronized
        fun setData(data : List<BarrageMsgBean>) {
            topMsgData.clear()
            // 防止元素过多 只展示 displayMaxSize 个
            if (data.size > displayMaxSize) {
                // Keeps the first two entries of the given list, in their given order.
                topMsgData.addAll(data.subList(0, displayMaxSize))
            } else {
                topMsgData.addAll(data)
            }

            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): HV {
            with(LayoutInflater.from(ac)) {
                val binding = ItemLiveroomDanmuBinding.inflate(this, parent, false)
                return HV(binding.root)
            }
        }

        override fun onBindViewHolder(holder: HV, position: Int) {

            // Only emptiness is checked; the position is trusted to be in range.
            val item = if (topMsgData.isNotEmpty()) topMsgData[position] else null

            item?.let {
                with(holder.binding) {
                    root.setBackgroundResource(R.drawable.bg_item_liveroom_barrage_top)
                    val msgString = when (it.type) {
                        MsgType.SYSTEM.value -> {
                            "系统通知："+ it.content
                        }
                        else -> it.content
                    }
                    // 换行的话及时替换\n为空格
                    val msg = msgString?.replace("\n", " ")
                    // A null message becomes empty text; newlines were turned into spaces so each
                    // pinned row stays on one line.
                    val builder = SpannableStringBuilder(msg ?: "")
                    val drawable = ContextCompat.getDrawable(
                        ac,
                        R.drawable.ic_liveroom_barrage_notify,
                    )
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

                    val imageSpan = if (drawable != null) CenterVerticalImageSpan(
                        drawable
                    ) else null

                    // Two spaces are inserted so the notify icon can span the first character.
                    builder.insert(0, "  ")
                    builder.setSpan(imageSpan, 0, 1, 1)

                    tvItemLiveroomDanmu.setTextColor(
                        ContextCompat.getColor(
                            ac,
                            R.color.live_room_top_msg_text
                        )
                    )
                    tvItemLiveroomDanmu.text = builder
                }
            }


        }
    }



    /**
     * Runs only through LoginUtils.ensureLoginDo and acts on mTouchedMsg. Only NORMAL messages
     * from other users can be reported. The sheet offers one entry, and choosing it opens a report
     * page on DomainConfig.serverDomain carrying the URL-encoded nickname, the user id and type=1.
     */
    fun showReportBottomSheet() {
        LoginUtils.ensureLoginDo {
            mTouchedMsg?.let {
                // 非普通消息不能举报
                if (it.type != MsgType.NORMAL.value) {
                    return@ensureLoginDo
                }
                // 自己发的消息不能举报
                val userId = UserInfoManager2.getUserId()
                // When the message's userId is null, this check is skipped and the report entry is
                // still offered.
                if (it.userId != null && userId == it.userId) {
                    return@ensureLoginDo
                }
                ac?.let { ctx ->
                    val reportBottomSheet = arrayListOf(BottomSheetItem("举报", "report"))
                    NCBottomSheetV2.showListBottomSheet(ctx, reportBottomSheet) { _ ->
                        // 举报的逻辑
                        ServiceRouter.getServiceProvider(
                            UrlDispatcherService::class.java
                        )?.openUrl(ctx, String.format("%s/report?name=%s&id=%s&type=1", DomainConfig.serverDomain, Uri.encode(it.nickname), it.userId))
                    }
                }
            }


        }
    }

    /**
     * Passes the tapped message to the view model's replayMsg; no sheet is shown here.
     */
    fun showReplayBottomSheet(bean: BarrageMsgBean) {
        // 回复的逻辑
        mLiveViewModel.replayMsg(bean)
    }

}
