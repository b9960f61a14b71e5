/*
 * Binds a `Job` into a `list_item_job` row of a quick-adapter list, using one of two ways of
 * filling the same layout. `convert` first calls `bindCallBack`. It then sends internship jobs
 * (`recruitType` 2) to `internTestADisplay` when `ABTest.internJobTestA` is set, and every other
 * job to `normalDisplay`. Both fill the title, salary and tags, show either the company group or
 * the publisher group, and hide the other group, because a recycled holder may have been bound in
 * the other mode. A row tap calls `gioReport`, tracks `seeJob`, opens the detail page through a
 * hybrid screen or a web URL, and then calls `onItemClick`. `showJobTag` and `showBottom` are read
 * on every bind, so a change to either takes effect for rows bound after it.
 */
package com.elvovel.app.florida.common.widget

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.HybridBaseActivity
import com.elvovel.app.florida.activity.common.WebViewActivity
import com.elvovel.app.florida.activity.home.MainV2Activity
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.common.event.JobDetailSpeedOpenEvent
import com.elvovel.app.florida.common.view.InfoDividerView
import com.elvovel.app.florida.common.view.NCTextView
import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.florida.modules.jobV2.customView.JobDescTagTextView
import com.elvovel.app.florida.modules.jobV2.customView.OneLineTagLayout
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.florida.utils.UMLinkUtil
import com.elvovel.app.florida.views.widgets.HeaderView
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.ABTest
import unnamed.ImageLoader
import unnamed.ServerConfig
import unnamed.ServerTimeProvider
import unnamed.ViewUtils
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.Date

/**
 * A `contentHorizontalMargin` below zero (the default is -1) leaves the layout's own margins in
 * place. `extraParams` is invoked on every tap, not at construction, so it can return values that
 * change over time. `bindCallBack` and `onItemClick` are both optional hooks.
 */
