/*
 * Shows a live room's prize draws as a vertical list, loaded through the activity-scoped
 * LiveRoomViewModel. processLogic sends the first request, and every non-null lottery status
 * message from the websocket view model sends it again. The lotteryLiveData observer copies a
 * non-empty prize list into lotteryList, which the adapter reads by reference, and then refreshes
 * the adapter. Otherwise it shows an error tip in place of the list. Each prize row shows its
 * round, status, notice and result icon, and nests a five-column grid of at most five winners.
 */
package com.elvovel.app.florida.modules.live.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.FragmentLiveroomLotteryLayoutBinding
import com.elvovel.app.florida.databinding.ItemLiveroomLotteryLayoutBinding
import com.elvovel.app.florida.databinding.ItemLiveroomLotteryWinUserBinding
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.live.bean.LiveLotteryBean
import com.elvovel.app.florida.modules.live.bean.LotteryStatus
import com.elvovel.app.florida.modules.live.bean.PrizeInfo
import com.elvovel.app.florida.modules.live.bean.WinStatus
import com.elvovel.app.florida.modules.live.bean.Winner
import com.elvovel.app.florida.modules.live.viewModel.LiveRoomViewModel
import com.elvovel.app.florida.modules.live.viewModel.LiveWebSocketViewModel
import com.elvovel.app.florida.network.NetUtil
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import unnamed.ImageLoader2

class LiveRoomLotteryFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so mBinding throws if it is read outside
     * that window.
     */
    private var _binding: FragmentLiveroomLotteryLayoutBinding? = null
    private val mBinding: FragmentLiveroomLotteryLayoutBinding
        get() = _binding!!

    private var lotteryInfo: LiveLotteryBean? = null

    /**
     * The provider is keyed on getAc(), so this instance is shared with the host activity and any
     * other fragment that asks for it the same way.
     */
    private val mLiveViewModel by lazy {
        ViewModelProvider(
            getAc(), ViewModelProvider.AndroidViewModelFactory.getInstance(MobileApplication.myApplication)
        )[LiveRoomViewModel::class.java]
    }

    private val mWebSocketViewModel by lazy {
        ViewModelProvider(
            getAc(), ViewModelProvider.AndroidViewModelFactory.getInstance(MobileApplication.myApplication)
        )[LiveWebSocketViewModel::class.java]
    }

    /**
     * The adapter holds this exact list, so it is only cleared and refilled in place and never
     * reassigned; a new list object would not reach the adapter.
     */
    private var lotteryList: MutableList<PrizeInfo> = mutableListOf()

    private val mLotteryListAdapter by lazy { LotteryListAdapter(lotteryList) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLiveroomLotteryLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun buildView() {
        mBinding.rvLottery.run {
            layoutManager = LinearLayoutManager(getAc())
            adapter = mLotteryListAdapter
            addItemDecoration(NCFeatureUtils.NCFeatureItemDecoration(getAc(), 16, R.color.transparent))
        }
    }

    override fun processLogic() {
        mLiveViewModel.getLiveLottery()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // A null result falls through to the elvis branch and shows the default error tip.
        mLiveViewModel.lotteryLiveData.observe(this) { lottery ->
            lottery?.let {
                lotteryInfo = it
                (it.prizeInfos as? MutableList<PrizeInfo>)?.let { prizeList ->
                    if (prizeList.isNotEmpty()) {
                        lotteryList.run {
                            clear()
                            addAll(prizeList)
                        }
                        mLotteryListAdapter.notifyDataSetChanged()
                        // Returning here skips the no-data error tip below once the list has been
                        // refreshed.
                        return@observe
                    }
                }
                showErrorLayout(true)
            } ?: showErrorLayout()
        }

        // The message content is not read; any non-null value triggers a full reload, and the
        // result comes back through the observer above.
        mWebSocketViewModel.lotteryStatusMsgLiveData.observe(this) {
            // 收到抽奖状态消息后刷新奖品信息
            it?.let {
                mLiveViewModel.getLiveLottery()
            }
        }
    }

    /**
     * 奖品列表适配器
     */
    inner class LotteryListAdapter(private val data: List<PrizeInfo>?) :
        RecyclerView.Adapter<LotteryListAdapter.HV>() {

        /**
         * The binding is made once per holder, so rebinding a recycled row reuses the same view
         * references.
         */
        inner class HV(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val binding = ItemLiveroomLotteryLayoutBinding.bind(itemView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HV {
            return HV(
                ItemLiveroomLotteryLayoutBinding.inflate(
                    LayoutInflater.from(getAc()), parent, false
                ).root
            )
        }

        override fun getItemCount(): Int {
            return data?.size ?: 0
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: HV, position: Int) {
            // getItemCount returns 0 for null data, so this guard mainly satisfies the nullable
            // type before indexing.
            val prizeInfo = if (data.isNullOrEmpty()) null else data[position]
            if (prizeInfo == null) return

            with(holder.binding) {
                // The round label is written only for a positive round; for 0 or less the view's
                // text is left unchanged.
                if (prizeInfo.prizeRound > 0) {
                    nctvLotteryRound.text = "第${prizeInfo.prizeRound}轮抽奖"
                }

                nctvLotteryStatus.run {
                    // Status is compared with the enum's value; anything other than ended or in
                    // progress is shown as not started.
                    when (prizeInfo.status) {
                        // 已结束
                        LotteryStatus.LOTTERY_END.value -> {
                            text = "已结束"
                            setTextColor(ContextCompat.getColor(getAc(), R.color.gray_666))
                            isSelected = false
                            nctvNotes.isVisible = true
                            // An empty prizeNotice falls back to a built-in reminder that winners
                            // get an in-site message and must fill in their details.
                            nctvNotes.text = if (prizeInfo.prizeNotice.isEmpty()) "注：中奖用户会收到站内信提醒，请及时填写信息领取" else prizeInfo.prizeNotice
                            ivWinPrizeStatus.run {
                                isVisible = true
                                // A userStatus that matches none of the three values leaves the
                                // icon visible with whatever background it already had.
                                when (prizeInfo.userStatus) {
                                    WinStatus.NOT_JOIN.value -> {
                                        setBackgroundResource(R.drawable.ic_liveroom_lottery_not_join)
                                    }
                                    WinStatus.NOT_WIN.value -> {
                                        setBackgroundResource(R.drawable.ic_liveroom_lottery_not_win)
                                    }
                                    WinStatus.WIN.value -> {
                                        setBackgroundResource(R.drawable.ic_liveroom_lottery_win)
                                    }
                                }
                            }
                        }
                        // 抽奖中
                        LotteryStatus.LOTTERY_ING.value -> {
                            text = "进行中"
                            setTextColor(
                                ContextCompat.getColor(
                                    getAc(),
                                    com.elvovel.app.picture.R.color.common_white_text
                                )
                            )
                            // Only the in-progress branch sets isSelected to true; the other two
                            // branches set it to false.
                            isSelected = true
                            nctvNotes.isVisible = false
                            ivWinPrizeStatus.isVisible = false
                        }
                        else -> {
                            text = "未开始"
                            setTextColor(ContextCompat.getColor(getAc(), R.color.gray_666))
                            isSelected = false
                            nctvNotes.isVisible = false
                            ivWinPrizeStatus.isVisible = false
                        }
                    }
                }

                // For example, prizeName "Cup" and prizeCount 3 give the text 奖励：Cup*3人.
                nctvPrize.text = "奖励：${prizeInfo.prizeName}*${prizeInfo.prizeCount}人"

                if (!prizeInfo.winners.isNullOrEmpty()) {
                    rvWinUsers.run {
                        isVisible = true
                        // 关闭内层RecyclerView的嵌套滑动
                        isNestedScrollingEnabled = false
                        // A new grid manager and WinnerAdapter are made on every bind; five
                        // columns match the five-item cap in WinnerAdapter.
                        layoutManager = GridLayoutManager(getAc(), 5)
                        adapter = WinnerAdapter(prizeInfo.winners as MutableList<Winner>)
                    }
                } else {
                    // Hiding the grid here keeps a recycled row from showing the previous prize's
                    // winners.
                    rvWinUsers.isVisible = false
                }
            }
        }

        /**
         * 获奖用户列表 适配器
         */
        inner class WinnerAdapter(private val data: List<Winner>) :
            RecyclerView.Adapter<WinnerAdapter.HV>() {

            inner class HV(itemView: View) : RecyclerView.ViewHolder(itemView) {
                val binding = ItemLiveroomLotteryWinUserBinding.bind(itemView)
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HV {
                return HV(
                    ItemLiveroomLotteryWinUserBinding.inflate(
                        LayoutInflater.from(getAc()), parent, false
                    ).root
                )
            }

            override fun getItemCount(): Int {
                // Caps the grid at five cells: 12 winners give 5 items, and 3 winners give 3.
                return if (data.size > 5) 5 else data.size
            }

            override fun onBindViewHolder(holder: HV, position: Int) {
                val winnerInfo = data[position]
                with(holder.binding) {
                    ImageLoader2.displayImageAsCircle(
                        winnerInfo.logo,
                        ivUserHeadPic
                    )
                    nctvUserName.text = winnerInfo.nickname

                    // The count badge appears only on the last shown cell, and only when there are
                    // at least five winners. For example, 12 winners show "12" on the fifth cell,
                    // 98 show "98", and 99 or more show "+99".
                    if (data.size >= 5 && position == itemCount - 1) {
                        nctvTotalCount.isVisible = true
                        nctvTotalCount.text = if (data.size < 99) "${data.size}" else "+99"
                    } else {
                        // The badge is hidden explicitly because holders are recycled.
                        nctvTotalCount.isVisible = false
                    }
                }
            }
        }
    }

    /**
     * 显示错误布局
     */
    fun showErrorLayout(isNoData: Boolean = false) {
        // The tip type is chosen in order: no network wins over no data, and anything else is a
        // data error. The same message is used for all three types. The tip is placed in llRoot,
        // 50dp from the top, and hides rvLottery.
        ErrorTip()
            .type(
                when {
                    !NetUtil.hasNetwork(MobileApplication.myApplication) -> {
                        ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
                    }
                    isNoData -> {
                        ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA
                    }
                    else -> {
                        ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR
                    }
                }
            )
            .message("暂无奖品信息，再等等看吧！")
            .showRefreshButton(false)
            .paddingTop(DensityUtils.dp2px(getAc(), 50f))
            .into(mBinding.llRoot)
            .hide(arrayListOf(mBinding.rvLottery))
            .show()
    }

}
