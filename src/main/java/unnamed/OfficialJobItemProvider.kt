/*
 * Binds one job entry in a list, showing title, salary, company logo, a company info line and
 * three rows of tags. convert fills every view on each bind and hides any part whose data is null
 * or empty, so a reused holder never keeps values from an earlier item. After layout, posted
 * callbacks write back into the OfficialJob how many tags each flex row could fit. A tap on the
 * entry first requires login, then reports the adapter position through gioReporter and opens
 * job.router through the URL dispatcher.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.nc_core.entity.feed.v2.OfficialJob
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_nowpick_c.databinding.ListItemJobV2Binding
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.app.tag.NCNetTagFlexView
import com.elvovel.app.tag.entity.BaseNetTag

class OfficialJobItemProvider(
    private val itemMargin: Int = -1,
    gioReporter: FeedItemBinder.GioReporter? = null,
    private val paramsProvider: (() -> HashMap<String, String>)? = null,
) : ReportingItemBinder<OfficialJob, ListItemJobV2Binding>(gioReporter) {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ListItemJobV2Binding {
        return ListItemJobV2Binding.inflate(layoutInflater, parent, false).apply {
            // The default of -1 keeps the margins set by the inflated layout, and only a value of
            // 0 or more overrides the start and end margins.
            if (itemMargin >= 0) {
                root.layoutParams?.let { layoutParams ->
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        layoutParams.marginStart = itemMargin
                        layoutParams.marginEnd = itemMargin
                    }
                }
            }
        }

    }


    companion object {
        private val TAG = OfficialJobItemProvider::class.java.simpleName
    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ListItemJobV2Binding>,
        data: OfficialJob
    ) {
        super.convert(holder, data)
        holder.viewBinding.root.setOnClickListener {
            handleClick(holder, data, it)
        }
        holder.viewBinding.apply {
            jobName.text = data.jobTitle ?: ""
            jobSalary.text = data.salary ?: ""
            // A null or empty logo hides the image view, so a recycled holder does not show the
            // previous company's logo.
            data.companyLogo?.let {logo ->
                if (logo.isNotEmpty()) {
                    ImageLoader2.displayImageAsRoundWithBorder(
                        logo,
                        companyLogo, 0,
                        DensityUtils.dp2px(context, 4f),
                        DensityUtils.dp2px(context, 1f),
                        ContextCompat.getColor(context, R.color.common_page_gray_bg),
                    )
                    companyLogo.visible()
                } else {
                    companyLogo.gone()
                }
            } ?: kotlin.run {
                companyLogo.gone()
            }
            companyName.text = data.companyName ?: ""
            val info = StringBuilder()
            // Each part is added only when it is non-empty and is not the placeholder text, and
            // parts are joined by two spaces. For example, industry "Internet", scale null and
            // financing "Series A" give "Internet  Series A".
            if (data.industry.isNullOrEmpty().not() && data.industry != "暂无") {
                info.append(data.industry)
            }
            if (data.scale.isNullOrEmpty().not() && data.scale != "暂无") {
                if (info.isNotEmpty()) {
                    info.append("  ")
                }
                info.append(data.scale)
            }
            if (data.financing.isNullOrEmpty().not() && data.financing != "暂无") {
                if (info.isNotEmpty()) {
                    info.append("  ")
                }
                info.append(data.financing)
            }
            industryNameAndPersonScales.text = info.toString()

            // The company row stays visible when either the name or the info line has text.
            companyInfoLayout.visibleOrGone(data.companyName.isNullOrEmpty().not() || info.isNotEmpty())
            data.appImportantInfoResourceLocation?.takeIf { it.isNotEmpty() }?.let {
                flexTagP0.visible()
                // Only the first two important locations are used. The recorded count is the
                // number of locations taken, so 3 locations give 2 even if a wrapper has no tag.
                val list = data.appImportantInfoResourceLocation?.let { locations ->
                    locations.take(2).apply {
                        data.shownImportantCount = take(2).size
                    }.flatMap { wrapper ->
                        mutableListOf<BaseNetTag>().apply {
                            wrapper.getTag()?.let { tag ->
                                add(tag)
                            }
                        }
                    }
                }
                flexTagP0.setData(
                    NCNetTagFlexView.NCNetTagFlexViewConfig(
                        list, DensityUtils.dp2px(18f, context),
                        DensityUtils.dp2px(3f, context)
                    )
                )
            } ?: kotlin.run {
                flexTagP0.gone()
            }
            data.appExtraInfoResourceLocation?.takeIf { it.isNotEmpty() }?.let {
                flexTagP1.visible()
                val list = data.appExtraInfoResourceLocation?.let { locations ->
                    locations.flatMap { wrapper ->
                        mutableListOf<BaseNetTag>().apply {
                            wrapper.getTag()?.let { tag ->
                                add(tag)
                            }
                        }
                    }
                }
                flexTagP1.setData(
                    NCNetTagFlexView.NCNetTagFlexViewConfig(
                        list, DensityUtils.dp2px(18f, context),
                        DensityUtils.dp2px(3f, context)
                    )
                )
                // Counting waits for a posted callback because shownChildCount depends on how many
                // tags fit after layout.
                flexTagP1.post {
                    updateExtraTagCount(data, this)
                }
            } ?: kotlin.run {
                flexTagP1.gone()
            }

            data.appBasicInfoResourceLocation?.takeIf { it.isNotEmpty() }?.let {
                flexTagBase.visible()
                val list = data.appBasicInfoResourceLocation?.let { locations ->
                    locations.flatMap { wrapper ->
                        mutableListOf<BaseNetTag>().apply {
                            wrapper.getTag()?.let { tag ->
                                add(tag)
                            }
                        }
                    }
                }
                // This row passes no third spacing argument, unlike the other two tag rows.
                flexTagBase.setData(
                    NCNetTagFlexView.NCNetTagFlexViewConfig(
                        list, DensityUtils.dp2px(24f, context)
                    )
                )
                flexTagBase.post {
                    updateBasicTagCount(data, this)
                }
            } ?: kotlin.run {
                flexTagBase.gone()
            }
        }
    }

    private fun handleClick(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ListItemJobV2Binding>,
        job: OfficialJob,
        view: View
    ) {
        ViewClickInjector.viewOnClick(null, view)
        // If no LoginService provider is found, the tap does nothing. Otherwise the detail page
        // opens only through the login callback.
        ServiceRouter.getServiceProvider(
            LoginService::class.java
        )?.ensureLoginDo {
            onLoginSucceeded(holder, job, it)
        }
    }

    private fun onLoginSucceeded(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ListItemJobV2Binding>,
        job: OfficialJob,
        it: UserInfoVo?
    ) {
        openJobDetail(holder, job)
    }


    private fun updateBasicTagCount(data: OfficialJob, binding: ListItemJobV2Binding) {
        data.shownBasicTagCount = binding.flexTagBase.shownChildCount
        Logger.logD("JobItemUIPack", "shownBasicTagCount: ${data.shownBasicTagCount}")
    }


    private fun updateExtraTagCount(data: OfficialJob, binding: ListItemJobV2Binding) {
        data.shownExtraInfoTagCount = binding.flexTagP1.shownChildCount
        Logger.logD("JobItemUIPack", "shownP1TagCount: ${data.shownExtraInfoTagCount}")
    }

    private fun openJobDetail(holder: BaseViewHolder, job: OfficialJob) {
        gioReporter?.let {
            // The position is read at click time, so it reflects any shifts in the list since the
            // holder was bound.
            val position = holder.absoluteAdapterPosition
            it.gioReport(position, job)
        }
        ServiceRouter
            .getServiceProvider(UrlDispatcherService::class.java)
            ?.openDirect(context, job.router ?: "", paramsProvider?.invoke() ?: linkedMapOf())
    }
}
