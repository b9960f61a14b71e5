/*
 * Shows a fixed-height horizontal banner for the result of an answer: the constructor inflates the
 * child views into this layout, and `setResult` then switches the background tint, icon and
 * message between the right and wrong states. Callers only need to call `setResult` after
 * construction, as often as they like.
 */
package com.elvovel.app.florida.modules.newbie.customView

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.utils.DensityUtil
import kotlin.jvm.JvmOverloads

class NewbieAnswerResultLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet ?= null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each call overwrites all three visuals, so the banner can flip between states repeatedly
     * without leftovers from the previous result.
     */
    fun setResult(isRight: Boolean) {
        if (isRight) {
            // Tints this layout's own background rather than a child's, so a background must
            // already be set on this view, for example through its XML attributes.
            this.background.setTint(ValuesUtils.getColor(R.color.newbie_answer_result_right))
            findViewById<ImageView>(R.id.iv_newbie_answer_result).setImageDrawable(context.resources.getDrawable(R.drawable.icon_newbie_answer_right, null))
            findViewById<TextView>(R.id.tv_newbie_answer_result).text = "答对啦！"
        } else {
            this.background.setTint(ValuesUtils.getColor(R.color.newbie_answer_result_wrong))
            findViewById<ImageView>(R.id.iv_newbie_answer_result).setImageDrawable(context.resources.getDrawable(R.drawable.icon_newbie_answer_wrong, null))
            findViewById<TextView>(R.id.tv_newbie_answer_result).text = "答错啦，再来一次吧"
        }
    }

    init {
        orientation = HORIZONTAL
        // The 35f height is in dp, converted to pixels for the current screen density.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 35f))
        gravity = Gravity.CENTER

        initView()
    }

    private fun initView() {
        // Inflating with `this` as the root attaches the children directly to this layout, which
        // is why `setResult` can find them with `findViewById`.
        LayoutInflater.from(context).inflate(R.layout.layout_newbie_answer_result, this)
    }
}
