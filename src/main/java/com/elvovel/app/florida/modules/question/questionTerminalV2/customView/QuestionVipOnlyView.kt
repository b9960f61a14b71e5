/*
 * Full-size overlay that covers a question with a tip text and a button, configured through
 * QuestionVipOnlyConfig. The constructor picks a background for night or day mode, inflates the
 * layout and takes its clicks. setData then fills in the texts, wires the button to the config
 * callback and can set a top margin. updateNightMode picks the background again later, when the
 * theme changes.
 */
package com.elvovel.app.florida.modules.question.questionTerminalV2.customView

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.LayoutQuestionVipOnlyBinding
import com.elvovel.app.florida.utils.PrefUtils
import unnamed.NightModeHelper

class QuestionVipOnlyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs) {
    private val mBinding: LayoutQuestionVipOnlyBinding
    /**
     * Replaced on each setData; the button listener reads it at click time, so the callback from
     * the latest config is the one invoked.
     */
    private var mConfig: QuestionVipOnlyConfig? = QuestionVipOnlyConfig()

    init {
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        // Night mode gets a plain colour fill; day mode uses a drawable resource.
        val bg = if (NightModeHelper.isNight()) {
            ColorDrawable(ValuesUtils.getColor(R.color.common_white_bg, context))
        } else {
            ValuesUtils.getDrawableById(R.drawable.bg_question_vip_only)
        }
        background = bg

        mBinding = LayoutQuestionVipOnlyBinding.inflate(LayoutInflater.from(context), this)
        // Consumes clicks so they do not reach the views underneath
        mBinding.root.setOnClickListener { ViewClickInjector.viewOnClick(null, it) }
    }

    fun setData(config: QuestionVipOnlyConfig) {
        mConfig = config
        mBinding.tvTip.text = config.tipText
        mBinding.tvVipButton.text = mConfig?.buttonText ?: "开通立即刷题"
        // Each click is reported to the GrowingIO click injector before the optional callback
        // runs; with a null callback the click does nothing more.
        mBinding.tvVipButton.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            mConfig?.clickCallback?.invoke()
        }
        // marginTop is in raw pixels; zero or a negative value leaves the current margins, and
        // nothing changes if the layout params are not MarginLayoutParams.
        if (config.marginTop > 0) {
            (layoutParams as? MarginLayoutParams)?.setMargins(0, config.marginTop, 0, 0)
        }
    }

    fun updateNightMode() {
        // Decides the theme with PrefUtils instead of NightModeHelper, then picks from the same
        // two backgrounds as init.
        val bg = if (PrefUtils.isNightMode()) {
            ColorDrawable(ValuesUtils.getColor(R.color.common_white_bg, context))
        } else {
            ValuesUtils.getDrawableById(R.drawable.bg_question_vip_only)
        }
        background = bg
    }

    /**
     * All fields default to empty or zero, so a default config shows empty texts, adds no margin
     * and leaves the button without a callback.
     */
    data class QuestionVipOnlyConfig(
        val tipText: String = "",
        val buttonText: String = "",
        val marginTop: Int = 0,
        val clickCallback: (() -> Unit)? = null,
    )
}
