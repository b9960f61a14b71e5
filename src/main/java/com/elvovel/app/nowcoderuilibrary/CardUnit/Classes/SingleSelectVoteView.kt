/*
 * Renders a two-option vote as a pair of bars and switches between a clickable voting state and a
 * read-only result state. Incoming data arrives as nullable Parcelable models (Vote with its
 * VoteInfo, VoteOption and VoteStatisticsInfo). setVoteData checks these and flattens them into a
 * non-null SingleVoteData kept in voteData. Every redraw is posted to the view's message queue, so
 * bar widths are computed from the laid-out width. A tap in the voting state reports the vote id
 * and the chosen option id through the stored callback, and setVoteResult later updates counts in
 * place and redraws results when the vote id matches.
 */
package com.elvovel.app.nowcoderuilibrary.CardUnit.Classes

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.TextViewCompat
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.databinding.ViewVoteSingleSelectLayoutBinding

/**
 * 投票控件初始化
 * 显示不同样式并处理用户投票
 */
class SingleSelectVoteView @JvmOverloads() constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Nullable wire model for one vote. Its Parcel format writes a 0/1 presence flag before each
     * nullable value, so null survives the round trip.
     */
    data class Vote(
        val hasVote: Boolean? = false,
        val hostVote: List<Int?>? = listOf(),
        val voteInfo: VoteInfo? = null,
        val voteOptions: List<VoteOption>? = listOf(),
        val voteStatisticsInfo: List<VoteStatisticsInfo>? = listOf(),
        val defaultText: String? = null,
    ) : Parcelable {

        /**
         * Reads fields in exactly the order writeToParcel writes them; changing either side alone
         * shifts every later read.
         */
        private constructor(parcel: Parcel) : this(
            parcel.run { if(readInt() == 0) null else readInt() != 0 },
            parcel.run {
                // Each list element has its own presence flag, so a null entry inside the list
                // comes back as null rather than 0.
                if(readInt() == 0) null else List(readInt()) { if(readInt() == 0) null else readInt() }
            },
            if(parcel.readInt() == 0) null else VoteInfo.CREATOR.createFromParcel(parcel),
            parcel.run {
                if(readInt() == 0) null else List(readInt()) { VoteOption.CREATOR.createFromParcel(parcel) }
            },
            parcel.run {
                // Same flag, size and elements layout as the lists above, with the condition
                // written the other way round.
                if(readInt() != 0) List(readInt()) { VoteStatisticsInfo.CREATOR.createFromParcel(parcel) } else null
            },
            parcel.readString()
        )


        /**
         * Example for hostVote = [5, null]: writes 1 (present), 2 (size), then 1 and 5 for the
         * first element and a single 0 for the second.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                if(hasVote == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(if(hasVote) 1 else 0)
                }
                if(hostVote == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(hostVote.size)
                    hostVote.forEach {
                        writeInt(if(it == null) 0 else 1)
                        if(it != null) writeInt(it)
                    }
                }
                if(voteInfo == null) writeInt(0) else {
                    writeInt(1)
                    voteInfo.writeToParcel(this, flags)
                }
                if(voteOptions == null) writeInt(0) else{
                    writeInt(1)
                    writeInt(voteOptions.size)
                    voteOptions.forEach {
                        it.writeToParcel(this, flags)
                    }
                }
                if(voteStatisticsInfo == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(voteStatisticsInfo.size)
                    voteStatisticsInfo.forEach { it.writeToParcel(this, flags) }
                }
                // Written without a flag because writeString and readString carry null themselves.
                writeString(defaultText)
            }
        }

        override fun describeContents(): Int {
            return 0
        }


        /**
         * Fills every "{0}" in defaultText with the option title, so "支持{0}" with "A" gives "支持A".
         * When defaultText is null, the fixed "我选" prefix is used instead.
         */
        fun getSubjectPublishDefaultText(optionTitle: String): String{
            return defaultText?.replace("{0}", optionTitle) ?: ("我选$optionTitle")
        }

        /**
         * Parcelable creator; the private parcel constructor is reachable only through
         * createFromParcel.
         */
        companion object CREATOR : Parcelable.Creator<Vote> {
            override fun createFromParcel(parcel: Parcel): Vote {
                return Vote(parcel)
            }

            override fun newArray(size: Int): Array<Vote?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Vote header. isExpired and voteId use presence flags, while title and type rely on the null
     * handling of writeString.
     */
    data class VoteInfo(
        val isExpired: Boolean? = false,
        val title: String? = "",
        val type: String? = "",
        val voteId: Int? = 0,
    ) : Parcelable {
        /**
         * Order must match writeToParcel: expired flag and value, title, type, then voteId flag
         * and value.
         */
        private constructor(parcel: Parcel) : this(
            parcel.run { if (readInt() == 0) null else readInt() != 0 },
            parcel.readString(),
            parcel.readString(),
            parcel.run { if (readInt() != 0) readInt() else null }
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                if (isExpired == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(if (isExpired) 1 else 0)
                }
                writeString(title)
                writeString(type)
                if (voteId == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(voteId)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<VoteInfo> {
            override fun createFromParcel(parcel: Parcel): VoteInfo {
                return VoteInfo(parcel)
            }

            override fun newArray(size: Int): Array<VoteInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One selectable option; setVoteData treats index 0 as the positive side and index 1 as the
     * negative side.
     */
    data class VoteOption(
        val optionId: Int? = 0,
        val optionTitle: String? = "",
    ) : Parcelable {

        private constructor(parcel: Parcel) : this(
            parcel.run { if(readInt() == 0) null else readInt() },
            parcel.readString()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                if (optionId == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(optionId)
                }
                writeString(optionTitle)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<VoteOption> {
            override fun createFromParcel(parcel: Parcel): VoteOption {
                return VoteOption(parcel)
            }

            override fun newArray(size: Int): Array<VoteOption?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Per-option tally. percent is a string parsed later with toFloatOrNull, so text that is not a
     * number becomes 0.
     */
    data class VoteStatisticsInfo(
        val count: Int? = 0,
        val optionId: Int? = 0,
        val percent: String? = "",
    ) : Parcelable {
        private constructor(parcel: Parcel) : this(
            parcel.run { if(readInt() == 0) null else readInt() },
            parcel.run { if(readInt() != 0) readInt() else null },
            parcel.readString()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                // Same flag-then-value layout as the other models, written with elvis: 1 and the
                // value when present, otherwise a single 0.
                count ?.let {
                    writeInt(1)
                    writeInt(it)
                } ?: writeInt(0)
                optionId?.let {
                    writeInt(1)
                    writeInt(it)
                } ?: writeInt(0)
                writeString(percent)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<VoteStatisticsInfo> {
            override fun createFromParcel(parcel: Parcel): VoteStatisticsInfo {
                return VoteStatisticsInfo(parcel)
            }

            override fun newArray(size: Int): Array<VoteStatisticsInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Result payload for setVoteResult; only voteId, hostId and voteStatisticsInfo are read there.
     */
    data class VoteResult(
        val voteId: Int = 0,
        var hostId: Int = 0,
        val totalVoteCount: Int = 0,
        val totalVoteUserCount: Int = 0,
        val voteStatisticsInfo: List<VoteStatisticsInfo>? = listOf(),
    )

    /**
     * Inflated with this view as parent on first access, which first happens inside a posted bind
     * call.
     */
    private val binding by lazy {
        ViewVoteSingleSelectLayoutBinding.inflate(LayoutInflater.from(context), this)
    }

    //region init: 初始化style参数
    //--------------------------------------------------------------------------------------------
    private var positiveNormalColor = ValuesUtils.getColor(R.color.common_assist_text)
    /**
     * Defaults used when no style attributes are given; initAttrs may replace all four.
     */
    private var negativeNormalColor = ValuesUtils.getColor(R.color.common_assist_text)
    private var positiveSelectedColor = ValuesUtils.getColor(R.color.common_green_text)
    private var negativeSelectedColor = ValuesUtils.getColor(R.color.common_follow_text)

    /**
     * Without attrs the defaults above stay. Otherwise each styleable color falls back to the same
     * default resource, and the typed array is recycled after reading.
     */
    private fun initAttrs(attrs: AttributeSet? = null){
        attrs ?:return
        context.obtainStyledAttributes(attrs, R.styleable.SingleSelectVoteStyle).apply {
            positiveNormalColor = getColor(R.styleable.SingleSelectVoteStyle_positiveNormalColor, ValuesUtils.getColor(R.color.common_assist_text))
            negativeNormalColor = getColor(R.styleable.SingleSelectVoteStyle_negativeNormalColor, ValuesUtils.getColor(R.color.common_assist_text))
            positiveSelectedColor = getColor(R.styleable.SingleSelectVoteStyle_positiveSelectedColor, ValuesUtils.getColor(R.color.common_green_text))
            negativeSelectedColor = getColor(R.styleable.SingleSelectVoteStyle_negativeSelectedColor, ValuesUtils.getColor(R.color.common_follow_text))
        }.recycle()
    }
    //endregion

    companion object{
        /**
         * Bar percent used in the voting state, giving both sides an equal starting width.
         */
        const val DEFAULT_BAR_PERCENT = 50f
    }

    /**
     * Keeps a bar between 27 and 73 percent so both sides stay visible: 10 becomes 27, 80 becomes
     * 73, and 45.6 is truncated to 45.
     */
    private fun clampPercent(percent: Float): Int{
        return when{
            percent < 27f -> 27
            percent > 73f -> 73
            else -> percent.toInt()
        }
    }
    /**
     * Uses the inner width without padding; with width 1000 and padding 20 on each side, percent
     * 45 gives 960 * 0.45 = 432. Before layout, width is 0, which is why callers go through post.
     */
    private fun widthForPercent(percent: Float): Int = ((width - paddingLeft - paddingRight) * (clampPercent(percent)*1.0f/100.0f)).toInt()

    /**
     * Non-null display state built by setVoteData. hostVote holds the option id the user voted for
     * and is changed by updateHostVote.
     */
    data class SingleVoteData(
        val voteInfo: VoteDisplayInfo,
        val hasVote: Boolean = false,
        var hostVote: Int = 0
    ){
        data class VoteDisplayInfo(
            val voteId: Int = 0,
            val title: String = "",
            val type: String = "",
            val isExpired: Boolean = false,
            val positiveOption: VoteDisplayOption = VoteDisplayOption(),
            val negativeOption: VoteDisplayOption = VoteDisplayOption(),
        ){
            /**
             * count and percent are vars so setVoteResult can update an option in place without
             * rebuilding voteData.
             */
            data class VoteDisplayOption(
                val title: String = "",
                val id: Int = -1,
                var count: Int = 0,
                var percent: Float = 0f
            ){
                override fun toString(): String = "Option(title=$title, id=$id, count=$count, percent=$percent)"
            }

            override fun toString(): String =
                "VoteInfo(voteId=$voteId, title=$title, type=$type, isExpired=$isExpired, positiveOption=$positiveOption, negativeOption=$negativeOption)"
        }
    }

    /**
     * Current vote shown; null until setVoteData succeeds, and the bind methods do nothing while
     * it is null.
     */
    private var voteData: SingleVoteData? = null
    /**
     * Receives the vote id and option id when a bar is tapped in the voting state.
     */
    private var callback:((voteId: Int, optionId: Int)-> Unit)? = null

    /**
     * Below 1000 the plain number is returned. Otherwise count / 100 is split before its last
     * digit, so 1234 gives "12" and then "1.2k", and 25600 gives "25.6k".
     */
    private fun formatCount(count: Int): String{
        if(count < 1000) return count.toString()
        val decStr = (count / 100).toString()
        return "${decStr.substring(0, decStr.length - 1)}.${decStr.last()}k"
    }
    /**
     * Deferred so the bar width is measured after layout.
     */
    private fun postResultView() = post {bindResultView()}
    private fun bindResultView(){
        voteData?.apply {
            binding.include.visibility = View.VISIBLE
            // The positive branch is checked first, so if both options share an id the positive
            // side is shown as chosen. A hostVote matching neither id highlights neither side.
            when(hostVote){
                voteInfo.positiveOption.id -> {
                    // Chosen side stays opaque and the other is dimmed to 0.67. The chosen title
                    // gets its drawables tinted in the selected color, while the other title's
                    // compound drawables are removed.
                    binding.itemVoteResultPositive.alpha = 1f
                    binding.itemVoteResultNegative.alpha = 0.67f
                    binding.txtVoteTitle.apply {
                        text = voteInfo.positiveOption.title
                        setTextColor(positiveSelectedColor)
                        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(positiveSelectedColor))
                    }
                    binding.txtVoteContent.apply {
                        text = voteInfo.negativeOption.title
                        setTextColor(negativeNormalColor)
                        TextViewCompat.setCompoundDrawablesRelative(this, null,null,null,null)
                    }
                }
                voteInfo.negativeOption.id -> {
                    binding.itemVoteResultPositive.alpha = 0.67f
                    binding.itemVoteResultNegative.alpha = 1f
                    binding.txtVoteTitle.apply {
                        text = voteInfo.positiveOption.title
                        setTextColor(positiveNormalColor)
                        TextViewCompat.setCompoundDrawablesRelative(this, null,null,null,null)
                    }
                    binding.txtVoteContent.apply {
                        text = voteInfo.negativeOption.title
                        setTextColor(negativeSelectedColor)
                        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(negativeSelectedColor))
                    }
                }
                else -> {
                    // No choice to show: both bars at full alpha, normal colors and no compound
                    // drawables.
                    binding.itemVoteResultPositive.alpha = 1f
                    binding.itemVoteResultNegative.alpha = 1f
                    binding.txtVoteTitle.apply {
                        text = voteInfo.positiveOption.title
                        setTextColor(positiveNormalColor)
                        TextViewCompat.setCompoundDrawablesRelative(this, null,null,null,null)
                    }
                    binding.txtVoteContent.apply {
                        text = voteInfo.negativeOption.title
                        setTextColor(negativeNormalColor)
                        TextViewCompat.setCompoundDrawablesRelative(this, null,null,null,null)
                    }
                }
            }

            with(binding.itemVoteResultPositive){
                // Listeners set by bindVoteView are removed so a result cannot be voted on again.
                if(hasOnClickListeners()) setOnClickListener(null)
                // Only the positive bar is resized here; its width follows its clamped percent.
                layoutParams = layoutParams.apply {
                    width = widthForPercent(voteInfo.positiveOption.percent)
                }
            }
            with(binding.itemVoteResultNegative){
                if(hasOnClickListeners()) setOnClickListener(null)
            }
            // Counts go through formatCount, e.g. 1234 supporters shows "1.2k人支持".
            binding.txtVoteFollowPrefix.run {
                text = String.format("%s人支持", formatCount(voteInfo.positiveOption.count))
                visibility = View.VISIBLE
            }
            binding.txtVoteContentFollow.run {
                text = String.format("%s人支持", formatCount(voteInfo.negativeOption.count))
                visibility = View.VISIBLE
            }
            // Percent is printed as a Float, so 45 appears as "45.0%".
            binding.txtVoteFollowPercent.text = "${voteInfo.positiveOption.percent}%"
            binding.txtVoteContentPercent.text = "${voteInfo.negativeOption.percent}%"
        }
    }

    /**
     * Posted for the same reason as postResultView.
     */
    private fun postVoteView() = post { bindVoteView() }
    private fun bindVoteView(){
        voteData?.apply {
            // Resets the positive bar to the 50 percent default, undoing any width set by an
            // earlier result view.
            binding.itemVoteResultPositive.layoutParams.apply {
                width = widthForPercent(DEFAULT_BAR_PERCENT)
            }.let { binding.itemVoteResultPositive.layoutParams = it }
            // Clicks capture this SingleVoteData, so they report the ids from the data present
            // when the listener was set.
            binding.itemVoteResultPositive.setOnClickListener {
                onPositiveClick(this)
            }
            binding.itemVoteResultNegative.setOnClickListener {
                onNegativeClick(this)
            }
            // Result-only views are hidden, and the percent text fields are reused to show the
            // option titles.
            binding.txtVoteFollowPrefix.visibility = View.GONE
            binding.txtVoteContentFollow.visibility = View.GONE
            binding.txtVoteFollowPercent.text = voteInfo.positiveOption.title
            binding.txtVoteContentPercent.text = voteInfo.negativeOption.title
            binding.include.visibility = View.GONE
        }
    }
    /**
     * Does nothing while no callback is set. The view does not switch to results here; only
     * setVoteResult does that.
     */
    private fun onPositiveClick(data: SingleVoteData){
        callback?.invoke(data.voteInfo.voteId, data.voteInfo.positiveOption.id)
    }
    private fun onNegativeClick(data: SingleVoteData){
        callback?.invoke(data.voteInfo.voteId, data.voteInfo.negativeOption.id)
    }
    /**
     * Ignores results for a different vote id, so a late reply for earlier data does not change
     * the host vote or view of the current one.
     */
    private fun updateHostVote(voteId: Int, hostVote: Int){
        voteData?.run {
            if(voteInfo.voteId == voteId){
                this.hostVote = hostVote
                postResultView()
            }
        }
    }
    /**
     * Stores the data before posting so the posted bind reads it. Expired or already-voted data
     * goes straight to results.
     */
    private fun setVoteDisplay(data: SingleVoteData){
        voteData = data
        if(data.voteInfo.isExpired || data.hasVote) postResultView() else postVoteView()
    }

    /**
     * 可在任意阶段重复调用此方法
     * return: 是否设置成功
     * */
    fun setVoteData(vote: Vote, callback: ((voteId: Int, optionId: Int)-> Unit)? = null): Boolean{
        // The callback is replaced even when the method later returns false.
        this.callback = callback
        val voteInfo = vote.voteInfo
        val options = vote.voteOptions
        // Fewer than two options means failure; any options beyond the second are ignored.
        val positiveOption = if(options.isNullOrEmpty() || options.size < 2) null else options[0]
        val negativeOption = if(options.isNullOrEmpty() || options.size < 2) null else options[1]
        val statisticsInfos = vote.voteStatisticsInfo
        // Statistics are paired with options by position, not by optionId: index 0 with the
        // positive option, index 1 with the negative one. Null ids, titles and counts become 0 or
        // empty, and a percent such as "45.5" becomes 45.5f.
        val positiveStatisticsInfo = if(statisticsInfos.isNullOrEmpty() || statisticsInfos.size < 2) null else statisticsInfos[0]
        val negativeStatisticsInfo = if(statisticsInfos.isNullOrEmpty() || statisticsInfos.size < 2) null else statisticsInfos[1]
        if(
            voteInfo != null &&
            positiveOption != null &&
            negativeOption != null &&
            positiveStatisticsInfo != null &&
            negativeStatisticsInfo != null
        ) setVoteDisplay(SingleVoteData(
            SingleVoteData.VoteDisplayInfo(
                voteId = voteInfo.voteId ?: 0,
                title = voteInfo.title ?: "",
                isExpired = voteInfo.isExpired ?: false,
                positiveOption = SingleVoteData.VoteDisplayInfo.VoteDisplayOption(
                    id = positiveOption.optionId ?: 0,
                    title = positiveOption.optionTitle ?: "",
                    count = positiveStatisticsInfo.count ?: 0,
                    percent = positiveStatisticsInfo.percent?.toFloatOrNull() ?: 0f
                ),
                negativeOption = SingleVoteData.VoteDisplayInfo.VoteDisplayOption(
                    id = negativeOption.optionId ?: 0,
                    title = negativeOption.optionTitle ?: "",
                    count = negativeStatisticsInfo.count ?: 0,
                    percent = negativeStatisticsInfo.percent?.toFloatOrNull() ?: 0f
                )
            ),
            hasVote = vote.hasVote ?: false,
            hostVote = vote.hostVote?.getOrNull(0) ?: 0
        ))
        else return false
        // Reached only after setVoteDisplay has stored the new data and posted a redraw; on a
        // false return, voteData and the view keep their previous state.
        return true
    }

    /**
     * Does nothing before a successful setVoteData. Each statistics entry is matched by optionId,
     * positive option first, and return@forEach skips the negative check once it matches, so an
     * entry updates at most one side.
     */
    fun setVoteResult(voteResult: VoteResult){
        voteData?.run {
            voteResult.voteStatisticsInfo?.forEach { info ->
                voteInfo.positiveOption.apply {
                    // Entries with a null optionId never match and are skipped.
                    if (info.optionId != null && id == info.optionId) {
                        count = info.count ?: 0
                        percent = info.percent?.toFloatOrNull() ?: 0f
                        return@forEach
                    }
                }
                voteInfo.negativeOption.apply {
                    if (info.optionId != null && id == info.optionId) {
                        count = info.count ?: 0
                        percent = info.percent?.toFloatOrNull() ?: 0f
                        return@forEach
                    }
                }
            }
            // The counts above are already applied at this point whatever the vote id is; only the
            // host vote and the redraw to results depend on voteId matching.
            updateHostVote(voteResult.voteId, voteResult.hostId)
        }
    }


    /**
     * Runs after all property initializers above, so initAttrs overwrites the default colors.
     * Placing this block above the color fields would let their initializers undo the styled
     * values.
     */
    init {
        orientation = VERTICAL
        initAttrs(attrs)
    }
}
