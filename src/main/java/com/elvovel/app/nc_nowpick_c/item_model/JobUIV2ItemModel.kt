/*
 * Renders one job card in a Cement list from a JobUIV2 entity and opens a hybrid job detail page
 * when the card is tapped. bindData fills the bound views from the entity and its appUIPack. It
 * hides each optional block (company logo, header background, three tag rows and the ad label)
 * when its source is empty. It also writes back into appUIPack how many important, extra and basic
 * tags were shown, the last two only after layout through posted callbacks. A tap sends a tracking
 * event and calls the inherited goToTerminal, while goToTerminalImpl converts the entity to a Job
 * and launches NCJobSpeedActivity with ids and any extra parameters supplied by TerminalConfig.
 */
package com.elvovel.app.nc_nowpick_c.item_model

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.binding.CementBindingViewHolder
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
import com.elvovel.app.nc_nowpick_c.R
import com.elvovel.app.nc_nowpick_c.databinding.ListItemJobV2Binding
import com.elvovel.app.nc_nowpick_c.hybridSpeed.NCJobSpeedActivity
import com.elvovel.app.nc_nowpick_c.jobV3.constant.JobRecruitType
import com.elvovel.app.tag.NCNetTagFlexView
import com.elvovel.app.tag.entity.BaseNetTag
import kotlin.math.min
import unnamed.FeedItemWrapper
import unnamed.ImageLoader2
import unnamed.gone
import unnamed.visible

class JobUIV2ItemModel : FeedItemWrapper<JobUIV2, JobUIV2ItemModel.ViewHolder>() {
    
