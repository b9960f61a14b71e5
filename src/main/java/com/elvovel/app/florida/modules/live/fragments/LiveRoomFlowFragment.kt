/*
 * Shows a live room's process flow as a vertical timeline, each node rendered as a title or prize
 * view, with the in-progress node marked by a pulsing point. Data arrives through the
 * activity-scoped LiveRoomViewModel's progressFlowLiveData: a null result or an empty list shows
 * an ErrorTip over the list, otherwise mData is replaced and the adapter redrawn. The flow is
 * requested again on every resume, on retry, and whenever the websocket view model reports a
 * process update or a lottery status message. During playback, video time notifications and row
 * clicks go through trySelectPosition, which rewrites node statuses in mData. mLastSelectPosition
 * is shared between that method and adapter binding.
 */
package com.elvovel.app.florida.modules.live.fragments

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.databinding.FragmentLiveroomFlowBinding
import com.elvovel.app.florida.databinding.ItemFlowBinding
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.live.bean.LiveTerminalInfoBean
import com.elvovel.app.florida.modules.live.bean.PrizeWinStatus
import com.elvovel.app.florida.modules.live.bean.Process
import com.elvovel.app.florida.modules.live.bean.ProcessStatusEnum
import com.elvovel.app.florida.modules.live.bean.ProcessTypeEnum
import com.elvovel.app.florida.modules.live.customView.flow.FlowLotteryView
import com.elvovel.app.florida.modules.live.customView.flow.FlowTitleView
import com.elvovel.app.florida.modules.live.viewModel.LiveRoomViewModel
import com.elvovel.app.florida.modules.live.viewModel.LiveWebSocketViewModel
import com.elvovel.app.florida.network.NetUtil
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.gone
import unnamed.visible

class LiveRoomFlowFragment : BaseFragment() {

