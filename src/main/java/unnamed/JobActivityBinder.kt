package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.nc_core.entity.feed.v2.JobActivityVo
import com.elvovel.app.nc_nowpick_c.databinding.ListItemJobActivityLayoutBinding
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.app.tag.NCNetTagFlexView
import com.elvovel.app.tag.entity.BaseNetTag

/**
 * The job-activity row of the job lists: its title, the action text, the corner picture (its dark
 * variant in night mode) and the basic tags; a click reports the row and opens the activity's router.
 */
class JobActivityBinder(
    gioReporter: FeedItemBinder.GioReporter? = null,
    private val extraParams: (() -> HashMap<String, String>?)? = null,
    private val getBinderAdapterParams: (() -> HashMap<String, String>)? = null,
) : ReportingItemBinder<JobActivityVo, ListItemJobActivityLayoutBinding>(gioReporter) {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ListItemJobActivityLayoutBinding =
        ListItemJobActivityLayoutBinding.inflate(layoutInflater, parent, false)

    override fun convert(holder: BinderVBHolder<ListItemJobActivityLayoutBinding>, data: JobActivityVo) {
        // The base binding runs first, then this row's own fields.
        super.convert(holder, data)
        holder.viewBinding.apply {
            // A null becomes an empty string, so a recycled row never keeps the previous row's
            // text.
            tvJobTitle.text = data.jobName ?: ""
            tvJobRightAction.text = data.buttonTitle ?: ""
            // The dark picture is used only in night mode when it is present, otherwise the day
            // picture. No picture at all hides the view.
            val bg = if (NightModeHelper.isNight() && !data.bottomRightBgImageDark.isNullOrEmpty()) data.bottomRightBgImageDark else data.bottomRightBgImage
            if (bg.isNullOrEmpty()) ivBgRightBottom.gone() else {
                ivBgRightBottom.visible()
                ImageLoader.displayImage(bg, ivBgRightBottom)
            }
            // Entries whose tag is null are dropped. No tags at all hides the flex view.
            val tags = data.appBasicInfoResourceLocation?.mapNotNull { it.getTag() as BaseNetTag? }
            if (tags.isNullOrEmpty()) flexTagBase.gone() else {
                flexTagBase.visible()
                flexTagBase.setData(NCNetTagFlexView.NCNetTagFlexViewConfig(tags, DensityUtils.dp2px(24f, context)))
            }
            root.setOnClickListener {
                // Reports this runtime-set click to the GrowingIO autotrack SDK.
                ViewClickInjector.viewOnClick(null, it)
                // The position is read at click time, so it matches the row's current place, not
                // its bind-time one.
                gioReporter?.gioReport(holder.absoluteAdapterPosition, data)
                // extraParams wins. If it is missing or returns null, the adapter's params are
                // used, then an empty map.
                val params = extraParams?.invoke() ?: getBinderAdapterParams?.invoke() ?: linkedMapOf()
                // A missing dispatcher service makes the click a no-op. A null router is passed as
                // "".
                ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openDirect(context, data.router ?: "", params)
            }
        }
    }
}
