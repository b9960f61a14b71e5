/*
 * Shows selectable options either in a flex container or as a grid of equal-width rows, and
 * reports each tap through one callback with the option and its index. setData copies the list,
 * makes one of vFlex or vGrid visible and rebuilds that container from scratch; a null or empty
 * list clears and hides both. Item opacity follows isEnabled at build time, so a later enabled
 * change needs another setData call. The callback may be set before or after setData, because
 * listeners read it only when tapped.
 */
package com.elvovel.app.aiCopilot.common.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.aiCopilot.R
import com.elvovel.app.aiCopilot.common.entity.AISelectionContent
import com.elvovel.app.aiCopilot.common.entity.AISelectionOption
import com.elvovel.app.aiCopilot.databinding.LayoutAiChatOptionsBinding
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import unnamed.gone
import unnamed.visible
import kotlin.math.ceil
import kotlin.math.max

/**
 * AI 会话的选项框，选项有两种呈现形态：网格对齐样式和平铺（Flex）样式
 */
class AIChatMsgOptionBoxView @JvmOverloads constructor(
    context: Context,
    @Suppress("unused") attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = LayoutAiChatOptionsBinding.inflate(LayoutInflater.from(context), this)
    private val options: MutableList<AISelectionOption> by lazy { mutableListOf() }
    private var optionClickCb: ((AISelectionOption, Int) -> Unit)? = null

    fun setData(
        list: List<AISelectionOption>?,
        style: AISelectionContent.OptionsAlignStyle = AISelectionContent.OptionsAlignStyle.FLEX,
        column: Int = 2,
    ) {
        // A null or empty list leaves the stored options as they were but removes every item view.
        if (!list.isNullOrEmpty()) {
            options.clear()
            options.addAll(list)
            if (style == AISelectionContent.OptionsAlignStyle.FLEX) {
                binding.vFlex.visible()
                binding.vGrid.gone()
                buildFlexItems()
            } else {
                binding.vFlex.gone()
                binding.vGrid.visible()
                // A column count below 1 is raised to 1, so the row count is always derived from a
                // positive divisor.
                buildGridLayout(max(1, column))
            }
        } else {
            hideAllOptions()
        }
    }

    fun setOptionClickCb(cb: (AISelectionOption, Int) -> Unit) {
        optionClickCb = cb
    }

    /**
     * 平铺（Flex）样式的选项
     */
    private fun buildFlexItems() {
        binding.vFlex.removeAllViews()
        options.forEachIndexed { index, option ->
            val flexItem = AIChatMsgOptionItemView(context, R.style.ai_msg_options_item_flex)
            flexItem.text = option.text
            flexItem.setOnClickListener { view ->
                ViewClickInjector.viewOnClick(null, view)
                optionClickCb?.invoke(option, index)
            }
            flexItem.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(flexItem.context, ITEM_HEIGHT_DP)
            )
            flexItem.alpha = if (isEnabled) 1f else 0.3f
            binding.vFlex.addView(flexItem)
        }
    }

    private fun buildGridLayout(column: Int) {
        binding.vGrid.removeAllViews()
        // Rows needed are ceil(size / column), e.g. 5 options in 2 columns give 3 rows, the last
        // holding one option and one blank cell.
        val rowItemC = ceil(options.size.toFloat() / column).toInt()
        for (i in 0 until rowItemC) {
            val row = AIChatMsgOptionGridLine(context)
            for (j in 0 until column) {
                // Row-major index: with 2 columns, row 1 cell 0 maps to option 2.
                val currentItemIndex = i * column + j
                val child =
                    AIChatMsgOptionItemView(context, R.style.ai_msg_options_item_grid)
                // Width 0 together with the weight 1 set below splits the row evenly among its
                // cells.
                child.layoutParams = LayoutParams(
                    0, DensityUtils.dp2px(child.context, ITEM_HEIGHT_DP)
                )
                child.alpha = if (isEnabled) 1f else 0.3f
                if (currentItemIndex < options.size) {
                    child.text = options[currentItemIndex].text
                    child.setOnClickListener { view ->
                        ViewClickInjector.viewOnClick(null, view)
                        optionClickCb?.invoke(options[currentItemIndex], currentItemIndex)
                    }
                } else {
                    // Padding cells past the list get no text, listener or background, so they
                    // only keep the grid aligned.
                    child.background = null
                }
                row.addView(child)
                (child.layoutParams as LinearLayout.LayoutParams).apply {
                    weight = 1f
                    if (j < column - 1) marginEnd = DensityUtils.dp2px(context, 8f)
                    child.layoutParams = this
                }
            }
            binding.vGrid.addView(row)
            // Rows after the first get an 8dp top gap; the cast relies on vGrid giving rows
            // LinearLayout params.
            if (i > 0) {
                (row.layoutParams as LinearLayout.LayoutParams).apply {
                    topMargin = DensityUtils.dp2px(context, 8f)
                    row.layoutParams = this
                }
            }
        }

    }

    private fun hideAllOptions() {
        binding.vFlex.removeAllViews()
        binding.vGrid.removeAllViews()
        binding.vFlex.gone()
        binding.vGrid.gone()
    }

    class AIChatMsgOptionGridLine @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : LinearLayoutCompat(context, attrs, defStyleAttr) {

        init {
            // Rows fill the width and wrap their height, with cells laid out side by side.
            layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
            orientation = HORIZONTAL
        }
    }

    /**
     * 选项Box 的 Item
     */
    class AIChatMsgOptionItemView @JvmOverloads constructor(
        context: Context, @StyleRes resId: Int = 0, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : AppCompatTextView(ContextThemeWrapper(context, resId), attrs, defStyleAttr)

    companion object {
        /**
         * Fixed height of every option item in both styles, converted to pixels per item.
         */
        const val ITEM_HEIGHT_DP = 44f
    }
}
