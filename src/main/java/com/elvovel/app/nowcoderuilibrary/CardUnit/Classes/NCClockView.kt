/*
 * Shows one rounded, grey-tinted strip with a single line of text from its config, clickable as a
 * whole when a callback is given. The constructor sets its size, margins, background and padding
 * and inflates the title; setData then sets the text and attaches or disables the click.
 */
package com.elvovel.app.nowcoderuilibrary.CardUnit.Classes

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutClockViewBinding
import unnamed.ConfigBindable
import unnamed.DividerConfig

class NCClockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs), ConfigBindable<NCClockView.NCClockViewConfig> {
    data class NCClockViewConfig(
        val clockInfo: String = "",
        val clickCallback: (() -> Unit)? = null
    ) : DividerConfig

    /**
     * Starts as an empty config with no text and no callback until setData replaces it.
     */
    override var config: NCClockViewConfig? = NCClockViewConfig()

    private val binding : LayoutClockViewBinding


    init {
        orientation = HORIZONTAL
        // Full width and a fixed 34dp height, with 12dp side margins, an 8dp top margin and no
        // bottom margin.
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dp2px(context, 34f)
        ).also {
            it.setMargins(
                DensityUtils.dp2px(context, 12f),
                DensityUtils.dp2px(context, 8f),
                DensityUtils.dp2px(context, 12f),
                0
            )
        }
        gravity = Gravity.CENTER_VERTICAL
        background = ValuesUtils.getDrawableById(R.drawable.bg_cardunit_vote_corner6)
        // The tint sets the strip's colour on top of the shared corner drawable.
        backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.button_tag_gray_bg))
        setPadding(
            DensityUtils.dp2px(context, 12f),
            0,
            DensityUtils.dp2px(context, 12f),
            0
        )
        binding = LayoutClockViewBinding.inflate(LayoutInflater.from(context), this)
        binding.title.setTextColor(ValuesUtils.getColor(R.color.common_assist_text))
    }


    /**
     * Passes the clicked view to ViewClickInjector.viewOnClick, then runs the config's callback.
     */
    private fun onClockClick(itemData: NCClockViewConfig, it: View) {
        ViewClickInjector.viewOnClick(null, it)
        itemData.clickCallback?.invoke()
    }

    /**
     * Only defers to the parent; this view has no animation to reset.
     */
    override fun onRecycle() {
        super.onRecycle()
    }



    override fun setData(config: NCClockViewConfig) {
        this.config = config
        binding.title.text = config.clockInfo
        // The whole view is the click target; without a callback it is set neither clickable nor
        // long-clickable.
        if(config.clickCallback != null){
            isClickable = true
            setOnClickListener {
                onClockClick(config, it)
            }
        }else{
            isClickable = false
            isLongClickable = false
        }
    }


}
