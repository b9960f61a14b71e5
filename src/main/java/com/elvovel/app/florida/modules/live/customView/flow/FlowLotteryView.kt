/*
 * Renders one live-room lottery round from a Process as a padded ConstraintLayout card. setData
 * sets a title and its colour, then shows a join button, a not-started label or a result badge
 * depending on the round status and the user's status, then writes the prize line and fills a
 * five-column grid of winners. The live status and the join action both go through a
 * LiveRoomViewModel shared with the hosting activity. WinnerAdapter shows at most five winners and
 * puts the total winner count on the last cell.
 */
package com.elvovel.app.florida.modules.live.customView.flow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ItemLiveroomLotteryWinUserBinding
import com.elvovel.app.florida.databinding.ViewLiveroomFlowLotteryBinding
import com.elvovel.app.florida.modules.live.bean.LiveTerminalInfoBean
import com.elvovel.app.florida.modules.live.bean.PrizeWinStatus
import com.elvovel.app.florida.modules.live.bean.Process
import com.elvovel.app.florida.modules.live.bean.ProcessStatusEnum
import com.elvovel.app.florida.modules.live.bean.Winner
import com.elvovel.app.florida.modules.live.viewModel.LiveRoomViewModel
import com.elvovel.app.picture.R
import unnamed.ImageLoader2
import unnamed.ViewUtils

