/*
 * Shows at most one status tag for a job as an outlined coloured label, and hides itself when no
 * tag applies. setData chooses the tag from the job's fields in a fixed priority order.
 * applyTagStyle then sets the label text and text colour, and a stroke of the same colour on the
 * background.
 */
package com.elvovel.app.nc_nowpick_c.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.R
import com.elvovel.app.nc_core.entity.job.Job

class JobDescTagTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setData(data: Job) {
        // Branch order sets the priority: dockSource 3 with a positive projectId wins even if the
        // process stats also qualify. Null numbers count as 0. For example, avgProcessDay 1 and
        // avgProcessRate 90 give TAG_FAST only when recruitType is 2. Otherwise the view is hidden
        // and the dockSource 4 check is never reached.
        if (data.dockSource == 3 && (data.projectId ?: 0L) > 0) {
            applyTagStyle(TAG_LIMIT_TIME)
        } else if (((data.avgProcessDay ?: 0) < 2 && (data.avgProcessRate ?: 0) > 80)) {
            val tagType = if (data.recruitType == 2) TAG_FAST else TAG_NONE
            applyTagStyle(tagType)
        } else if (data.dockSource == 4){
            applyTagStyle(TAG_OFFICIAL)
        } else {
            val tagType = TAG_NONE
            applyTagStyle(tagType)
        }
    }

    /**
     * TAG_NONE sets GONE and returns, leaving the earlier text and colour in place. Any other code
     * makes the view visible and restyles it. An unknown code gets the core black font colour and
     * empty text.
     */
    private fun applyTagStyle(type: Int) {
        if (type == TAG_NONE) {
            this.visibility = GONE
            return
        }

        visibility = VISIBLE
        val textColor: Int = when (type) {
            TAG_LATEST -> ValuesUtils.getColor(com.elvovel.app.nc_nowpick_c.R.color.ncjob_tag_latest_text)
            TAG_END_SOON -> ValuesUtils.getColor(com.elvovel.app.nc_nowpick_c.R.color.ncjob_tag_endsoon_text)
            TAG_LIMIT_TIME -> ValuesUtils.getColor(com.elvovel.app.nc_nowpick_c.R.color.ncjob_tag_limittime_text)
            TAG_FAST -> ValuesUtils.getColor(com.elvovel.app.nc_nowpick_c.R.color.ncjob_tag_fast_text)
            TAG_OFFICIAL -> ValuesUtils.getColor(com.elvovel.app.nc_nowpick_c.R.color.ncjob_tag_offical_text)
            else -> context.resources.getColor(R.color.font_black)
        }

        val content = when (type) {
            TAG_LATEST -> "最新发布"
            TAG_END_SOON -> "即将结束"
            TAG_LIMIT_TIME -> "专场招聘"
            TAG_FAST -> "反馈快"
            TAG_OFFICIAL -> "官方"
            else -> ""
        }

        text = content
        setTextColor(textColor)
        // Throws a cast exception unless the view's background is a GradientDrawable. The stroke
        // is 0.5 dp converted to pixels and drawn in the text colour.
        val backgroud = background as GradientDrawable
        backgroud.setStroke(DensityUtils.dp2px(context, 0.5f), textColor)
    }

    companion object {
        /**
         * These are the tag codes that applyTagStyle accepts. TAG_LATEST and TAG_END_SOON are
         * styled there, but setData never selects them.
         */
        const val TAG_LATEST = 0
        const val TAG_END_SOON = 1
        const val TAG_LIMIT_TIME = 2
        const val TAG_FAST = 3
        const val TAG_OFFICIAL = 4

        val time24h = 24 * 60 * 60 * 1000
        const val TAG_NONE = -1
    }
}
