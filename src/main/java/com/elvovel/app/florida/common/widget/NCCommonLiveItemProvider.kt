/*
 * Binds a recommended live item into a card. Each full bind clears the card's container and
 * refills it in order: an identity header when a user brief exists, a title of at most two lines
 * when the title is non-empty, and a live view when live info exists. Child views come from a
 * shared pool and have their context switched to the current one. The live view is tagged so the
 * payload bind can start or stop playback from the item's play flag without rebuilding the card.
 */
package com.elvovel.app.florida.common.widget

import android.content.Context
import android.content.MutableContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.common.bean.RecommendLive
import com.elvovel.app.florida.common.widget.subunit.NCCardLiveView
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.UnitViewPool
import com.elvovel.app.florida.databinding.LayoutUnitCardEmptyBinding
import com.elvovel.app.florida.modules.live.LiveRoomActivity
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCContentView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCIdentityView
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.FeedItemBinder
import unnamed.IdentityViewHelper
import unnamed.PathTracker
import unnamed.ReportingItemBinder
import unnamed.ServiceRouter

class NCCommonLiveItemProvider(val mAc: FragmentActivity, gioReporter: FeedItemBinder.GioReporter? = null):
    ReportingItemBinder<RecommendLive, LayoutUnitCardEmptyBinding>(gioReporter) {

    /**
     * TAG_LIVE_VIEW links the live view added in the full bind to the lookup in the payload bind.
     * PAYLOAD_LIVE_VIEW is the payload value that selects the playback-only update.
     */
    companion object {
        const val TAG_LIVE_VIEW = "tag_live_view"
        const val PAYLOAD_LIVE_VIEW = "payload_live_view"
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutUnitCardEmptyBinding {
        return LayoutUnitCardEmptyBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<LayoutUnitCardEmptyBinding>,
        data: RecommendLive
    ) {
        // 复用前先重置播放状态
        data.play = false
        super.convert(holder, data)
        holder.viewBinding.root.tag = data

        holder.viewBinding.root.setOnClickListener {
            gotoTerminalPage(data)
        }

        // The holder is reused across items, so old children must go first. Without this, each
        // bind would append another header, title and live view.
        holder.viewBinding.llUnitCardEmpty.removeAllViews()

        handleIdentityView(holder, data)

        if (data.liveInfo?.title.isNotNullAndNotEmpty()) {
            val ncContentView = obtainUnitView<NCContentView>(context)
            ncContentView.setData(
                NCContentView.NCContentViewConfig(
                    type = NCContentView.NCContentViewConfig.NCContentViewTypeEnum.TITLE,
                    content = data.liveInfo?.title ?: "",
                    maxLines = 2
                )
            )

            holder.viewBinding.llUnitCardEmpty.addView(ncContentView)
        }

        data.liveInfo?.let {
            val ncVideoView = obtainUnitView<NCCardLiveView>(context)
            ncVideoView.setData(
                NCCardLiveView.NCCardLiveViewConfig(
                    it
                )
            )
            // Only this child carries the tag, so findViewWithTag on the root picks out the live
            // view.
            ncVideoView.tag = TAG_LIVE_VIEW
            holder.viewBinding.llUnitCardEmpty.addView(ncVideoView)

        }
    }

    override fun convert(
        holder: BinderVBHolder<LayoutUnitCardEmptyBinding>,
        data: RecommendLive,
        payloads: List<Any>
    ) {
        super.convert(holder, data, payloads)
        // Payloads other than PAYLOAD_LIVE_VIEW are ignored. The play flag comes from the item,
        // which the full bind resets to false.
        payloads.forEach {
            when (it) {
                PAYLOAD_LIVE_VIEW -> {
                    (holder.viewBinding.root.findViewWithTag(TAG_LIVE_VIEW) as NCCardLiveView).play(data.play)
                }
            }
        }
    }

    private fun gotoTerminalPage(live: RecommendLive) {
        // Missing live info falls back to id 0 and an empty logo. Every launch from this card
        // passes the same fixed page source.
        LiveRoomActivity.launch(mAc, live.liveInfo?.liveId ?: 0, live.liveInfo?.companyLogo ?: "", pageSource = "站内进入-app信息流广告")
    }

    /**
     * The header is added before the title and live view, so it sits at the top of the container.
     * Its base context is the activity, while the other children use the binder's context.
     */
    private fun handleIdentityView(holder: BinderVBHolder<LayoutUnitCardEmptyBinding>, item: RecommendLive) {
        item.userBrief?.let {
            val ncIdentityView = obtainUnitView<NCIdentityView>(mAc)

            IdentityViewHelper.handleView(
                context,
                ncIdentityView, it, false, showDate = false,
                trackUserAreaClick = {
                    // 姓名区域单独埋点
                    gioReporter?.gioReport(holder.layoutPosition, item, exposeType = "userAreaClick")
                },
                onActivityImageClick = {
                    ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)
                        ?.openUrl(context, it.router)
                    Gio.track(
                        "activityInteractive", mutableMapOf(
                            "activityName_var" to StringUtil.check(it.title),
                            "pageName_var" to PathTracker.thisPathName
                        )
                    )
                }
            )

            holder.viewBinding.llUnitCardEmpty.addView(ncIdentityView)
        }
    }

    /**
     * 从缓存池取可复用的View并替换其baseContext，没有可用的缓存时新建一个
     */
    private inline fun <reified T : View> obtainUnitView(baseContext: Context): T {
        // Cached views are keyed by class simple name. One is reused only if its context is a
        // MutableContextWrapper, because only then can its base context be pointed at the caller's
        // context.
        val cachedView = UnitViewPool.getViewFromCache(T::class.java.simpleName, baseContext) as? T
        if (cachedView != null && cachedView.context is MutableContextWrapper) {
            (cachedView.context as? MutableContextWrapper)?.baseContext = baseContext
            return cachedView
        }
        // Otherwise the view is built by reflection, so T needs a public single-Context
        // constructor. The view is created on a wrapper around the application context, then
        // switched to the given base context.
        val newView = T::class.java.getConstructor(Context::class.java)
            .newInstance(MutableContextWrapper(AppKit.context))
        (newView.context as? MutableContextWrapper)?.baseContext = baseContext
        return newView
    }
}
