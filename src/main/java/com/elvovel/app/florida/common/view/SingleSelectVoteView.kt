/*
 * Renders a two-option vote as a pair of horizontal bars whose widths follow the vote percentages.
 * setVoteData turns a Vote into the nested SingleVoteData model and rejects it unless it has vote
 * info and at least two options and two statistics entries. setVoteDisplay then draws either the
 * results state (hasVote) or the clickable, not-yet-voted state (notVote). Tapping an option only
 * reports the vote id and option id through the callback. The caller then passes a VoteResult to
 * setVoteResult, which updates counts and percents in place and redraws through setVoteOption.
 */
package com.elvovel.app.florida.common.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.TextViewCompat
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ViewVoteSingleSelectLayoutBinding
import com.elvovel.app.nc_core.entity.feed.v1.Vote
import com.elvovel.app.nc_core.entity.feed.v1.VoteResult
import unnamed.gone
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import unnamed.visible

/**
 * The JvmOverloads constructor lets the view be built both from code and from XML, where attrs
 * carries the custom color attributes.
 */
class SingleSelectVoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * hasVote is taken from the server data, while hostVote is mutable because setVoteOption
     * overwrites it with the option the user just chose.
     */
    data class SingleVoteData(
        val voteInfo: VoteInfo,
        val hasVote: Boolean = false,
        var hostVote: Int = 0
    ) {
        data class VoteInfo(
            val voteId: Int = 0,
            val title: String = "",
            val type: String = "",
            val isExpired: Boolean = false,
            val positiveOption: Option = Option(),
            val negativeOption: Option = Option()
        ) {
            /**
             * count and percent are mutable so setVoteResult can write fresh statistics into the
             * existing option objects instead of rebuilding the model.
             */
            data class Option(
                val title: String = "",
                val id: Int = -1,
                var count: Int = 0,
                var percent: Float = 0F
            )
        }
    }

    /**
     * The current model, read later by the posted layout routines; it stays null until setVoteData
     * accepts valid data.
     */
    private var voteData: SingleVoteData? = null
    /**
     * Receives (voteId, optionId) when an option is tapped in the unvoted state.
     */
    private var voteCallback: ((Int?, Int?) -> Unit)? = null

    /**
     * Inflating with this as parent attaches the layout to this view, and bind then looks up its
     * children. The first access happens inside a posted runnable.
     */
    private val binding by lazy {
        ViewVoteSingleSelectLayoutBinding.bind(
            View.inflate(context, R.layout.view_vote_single_select_layout, this)
        )
    }

    /**
     * The four colors start from resource defaults and may be overridden by XML attributes in
     * init.
     */
    private var positiveNormalColor: Int = 0
    private var negativeNormalColor: Int = 0
    private var positiveSelectedColor: Int = 0
    private var negativeSelectedColor: Int = 0

    companion object {
        /**
         * Used to give both options an equal bar width before the user has voted.
         */
        const val HALF_PERCENT = 50.0F
    }

    init {
        orientation = VERTICAL
        positiveNormalColor = ValuesUtils.getColor(R.color.common_assist_text)
        negativeNormalColor = ValuesUtils.getColor(R.color.common_assist_text)
        positiveSelectedColor = ValuesUtils.getColor(R.color.common_green_text)
        negativeSelectedColor = ValuesUtils.getColor(R.color.common_follow_text)

        // Attribute values are read by index, and each falls back to the same resource color as
        // the default set above. The TypedArray is recycled once all four reads are done.
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.SingleSelectVoteStyle)
            positiveNormalColor =
                typedArray.getColor(
                    2,
                    ValuesUtils.getColor(R.color.common_assist_text)
                )
            negativeNormalColor =
                typedArray.getColor(
                    0,
                    ValuesUtils.getColor(R.color.common_assist_text)
                )
            positiveSelectedColor =
                typedArray.getColor(
                    3,
                    ValuesUtils.getColor(R.color.common_green_text)
                )
            negativeSelectedColor =
                typedArray.getColor(
                    1,
                    ValuesUtils.getColor(R.color.common_follow_text)
                )
            typedArray.recycle()
        }
    }

    /**
     * Draws the results state. The side whose option id equals hostVote gets full opacity, the
     * selected text color and a tinted drawable. The other side is dimmed to 0.67 and loses its
     * drawables. If hostVote matches neither id, both sides stay fully opaque in their normal
     * colors. Because when checks its branches in order, the positive branch wins if both ids are
     * equal.
     */
    private fun hasVote() {
        post {
            voteData?.let { tmpVoteData ->
                binding.clOptions.visible()
                when (tmpVoteData.hostVote) {
                    tmpVoteData.voteInfo.positiveOption.id -> {
                        // 我选择了A
                        binding.flOptionPositive.alpha = 1.0F
                        binding.flOptionNegative.alpha = 0.67F
                        binding.tvOptionPositive.apply {
                            text = tmpVoteData.voteInfo.positiveOption.title
                            setTextColor(positiveSelectedColor)
                            TextViewCompat.setCompoundDrawableTintList(
                                this,
                                ColorStateList.valueOf(positiveSelectedColor)
                            )
                        }
                        binding.tvOptionNegative.apply {
                            text = tmpVoteData.voteInfo.negativeOption.title
                            setTextColor(negativeNormalColor)
                            TextViewCompat.setCompoundDrawablesRelative(this, null, null, null, null)
                        }
                    }
                    tmpVoteData.voteInfo.negativeOption.id -> {
                        // 我选择了B
                        binding.flOptionPositive.alpha = 0.67F
                        binding.flOptionNegative.alpha = 1.0F
                        binding.tvOptionPositive.apply {
                            text = tmpVoteData.voteInfo.positiveOption.title
                            setTextColor(positiveNormalColor)
                            TextViewCompat.setCompoundDrawablesRelative(this, null, null, null, null)
                        }
                        binding.tvOptionNegative.apply {
                            text = tmpVoteData.voteInfo.negativeOption.title
                            setTextColor(negativeSelectedColor)
                            TextViewCompat.setCompoundDrawableTintList(
                                this,
                                ColorStateList.valueOf(negativeSelectedColor)
                            )
                        }
                    }
                    else -> {
                        // 其他情况：已失效、没有了解过
                        binding.flOptionPositive.alpha = 1.0F
                        binding.flOptionNegative.alpha = 1.0F
                        binding.tvOptionPositive.apply {
                            text = tmpVoteData.voteInfo.positiveOption.title
                            setTextColor(positiveNormalColor)
                            TextViewCompat.setCompoundDrawablesRelative(this, null, null, null, null)
                        }
                        binding.tvOptionNegative.apply {
                            text = tmpVoteData.voteInfo.negativeOption.title
                            setTextColor(negativeNormalColor)
                            TextViewCompat.setCompoundDrawablesRelative(this, null, null, null, null)
                        }
                    }
                }

                // 正方
                binding.flOptionPositive.apply {
                    // Removes the listeners that notVote may have set, so an option cannot be
                    // voted on again once results are shown.
                    if (hasOnClickListeners()) {
                        setOnClickListener(null)
                    }
                    val lp = layoutParams
                    // For example, a width of 1000 with 20 padding on each side leaves 960. A
                    // percent of 80 clamps to 73, which gives a bar width of 700.
                    lp.width = computePositiveViewWidth(tmpVoteData.voteInfo.positiveOption.percent)
                    layoutParams = lp
                }
                // 反方
                binding.flOptionNegative.apply {
                    if (hasOnClickListeners()) {
                        setOnClickListener(null)
                    }
                }
                // The count labels are hidden in the unvoted state, so they are filled in and made
                // visible here.
                binding.tvSelectCountPositive.text = String.format(
                    "%s人支持",
                    NCFeatureUtils.getKNumberToDisplay(tmpVoteData.voteInfo.positiveOption.count)
                )
                binding.tvSelectCountPositive.visible()
                binding.tvSelectCountNegative.text = String.format(
                    "%s人支持",
                    NCFeatureUtils.getKNumberToDisplay(tmpVoteData.voteInfo.negativeOption.count)
                )
                binding.tvSelectCountNegative.visible()
                // The percent is shown through Float.toString, so 42.5 becomes "42.5%" and 50
                // becomes "50.0%".
                binding.tvOptionOrPercentPositive.text =
                    tmpVoteData.voteInfo.positiveOption.percent.toString() + "%"
                binding.tvOptionOrPercentNegative.text =
                    tmpVoteData.voteInfo.negativeOption.percent.toString() + "%"
            }
        }
    }

    /**
     * Draws the unvoted state: equal bar widths, option titles in the percent slots, and hidden
     * counts and results container. Each click listener captures the tmpVoteData it was built
     * with. A tap therefore reports those ids until notVote or hasVote runs again.
     */
    private fun notVote() {
        post {
            voteData?.let { tmpVoteData ->
                // 正方
                binding.flOptionPositive.apply {
                    val lp = layoutParams
                    lp.width = computePositiveViewWidth(HALF_PERCENT)
                    layoutParams = lp
                    setOnClickListener {
                        voteCallback?.invoke(
                            tmpVoteData.voteInfo.voteId,
                            tmpVoteData.voteInfo.positiveOption.id
                        )
                    }
                }
                // 反方
                binding.flOptionNegative.apply {
                    setOnClickListener {
                        voteCallback?.invoke(
                            tmpVoteData.voteInfo.voteId,
                            tmpVoteData.voteInfo.negativeOption.id
                        )
                    }
                }
                binding.tvSelectCountPositive.gone()
                binding.tvSelectCountNegative.gone()
                binding.tvOptionOrPercentPositive.text = tmpVoteData.voteInfo.positiveOption.title
                binding.tvOptionOrPercentNegative.text = tmpVoteData.voteInfo.negativeOption.title
                binding.clOptions.gone()
            }
        }
    }

    /**
     * Stores the model first, since both posted routines read voteData when they run. Data that is
     * expired or already voted on goes to the results state. A null argument clears the model and
     * draws nothing.
     */
    private fun setVoteDisplay(data: SingleVoteData?) {
        voteData = data
        voteData?.let { tmpVoteData ->
            if (tmpVoteData.voteInfo.isExpired || tmpVoteData.hasVote) {
                // 已经过期(已失效)或者已颁发
                hasVote()
            } else {
                // 未颁发（没了解过/打开了解过）
                notVote()
            }
        }
    }

    /**
     * 更新投票结果 choose
     */
    private fun setVoteOption(voteId: Int, hostVote: Int) {
        // Results for a different vote id are ignored. This keeps the view unchanged when it has
        // been given new data since the vote was cast.
        voteData?.let {
            if (it.voteInfo.voteId == voteId) {
                it.hostVote = hostVote
                hasVote()
            }
        }
    }

    /**
     * 设置投票数据
     * @param vote 投票原始数据
     * @param voteCallback 点击了选项需要回调（用于颁发投票）
     * @return 是否为有效的数据，也就是是否需要展示给用户。当数据不完整时，应视为无效数据
     */
    fun setVoteData(vote: Vote, voteCallback: ((Int?, Int?) -> Unit)? = null): Boolean {
        // The callback is stored even when the data below turns out to be invalid.
        this.voteCallback = voteCallback
        val voteInfoObj = vote.voteInfo
        val voteOptionsObj = vote.voteOptions
        // Both options are taken only when the list has at least two entries. Index 0 becomes the
        // positive side, index 1 the negative side, and any extra entries are ignored.
        val voteOption1 = if (voteOptionsObj.isNullOrEmpty() || voteOptionsObj.size < 2) {
            null
        } else {
            voteOptionsObj[0]
        }
        val voteOption2 = if (voteOptionsObj.isNullOrEmpty() || voteOptionsObj.size < 2) {
            null
        } else {
            voteOptionsObj[1]
        }
        val voteResultStatic = vote.voteStatisticsInfo
        // The statistics are paired with the options by list position, not by option id.
        val voteStatisticsInfo1 = if (voteResultStatic.isNullOrEmpty() || voteResultStatic.size < 2) {
            null
        } else {
            voteResultStatic[0]
        }
        val voteStatisticsInfo2 = if (voteResultStatic.isNullOrEmpty() || voteResultStatic.size < 2) {
            null
        } else {
            voteResultStatic[1]
        }
        // Returning false leaves voteData and the current display unchanged, so the caller decides
        // whether to hide the view.
        return if (voteInfoObj == null || voteOption1 == null || voteOption2 == null ||
            voteStatisticsInfo1 == null || voteStatisticsInfo2 == null) {
            false
        } else {
            // Missing titles become empty strings, and missing ids and counts become 0. A percent
            // string such as "45.5" parses to 45.5F, while an empty or unparsable string becomes
            // 0F.
            val optItem1 = SingleVoteData.VoteInfo.Option(
                voteOption1.optionTitle.orEmpty(),
                voteOption1.optionId ?: 0,
                voteStatisticsInfo1.count ?: 0,
                if (voteStatisticsInfo1.percent.isNullOrEmpty()) {
                    0F
                } else {
                    voteStatisticsInfo1.percent!!.toFloatOrNull() ?: 0F
                }
            )
            val optItem2 = SingleVoteData.VoteInfo.Option(
                voteOption2.optionTitle.orEmpty(),
                voteOption2.optionId ?: 0,
                voteStatisticsInfo2.count ?: 0,
                if (voteStatisticsInfo2.percent.isNullOrEmpty()) {
                    0F
                } else {
                    voteStatisticsInfo2.percent!!.toFloatOrNull() ?: 0F
                }
            )
            val voteInfo = SingleVoteData.VoteInfo(
                voteId = voteInfoObj.voteId ?: 0,
                title = voteInfoObj.title.orEmpty(),
                isExpired = voteInfoObj.isExpired ?: false,
                positiveOption = optItem1,
                negativeOption = optItem2
            )
            // hostVote arrives as a list, and only its first element is used. An empty or null
            // list, or a null first element, yields 0.
            val hasVoteItem = vote.hasVote ?: false
            val hostVoteItem =
                (if (vote.hostVote.isNullOrEmpty()) {
                    0
                } else {
                    vote.hostVote!![0]
                }) ?: 0
            setVoteDisplay(
                SingleVoteData(
                    voteInfo, hasVoteItem, hostVoteItem
                )
            )
            true
        }
    }

    /**
     * 颁发投票成功后展示统计结果
     */
    fun setVoteResult(voteResult: VoteResult) {
        // Does nothing until setVoteData has stored a model. Each statistics entry is matched to
        // an option by optionId and written into that option in place. Entries with any other id
        // are skipped. The redraw then goes through setVoteOption, using hostId as the chosen
        // option.
        voteData?.let { tmpVoteData ->
            val statisticsInfo = voteResult.voteStatisticsInfo ?: listOf()
            for (i in statisticsInfo) {
                when (i.optionId) {
                    tmpVoteData.voteInfo.positiveOption.id -> {
                        with(tmpVoteData.voteInfo.positiveOption) {
                            this.count = i.count ?: 0
                            this.percent = if (i.percent.isNullOrEmpty()) {
                                0F
                            } else {
                                i.percent!!.toFloatOrNull() ?: 0F
                            }
                        }
                    }

                    tmpVoteData.voteInfo.negativeOption.id -> {
                        with(tmpVoteData.voteInfo.negativeOption) {
                            this.count = i.count ?: 0
                            this.percent = if (i.percent.isNullOrEmpty()) {
                                0F
                            } else {
                                i.percent!!.toFloatOrNull() ?: 0F
                            }
                        }
                    }

                    else -> {
                    }
                }
            }
            setVoteOption(voteResult.voteId, voteResult.hostId)
        }
    }

    /**
     * 进度条最终要显示的百分比，有最大最小百分比限制
     */
    private fun computeDisplayPercent(percent: Float): Int {
        if (percent < 27F) return 27

        if (percent > 73F) return 73

        return percent.toInt()
    }

    /**
     * Reads the view's current width minus horizontal padding. Before layout the width is 0, so
     * the result is 0. The posted callers run after the view has had a chance to be measured.
     */
    private fun computePositiveViewWidth(positivePercent: Float): Int {
        val displayWidth = width - paddingLeft - paddingRight

        return (displayWidth * (computeDisplayPercent(positivePercent) * 1.0F / 100)).toInt()
    }
}
