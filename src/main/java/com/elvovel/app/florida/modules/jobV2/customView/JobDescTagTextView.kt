/*
 * Shows at most one coloured tag for a job. setData compares the job's time and source fields with
 * the server clock, picks one tag code by priority and passes it to changeTextAndColor. That
 * method hides the view for NONE; otherwise it sets the label, the text colour and a thin outline
 * in the same colour. The view's background must already be a GradientDrawable, because the
 * outline is set by casting it.
 */
package com.elvovel.app.florida.modules.jobV2.customView

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.florida.utils.DensityUtil

import kotlin.math.abs

import unnamed.ServerTimeProvider

/**
 * 职位 Tag 标签
 **/
class JobDescTagTextView : AppCompatTextView {

    constructor(context: Context) : super(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs,
        defStyleAttr)


    companion object {
        const val JOB_TAG_LATEST = 0 // 24h内发布
        const val JOB_TAG_END_SOON = 1 // 3日内即将结束
        const val JOB_TAG_LIMIT_TIME = 2 // 限时投递
        const val JOB_TAG_FAST_PROCESSING = 3 // 处理快
        const val JOB_TAG_GUANFANG = 4 // 官方
        const val NONE = -1

        // One day in milliseconds, 86,400,000. Tripled in setData it is 259,200,000, which is
        // still within Int range.
        val time24h = 24 * 60 * 60 * 1000
    }

    /**
     * Colour and label come from two parallel when blocks keyed by the same codes. An unknown code
     * other than NONE still shows the view, with the fallback colour and an empty label.
     */
    private fun changeTextAndColor(type: Int) {
        if (type == NONE) {
            visibility = View.GONE
            return
        } else {
            visibility = View.VISIBLE
        }
        val color = when(type) {
            JOB_TAG_LATEST -> {
                ValuesUtils.getColor(R.color.ncjob_tag_latest_text)
            }
            JOB_TAG_END_SOON -> {
                ValuesUtils.getColor(R.color.ncjob_tag_endsoon_text)
            }
            JOB_TAG_LIMIT_TIME -> {
                ValuesUtils.getColor(R.color.ncjob_tag_limittime_text)
            }
            JOB_TAG_FAST_PROCESSING -> {
                ValuesUtils.getColor(R.color.ncjob_tag_fast_text)
            }
            JOB_TAG_GUANFANG -> {
                ValuesUtils.getColor(R.color.ncjob_tag_offical_text)
            }
            else -> {
                context.resources.getColor(R.color.font_black)
            }
        }
        text = when(type) {
            JOB_TAG_LATEST -> {
                "最新发布"
            }
            JOB_TAG_END_SOON -> {
                "即将结束"
            }
            JOB_TAG_LIMIT_TIME -> {
                "限时投递"
            }
            JOB_TAG_FAST_PROCESSING -> {
                "处理快"
            }
            JOB_TAG_GUANFANG -> {
                "官方"
            }
            else -> {
                ""
            }
        }
        // The same colour is reused for the 0.5dp outline, so text and border always match. The
        // cast throws if the background is any other drawable type.
        setTextColor(color)
        (background as GradientDrawable).setStroke(DensityUtil.dip2px(context, 0.5f),color)
    }

    // 需要判断是否需要 有 Tag
    // 若有，则需要判断是哪类 Tag，若同时满足多个条件，按顺序取第一个
    fun setData(data: Job) {
        // Checks run top to bottom and the first match wins. Gaps use abs, so times on either side
        // of now count: a job created 10 hours ago gives 36,000,000 < 86,400,000 and is LATEST
        // even if its deadline is tomorrow. A null createTime or deliverEnd becomes 0 and is
        // compared against the full server time.
        val type = if (abs(ServerTimeProvider.getServerTime().time - (data.createTime?:0)) < time24h) {
            JOB_TAG_LATEST
        } else if (abs((data.deliverEnd?: 0) - ServerTimeProvider.getServerTime().time) < time24h * 3) {
            JOB_TAG_END_SOON
        } else if (data.dockSource == 3 && (data.projectId?: 0) > 0) {
            JOB_TAG_LIMIT_TIME
        } else if ( (data.avgProcessDay?: 0) < 2 && (data.avgProcessRate?: 0) > 80) {
            JOB_TAG_FAST_PROCESSING
        } else if (data.dockSource == 4) {
            JOB_TAG_GUANFANG
        } else {
            NONE
        }

        changeTextAndColor(type)
    }
    
}
