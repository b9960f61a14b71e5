/*
 * A horizontal, rounded gray row 38dp tall shows an optional icon followed by one line of text.
 * The constructor fixes all styling and inflates the child views once. setData then only pushes a
 * config's icon and text into those views.
 */
package com.elvovel.app.nowcoderuilibrary.CardUnit.Classes

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutContentRecommendJobBinding
import unnamed.ConfigBindable
import unnamed.DividerConfig
import unnamed.ImageLoader2

/**
 * @Description 推荐的职位view
 *
 */
class NCContentRecommendJobView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), ConfigBindable<NCContentRecommendJobView.NCContentRecommendJobConfig> {
    private var binding: LayoutContentRecommendJobBinding
    override var config: NCContentRecommendJobConfig? = null
    init {
        orientation = HORIZONTAL
        val margin = DensityUtils.dp2px(context, 12f)
        val marginVertical = DensityUtils.dp2px(context, 8f)
        // Layout params are set in the constructor so the 12dp side margins and 8dp top margin
        // stay with the view when a parent adds it without params of its own. The bottom margin is
        // 0.
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dp2px(context, 38f)
        ).apply {
            setMargins(margin, marginVertical, margin, 0)
        }
        gravity = Gravity.CENTER_VERTICAL
        background = ValuesUtils.getDrawableById(R.drawable.bg_cardunit_vote_corner6)
        // The tint recolors the shared rounded background to the gray tag color without changing
        // the drawable resource.
        backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.button_tag_gray_bg))
        setPadding(DensityUtils.dp2px(context, 8f), 0, DensityUtils.dp2px(context, 12f), 0)
        // Passing this view as the parent attaches the inflated children directly into the row,
        // after the 8dp left padding.
        binding = LayoutContentRecommendJobBinding.inflate(LayoutInflater.from(context), this)
        binding.content.setTextColor(ValuesUtils.getColor(R.color.common_title_text))
        config = NCContentRecommendJobConfig()
    }

    override fun setData(config: NCContentRecommendJobConfig) {
        binding.content.text = config.content
        // An empty icon string sets the icon to GONE, so the text moves into its space. A
        // non-empty one is loaded and made visible.
        if (config.icon.isNotEmpty()) {
            ImageLoader2.displayImage(config.icon, binding.leftIcon)
            binding.leftIcon.visibility = View.VISIBLE
        } else {
            binding.leftIcon.visibility = View.GONE
        }
    }

    data class NCContentRecommendJobConfig(
        val icon: String = "",
        val content: String = ""
    ): DividerConfig

}
