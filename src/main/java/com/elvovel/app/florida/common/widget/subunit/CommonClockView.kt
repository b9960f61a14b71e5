/*
 * Shows a check-in moment as one line of text inside a full-width, 30dp-high, horizontal strip
 * with a tinted rounded background. The init block styles this container and inflates
 * layout_common_clock into it. setData then builds the text from a Feed.ClockMoment and writes it
 * into the inflated title view, so it relies on init having run first.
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
import com.elvovel.app.florida.common.bean.Feed
import com.elvovel.app.florida.common.view.NCTextView
import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.utils.DensityUtil

import java.util.Date

class CommonClockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(
    context,
    attrs
) {

    init {
        orientation = HORIZONTAL
        layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 30F))
        background = ValuesUtils.getDrawableById(R.drawable.bg_corners_3)
        backgroundTintList =
            ColorStateList.valueOf(ValuesUtils.getColor(R.color.nccommon_items_view_vote_bg))
        gravity = Gravity.CENTER_VERTICAL
        setPadding(DensityUtil.dip2px(context, 12F), 0, DensityUtil.dip2px(context, 12F), 0)
        LayoutInflater.from(context).inflate(R.layout.layout_common_clock, this)
    }

    fun setData(data: Feed.ClockMoment) {
        // The date value is wrapped in a java.util.Date, read as epoch milliseconds, and formatted
        // by DateUtil; the check-in day count follows it.
        val builder = StringBuilder(DateUtil.getDayFormatStrMD(Date(data.date)))
        builder.append(" 打卡第${data.days}天")
        // The slash and the stats part are added only when at least one count is above zero; a
        // zero or negative count is left out.
        if (data.learnCourseCount > 0 || data.submitCodeCount > 0 || data.doneQuestionCount > 0) {
            builder.append("/")
            if (data.doneQuestionCount > 0) {
                builder.append(data.doneQuestionCount.toString() + "道编程题")
            }
            if (data.submitCodeCount > 0) {
                // A dot goes before a part only when another stat already follows the slash, so
                // there is never a leading dot; for example, questions 0, code 5 and courses 2
                // give "/5行代码提交·2课程学习".
                if (!builder.endsWith("/")) builder.append("·")
                builder.append(data.submitCodeCount.toString() + "行代码提交")
            }
            if (data.learnCourseCount > 0) {
                if (!builder.endsWith("/")) builder.append("·")
                builder.append(data.learnCourseCount.toString() + "课程学习")
            }
        }
        findViewById<NCTextView>(R.id.tv_common_clock_title).text = builder.toString()
    }

}
