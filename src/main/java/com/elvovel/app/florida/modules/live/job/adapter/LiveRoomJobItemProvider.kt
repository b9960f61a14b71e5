/*
 * Binds one Job to the item_liveroom_job layout after the parent binder has run. It fills in the
 * name and a salary text built from the pay fields. It also fills a single-line row of grey
 * stroked tags for the city, the plan duration and the job keys. A click reports through the
 * parent binder, then opens the job speed activity with tracking parameters.
 */
package com.elvovel.app.florida.modules.live.job.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_nowpick_c.hybridSpeed.NCJobSpeedActivity
import com.elvovel.app.nc_nowpick_c.widget.OneLineTagLayout
import unnamed.FeedItemBinder

class LiveRoomJobItemProvider(gioReporter: FeedItemBinder.GioReporter) : FeedItemBinder<Job>(gioReporter) {

    /**
     * Builds a tag chip that fills the row height, padded 4dp on each side, kept to one line with
     * an end ellipsis.
     */
    private fun getJobTagView(label: String): TextView {
        return TextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            gravity = Gravity.CENTER
            setPadding(
                DensityUtils.dp2px(context, 4f),
                0,
                DensityUtils.dp2px(context, 4f),
                0
            )
            text = label
            textSize = 12.0f
            setTextColor(Color.parseColor("#7A7A7A"))
            background = ValuesUtils.getDrawableById(R.drawable.bg_stroke)
            backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#3B3B3B"))
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    override fun convert(holder: BaseViewHolder, data: Job) {
        super.convert(holder, data)

        holder.setText(R.id.tvJobName, data.jobName)

        // A minimum of 0 with a maximum at or above 9999999 means negotiable. For example, 0 and
        // 9999999 show 面议, while salaryType 2 with 10, 20 and 13 shows 10-20k*13. Any other type
        // gives an empty string.
        val salary: String = if (data.salaryMin == 0 && data.salaryMax >= 9999999) {
            "面议"
        } else {

            when (data.salaryType) {
                1 -> { //天结薪酬
                    "${data.salaryMin}-${data.salaryMax}/天"
                }

                2 -> { //月结薪酬

                    "${data.salaryMin}-${data.salaryMax}k*${data.salaryMonth}"
                }

                else -> ""
            }
        }

        holder.setText(R.id.tvJobSalary, salary)

        holder.getViewOrNull<OneLineTagLayout>(R.id.oltlJob)?.let {
            // The row is cleared first because a reused view holder would otherwise keep the
            // previous job's tags.
            it.removeAllViews()

            data.jobCity?.let { city ->

                if (city.isNotEmpty()) {
                    // Commas become slashes, and text longer than 15 characters is cut with an
                    // ellipsis. For example, Beijing,Shanghai,Shenzhen becomes
                    // Beijing/Shanghai/Shenzhen, which is cut to Beijing/Shangha…. A trailing
                    // slash is dropped before the ellipsis.
                    var showCity = city.replace(",", "/")
                    if (showCity.length > 15) {
                        showCity = showCity.substring(0, 15)
                        if (showCity.endsWith("/")) {
                            showCity = showCity.substring(0, showCity.length - 1)
                        }
                        showCity += "…"
                    }
                    it.addView(getJobTagView(showCity))
                }
            }

            // Only recruitType 2 gets a duration tag, formatted from durationDays.
            if (data.recruitType == 2) {
                it.addView(
                    getJobTagView(
                        ValuesUtils.getFormatString(
                            R.string.format_seq_plan,
                            data.durationDays.toString()
                        )
                    )
                )
            }

            // Empty pieces from leading, trailing or doubled commas are skipped.
            data.jobKeys?.split(",")?.forEach { tag ->

                if (tag.isNotEmpty()) {
                    it.addView(getJobTagView(tag))
                }
            }
        }

        holder.itemView.setOnClickListener { v: View? ->
            gioReport(holder, data)
            // traceId falls back to an empty string when there is no experiment info. type is "ad"
            // only when adTop is set.
            val map = hashMapOf(
                "jobId" to data.id.toString(),
                "traceId" to (data.jobExpInfo?.traceId ?: ""),
                "channel" to "liveJobapp"
            )
            map["type"] = if (data.adTop) "ad" else ""

            NCJobSpeedActivity.launch(
                context,
                data,
                map
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_liveroom_job
    }
}