class FlowLotteryView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(
    context,
    attributeSet
) {

    /**
     * Resolved on first use against the activity, so other views of the same activity get the same
     * instance. The view's context must be an AppCompatActivity, or that first access throws
     * ClassCastException.
     */
    private val mLiveViewModel by lazy {
        ViewModelProvider(
            context as AppCompatActivity,
            ViewModelProvider.AndroidViewModelFactory.getInstance(MobileApplication.myApplication)
        ).get(LiveRoomViewModel::class.java)
    }

    /**
     * Assigned once in init, before setData can run.
     */
    private var mBinding: ViewLiveroomFlowLotteryBinding

    init {
        // The card fills its parent's width and wraps its height, with 16dp horizontal and 14dp
        // vertical padding.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        setPadding(
            DensityUtils.dp2px(16F, context),
            DensityUtils.dp2px(14F, context),
            DensityUtils.dp2px(16F, context),
            DensityUtils.dp2px(14F, context)
        )
        // Inflating with this as the parent puts the layout's views straight into this
        // ConstraintLayout.
        mBinding = ViewLiveroomFlowLotteryBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * 设置抽奖数据
     */
    fun setData(process: Process) {
        // The title prefers the round number, then non-empty content, then the default text. For
        // example, prizeRound 2 gives "第2轮抽奖" even when content is set.
        mBinding.nctvLotteryRound.text = when {
            process.prizeRound != null -> {
                "第${process.prizeRound}轮抽奖"
            }

            process.content.isNotNullAndNotEmpty() -> {
                process.content
            }

            else -> {
                "抽奖"
            }
        }
        //进行中时文字为白色
        mBinding.nctvLotteryRound.setTextColor(
            ValuesUtils.getColor(
                if (process.status == ProcessStatusEnum.PROCESS_ING.type) {
                    // Only an in-progress round gets white text; every other status uses the dark
                    // content colour.
                    R.color.common_white_text
                } else {
                    R.color.common_black_text_content
                }
            )
        )
        // A status that matches none of the three types leaves the button, label and badge as they
        // were.
        when (process.status) {
            ProcessStatusEnum.PROCESS_NOT_BEGIN.type -> {
                //未开始
                ViewUtils.gone(mBinding.tvLotteryPlay)
                mBinding.tvLotteryStatusNotStart.text = "未开始"
                ViewUtils.visible(mBinding.tvLotteryStatusNotStart)
            }

            ProcessStatusEnum.PROCESS_ING.type -> {
                //进行中
                ViewUtils.gone(mBinding.tvLotteryStatusNotStart)
                // Both NOT_JOIN and any userStatus other than JOINED show the join button only
                // while the room is live. If liveTerminalInfoBean or baseInfo is null, the
                // comparison is false and the button is left untouched.
                if (process.userStatus == PrizeWinStatus.NOT_JOIN.value) {
                    if (mLiveViewModel.liveTerminalInfoBean?.baseInfo?.liveStatus == LiveTerminalInfoBean.LiveStatusEnum.LIVE.value) {
                        //直播中，显示参与抽奖按钮
                        ViewUtils.visible(mBinding.tvLotteryPlay)
                    }
                } else if (process.userStatus == PrizeWinStatus.JOINED.value) {
                    ViewUtils.gone(mBinding.tvLotteryPlay)
                    // Once the user has joined, the joined badge takes the place of the join
                    // button.
                    mBinding.ivWinPrizeStatus.setBackgroundResource(
                        com.elvovel.app.florida.R.drawable.ic_liveroom_lottery_joined
                    )
                    ViewUtils.visible(mBinding.ivWinPrizeStatus)
                } else {
                    if (mLiveViewModel.liveTerminalInfoBean?.baseInfo?.liveStatus == LiveTerminalInfoBean.LiveStatusEnum.LIVE.value) {
                        //直播中，显示参与抽奖按钮
                        ViewUtils.visible(mBinding.tvLotteryPlay)
                    }
                }
            }

            ProcessStatusEnum.PROCESS_END.type -> {
                //已结束
                ViewUtils.gone(mBinding.tvLotteryPlay)
                ViewUtils.gone(mBinding.tvLotteryStatusNotStart)
                // In an ended round, the badge depends on userStatus. Values other than NOT_JOIN,
                // WIN and NOT_WIN leave the badge as it was.
                if (process.userStatus == PrizeWinStatus.NOT_JOIN.value) {
                    mBinding.ivWinPrizeStatus.setBackgroundResource(
                        com.elvovel.app.florida.R.drawable.ic_liveroom_lottery_not_join
                    )
                    ViewUtils.visible(mBinding.ivWinPrizeStatus)
                } else if (process.userStatus == PrizeWinStatus.WIN.value) {
                    mBinding.ivWinPrizeStatus.setBackgroundResource(
                        com.elvovel.app.florida.R.drawable.ic_liveroom_lottery_win
                    )
                    ViewUtils.visible(mBinding.ivWinPrizeStatus)
                } else if (process.userStatus == PrizeWinStatus.NOT_WIN.value) {
                    mBinding.ivWinPrizeStatus.setBackgroundResource(
                        com.elvovel.app.florida.R.drawable.ic_liveroom_lottery_not_win
                    )
                    ViewUtils.visible(mBinding.ivWinPrizeStatus)
                }
            }
        }
        // A null prize name becomes empty and a null count defaults to 1. For example, name "Cup"
        // with count null gives "奖励：Cup*1".
        mBinding.nctvPrize.text = "奖励：${process.prizeName ?: ""}*${process.prizeCount ?: 1}"
        // The click listener is attached only when keyWords is non-null. The click then asks the
        // view model to open the join dialog for this process.
        process.keyWords?.let {
            mBinding.tvLotteryPlay.setOnClickListener {
                //弹出参与抽奖弹窗
                mLiveViewModel.showLotteryJoinDialog(process, true)
            }
        }
        // Winners go into a five-column grid. Nested scrolling is turned off so the grid moves
        // with the scrolling parent.
        if (process.winners.isNotNullAndNotEmpty()) {
            mBinding.rvWinUsers.apply {
                isNestedScrollingEnabled = false
                layoutManager = GridLayoutManager(context, 5)
                adapter = WinnerAdapter(process.winners as MutableList<Winner>)
            }
        } else {
            ViewUtils.gone(mBinding.rvWinUsers)
        }
    }

    inner class WinnerAdapter(
        private val data: List<Winner>
    ) : RecyclerView.Adapter<WinnerAdapter.HV>() {

        /**
         * The item count is capped at five, so the grid never has more than one row.
         */
        override fun getItemCount(): Int {
            return if (data.size <= 5) {
                data.size
            } else {
                5
            }
        }

        override fun onBindViewHolder(holder: HV, position: Int) {
            data[position].let { header ->
                ImageLoader2.displayImageAsCircle(header.logo, holder.binding.ivUserHeadPic)
                holder.binding.nctvUserName.text = header.nickname
                // With five or more winners, the fifth cell shows the total. For example, 12
                // winners shows "12" and 150 shows "+99". A size of exactly 99 also shows "+99".
                // With four winners, no count appears.
                if (data.size >= 5 && position == itemCount - 1) {
                    holder.binding.nctvTotalCount.visibility = VISIBLE
                    holder.binding.nctvTotalCount.text = if (data.size < 99) {
                        data.size.toString()
                    } else {
                        "+99"
                    }
                } else {
                    // The count is hidden explicitly because recycled holders may still show it
                    // from an earlier bind.
                    holder.binding.nctvTotalCount.visibility = GONE
                }
            }
        }

        /**
         * Passing parent gives the item proper layout params; attachToParent is false because
         * RecyclerView attaches the view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HV {
            return HV(
                ItemLiveroomLotteryWinUserBinding.inflate(
                    LayoutInflater.from(
                        this@FlowLotteryView.context
                    ), parent, false
                ).root
            )
        }

        inner class HV(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Rebinds the root that onCreateViewHolder inflated, so the holder can reach the
             * avatar, name and count views.
             */
            val binding = ItemLiveroomLotteryWinUserBinding.bind(itemView)
        }
    }

}
