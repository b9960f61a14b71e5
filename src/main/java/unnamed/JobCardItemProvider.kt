/*
 * Renders job cards in a list from JobUIV2 data and opens the job detail screen when a card is
 * tapped. On each bind, convert runs the parent binder's convert first, then the optional bind
 * callback, then bindItem. bindItem fills the title, salary, company row, header background, three
 * tag rows and the ad label. Each branch sets views both shown and hidden so a recycled row never
 * keeps the last item's state. The P1 and base tag rows post a measurement after layout that
 * writes the shown tag counts back into the item's appUIPack.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.CollectionUtils
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.entity.job.JobUIV2
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nc_nowpick_c.databinding.ListItemJobV2Binding
import com.elvovel.app.nc_nowpick_c.hybridSpeed.NCJobSpeedActivity
import com.elvovel.app.nc_nowpick_c.jobV3.constant.JobRecruitType
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.tag.NCNetTagFlexView
import com.elvovel.app.tag.entity.BaseNetTag
import kotlin.math.min

/**
 * A horizontalMargin below zero keeps the layout's own margins; a value of exactly 0 also makes
 * the header background draw without rounded corners.
 */
class JobCardItemProvider(
    reporter: FeedItemBinder.GioReporter? = null,
    private val horizontalMargin: Int = -1,
    private val onBindCallback: ((position: Int, data: Job) -> Unit)? = null,
    private val onItemClickCallback: ((job: Job, position: Int) -> Unit)? = null,
    private val extraParamsProvider: (() -> HashMap<String, String>?)? = null
) : ReportingItemBinder<JobUIV2, ListItemJobV2Binding>(reporter) {

    companion object {
        private val TAG = JobCardItemProvider::class.java.simpleName

        /**
         * Builds the detail params from jobId and traceId, with traceId empty when there is no exp
         * info. The caller's map is merged next, so it can override those two keys. "type" is
         * written last, so the map can never override it. A null job returns without navigating.
         */
        fun gotoJobHybridDetail(context: Context, job: Job?, map: HashMap<String, String>?) {
            if (job == null) return

            val inParams = hashMapOf<String, String>(
                "jobId" to job.id,
                "traceId" to (job.jobExpInfo?.traceId ?: "")
            ).apply {
                map?.let {
                    putAll(it)
                }
                // For example, adTop true with map {"type":"x"} still ends with type "ad"; adTop
                // false gives an empty type.
                this["type"] = if (job.adTop) "ad" else ""
            }

            NCJobSpeedActivity.launch(context, job, inParams)
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ListItemJobV2Binding {
        // Margins are set once at inflation, so every holder made by this binder keeps them. They
        // apply only when the root's layout params are MarginLayoutParams.
        return ListItemJobV2Binding.inflate(layoutInflater, parent, false).apply {
            if (horizontalMargin >= 0) {
                (root.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    it.marginStart = horizontalMargin
                    it.marginEnd = horizontalMargin
                }
            }
        }
    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ListItemJobV2Binding>,
        data: JobUIV2
    ) {
        // The parent convert runs before the bind callback, and both run before the views are
        // filled.
        super.convert(holder, data)
        onBindCallback?.invoke(holder.bindingAdapterPosition, data)
        bindItem(holder, data)
    }

    private fun bindItem(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ListItemJobV2Binding>,
        uiv: JobUIV2
    ) {
        val binding = holder.viewBinding
        // The listener is set again on every bind so a recycled view acts on the item it now
        // shows.
        binding.root.setOnClickListener { onItemClick(holder, uiv, it) }

        /*****************标题区域***********************/
        binding.jobName.text = if (uiv.keyword.isEmpty()) uiv.jobName else NCFeatureUtils.highLight(
            uiv.jobName,
            uiv.keyword, ValuesUtils.getColor(R.color.common_green_text)
        )

        /*****************薪资区域***********************/
        binding.jobSalary.text = StringUtil.check(uiv.appUIPack?.salary)

        /*****************公司区域***********************/
        // 公司logo
        if (uiv.recommendInternCompany.picUrl.isEmpty()) {
            ViewUtils.gone(binding.companyLogo)
        } else {
            ImageLoader2.displayImageAsRoundWithBorder(
                uiv.recommendInternCompany.picUrl, binding.companyLogo, -1,
                DensityUtils.dp2px(context, 4f),
                DensityUtils.dp2px(context, 1f),
                ContextCompat.getColor(context, R.color.common_page_gray_bg)
            )
            ViewUtils.visible(binding.companyLogo)
        }

        // 公司名
        binding.companyName.text = StringUtil.check(uiv.recommendInternCompany.companyName)

        // 公司所在行业名和企业规模
        run {
            // Joins only the first industry tag and the person scale, with two spaces between them
            // only when both exist. For example, ["Internet","Finance"] and "100-499" give
            // "Internet  100-499". With no tags the text is just "100-499", and with neither value
            // the text is cleared to empty.
            val contentBuilder = StringBuilder()
            uiv.recommendInternCompany.industryTagNameList.takeIf {
                !CollectionUtils.isEmpty(it)
            }?.also {
                contentBuilder.append(it[0])
            }
            uiv.recommendInternCompany.personScales?.takeIf {
                it.isNotEmpty()
            }?.also {
                if (contentBuilder.isNotEmpty()) contentBuilder.append("  ")
                contentBuilder.append(uiv.recommendInternCompany.personScales)
            }

            binding.industryNameAndPersonScales.text = contentBuilder.toString()
        }

        /*****************头部背景图***********************/
        if (!uiv.appUIPack?.headerBg.isNullOrEmpty()) {
            // Exactly 0 shows the image as is; the default -1 and any positive margin give it 10dp
            // rounded corners.
            if (horizontalMargin == 0) {
                ImageLoader2.displayImage(uiv.appUIPack?.headerBg, binding.titleBg)
            } else {
                ImageLoader2.displayImageAsRound(
                    uiv.appUIPack?.headerBg,
                    binding.titleBg,
                    -1,
                    DensityUtils.dp2px(10f, context),
                    DensityUtils.dp2px(10f, context)
                )
            }

            ViewUtils.visible(binding.titleBg)
        } else {
            // Clearing through Glide cancels any load still pending for this view from the row's
            // previous item, so it cannot land after the view is hidden.
            Glide.with(context).clear(binding.titleBg)
            ViewUtils.gone(binding.titleBg)
        }

        /*****************P0区***********************/
        fun setP0Visibility() {
            // The row is visible only when the list exists and is non-empty; a null pack or a null
            // list hides it.
            uiv.appUIPack?.appImportantInfoResourceLocation?.run {
                if (isNotEmpty()) {
                    ViewUtils.visible(binding.flexTagP0)
                } else {
                    ViewUtils.gone(binding.flexTagP0)
                }
            } ?: kotlin.run {
                ViewUtils.gone(binding.flexTagP0)
            }
        }

        fun bindP0(
            binding: ListItemJobV2Binding
        ) {
            val list = uiv.appUIPack?.let {
                val importantList = it.appImportantInfoResourceLocation
                // At most two important tags are shown. For example, 5 entries give 2, 1 entry
                // gives 1 and a null list gives 0. shownImportantCount stores the number of
                // entries taken, even if some of them have no tag.
                val subNum = min(2, importantList?.size ?: 0)
                // 设置展示的重要信息标签个数
                uiv.appUIPack?.shownImportantCount = subNum
                // Each entry maps to a list of zero or one tags, so flatMap drops entries whose
                // getTag() returns null.
                importantList?.subList(0, subNum)?.flatMap {
                    mutableListOf<BaseNetTag>().apply {
                        if (it.getTag() != null) add(it.getTag()!!)
                    }
                }
            }

            val config = NCNetTagFlexView.NCNetTagFlexViewConfig(
                list,
                DensityUtils.dp2px(18f, context),
                DensityUtils.dp2px(3f, context)
            )
            binding.flexTagP0.setData(config)
        }

        setP0Visibility()
        // Data is bound only for a non-empty list. An empty list leaves the row hidden by the call
        // above and does not reset its old data.
        if (!uiv.appUIPack?.appImportantInfoResourceLocation.isNullOrEmpty()) {
            bindP0(binding)
        }

        /*****************P1区***********************/
        fun setP1Visibility() {
            uiv.appUIPack?.appExtraInfoResourceLocation?.run {
                if (isNotEmpty()) {
                    ViewUtils.visible(binding.flexTagP1)
                } else {
                    ViewUtils.gone(binding.flexTagP1)
                }
            } ?: kotlin.run {
                ViewUtils.gone(binding.flexTagP1)
            }
        }

        fun bindP1(
            binding: ListItemJobV2Binding
        ) {
            val list = uiv.appUIPack?.let {
                val importantList = it.appExtraInfoResourceLocation
                // Unlike P0, every extra-info entry is used, with no cap.
                importantList?.flatMap {
                    mutableListOf<BaseNetTag>().apply {
                        if (it.getTag() != null) add(it.getTag()!!)
                    }
                }
            }

            val config = NCNetTagFlexView.NCNetTagFlexViewConfig(
                list,
                DensityUtils.dp2px(18f, context),
                DensityUtils.dp2px(3f, context)
            )
            binding.flexTagP1.setData(config)

            // 进行挑选对预加载的个数进行测量
            binding.flexTagP1.post {
                reportExtraTagCount(uiv, binding)
            }
        }

        setP1Visibility()
        if (!uiv.appUIPack?.appExtraInfoResourceLocation.isNullOrEmpty()) {
            bindP1(binding)
        }

        /*****************基础信息标签区***********************/
        fun setBasicVisibility() {
            uiv.appUIPack?.appBasicInfoResourceLocation?.run {
                if (isNotEmpty()) {
                    ViewUtils.visible(binding.flexTagBase)
                } else {
                    ViewUtils.gone(binding.flexTagBase)
                }
            } ?: kotlin.run {
                ViewUtils.gone(binding.flexTagBase)
            }
        }

        fun bindBasic(
            binding: ListItemJobV2Binding
        ) {
            val list = uiv.appUIPack?.let {
                val importantList = it.appBasicInfoResourceLocation
                importantList?.flatMap {
                    mutableListOf<BaseNetTag>().apply {
                        if (it.getTag() != null) add(it.getTag()!!)
                    }
                }
            }

            // Base tags pass only a 24dp size and no spacing argument, unlike the P0 and P1 rows.
            val config = NCNetTagFlexView.NCNetTagFlexViewConfig(
                list,
                DensityUtils.dp2px(24f, context),
            )
            binding.flexTagBase.setData(config)

            // 进行挑选对预加载的个数进行测量
            binding.flexTagBase.post {
                reportBasicTagCount(uiv, binding)
            }
        }

        setBasicVisibility()
        if (!uiv.appUIPack?.appBasicInfoResourceLocation.isNullOrEmpty()) {
            bindBasic(binding)
        }

        /*****************广告标识区***********************/
        run {
            // A null or empty adLabel hides the label; otherwise the label shows the given text.
            if (uiv.adLabel.isNullOrEmpty()) {
                ViewUtils.gone(binding.adLabel)
            } else {
                binding.adLabel.text = uiv.adLabel
                ViewUtils.visible(binding.adLabel)
            }
        }
    }

    private fun onItemClick(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ListItemJobV2Binding>,
        uiv: JobUIV2,
        it: View
    ) {
        // Forwards the click to the GrowingIO autotrack SDK before this binder's own reporting and
        // navigation.
        ViewClickInjector.viewOnClick(null, it)

        /*****************上报事件***********************/
        gioReport(holder, uiv)
        // The "seeJob" event carries the title that JobRecruitType maps from the item's
        // recruitType.
        Gio.track(
            "seeJob",
            hashMapOf("positionType_var" to JobRecruitType.get(uiv.recruitType).title)
        )

        /*****************跳转事件***********************/
        gotoJobHybridDetail(
            context,
            JsonUtils.fromJson(JsonUtils.toJsonString(uiv), Job::class.java),
            extraParamsProvider?.invoke()
        )
        // This runs after navigation has launched. The detail screen received a Job built by a
        // JSON round trip of uiv, so only fields that Job declares are carried over. The callback
        // itself gets the original uiv.
        onItemClickCallback?.invoke(uiv, holder.bindingAdapterPosition)
    }

    private fun reportBasicTagCount(
        uiv: JobUIV2,
        binding: ListItemJobV2Binding
    ) {
        // The count written back is how many base tags the flex view displayed after layout, which
        // can be fewer than it was given.
        uiv.appUIPack?.shownBasicTagCount = binding.flexTagBase.getShownChildCount()
        Logger.logD(
            "JobItemUIPack",
            "shownBasicTagCount: ${uiv.appUIPack?.shownBasicTagCount}"
        )
    }

    private fun reportExtraTagCount(
        uiv: JobUIV2,
        binding: ListItemJobV2Binding
    ) {
        // The count written back is how many extra-info tags the flex view displayed after layout.
        uiv.appUIPack?.shownExtraInfoTagCount = binding.flexTagP1.getShownChildCount()
        Logger.logD(
            "JobItemUIPack",
            "shownP1TagCount: ${uiv.appUIPack?.shownExtraInfoTagCount}"
        )
    }
}
