/*
 * Renders a single-row, rounded vote invitation. init fixes the row's height, margins, background,
 * tint, padding and text colours, and inflates the layout. setData stores the config, fills the
 * title and a single or multi label, and turns clicking on or off depending on whether the config
 * carries a callback. Clicks go through handleClick, which runs the callback of the config
 * captured at bind time.
 */
package com.elvovel.app.nowcoderuilibrary.CardUnit.Classes

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutVoteViewBinding
import unnamed.ConfigBindable
import unnamed.DividerConfig

class NCVoteView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), ConfigBindable<NCVoteView.NCVoteViewConfig> {

    private var binding: LayoutVoteViewBinding

    override var config: NCVoteViewConfig? = NCVoteViewConfig()

    init {
        orientation = HORIZONTAL
        // Height is fixed at 34dp, with 12dp side margins and an 8dp top margin, each converted to
        // pixels for this context.
        layoutParams =
            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 34f)).apply {
                setMargins(
                    DensityUtils.dp2px(context, 12f),
                    DensityUtils.dp2px(context, 8f),
                    DensityUtils.dp2px(context, 12f),
                    0
                )
            }
        gravity = android.view.Gravity.CENTER_VERTICAL
        background = ValuesUtils.getDrawableById(R.drawable.bg_cardunit_vote_corner6)
        // The tint recolours the corner drawable with the gray tag colour, so the shape comes from
        // the drawable and the colour from here.
        backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.button_tag_gray_bg))
        setPadding(DensityUtils.dp2px(context, 12f), 0, DensityUtils.dp2px(context, 12f), 0)
        // The two-argument inflate attaches the layout's children straight to this row.
        binding =
            LayoutVoteViewBinding.inflate(LayoutInflater.from(context), this)

        // Title and type share one assist text colour, set once here; setData never changes it.
        val color = R.color.common_assist_text
        binding.title.setTextColor(ValuesUtils.getColor(color))
        binding.type.setTextColor(ValuesUtils.getColor(color))

    }

    private fun handleClick(config: NCVoteViewConfig, view: View?) {
        config.clickCallback?.invoke()
    }


    override fun onRecycle() {
        super.onRecycle()

    }

    override fun setData(config: NCVoteViewConfig) {
        this.config = config
        binding.title.text = "邀请投票：${config.title}"
        // The when is exhaustive over the enum, so adding an enum value requires a label here or
        // the code stops compiling.
        binding.type.text = when (config.type) {
            NCVoteViewConfig.NCVoteTypeEnum.SINGLE -> "单选"
            NCVoteViewConfig.NCVoteTypeEnum.MULTI -> "多选"
        }
        // With a callback the whole row becomes the click target; without one, click and
        // long-click are turned off.
        if (config.clickCallback != null) {
            isClickable = true
            // The lambda captures this call's config, and each bind replaces the listener, so a
            // click runs the callback from the latest bind.
            setOnClickListener {
                handleClick(config, it)
            }
        } else {
            isClickable = false
            isLongClickable = false
        }


    }


    // ================================================================================

    data class NCVoteViewConfig(
        val title: String = "",
        val type: NCVoteTypeEnum = NCVoteTypeEnum.SINGLE,
        val isDark: Boolean = false,
        val clickCallback: (() -> Unit)? = null
    ) : DividerConfig {

        enum class NCVoteTypeEnum {
            SINGLE, // 单选
            MULTI // 多选
        }
    }

}