    companion object {
        // 普通列表
        const val FLOW_TYPE_NORMAl = 1

        // 奖品列表
        const val FLOW_TYPE_LOTTERY = 2

        /**
         * The tag is stored under the "tag" key in the arguments; buildView reads it back and
         * falls back to FLOW_TYPE_NORMAl when there are no arguments.
         */
        fun getInstance(tag: Int): LiveRoomFlowFragment {
            val bundle = Bundle()
            bundle.putInt("tag", tag)
            val fragment = LiveRoomFlowFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set to true once a non-null list arrives; cleared on failure and in onDestroyView.
     */
    private var loaded = false // 是否已经加载过了

    /**
     * The owner is the activity ac, so any other component that uses the same owner and class gets
     * this same instance and its LiveData.
     */
    private val mLiveViewModel: LiveRoomViewModel by lazy {
        ViewModelProvider(ac, AndroidViewModelFactory.getInstance(MobileApplication.myApplication))[LiveRoomViewModel::class.java]
    }

    private val mWebSocketViewModel: LiveWebSocketViewModel by lazy {
        ViewModelProvider(ac, AndroidViewModelFactory.getInstance(MobileApplication.myApplication)).get(LiveWebSocketViewModel::class.java)
    }

    private val mErrorTip: ErrorTip by lazy {
        ErrorTip()
    }

    /**
     * Set in onCreateView and cleared only in onDestroy; mBinding throws if it is read while this
     * is null.
     */
    private var _binding: FragmentLiveroomFlowBinding? = null

    private val mBinding get() = _binding!!

    private val mAdapter: FlowAdapter by lazy {
        FlowAdapter()
    }

    /**
     * The list the adapter reads directly; it is replaced on each load and changed in place by
     * selection and lottery join events.
     */
    private val mData = arrayListOf<Process>()

    /**
     * Index of the node currently shown as in progress; written by onBindViewHolder and by
     * trySelectPosition.
     */
    private var mLastSelectPosition = 0

    override fun buildView() {
        super.buildView()
        mBinding.llLiveRoomFlow.setTag(arguments?.getInt("tag") ?: FLOW_TYPE_NORMAl)
        mBinding.rvFlow.layoutManager = LinearLayoutManager(ac)
        mBinding.rvFlow.adapter = mAdapter
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // A null value is the failure case; onDestroyView also writes null here.
        mLiveViewModel.progressFlowLiveData.observe(this) {
            if (it == null) {
                loaded = false
                // Connectivity is checked when the failure arrives, which picks the no-network or
                // data-error tip; the retry button calls refresh.
                mErrorTip.type(
                    if (!NetUtil.hasNetwork(MobileApplication.myApplication)) ERROR_TIPS_TYPE_NO_NETWORK else ERROR_TIPS_TYPE_DATA_ERROR
                ).dark(true).showRefreshButton(true).message("请求失败，点击重试").callback {
                    refresh()
                }.into(mBinding.llLiveRoomFlow).hide(
                    arrayListOf(mBinding.tvWarning, mBinding.rvFlow)
                ).show()
                return@observe
            }
            loaded = true
            // An empty list shows a no-data tip with no refresh button and returns before mData is
            // touched, so earlier rows stay in mData behind the tip.
            if (it.isEmpty()) {
                mErrorTip.type(ERROR_TIPS_TYPE_NO_DATA).dark(true).message("暂无数据").showRefreshButton(false).callback {
                    refresh()
                }.into(mBinding.llLiveRoomFlow).hide(
                    arrayListOf(mBinding.tvWarning, mBinding.rvFlow)
                ).show()
                return@observe
            }
            mData.clear()
            mData.addAll(it)
            mAdapter.notifyDataSetChanged()
            // The loop does not break, so every in-progress node requests a scroll, in list order.
            for (i in it.indices) {
                if (it[i].status == ProcessStatusEnum.PROCESS_ING.type) {
                    mBinding.rvFlow.smoothScrollToPosition(i)
                }
            }
        }
        mLiveViewModel.vodTimeNotifyLiveData.observe(this) {
            // needJumpTo keeps its default of false, so selection driven by playback time never
            // seeks the video; a null time is ignored.
            trySelectPosition(getPositionByTargetTime(it ?: return@observe))
        }
        // Both websocket signals ignore their payload and fetch the whole flow again for the
        // current liveId.
        mWebSocketViewModel.liveProcessUpdateLiveData.observe(this) {
            mLiveViewModel.getLiveProcessFLow(mLiveViewModel.liveId.toString(), ac)
        }
        mWebSocketViewModel.lotteryStatusMsgLiveData.observe(this) {
            mLiveViewModel.getLiveProcessFLow(mLiveViewModel.liveId.toString(), ac)
        }
    }

    /**
     * 刷新
     */
    private fun refresh() {
        // Removes any error or empty tip before the new request; the observer shows a tip again if
        // the result is again null or empty.
        mErrorTip.dismiss()
        mLiveViewModel.getLiveProcessFLow(mLiveViewModel.liveId.toString(), ac)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration lasts from onCreate to onDestroy, which is longer than the view, so onEvent
        // only touches mData and the adapter.
        registerEventBus()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLiveroomFlowBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Only the first node that is in progress and whose keyWords equals the event keyword is
     * marked as joined.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LiveRoomLotteryJoinDialogFragment.LotteryJoinEvent) {
        for (i in mData.indices) {
            if (mData[i].status == ProcessStatusEnum.PROCESS_ING.type && mData[i].keyWords == event.keyword) {
                mData[i].userStatus = PrizeWinStatus.JOINED.value
                try {
                    mAdapter.notifyItemChanged(i)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                break
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        refresh() // 每个tab每次切回来的时候刷新一下
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mAdapter.onDestroy()
        // Resets the activity-scoped value; because the observer treats null as failure, an active
        // observer receiving it shows the error tip.
        mLiveViewModel.progressFlowLiveData.value = null // 清理数据
        loaded = false
    }

    /**
     * 通过目标时间 来定位流程图位置
     * @param targetTime Int - 传入的targetTime 对应录播流程图的位置， 单位为 秒
     */
    private fun getPositionByTargetTime(targetTime: Int): Int {
        // A negative time or an empty list selects index 0.
        if (targetTime < 0 || mData.isEmpty()) {
            return 0
        }
        // For example, 75 s becomes 75000 ms; with start times 0, 60000 and 120000, index 2 is the
        // first to start later, so 1 is returned. A null startTime counts as 0, and if no node
        // starts later, the last index is returned.
        val milTime = targetTime * 1000 // 外面传进来的是 s
        for (i in mData.indices) {
            if ((mData[i].startTime ?: 0) > milTime) {
                return if (i == 0) {
                    0
                } else {
                    i - 1
                }
            }
        }
        return mData.size - 1
    }

    /**
     * 尝试去选中 pos 这个位置
     * @param pos Int - 想要特定的那个位置 (pos >=0 && pos < 总数), 不满足不做处理
     *    传进来的pos应该满足以下:
     *    pos < 总数 && pos >= 0
     *    只有满足上面条件的pos才能去设置这个pos为最新的
     * @param needJumpTo Boolean - 是否去做视频的跳转 :
     *   true - 点击时会去做视频的跳转
     *   false - 自动滑动到最新时 不主动做那个跳转
     */
    private fun trySelectPosition(pos: Int, needJumpTo: Boolean = false) {
        // Nothing happens for an out-of-range pos, outside PLAYBACK_CREATED status, or when pos is
        // already selected, so clicking the current row does not seek.
        if (pos >= 0 && pos < mData.size) {
            if (mLiveViewModel.liveTerminalInfoBean?.baseInfo?.liveStatus == LiveTerminalInfoBean.LiveStatusEnum.PLAYBACK_CREATED.value) {
                if (pos != mLastSelectPosition) {
                    // The old node becomes ended when moving forward and not begun when moving
                    // back; going from 2 to 4 marks node 2 ended and leaves node 3 unchanged.
                    mData[mLastSelectPosition].status = if (pos > mLastSelectPosition) ProcessStatusEnum.PROCESS_END.type else ProcessStatusEnum.PROCESS_NOT_BEGIN.type
                    mAdapter.notifyItemChanged(mLastSelectPosition)
                    mData[pos].status = ProcessStatusEnum.PROCESS_ING.type
                    mAdapter.notifyItemChanged(pos)
                    mLastSelectPosition = pos
                    mBinding.rvFlow.smoothScrollToPosition(mLastSelectPosition)
                    if (needJumpTo) {
                        mData[mLastSelectPosition].startTime?.let {
                            // Milliseconds are converted to whole seconds plus one, so a startTime
                            // of 60500 seeks to 61.
                            mLiveViewModel.videoJumpTo((it / 1000) + 1)
                        }
                    }
                }
            }
        }
    }

    /**
     * Any other nodeType yields null, which leaves the row's content area empty.
     */
    private fun getFlowView(process: Process, ac: Activity): View? {
        return when (process.nodeType) {
            ProcessTypeEnum.PROCESS.type -> {
                FlowTitleView(ac).apply {
                    setData(process)
                }
            }

            ProcessTypeEnum.PRIZE.type -> {
                FlowLotteryView(ac).apply {
                    setData(process)
                }
            }

            else -> {
                null
            }
        }
    }

    /**
     * It is an inner class, so it reads and writes the fragment's mData and mLastSelectPosition
     * directly.
     */
    inner class FlowAdapter : RecyclerView.Adapter<FlowAdapter.FlowViewHolder>() {

        /**
         * One animator is shared by all holders: starting a pulse on any row cancels whichever one
         * was running.
         */
        private var animator: ValueAnimator? = null // 控制点的动画

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlowViewHolder {
            val view = ItemFlowBinding.inflate(
                LayoutInflater.from(getAc()),
                parent,
                false
            )
            return FlowViewHolder(view.root)
        }

        override fun getItemCount(): Int {
            return mData.size
        }

        override fun onBindViewHolder(holder: FlowViewHolder, position: Int) {
            // 第一个和最后一个特殊处理
            if (holder.bindingAdapterPosition == 0) {
                holder.binding.viewFlowBar1.gone()
                holder.binding.viewFlowBar2.visible()
            } else if (holder.bindingAdapterPosition == itemCount - 1) {
                holder.binding.viewFlowBar1.visible()
                holder.binding.viewFlowBar2.gone()
            } else {
                holder.binding.viewFlowBar1.visible()
                holder.binding.viewFlowBar2.visible()
            }
            val item = mData[holder.bindingAdapterPosition]
            if (item.status == ProcessStatusEnum.PROCESS_ING.type) {
                // Binding an in-progress row keeps mLastSelectPosition in line with what the list
                // shows.
                mLastSelectPosition = holder.bindingAdapterPosition
            }
            holder.binding.viewFlowPoint.isSelected = item.status == ProcessStatusEnum.PROCESS_ING.type
            holder.binding.flFlowContent.isSelected = item.status == ProcessStatusEnum.PROCESS_ING.type
            // Recycled holders may still hold the previous node's view, so the content is cleared
            // before a new view is built.
            holder.binding.flFlowContent.removeAllViews()
            if (holder.binding.flFlowContent.childCount > 0) {
                holder.binding.flFlowContent.removeAllViews()
            }
            getFlowView(item, ac)?.let { holder.binding.flFlowContent.addView(it) } // 多种类型type的view
            // stopAnimator also cancels the shared animator, not just this row's scale.
            if (item.status != ProcessStatusEnum.PROCESS_ING.type) {
                holder.stopAnimator()
            } else {
                holder.startPointAnimator()
            }

            holder.binding.root.setOnClickListener {
                // Uses the position captured at bind time, and passes true so a click seeks the
                // video to the node's start.
                trySelectPosition(position, true)
            }
        }

        /**
         * Called from onDestroyView so a running pulse does not outlive the list.
         */
        fun onDestroy() {
            this.animator?.cancel()
            animator = null
        }

        inner class FlowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val binding = ItemFlowBinding.bind(itemView)

            fun startPointAnimator() {
                stopAnimator()
                // The value rises to 0.2: up to 0.1 the scale grows as 1 + 3v, peaking at 1.3,
                // then falls as 1.6 − 3v back to 1.0. At v = 0.05 and v = 0.15 the scale is 1.15.
                this@FlowAdapter.animator = ValueAnimator.ofFloat(0.2f).apply {
                    duration = 1000
                    addUpdateListener {
                        (it.animatedValue as Float).let { value ->
                            if (value <= 0.1) { // 放大
                                binding.viewFlowPoint.scaleX = 1 + value * 3
                                binding.viewFlowPoint.scaleY = 1 + value * 3
                            } else {
                                binding.viewFlowPoint.scaleX = 1.6f - value * 3
                                binding.viewFlowPoint.scaleY = 1.6f - value * 3
                            }
                        }
                    }
                }
                // Restarting without end gives a repeating one-second pulse until stopAnimator or
                // onDestroy cancels it.
                animator?.repeatCount = ValueAnimator.INFINITE //动画的次数
                animator?.repeatMode = ValueAnimator.RESTART //RESTART表示重新开始，REVERSE表示回退
                animator?.start()
            }

            fun stopAnimator() {
                animator?.cancel()
                binding.viewFlowPoint.scaleX = 1f
                binding.viewFlowPoint.scaleY = 1f
                this@FlowAdapter.animator = null
            }
        }

    }
}