    override fun getLayoutRes(): Int {
        return R.layout.list_item_job_v2
    }

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator { view -> createViewHolder(view) }
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)

        val context = holder.itemView.context
        // Null when the controller is not a TerminalConfig, and the header background then takes
        // the rounded-corner branch.
        val itemConfig = config as? TerminalConfig
        // With no data the method returns before touching any view, so the views keep whatever
        // they showed before.
        val uiv = this.data ?: return

        with(holder.mBinding) {

            // The listener is replaced on every bind, so it always captures the uiv of the latest
            // bind.
            this.root.setOnClickListener {
               onItemClick(uiv, this@JobUIV2ItemModel, holder, it)
            }

            // An empty keyword shows the plain name; otherwise the matches of the keyword inside
            // the name are highlighted in the green text color.
            jobName.text = if (uiv.keyword.isEmpty()) {
                uiv.jobName
            } else {
                NCFeatureUtils.highLight(uiv.jobName, uiv.keyword, ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_green_text))
            }
            jobSalary.text = StringUtil.check(uiv.appUIPack?.salary)

            if (uiv.recommendInternCompany.picUrl.isEmpty()) {
                companyLogo.gone()
            } else {
                // The logo is drawn with 4dp corners and a 1dp border in the page background gray.
                ImageLoader2.displayImageAsRoundWithBorder(
                    uiv.recommendInternCompany.picUrl,
                    companyLogo,
                    radius = DensityUtils.dp2px(context!!, 4F),
                    borderWidth = DensityUtils.dp2px(context, 1F),
                    borderColor = ContextCompat.getColor(context, com.elvovel.app.nowcoderuilibrary.R.color.common_page_gray_bg)
                )
                companyLogo.visible()
            }
            companyName.text = StringUtil.check(uiv.recommendInternCompany.companyName)

            // Joins only the first industry tag and the person scale, with two spaces only when
            // both exist; industry "A" and scale "B" give "A  B", scale alone gives "B", and
            // neither gives an empty line.
            val sb = java.lang.StringBuilder()
            with(uiv.recommendInternCompany.industryTagNameList) {
                if (!CollectionUtils.isEmpty(this)) {
                    sb.append(this[0])
                }
            }

            with(uiv.recommendInternCompany.personScales) {
                if (!this.isNullOrEmpty()) {
                    if (sb.isNotEmpty()) sb.append("  ")
                    sb.append(uiv.recommendInternCompany.personScales)
                }
            }
            industryNameAndPersonScales.text = sb.toString()

            // With a zero horizontal margin the image is drawn with square corners. With any other
            // margin, or with no TerminalConfig, only the top corners are rounded by 10dp.
            if (uiv.appUIPack?.headerBg.isNullOrEmpty().not()) {
                if (itemConfig != null && itemConfig.contentHorizontalMargin == 0) {
                    ImageLoader2.displayImage(uiv.appUIPack?.headerBg, titleBg)
                } else {
                    ImageLoader2.displayImageAsRound(
                        uiv.appUIPack?.headerBg,
                        titleBg,
                        topLeftRadius = DensityUtils.dp2px(10F, context),
                        topRightRadius = DensityUtils.dp2px(10F, context)
                    )
                }
                titleBg.visible()
            } else {
                // Cancels any pending load into titleBg and releases its image before hiding it,
                // so an earlier request cannot fill the hidden view.
                Glide.with(context).clear(titleBg)
                titleBg.gone()
            }

            if (!uiv.appUIPack?.appImportantInfoResourceLocation.isNullOrEmpty()) {
                flexTagP0.visible()
                flexTagP0.setData(
                    NCNetTagFlexView.NCNetTagFlexViewConfig(
                        list = uiv.appUIPack?.appImportantInfoResourceLocation?.let {
                            // At most two important tags are shown
                            val shownImportantCount = min(2, it.size)
                            // Records how many items were taken, not how many tags came out of
                            // them; five items give 2 even if one of the two has a null tag.
                            uiv.appUIPack?.shownImportantCount = shownImportantCount
                            // Each item contributes one tag or, when getTag() returns null, none,
                            // so the row can hold fewer tags than items.
                            it.subList(
                                0, shownImportantCount
                            ).flatMap { item ->
                                return@flatMap mutableListOf<BaseNetTag>().apply {
                                    if (item.getTag() != null) {
                                        add(item.getTag()!!)
                                    }
                                }
                            }
                        },
                        lineHeight = DensityUtils.dp2px(18F, context),
                        tagPadding = DensityUtils.dp2px(3F, context)
                    )
                )
            } else {
                flexTagP0.gone()
            }

            if (!uiv.appUIPack?.appExtraInfoResourceLocation.isNullOrEmpty()) {
                flexTagP1.visible()
                flexTagP1.setData(
                    NCNetTagFlexView.NCNetTagFlexViewConfig(
                        list = uiv.appUIPack?.let {
                            // Every extra item is passed in, because how many fit on the row is
                            // known only after the view measures them.
                            it.appExtraInfoResourceLocation?.flatMap { item ->
                                return@flatMap mutableListOf<BaseNetTag>().apply {
                                    if (item.getTag() != null) {
                                        add(item.getTag()!!)
                                    }
                                }
                            }
                        },
                        lineHeight = DensityUtils.dp2px(18F, context),
                        tagPadding = DensityUtils.dp2px(3F, context)
                    )
                )
                // Count the tags that actually fit once the view is laid out
                flexTagP1.post {
                    updateExtraTagCount(uiv, this)
                }
            } else {
                flexTagP1.gone()
            }

            if (uiv.appUIPack?.appBasicInfoResourceLocation.isNullOrEmpty().not()) {
                flexTagBase.visible()
                flexTagBase.setData(
                    NCNetTagFlexView.NCNetTagFlexViewConfig(
                        list = uiv.appUIPack?.appBasicInfoResourceLocation?.flatMap { item ->
                            return@flatMap mutableListOf<BaseNetTag>().apply {
                                if (item.getTag() != null) {
                                    add(item.getTag()!!)
                                }
                            }
                        }, lineHeight = DensityUtils.dp2px(24F, context)
                    )
                )
                // Count the tags that actually fit once the view is laid out
                flexTagBase.post {
                    updateBasicTagCount(uiv, this)
                }
            } else {
                flexTagBase.gone()
            }

            // A null or empty label hides the view, and any other value is shown as given.
            if (uiv.adLabel.isNullOrEmpty().not()) {
                adLabel.text = uiv.adLabel
                adLabel.visible()
            } else {
                adLabel.gone()
            }
        }

    }

    /**
     * Copies the entity into a Job by serializing it to JSON and parsing that string as Job.
     */
    override fun goToTerminalImpl(holder: ViewHolder, bundle: Bundle?) {
        val context = holder.itemView.context
        val job = JsonUtils.fromJson<Job>(
            JsonUtils.toJsonString(data),
            Job::class.java
        )
        // The extra-parameter lambda is invoked on each navigation, so its map reflects the state
        // at tap time.
        gotoJobHybridDetail(context, job, (config as? TerminalConfig)?.terminalExtraParams?.invoke())
    }

    class ViewHolder(itemView: View) : CementBindingViewHolder<ListItemJobV2Binding>(itemView)


    companion object {

        /**
         * Runs from a runnable posted to the view, so shownChildCount is read after the row has
         * been laid out. Nothing is stored when appUIPack is null.
         */
        private fun updateBasicTagCount(uiv: JobUIV2, binding: ListItemJobV2Binding) {
            uiv.appUIPack?.shownBasicTagCount = binding.flexTagBase.shownChildCount
            Logger.logD(
                "JobItemUIPack",
                "shownBasicTagCount: ${uiv.appUIPack?.shownBasicTagCount}"
            )
        }

        /**
         * Same as the basic count, but reads the extra-info row into shownExtraInfoTagCount.
         */
        private fun updateExtraTagCount(uiv: JobUIV2, binding: ListItemJobV2Binding) {
            uiv.appUIPack?.shownExtraInfoTagCount = binding.flexTagP1.shownChildCount
            Logger.logD(
                "JobItemUIPack",
                "shownP1TagCount: ${uiv.appUIPack?.shownExtraInfoTagCount}"
            )
        }

        private fun onItemClick(uiv: JobUIV2, model: JobUIV2ItemModel, holder: ViewHolder, view: View) {

            // The event property is the title that JobRecruitType.get maps from the item's
            // recruitType.
            Gio.track("seeJob", hashMapOf("positionType_var" to JobRecruitType.get(uiv.recruitType).title))

            model.goToTerminal(holder)
        }

        private fun createViewHolder(view: View): ViewHolder {
            return ViewHolder(view)
        }

        /**
         * A null job launches nothing. The caller's map is added after jobId and traceId, so it
         * overrides them on equal keys. "type" is set last and cannot be overridden by the caller.
         */
        fun gotoJobHybridDetail(context: Context, job: Job?, map: HashMap<String, String>?) {
            if (job == null) return
            val pair = "jobId" to job.id
            // A missing jobExpInfo or traceId is sent as an empty string.
            val otherPair: Pair<String, String> = "traceId" to (job.jobExpInfo?.traceId ?: "")
            val hashMap = hashMapOf(pair, otherPair)
            map?.let { hashMap.putAll(it) }
            // Ad-topped jobs send "ad", and every other job sends an empty type.
            hashMap["type"] = if (job.adTop) "ad" else ""
            NCJobSpeedActivity.launch(context, job, hashMap)
        }
    }

    /**
     * Controller whose contentHorizontalMargin picks the header style and whose optional lambda
     * adds query parameters to the detail launch.
     */
    class TerminalConfig : FeedItemWrapper.BaseListController() {
        /**
         * Null means only jobId, traceId and type are sent.
         */
        var terminalExtraParams: (() -> HashMap<String, String>)? = null
    }
}
