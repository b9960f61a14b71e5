/*
 * Shows a vote invitation in a strip styled the same way as the clock strip, with title and type
 * labels taken from layout_common_vote. The init block inflates that layout into the view, so the
 * lookups in setData find both text views.
 */
package com.elvovel.app.florida.common.widget.subunit

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.LinearLayoutCompat

import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.view.NCTextView
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.utils.DensityUtil

class CommonVoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(
    context,
    attrs
) {

    /**
     * Padding is 12dp on the left and right only, and vertical centring keeps the content inside
     * the 30dp height.
     */
    init {
        orientation = HORIZONTAL
        layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 30F))
        background = ValuesUtils.getDrawableById(R.drawable.bg_corners_3)
        backgroundTintList =
            ColorStateList.valueOf(ValuesUtils.getColor(R.color.nccommon_items_view_vote_bg))
        gravity = Gravity.CENTER_VERTICAL
        setPadding(DensityUtil.dip2px(context, 12F), 0, DensityUtil.dip2px(context, 12F), 0)
        LayoutInflater.from(context).inflate(R.layout.layout_common_vote, this)
    }

    fun setData(title: String, type: String) {
        // The given title is shown after a fixed invitation prefix; the type string is shown
        // exactly as passed.
        findViewById<NCTextView>(R.id.tv_common_vote_title).text = "邀请投票：$title"
        findViewById<NCTextView>(R.id.tv_common_vote_type).text = type
    }

}
