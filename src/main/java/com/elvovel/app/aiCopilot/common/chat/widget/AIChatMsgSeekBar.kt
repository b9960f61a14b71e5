/*
 * Shows a titled tick seek bar whose ticks are the sub-options of one AISelectionOption, on a gray
 * rounded card with 12dp vertical padding. setData stores the option, fills in the title and
 * ticks, and moves the thumb to the selected index. The thumb's tick position is mapped back to a
 * sub-option when a drag ends, through onItemSelectionChanged, and on demand through getSelected.
 * Disabling the view also disables the seek bar.
 */
package com.elvovel.app.aiCopilot.common.chat.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elvovel.app.aiCopilot.common.entity.AISelectionOption
import com.elvovel.app.aiCopilot.common.entity.AISelectionSubOption
import com.elvovel.app.aiCopilot.databinding.LayoutAiChatSeekbarItemBinding
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import unnamed.ViewUtils.gone
import unnamed.ViewUtils.visible

class AIChatMsgSeekBar @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : LinearLayout(context, attr) {
    /**
     * Inflating with this as the parent attaches the layout as children; it is declared above init
     * so the binding exists before init registers the listener.
     */
    private val binding = LayoutAiChatSeekbarItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        val padding = DensityUtils.dp2px(12f, context)
        setPadding(0, padding, 0, padding)
        orientation = VERTICAL
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.drawable.bg_corner_8)
        backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.common_page_gray_bg))
        binding.seekbar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                // This runs only when a touch is released, not when setData moves the thumb; a
                // tick position with no matching option, or no data yet, gives null and no
                // callback.
                val option = mData?.options?.getOrNull(binding.seekbar.thumbPosOnTick)
                if (option != null) {
                    onItemSelectionChanged?.invoke(option)
                }
            }
        })
    }

    var onItemSelectionChanged: ((selected: AISelectionSubOption) -> Unit)? = null

    fun getSelected(): SelectResult {
        val c = mData
        // A present but shorter options list gives a null selection, because getOrNull is used.
        val option = if (c != null && c.options != null) c.options?.getOrNull(binding.seekbar.thumbPosOnTick) else null
        return SelectResult(c, option)
    }

    /**
     * Only setData assigns this, so it stays null until setData is first called.
     */
    var mData: AISelectionOption? = null
        private set

    fun setData(data: AISelectionOption) {
        mData = data
        if (data.text.isNullOrEmpty()) {
            gone(binding.tvTitle)
        } else {
            binding.tvTitle.text = data.text
            visible(binding.tvTitle)
        }
        // A null or empty options list leaves the seek bar's ticks and progress as they were,
        // though mData and the title still change.
        data.options?.takeIf {
            it.isNotEmpty()
        }?.let { options ->
            with(binding.seekbar) {
                tickCount = options.size
                customTickTexts(options.map { it.text }.toTypedArray())
                // 刻度总长度
                setProgress(data.getSelectedIndex().toFloat() / (options.size - 1) * 100)
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.seekbar.isEnabled = enabled
    }

    data class SelectResult(
        val option: AISelectionOption? = null,
        val selection: AISelectionSubOption? = null,
    )
}
