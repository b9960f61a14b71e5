/*
 * Binds a job record to a feed list row: the title with keyword highlighting, a recruit-type tag,
 * salary text, a single row of small tags, and the company logo and details. convert runs the base
 * binder first, then the optional bind listener, then bindJobItem. Maximum widths for the job name
 * and company name are set in posted runnables, after their containers are measured, by
 * subtracting the measured or estimated widths of neighbouring views. A click reports to
 * analytics, opens the job detail with any extra parameters, and then calls the click listener.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.commonlib.utils.CollectionUtils
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nc_nowpick_c.R
import com.elvovel.app.nc_nowpick_c.jobV3.constant.JobRecruitType
import com.elvovel.app.nc_nowpick_c.widget.JobDescTagTextView
import com.elvovel.app.nc_nowpick_c.widget.OneLineTagLayout

class NCCommonJobItemProvider(
    gioReporter: FeedItemBinder.GioReporter? = null,
    private val itemMargin: Int = -1,
    private val onBindListener: ((position: Int, job: Job) -> Unit)? = null,
    private val onItemClickListener: ((job: Job, position: Int) -> Unit)? = null,
    private val extraDeliverParams: (() -> HashMap<String, String>)? = null,
) : FeedItemBinder<Job>(gioReporter) {

    /**
     * Read on every bind; when false the recruit-type tag text stays empty, so that view is hidden
     * and adds no width.
     */
    var showJobTag = false
    var showBottom = true

    override fun getLayoutId() = R.layout.list_item_job_new

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType).apply {
            // A negative itemMargin (default -1) keeps the layout's own margins; zero or more
            // overrides the start and end margins of the row root.
            if (itemMargin < 0) return@apply
            getViewOrNull<View>(R.id.root_job_item)?.let { container ->
                (container.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    it.marginStart = itemMargin
                    it.marginEnd = itemMargin
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, data: Job) {
        super.convert(holder, data)
        onBindListener?.invoke(holder.bindingAdapterPosition, data)
        bindJobItem(holder, data)
    }

    /**
     * Returns horizontal padding plus start margin plus the paint-measured width of the current
     * text, or 0 when the text is empty; end margin is not included. E.g. padding 4+4, marginStart
     * 6 and text 50px give 64.
     */
    private fun measureTextViewWidth(textView: TextView): Int {
        val content = textView.text.toString()
        if (content.isEmpty()) {
            return 0
        }
        var width = textView.paddingStart + textView.paddingEnd
        var marginStart = 0
        val layoutParams = textView.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            marginStart = layoutParams.marginStart
        }
        width += marginStart
        val textWidth =  textView.paint.measureText(content).toInt()
        return width + textWidth
    }

    // Text width is estimated as character count times text size
    private fun setTagTextAndMeasure(textView: TextView, str: String?): Int {
        // A null or empty string sets the view to GONE and returns 0, so it drops out of the title
        // width sum. E.g. 2 characters at 12px text size with 8px padding and no margin give 8 +
        // 24 = 32.
        if (str != null && str.isNotEmpty()) {
            ViewUtils.visible(textView)
            textView.text = str
            var width = textView.paddingStart + textView.paddingEnd
            var marginStart = 0
            val layoutParams = textView.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                marginStart = layoutParams.marginStart
            }
            width += marginStart
            return width + (str.length * textView.textSize).toInt()
        } else {
            ViewUtils.gone(textView)
            return 0
        }
    }

    private fun bindJobItem(holder: BaseViewHolder, job: Job) {
        // The listener is set again on every bind, so a recycled row always captures the job it
        // currently shows.
        holder.getView<ConstraintLayout>(R.id.root_job_item).setOnClickListener {
            onItemClicked(holder, job, it)
        }

        val jobName = holder.getView<TextView>(R.id.job_item_name_tv)
        // With no keyword the plain name is shown; otherwise the keyword inside the name is
        // highlighted in the green text colour.
        jobName.text = if (job.keyword.isEmpty()) {
            job.jobName
        } else {
            NCFeatureUtils.highLight(
                job.jobName,
                job.keyword,
                ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_green_text)
            )
        }

        val jobTag = holder.getView<TextView>(R.id.job_item_job_tag)
        // mutate() gives this view its own drawable state, so setStroke below does not change
        // other views that share the same background.
        val drawable = jobTag.background.mutate() as GradientDrawable
        // An empty tag makes setTagTextAndMeasure hide the view and count zero width; the stroke
        // and colour set below stay on this view's drawable for later binds.
        var tag = ""
        // Only recruit types 1 and 2 choose tag text and colours; any other type leaves the tag
        // empty.
        if (job.recruitType == 1 && showJobTag) {
            tag = "校招"
            val borderWidth = DensityUtils.dp2px(context, 0.5f)
            drawable.setStroke(borderWidth, ValuesUtils.getColor(R.color.jobv2_job_tag_school_text))
            jobTag.setTextColor(ValuesUtils.getColor(R.color.jobv2_job_tag_school_text))
        } else if (job.recruitType == 2 && showJobTag) {
            tag = "实习"
            val borderWidth = DensityUtils.dp2px(context, 0.5f)
            drawable.setStroke(borderWidth, ValuesUtils.getColor(R.color.jobv2_job_tag_shixi_text))
            jobTag.setTextColor(ValuesUtils.getColor(R.color.jobv2_job_tag_shixi_text))
        }

        val desc = holder.getView<JobDescTagTextView>(R.id.job_item_tag_tv)
        desc.setData(job)

        val jobTitle = holder.getView<LinearLayoutCompat>(R.id.ll_job_title)
        val companyTagView = holder.getView<TextView>(R.id.tv_company_top_tag)
        companyTagView.visibility = if (job.companyTopJob) View.VISIBLE else View.GONE

        // Runs after layout so jobTitle.measuredWidth is valid. The name gets the title row width
        // minus the top tag, recruit tag, description and company tag widths, e.g. 600 - 32 - 40 -
        // 64 - 0 = 464px.
        jobTitle.post {
            val topTagView = holder.getView<TextView>(R.id.job_item_top_tag)
            val topTagWidth = setTagTextAndMeasure(topTagView, job.topTag)
            val jobTagWidth = setTagTextAndMeasure(jobTag, tag)
            val tagTextWidth: Int = measureTextViewWidth(desc)
            val companyTagTextWidth: Int = measureTextViewWidth(companyTagView)
            jobName.maxWidth = jobTitle.measuredWidth - topTagWidth - jobTagWidth - tagTextWidth - companyTagTextWidth
        }

        // A minimum of 0 together with a maximum of 9999999 or more shows a fixed text. Otherwise
        // type 1 gives a per-day range, type 2 a range in k times the salary months (e.g.
        // 15-25k*13), and any other type an empty string.
        holder.setText(
            R.id.job_item_salary_tv,
            if (job.salaryMin == 0 && job.salaryMax >= 9999999) {
                "面议"
            } else when (job.salaryType) {
                1 -> "${job.salaryMin}-${job.salaryMax}/天"
                2 -> "${job.salaryMin}-${job.salaryMax}k*${job.salaryMonth}"
                else -> ""
            }
        )

        val tagLayout = holder.getView<OneLineTagLayout>(R.id.oltl_job_item)
        tagLayout.setTagDistance(DensityUtils.dp2px(6f, tagLayout.context))
        // Cleared first because rows are recycled. Tags are added in this order: graduation year
        // (type 1 only), city, the type-dependent tags, then keys.
        tagLayout.removeAllViews()
        if (job.recruitType == 1 && job.graduationYear.isNotEmpty()) {
            tagLayout.addView(OneLineTagLayout.getTagView(tagLayout.context, job.graduationYear))
        }
        job.jobCity?.takeIf { it.isNotEmpty() }?.let {
            // Commas become slashes. Anything over 15 characters is cut to 15, a trailing slash is
            // dropped and an ellipsis is added, e.g. "Beijing,Shanghai,Hangzhou" becomes
            // "Beijing/Shangha…".
            var jobCity = it.replace(",", "/")
            if (jobCity.length > 15) {
                jobCity = jobCity.substring(0,15)
                if (jobCity.endsWith("/")) {
                    jobCity = jobCity.substring(0, jobCity.length - 1)
                }
                jobCity += "…"
            }
            tagLayout.addView(
                OneLineTagLayout.getTagView(tagLayout.context, jobCity)
            )
        }

        // Type 1 adds education, type 2 adds the weekday count and education, type 3 adds work
        // years and education; other types add nothing here.
        when (job.recruitType) {
            1 -> {
                tagLayout.addView(OneLineTagLayout.getTagView(tagLayout.context, job.getEduLevelName()))
            }
            2 -> {
                tagLayout.addView(
                    OneLineTagLayout.getTagView(
                        tagLayout.context,
                        ValuesUtils.getFormatString(R.string.job_job_weekday, job.durationDays.toString())
                    )
                )
                tagLayout.addView(OneLineTagLayout.getTagView(tagLayout.context, job.getEduLevelName()))
            }
            3 -> {
                tagLayout.addView(OneLineTagLayout.getTagView(tagLayout.context, job.getWorkYearString()))
                tagLayout.addView(OneLineTagLayout.getTagView(tagLayout.context, job.getEduLevelName()))
            }
        }
        job.jobKeys?.let {
            // Empty pieces, such as those from "a,,b" or a trailing comma, are skipped.
            val keys = it.split(",")
            for (k in keys) {
                if (k.isNotEmpty()) {
                    tagLayout.addView(OneLineTagLayout.getTagView(tagLayout.context, k))
                }
            }
        }

        ImageLoader2.displayImageAsRoundWithBorder(
            job.recommendInternCompany.picUrl,
            holder.getView<ImageView>(R.id.iv_company_logo),
            radius = DensityUtils.dp2px(context, 4f),
            borderWidth = DensityUtils.dp2px(context, 1f),
            borderColor = ContextCompat.getColor(context, com.elvovel.app.nowcoderuilibrary.R.color.common_page_gray_bg)
        )
        val sb = StringBuilder()
        val companyIndustry = holder.getView<TextView>(R.id.tv_industry_name_and_person_scales)
        val companyName = holder.getView<TextView>(R.id.tv_job_item_company_name)
        val list = job.recommendInternCompany.industryTagNameList
        // Only the first non-null industry name is used. When both it and the person scale are
        // present, two spaces separate them, e.g. "Internet  100-499".
        if (!CollectionUtils.isEmpty(list)) {
            list.filterNotNull()
                .takeIf { it.isNotEmpty() }
                ?.let { sb.append(it[0]) }
        }
        if (!job.recommendInternCompany.personScales.isNullOrEmpty()) {
            if (sb.isNotEmpty()) {
                sb.append("  ")
            }
            sb.append(job.recommendInternCompany.personScales)
        }
        companyIndustry.text = sb.toString()
        // The nested posts wait for the industry text to be laid out and then for llCompanyInfo to
        // be measured, so the width below reflects this row's content.
        companyIndustry.post {
            companyName.text = job.recommendInternCompany.companyName
            val llCompanyInfo = holder.getView<LinearLayoutCompat>(R.id.ll_company_info)
            // company name takes what is left after the fixed 44dp and the industry text
            llCompanyInfo.post {
                val textWidth = companyIndustry.paint.measureText(companyIndustry.text.toString()).toInt()
                // E.g. a 500px row, 44dp = 132px at density 3, and 150px of industry text leave
                // 218px for the company name.
                val width = llCompanyInfo.measuredWidth - DensityUtils.dp2px(44f, context) - textWidth
                companyName.maxWidth = width
            }
        }
    }

    /**
     * Order: click injection, base-class report, the seeJob event, navigation to the detail page,
     * then the external listener.
     */
    private fun onItemClicked(holder: BaseViewHolder, job: Job, view: View) {
        ViewClickInjector.viewOnClick(null, view)
        gioReport(holder, job)
        trackJobItemClick(job)
        JobCardItemProvider.gotoJobHybridDetail(context, job, extraDeliverParams?.invoke())
        onItemClickListener?.invoke(job, holder.bindingAdapterPosition)
    }

    private fun trackJobItemClick(job: Job) {
        val props = HashMap<String, String>()
        // The event carries only the title that JobRecruitType maps from this job's recruit type.
        props["positionType_var"] = JobRecruitType.get(job.recruitType).title
        Gio.track("seeJob", props)
    }
}
