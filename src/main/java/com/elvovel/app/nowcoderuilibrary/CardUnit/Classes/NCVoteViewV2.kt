/*
 * Renders a vote card from a VoteDetail. setData empties the option container, fills the title and
 * participant count, then adds at most two option rows and one "more" row, whose label depends on
 * whether results may be shown. Each row comes from UnitViewPool when the cached view was built on
 * a MutableContextWrapper. Otherwise it is created by reflection on a wrapper around the
 * application context. Either way the wrapper is pointed at this view's context before use. When
 * voteDetal is null, only the container is cleared and the other fields keep their previous
 * values.
 */
package com.elvovel.app.nowcoderuilibrary.CardUnit.Classes

import android.content.Context
import android.content.MutableContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.UnitViewPool
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutVoteViewV2Binding
import com.elvovel.app.nowcoderuilibrary.entity.VoteDetail
import kotlin.math.min
import unnamed.ConfigBindable
import unnamed.DividerConfig

class NCVoteViewV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), ConfigBindable<NCVoteViewV2.NCVoteViewConfigV2> {

    private var binding: LayoutVoteViewV2Binding

    override var config: NCVoteViewConfigV2? = NCVoteViewConfigV2()

    init {
        binding =
            LayoutVoteViewV2Binding.inflate(LayoutInflater.from(context), this,true)

        // The gradient background is set in code, once per view.
        binding.voteBackground.background = ValuesUtils.getDrawableById(R.drawable.bg_vote_card_grdient_8)

    }

    /**
     * Counts below 1000 are shown as-is. From 1000 up, the count is cut to hundreds and a dot goes
     * before the last digit, with a k suffix, so it truncates rather than rounds: 1234 → 12 →
     * "1.2k", 12999 → 129 → "12.9k".
     */
    private fun formatCount(count: Int): String {
        return if (count >= 1000) {
            val countStr = (count / 100).toString()
            countStr.substring(0, countStr.length - 1) + "." + countStr.last() + "k"
        } else {
            count.toString()
        }
    }


    override fun onRecycle() {
        super.onRecycle()

    }

    override fun setData(config: NCVoteViewConfigV2) {
        this.config = config
        // Cleared first so that rebinding a recycled card does not stack rows from the previous
        // vote.
        binding.optionContainer.removeAllViews()
        val voteDetal = config.voteDetal
        if (voteDetal != null) {
            val type = voteDetal.type ?: 0
            binding.title.text = voteDetal.title
            // A missing count is treated as 0, which hides both the count and its divider.
            val totalCount = voteDetal.totalUserCount ?: 0
            binding.participantCount.text = "${formatCount(totalCount)}人参与"
            if (totalCount == 0) {
                binding.participantCount.visibility = View.GONE
                binding.participantDivider.visibility = View.GONE
            } else {
                binding.participantCount.visibility = View.VISIBLE
                binding.participantDivider.visibility = View.VISIBLE
            }

            val voteOptions = voteDetal.voteOptions ?: arrayListOf()
            // Results are shown once the user has voted or the vote has expired; a null flag
            // counts as false.
            val isVoted = if (voteDetal.hasVote == true || voteDetal.expired == true) true else false
            // 默认前两个，再有一个显示更多按钮
            for (id in 0..<min(2, voteOptions.size)) {
                val option = voteOptions[id]
                // An option is marked selected only if the user has voted and hostVote contains
                // its id; a null hostVote counts as not selected.
                val isHostVoted = if (voteDetal.hasVote == true) {
                    voteDetal.hostVote?.contains(option.optionId) ?: false
                } else false
                val config = NCVoteOptionItemView.NCVoteOptionItemConfig(
                    option = option,
                    isShowResult = isVoted,
                    isOptionSelected = isHostVoted
                )
                // Reuse a pooled view or build one on an app-context wrapper; the wrapper then points at this view's context
                val hostContext = context
                // The pool is keyed by the simple class name. The safe cast turns a missing or
                // differently typed view into null, which falls through to creation.
                val cachedView = UnitViewPool
                    .getViewFromCache(
                        NCVoteOptionItemView::class.java.simpleName,
                        hostContext
                    ) as? NCVoteOptionItemView
                // A cached view is reused only if its context is a MutableContextWrapper, because
                // only then can it be rebased onto this host's context.
                val view = if (cachedView != null && cachedView.context is MutableContextWrapper) {
                    (cachedView.context as? MutableContextWrapper)?.baseContext = hostContext
                    cachedView
                } else {
                    // Built on an application-context wrapper and then rebased, so a later reuse
                    // can rebase it the same way as the cached branch above.
                    NCVoteOptionItemView::class.java.getConstructor(Context::class.java)
                        .newInstance(MutableContextWrapper(AppKit.context))
                        .apply {
                            (this.context as? MutableContextWrapper)?.baseContext = hostContext
                        }
                }
                // The item config built above is applied before the view is attached to the
                // container.
                view.setData(config)
                binding.optionContainer.addView(view)
                // 外部不可点击
                this.isClickable = false
                this.isLongClickable = false
            }
            val hostContext = context
            // The more row follows the same pool-or-create path as the option rows. It is added
            // even when there are no options.
            val cachedMoreView = UnitViewPool
                .getViewFromCache(
                    NCVoteOptionMoreItemView::class.java.simpleName,
                    hostContext
                ) as? NCVoteOptionMoreItemView
            val moreOptionView = if (cachedMoreView != null && cachedMoreView.context is MutableContextWrapper) {
                (cachedMoreView.context as? MutableContextWrapper)?.baseContext = hostContext
                cachedMoreView
            } else {
                // getConstructor(Context) resolves because @JvmOverloads emits a single-Context
                // constructor for this class.
                NCVoteOptionMoreItemView::class.java.getConstructor(Context::class.java)
                    .newInstance(MutableContextWrapper(AppKit.context))
                    .apply {
                        (this.context as? MutableContextWrapper)?.baseContext = hostContext
                    }
            }
            // This row's setData only resets click flags, so the option value never reaches the
            // screen; the label is written below.
            val moreOptionConfig = NCVoteOptionMoreItemView.NCVoteOptionMoreConfig(
                option = ""
            )
            moreOptionView.setData(moreOptionConfig)
            binding.optionContainer.addView(moreOptionView)
            // The label is chosen by isVoted: one text to view results, another to vote first and
            // then view them.
            moreOptionView.viewBinding.optionText.text = if (isVoted) "查看投票结果" else "投票并查看结果"
        }

    }


    // ================================================================================

    data class NCVoteViewConfigV2(
        val voteDetal: VoteDetail? = null,
        val clickCallback: ((voteDetail: VoteDetail, optionId: Int, myVote: Boolean) -> Unit)? = null
    ) : DividerConfig {

    }

}
