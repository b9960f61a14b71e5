/*
 * Fills one job row in a feed list from a Job: the title with an optional keyword highlight, a
 * recruit-type tag, salary text, a single-line row of tag views, and the company logo and info
 * line. A row click sends a "seeJob" tracking event, calls the optional config callback with the
 * job and adapter position, and then calls goToTerminal. goToTerminalImpl opens the job detail
 * page with the config's extra params plus a logid. The title and company-name max widths are set
 * in posted runnables once the rows have been measured, using width estimates from the companion
 * helpers.
 */
package com.elvovel.app.nc_nowpick_c.item_model

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.commonlib.utils.CollectionUtils
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nc_nowpick_c.R
import com.elvovel.app.nc_nowpick_c.databinding.ListItemJobNewBinding
import com.elvovel.app.nc_nowpick_c.jobV3.constant.JobRecruitType
import com.elvovel.app.nc_nowpick_c.widget.OneLineTagLayout
import unnamed.FeedItemWrapper
import unnamed.ImageLoader2
import unnamed.ViewUtils

class JobItemModel : FeedItemWrapper<Job, JobItemModel.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.list_item_job_new
    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> = CementAdapter.IViewHolderCreator { ViewHolder(it) }
    /**
     * bindData and goToTerminalImpl read config with an as? cast, so a controller of any other
     * type turns the job tag off and leaves the callback and extra params absent.
     */
    override fun defaultConfig(): FeedItemWrapper.BaseListController? = JobItemConfig()

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        val config = this.config as? JobItemConfig
        with(holder.mBinding) {
            val context = root.context
            // With null data the method returns before the listener and views are set, so a
            // recycled holder keeps the previous job's content.
            val theData = data ?: return
            root.setOnClickListener { view ->
                trackClick(theData, this, holder, view)
                // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) if the item has
                // already left the adapter.
                config?.gotoTerminalCallback?.invoke(theData, holder.bindingAdapterPosition)
                goToTerminal(holder)
            }

            jobItemNameTv.text =
                if (theData.keyword.isEmpty()) theData.jobName
                else NCFeatureUtils.highLight(
                    theData.jobName,
                    theData.keyword,
                    ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_green_text)
                )
            // mutate() gives this view its own drawable state, so the stroke set below does not
            // change other rows that share the same background.
            val tagDrawable = jobItemJobTag.background.mutate() as GradientDrawable
            // Only recruit types 1 and 2 get tag text, and only when showJobTag is on; in every
            // other case the tag is an empty string, which bindTagText hides.
            val tag: String = when (theData.recruitType) {
                1 -> {
                    if (config?.showJobTag == true) {
                        tagDrawable.setStroke(
                            DensityUtils.dp2px(context, 0.5f),
                            ValuesUtils.getColor(R.color.jobv2_job_tag_school_text)
                        )
                        jobItemJobTag.setTextColor(ValuesUtils.getColor(R.color.jobv2_job_tag_school_text))

                        "校招"
                    } else ""
                }

                2 -> {
                    if (config?.showJobTag == true) {
                        tagDrawable.setStroke(
                            DensityUtils.dp2px(context, 0.5f),
                            ValuesUtils.getColor(R.color.jobv2_job_tag_shixi_text)
                        )
                        jobItemJobTag.setTextColor(ValuesUtils.getColor(R.color.jobv2_job_tag_shixi_text))

                        "实习"
                    } else ""
                }

                else -> ""
            }
            jobItemTagTv.setData(theData)
            tvCompanyTopTag.visibility = if (theData.companyTopJob) View.VISIBLE else View.GONE
            // Runs after layout so measuredWidth is real. For example, a 300px row minus 40px top
            // tag, 0 job tag, 50px tag view and 0 company-top tag leaves the title at most 210px
            // wide. bindTagText also sets the tags' text and visibility here.
            llJobTitle.post {
                val available =
                    llJobTitle.measuredWidth - bindTagText(jobItemTopTag, theData.topTag) -
                            bindTagText(jobItemJobTag, tag) -
                            measureTextViewWidth(jobItemTagTv) - measureTextViewWidth(tvCompanyTopTag)
                jobItemNameTv.maxWidth = available
            }
            // A zero minimum with a 9999999 maximum marks a negotiable salary
            jobItemSalaryTv.text = if (theData.salaryMin == 0 && theData.salaryMax >= 9999999)
                "面议"
            else when (theData.salaryType) {
                // Daily salary, e.g. min 200 and max 300 give "200-300/天".
                1 -> "${theData.salaryMin}-${theData.salaryMax}/天"
                // Monthly salary in thousands times months per year, e.g. 15, 25 and 14 give
                // "15-25k*14".
                2 -> "${theData.salaryMin}-${theData.salaryMax}k*${theData.salaryMonth}"
                else -> ""
            }
            oltlJobItem.run {
                setTagDistance(DensityUtils.dp2px(6f, context))
                // Recycled rows still hold the previous job's tags, so the row is cleared before
                // any tag is added.
                removeAllViews()
                if (theData.recruitType == 1) {
                    if (theData.graduationYear.isNotEmpty()) {
                        addView(OneLineTagLayout.getTagView(context, theData.graduationYear))
                    }
                }
                if (!theData.jobCity.isNullOrEmpty()) {
                    // Commas become slashes, and text over 15 chars is cut to 15 with any trailing
                    // slash dropped before the ellipsis. For example, "北京,上海,深圳,杭州,广州,成都" becomes
                    // "北京/上海/深圳/杭州/广州…".
                    var jobCityStr = theData.jobCity.replace(",", "/")
                    if (jobCityStr.length > 15) {
                        jobCityStr = jobCityStr.substring(0, 15)
                        if (jobCityStr.endsWith("/")) {
                            jobCityStr = jobCityStr.substring(0, jobCityStr.length - 1)
                        }
                        jobCityStr += "…"
                    }
                    addView(OneLineTagLayout.getTagView(context, jobCityStr))
                }
                // Type 2 adds a weekly-days tag and type 3 a work-years tag; types 1, 2 and 3 all
                // end with the education level, and other types add nothing here.
                when (theData.recruitType) {
                    1 -> {
                        addView(OneLineTagLayout.getTagView(context, theData.getEduLevelName()))
                    }

                    2 -> {
                        addView(
                            OneLineTagLayout.getTagView(context,
                                ValuesUtils.getFormatString(
                                    R.string.job_job_weekday, theData.durationDays.toString()
                                )
                            )
                        )
                        addView(OneLineTagLayout.getTagView(context, theData.getEduLevelName()))
                    }

                    3 -> {
                        addView(OneLineTagLayout.getTagView(context, theData.getWorkYearString()))
                        addView(OneLineTagLayout.getTagView(context, theData.getEduLevelName()))
                    }
                }

                // Empty pieces are skipped, so "a,,b" yields two tags, and a null jobKeys adds
                // none.
                theData.jobKeys?.split(",")?.forEach {
                    if (it.isNotEmpty()) {
                        addView(OneLineTagLayout.getTagView(context, it))
                    }
                }
            }
            ImageLoader2.displayImageAsRoundWithBorder(
                theData.recommendInternCompany.picUrl,
                ivCompanyLogo,
                radius = DensityUtils.dp2px(context, 4f),
                borderWidth = DensityUtils.dp2px(context, 1f),
                borderColor = ContextCompat.getColor(
                    context, com.elvovel.app.nowcoderuilibrary.R.color.common_page_gray_bg
                )
            )
            // Joins the first non-null industry tag and the person scale with two spaces; when one
            // is missing only the other is shown, and when both are missing the text is empty.
            val industryAndPersonSB = StringBuilder()
            tvIndustryNameAndPersonScales.let {
                val industryTagNameList = theData.recommendInternCompany.industryTagNameList
                if (!CollectionUtils.isEmpty(industryTagNameList)) {
                    val industryTagNames =
                        industryTagNameList.filterNotNull()
                            .takeIf { it.isNotEmpty() }
                    industryTagNames?.get(0)
                        ?.let { tag ->
                            industryAndPersonSB.append(tag)
                        }
                }
                val personScales = theData.recommendInternCompany.personScales
                if (!personScales.isNullOrEmpty()) {
                    if (industryAndPersonSB.isNotEmpty()) {
                        industryAndPersonSB.append("  ")
                    }
                    industryAndPersonSB.append(theData.recommendInternCompany.personScales)
                }
                it.text = industryAndPersonSB.toString()
                // The company name is set after the info text lays out; its max width then becomes
                // the info row width minus 44dp minus the drawn width of the industry text, e.g.
                // 320 - 132 (44dp at density 3) - 100 = 88px.
                it.post {
                    tvJobItemCompanyName.text =
                        theData.recommendInternCompany.companyName
                    llCompanyInfo.post {
                        tvJobItemCompanyName.maxWidth =
                            llCompanyInfo.measuredWidth -
                                    DensityUtils.dp2px(44f, context) -
                                    it.paint.measureText(it.getText().toString()).toInt()
                    }
                }
            }
        }
    }

    override fun goToTerminalImpl(holder: ViewHolder, bundle: Bundle?) {
        // extraParams stays null when there is no JobItemConfig or no provider; otherwise the
        // provider's map gets a "logid" entry, which is empty when there is no tracker.
        var extraParams = (config as? JobItemConfig)?.terminalExtraParams?.invoke()?.apply {
            put("logid", tracker?.logId ?: "")

        }
        holder.mBinding.root.context.run {
            JobUIV2ItemModel.gotoJobHybridDetail(this, data, extraParams)
        }
    }

    class ViewHolder(itemView: View) : CementBindingViewHolder<ListItemJobNewBinding>(itemView)
    /**
     * Per-list settings that bindData and goToTerminalImpl read when each row is bound and opened.
     */
    class JobItemConfig : FeedItemWrapper.BaseListController() {
        /**
         * When false, recruit types 1 and 2 show no job tag.
         */
        var showJobTag = false
        /**
         * Supplies the base query map for the detail page each time a row is opened.
         */
        var terminalExtraParams: (() -> HashMap<String, String>)? = null
        /** Called with the job and its adapter position when the item is clicked. */
        var gotoTerminalCallback: ((NCCommonItemBean, Int) -> Unit)? = null
    }

    companion object {
        // Shows the tag if it has text and estimates its width from the text size
        private fun bindTagText(tv: TextView, tag: String?) =
            tag?.takeIf { it.isNotEmpty() }?.let {
                ViewUtils.visible(tv)
                tv.text = tag
                // Estimates width as horizontal padding plus start margin plus textSize times the
                // character count, e.g. 8 + 8 + 6 + 30 × 2 = 82px. A null or empty tag hides the
                // view and yields 0.
                tv.paddingStart + tv.paddingEnd +
                        ((tv.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) +
                        (tv.textSize * tag.length).toInt()
            } ?: ViewUtils.gone(tv).let { 0 }

        /**
         * Returns 0 for empty text; otherwise padding, start margin and the paint-measured text
         * width, without changing visibility.
         */
        private fun measureTextViewWidth(tv: TextView) =
            tv.text.toString().takeIf { it.isEmpty() }?.let { 0 } ?: (tv.run {
                (paddingStart + paddingEnd + ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart
                    ?: 0) +
                        tv.paint.measureText(text.toString()).toInt())
            })


        /**
         * Sends "seeJob" with the title that JobRecruitType gives for the job's recruit type.
         */
        private fun trackClick(
            theData: Job, binding: ListItemJobNewBinding, holder: ViewHolder, view: View
        ) {
            Gio
                .track(
                    "seeJob",
                    hashMapOf(
                        "positionType_var" to JobRecruitType.get(theData.recruitType).title
                    )
                )
        }
    }
}