class NCCommonJobItemProvider(
    private val mAc: AppCompatActivity?,
    gioReporter: CommonQuickItemBinder.GioReporter? = null,
    private val contentHorizontalMargin: Int = -1,
    private val bindCallBack: ((position: Int, job: Job) -> Unit)? = null,
    private val onItemClick: ((job: Job, position: Int) -> Unit)? = null,
    private val extraParams: (() -> HashMap<String, String>)? = null,
) : CommonQuickItemBinder<Job>(gioReporter) {

    /**
     * Only `normalDisplay` reads this flag: when it is true, campus jobs (`recruitType` 1) and
     * internships (2) get a one-character coloured badge beside the title.
     */
    var showJobTag = false

    /**
     * Only `normalDisplay` reads this flag: false hides the header, publisher, active-time and
     * divider views, and gives the row 12dp of bottom padding instead of 0.
     */
    var showBottom = true

    /**
     * Turns the boss user's `activeTime`, compared in milliseconds against the server clock, into
     * an online label. A null or zero time gives an empty string, which hides the label. Example:
     * a gap of 20 s gives max(1, 0) = 1, so "1分钟前在线"; a gap of 10 min gives "10分钟前在线"; a gap of 2
     * h gives "刚刚在线".
     */
    private fun getPublisherActiveTime(data: Job): String {
        var result = ""
        val time = data.apiSimpleBossUser?.activeTime?.toLong() ?: return result
        if (time == 0L) return result
        // The absolute value makes a time ahead of the server clock count the same as one behind
        // it.
        val gap = Math.abs(ServerTimeProvider.getServerTime().time - time)
        if (gap < 1000 * 60 * 30) {
            return "${kotlin.math.max(1, gap / (1000 * 60))}分钟前在线"
        }
        if (gap < 1000 * 60 * 60 * 6) {
            return "刚刚在线"
        }
        // These calendar-day checks are only reached for gaps of 6 h or more. A day difference of
        // 0 reads "today", 1 reads "yesterday", up to 7 reads "this week", and anything larger
        // gives an empty string.
        if (DateUtil.getDayDiffer(
                Date(time),
                ServerTimeProvider.getServerTime()
            )
            == 0
        ) {
            return "今天在线"
        }
        if (DateUtil.getDayDiffer(
                Date(time),
                ServerTimeProvider.getServerTime()
            ) == 1
        ) {
            return "昨天在线"
        }
        if (DateUtil.getDayDiffer(
                Date(time),
                ServerTimeProvider.getServerTime()
            ) <= 7
        ) {
            return "本周在线"
        }
        return result
    }

    /**
     * `extraParams` is invoked once per tap, and the same map goes to whichever detail path is
     * chosen.
     */
    private fun gotoJobDetail(job: Job) {
        val param = extraParams?.invoke()
        if (UMLinkUtil.isOpenHybridDetail()) {
            gotoJobHybridDetail(job, param);
            return
        }
        var appendExtra = ""
        // Each extra entry is appended as written, so {"from":"home"} adds "&from=home" after the
        // fixed `jobId`, `traceId` and `type` parameters.
        param?.forEach {
            appendExtra += "&${it.key}=${it.value}"
        }
        // The `type` parameter is "ad" for top-ad jobs and empty otherwise. `traceId` is empty
        // when `jobExpInfo` is null.
        val adTraceId = if (job.adTop) "ad" else ""
        val traceId = "${job.jobExpInfo?.traceId ?: ""}"
        WebViewActivity.openUrl(
            context,
            ServerConfig.getNowpickDomain() + "/m/detail/index?jobId=${job.id}&traceId=$traceId&type=$adTraceId$appendExtra"
        )
    }

    /**
     * Builds the detail data as `jobId` and `traceId`, then copies the extras over them, so an
     * extra with either key replaces it. `type` is put last, so an extra named `type` is always
     * overwritten.
     */
    private fun gotoJobHybridDetail(job: Job, param: HashMap<String, String>?) {
        val i = Intent(mAc, HybridBaseActivity::class.java)
        val traceId = "${job.jobExpInfo?.traceId ?: ""}"
        val data = hashMapOf(Pair("jobId", "${job.id}"), Pair("traceId", "$traceId"))
        param?.let {
            data.putAll(it)
        }
        val adTraceId = if (job.adTop) "ad" else ""
        data.put("type", adTraceId)
        i.putExtra("path", "nowpick/jobDetail")
        i.putExtra("data", data)
        // On API 23 and above, when hosted by `MainV2Activity`, the job and data are posted on the
        // default `EventBus` and the intent is not started. Otherwise the intent starts, and only
        // if `mAc` is not null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mAc is MainV2Activity) {
            EventBus.getDefault().post(JobDetailSpeedOpenEvent(job, data))
        } else {
            mAc?.startActivity(i)
        }
    }

    /**
     * Fills the row in company style for the internship test group. The title is followed by city,
     * days and education, and the company logo, name and industry keys are shown in place of the
     * publisher.
     */
    private fun internTestADisplay(holder: BaseViewHolder, job: Job) {
        // The listener is replaced on every bind, so it always holds the job currently bound.
        // `bindingAdapterPosition` is read when the tap happens, not when the row is bound.
        holder.getView<ConstraintLayout>(R.id.root_job_item).setOnClickListener {
            gioReport(holder, job)
            when (job.recruitType) {
                1 -> Gio.track("seeJob", hashMapOf("positionType_var" to "校招"))
                2 -> Gio.track("seeJob", hashMapOf("positionType_var" to "实习"))
                3 -> Gio.track("seeJob", hashMapOf("positionType_var" to "社招"))
            }
            gotoJobDetail(job)
            onItemClick?.invoke(job, holder.bindingAdapterPosition)
        }
        val jobName = holder.getView<TextView>(R.id.job_item_name_tv)
        // A non-empty search keyword is highlighted inside the job name in `font_green`. Otherwise
        // the plain name is shown.
        jobName.text = if (job.keyword.isEmpty()) job.jobName else NCFeatureUtils.highLight(
            job.jobName,
            job.keyword,
            ValuesUtils.getColor(R.color.font_green)
        );
        val llJobTitle = holder.getView<LinearLayoutCompat>(R.id.ll_job_title)
        //计算标题最大长度
        llJobTitle.post {
            val topTagWidth = setTopTag(holder.getView(R.id.job_item_top_tag), job.topTag)
            jobName.maxWidth = llJobTitle.measuredWidth - topTagWidth
        }

        //薪资
        val salary =
            if (job.salaryMin == 0 && job.salaryMax >= 9999999) "面议"
            else when (job.salaryType) {
                1 -> "${job.salaryMin}-${job.salaryMax}/天"
                2 -> "${job.salaryMin}-${job.salaryMax}k*${job.salaryMonth}"
                else -> ""
            }
        holder.setText(R.id.job_item_salary_tv, salary)
        //其它标签
        holder.getView<JobDescTagTextView>(R.id.job_item_tag_tv).setData(job)
        val idvJobItem = holder.getView<InfoDividerView>(R.id.idv_job_item)
        val tags = ArrayList<String>(3)
        // Commas become slashes, and the result is cut to 10 characters with an ellipsis. A
        // dangling slash is dropped before the ellipsis, so "北京,上海,广州,深圳" becomes "北京/上海/广州/深…",
        // while "ABCDEFGHI,J" becomes "ABCDEFGHI…".
        if (!job.jobCity.isNullOrEmpty()) {
            var cityStr = job.jobCity.replace(",", "/")
            if (cityStr.length > 10) {
                cityStr = cityStr.substring(0, 10)
                if (cityStr.endsWith("/")) {
                    cityStr = cityStr.substring(0, cityStr.length - 1)
                }
                cityStr += "…"
            }
            tags.add(cityStr)
        }
        // The info divider shows city (when present), working days per week and education, in that
        // order.
        tags.add(ValuesUtils.getFormatString(R.string.job_job_weekday, job.durationDays.toString()))
        tags.add(job.getEduLevelName())
        idvJobItem.setData(tags)
        //标签
        val oneLineTagLayout = holder.getView<OneLineTagLayout>(R.id.oltl_job_item);
        // Tag views are cleared first because the holder is recycled. Without this, tags from the
        // previous job would pile up.
        oneLineTagLayout.removeAllViews()
        val jobKeys = job.jobKeys
        // `jobKeys` is split on commas and empty pieces are skipped. The tag row is hidden when no
        // tag was added.
        jobKeys?.split(",")?.forEach {
            if (it.isNotEmpty()) {
                oneLineTagLayout.addView(OneLineTagLayout.getTagView(oneLineTagLayout.context, it))
            }
        }
        ViewUtils.visibleOrGone(oneLineTagLayout, oneLineTagLayout.childCount > 0)
        // The company logo is drawn with a 6dp corner radius and a 1dp border in the page's grey
        // background colour.
        ImageLoader.displayImageAsRoundWithBorder(
            job.recommendInternCompany.picUrl,
            holder.getView(R.id.iv_job_item_company_image),
            radius = DensityUtil.dip2px(context, 6F),
            borderWidth = DensityUtil.dip2px(context, 1f),
            borderColor = ContextCompat.getColor(context, R.color.common_page_gray_bg),
        )
        holder.getView<NCTextView>(R.id.tv_job_item_company_name).text =
            job.recommendInternCompany.companyName
        val idvJobItemCompanyKeys =
            holder.getView<InfoDividerView>(R.id.idv_job_item_company_keys)
        val infoList = mutableListOf<String>()
        val industryTagNameList = job.recommendInternCompany.industryTagNameList
        // Industry names are joined with "/" and cut to 12 characters, dropping a dangling slash
        // before the ellipsis, the same way as the city text.
        if (industryTagNameList.isNotEmpty()) {
            val stringBuilder = StringBuilder()
            industryTagNameList.forEachIndexed {index,value ->
                stringBuilder.append(value)
                if(index != industryTagNameList.lastIndex){
                    stringBuilder.append("/")
                }
            }
            var industryStr = stringBuilder.toString()
            if(industryStr.length > 12){
                industryStr = industryStr.substring(0, 12)
                if (industryStr.endsWith("/")) {
                    industryStr = industryStr.substring(0, industryStr.length - 1)
                }
                industryStr += "…"
            }
            infoList.add(industryStr)
        }
        // Scale and person-scale entries are added only when non-empty, so the divider may show
        // zero to three items.
        val scaleTagName = job.recommendInternCompany.scaleTagName
        if(!scaleTagName.isNullOrEmpty()){
            infoList.add(scaleTagName)
        }
        val personScales = job.recommendInternCompany.personScales
        if(!personScales.isNullOrEmpty()){
            infoList.add(personScales)
        }
        idvJobItemCompanyKeys.setData(infoList)
        // These visibility calls undo whatever `normalDisplay` set on this recycled holder. They
        // hide the publisher group and badge and show the company group.
        ViewUtils.gone(holder.getView<View>(R.id.iv_job_item_header))
        ViewUtils.gone(holder.getView<View>(R.id.tv_job_item_publisher))
        ViewUtils.gone(holder.getView<View>(R.id.tv_job_item_time_publish))
        ViewUtils.gone(holder.getView<View>(R.id.job_item_job_tag))
        ViewUtils.visible(holder.getView<View>(R.id.iv_job_item_company_image))
        ViewUtils.visible(holder.getView<View>(R.id.tv_job_item_company_name))
        ViewUtils.visible(holder.getView<View>(R.id.idv_job_item_company_keys))
    }

    /**
     * Fills the row in publisher style: optional type badge, a mixed tag row, company name and
     * scale, then the HR avatar, name and active time.
     */
    private fun normalDisplay(holder: BaseViewHolder, job: Job) {
        holder.getView<ConstraintLayout>(R.id.root_job_item).setOnClickListener {
            gioReport(holder, job)
            when (job.recruitType) {
                1 -> Gio.track("seeJob", hashMapOf("positionType_var" to "校招"))
                2 -> Gio.track("seeJob", hashMapOf("positionType_var" to "实习"))
                3 -> Gio.track("seeJob", hashMapOf("positionType_var" to "社招"))
            }
            gotoJobDetail(job)
            onItemClick?.invoke(job, holder.bindingAdapterPosition)
        }
        val jobName = holder.getView<TextView>(R.id.job_item_name_tv)
        jobName.text = if (job.keyword.isEmpty()) job.jobName else NCFeatureUtils.highLight(
            job.jobName,
            job.keyword,
            ValuesUtils.getColor(R.color.font_green)
        );
        var tagText = ""
        val jobTag = holder.getView<TextView>(R.id.job_item_job_tag)
        // `mutate` gives this view its own copy of the background drawable, so the colour set here
        // does not change other rows that share the same drawable state. When the job is neither
        // type 1 nor type 2, or `showJobTag` is off, the text stays empty and `setTopTag` hides
        // the badge.
        val tagDrawable = jobTag.background.mutate() as GradientDrawable
        if (job.recruitType == 1 && showJobTag) {
            tagText = "校"
            tagDrawable.setColor(ValuesUtils.getColor(R.color.jobv2_job_tag_school_bg))
            jobTag.setTextColor(ValuesUtils.getColor(R.color.jobv2_job_tag_school_text))
        } else if (job.recruitType == 2 && showJobTag) {
            tagText = "实"
            tagDrawable.setColor(ValuesUtils.getColor(R.color.jobv2_job_tag_shixi_bg))
            jobTag.setTextColor(ValuesUtils.getColor(R.color.jobv2_job_tag_shixi_text))
        }

        //计算标题最大长度
        holder.getView<LinearLayoutCompat>(R.id.ll_job_title).apply {
            // After layout, the title width is reduced by both the top-tag estimate and the badge
            // estimate. Each estimate is 0 when its tag is hidden.
            post {
                val topTagWidth = setTopTag(holder.getView(R.id.job_item_top_tag), job.topTag)
                val finalTagWidth = setTopTag(jobTag, tagText)
                jobName.maxWidth = measuredWidth - topTagWidth - finalTagWidth
            }
        }

        //薪资
        val salary =
            if (job.salaryMin == 0 && job.salaryMax >= 9999999) "面议"
            else when (job.salaryType) {
                1 -> "${job.salaryMin}-${job.salaryMax}/天"
                2 -> "${job.salaryMin}-${job.salaryMax}k*${job.salaryMonth}"
                else -> ""
            }
        holder.setText(R.id.job_item_salary_tv, salary)
        //标签
        val oneLineTagLayout = holder.getView<OneLineTagLayout>(R.id.oltl_job_item);
        oneLineTagLayout.removeAllViews()
        // Tags are added in a fixed order: graduation year (campus jobs only), city cut at 15
        // characters, the type-specific tags, then the `jobKeys` pieces.
        if (job.recruitType == 1 && ExpandFunction.isNotNullAndNotEmpty(job.graduationYear)) {
            oneLineTagLayout.addView(
                OneLineTagLayout.getTagView(
                    oneLineTagLayout.context,
                    job.graduationYear
                )
            )
        }
        if (!job.jobCity.isNullOrEmpty()) {
            var cityStr = job.jobCity.replace(",", "/")
            if (cityStr.length > 15) {
                cityStr = cityStr.substring(0, 15)
                if (cityStr.endsWith("/")) {
                    cityStr = cityStr.substring(0, cityStr.length - 1)
                }
                cityStr += "…"
            }
            oneLineTagLayout.addView(
                OneLineTagLayout.getTagView(
                    oneLineTagLayout.context, cityStr
                )
            )
        }
        //按招聘类型添加标签
        when (job.recruitType) {
            1 -> {
                oneLineTagLayout.addView(
                    OneLineTagLayout.getTagView(
                        oneLineTagLayout.context, job.getEduLevelName()
                    )
                )
            }
            2 -> {
                oneLineTagLayout.addView(
                    OneLineTagLayout.getTagView(
                        oneLineTagLayout.context,
                        ValuesUtils.getFormatString(
                            R.string.job_job_weekday, job.durationDays.toString()
                        )
                    )
                )
                oneLineTagLayout.addView(
                    OneLineTagLayout.getTagView(
                        oneLineTagLayout.context, job.getEduLevelName()
                    )
                )
            }
            3 -> {
                oneLineTagLayout.addView(
                    OneLineTagLayout.getTagView(
                        oneLineTagLayout.context, job.getWorkYearString()
                    )
                )
                oneLineTagLayout.addView(
                    OneLineTagLayout.getTagView(
                        oneLineTagLayout.context, job.getEduLevelName()
                    )
                )
            }
        }
        val jobKeys = job.jobKeys
        jobKeys?.split(",")?.forEach {
            if (it.isNotEmpty()) {
                oneLineTagLayout.addView(OneLineTagLayout.getTagView(oneLineTagLayout.context, it))
            }
        }

        //其它标签
        holder.getView<JobDescTagTextView>(R.id.job_item_tag_tv).setData(job)
        // The company name is always the first divider item, even when it is empty. Scale and
        // person scale follow only when they are non-empty.
        val idvJobItem = holder.getView<InfoDividerView>(R.id.idv_job_item)
        val tags = ArrayList<String>(3)
        tags.add(job.recommendInternCompany.companyName)
        val scaleTagName = job.recommendInternCompany.scaleTagName
        if(!scaleTagName.isNullOrEmpty()){
            tags.add(scaleTagName)
        }
        val personScales = job.recommendInternCompany.personScales
        if(!personScales.isNullOrEmpty()){
            tags.add(personScales)
        }
        idvJobItem.setData(tags);
        //用户头像
        holder.getView<HeaderView>(R.id.iv_job_item_header).setImg(job.user?.mainHeaderUrl ?: "", "")
        //hr名
        holder.getView<NCTextView>(R.id.tv_job_item_publisher).text =
            job.apiSimpleBossUser?.userAppellation?.let {
                "$it · ${job.user?.identity?.firstOrNull()?.jobName ?: ""}"
            } ?: ""
        //活跃时间
        val publisherActiveTime = getPublisherActiveTime(job)
        val tvActiveTime = holder.getView<NCTextView>(R.id.tv_job_item_time_publish)
        if (publisherActiveTime.isEmpty()) {
            tvActiveTime.visibility = View.GONE
        } else {
            tvActiveTime.visibility = View.VISIBLE
            tvActiveTime.text = publisherActiveTime
        }
        // The company group belongs to the test layout and is hidden here, because this holder may
        // last have been bound by `internTestADisplay`.
        ViewUtils.gone(holder.getView<View>(R.id.iv_job_item_company_image))
        ViewUtils.gone(holder.getView<View>(R.id.tv_job_item_company_name))
        ViewUtils.gone(holder.getView<View>(R.id.idv_job_item_company_keys))

        //底部
        ViewUtils.visibleOrGone(holder.getView<View>(R.id.iv_job_item_header), showBottom)
        ViewUtils.visibleOrGone(holder.getView<View>(R.id.tv_job_item_publisher), showBottom)
        ViewUtils.visibleOrGone(holder.getView<View>(R.id.tv_job_item_time_publish), showBottom)
        ViewUtils.visibleOrGone(holder.getView<View>(R.id.view_job_item_hr_divider), showBottom)
        // Without the bottom group, 12dp of bottom padding keeps the row from ending flush against
        // the tag content. With the group shown, the padding is 0.
        holder.getView<View>(R.id.root_job_item).apply {
            val bottom =
                if (showBottom) 0 else DensityUtils.dp2px(12.0f, context)
            this.setPadding(
                this.paddingLeft, this.paddingTop, this.paddingRight, bottom
            )
        }

    }

    /**
     * Shows or hides a tag view and returns an estimate of its width in pixels. A null or empty
     * text hides the view and returns 0. Otherwise the estimate is text size times character count
     * plus 14dp. Example: a 30px text size, the text "校" and a density of 3 give 30 + 42 = 72.
     */
    private fun setTopTag(tv: TextView, tagText: String?): Int {
        if (tagText.isNullOrEmpty()) {
            ViewUtils.gone(tv)
            return 0
        } else {
            ViewUtils.visible(tv)
            tv.text = tagText
        }
        val magin = DensityUtil.dip2px(context, 14f)
        return (tv.textSize * tagText.length).toInt() + magin
    }

    /**
     * The horizontal margin is set once, when the holder is created, not on each bind. It is
     * applied only when the margin is non-negative and the root's layout params support margins.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType).apply {
            if (contentHorizontalMargin < 0) return@apply
            getViewOrNull<View>(R.id.root_job_item)?.run {
                val params = layoutParams as? ViewGroup.MarginLayoutParams
                if (params != null) {
                    params.marginStart = contentHorizontalMargin
                    params.marginEnd = contentHorizontalMargin
                }
            }
        }
    }

    /**
     * `bindCallBack` runs before any view is filled, with the holder's current adapter position.
     */
    override fun convert(holder: BaseViewHolder, data: Job) {
        bindCallBack?.invoke(holder.bindingAdapterPosition, data)
        when {
            data.recruitType == 2 && ABTest.internJobTestA -> {
                internTestADisplay(holder, data)
            }
            else -> {
                normalDisplay(holder, data)
            }
        }
    }

    /**
     * Both display modes share this one layout, which is why each mode explicitly hides the views
     * that belong to the other.
     */
    override fun getLayoutId() = R.layout.list_item_job


}
