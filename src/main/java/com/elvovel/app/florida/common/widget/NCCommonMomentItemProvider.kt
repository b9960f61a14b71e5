/*
 * Binds a Moment feed entry into a list row whose content is assembled on every bind rather than
 * inflated from the layout. convert clears the card container, adds a user identity header (reused
 * from a view pool or newly built), then appends the card views made by MomentCardViewFactory.
 * Each of those views gets callbacks that send tracking events and navigate. Most navigation ends
 * in gotoTerminalPage, which has gioReport fill a fresh Intent, reads track ids back from it and
 * launches the content terminal page. mAc is the Context used for views and navigation, and the
 * optional gioReporter is used for every tracking call.
 */
package com.elvovel.app.florida.common.widget

import android.content.Context
import android.content.Intent
import android.content.MutableContextWrapper
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.content_terminal.ContentTerminalLauncher
import com.elvovel.app.content_terminal.speed.NCMomentSpeedActivity
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.UnitViewPool
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.entity.feed.v2.MonitorInfo
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCIdentityView
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.AdMonitorReporter
import unnamed.FeedItemBinder
import unnamed.IdentityViewBinder
import unnamed.MomentCardViewFactory
import unnamed.NCRouter
import unnamed.PageStackTracker
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ServiceRouter

/**
 * v2 动态列表 item 提供类
 */
class NCCommonMomentItemProvider(
    val mAc: Context,
    gioReporter: FeedItemBinder.GioReporter? = null,
    // 右侧更多按钮点击回调
    val moreOptionsCallback: ((Moment, position: Int) -> Unit)? = null,
    val likeClickable: Boolean = true,
    private val contentHorizontalMargin: Int = -1
) : FeedItemBinder<Moment>(gioReporter) {

    /**
     * The layout is only an empty card shell with a root, a container, a mask and a header image;
     * all content views are added in convert.
     */
    override fun getLayoutId() = R.layout.layout_unit_card_empty

    /**
     * The default of -1 keeps the margins set in the layout. Any value of 0 or more replaces both
     * start and end margins of the container; for example, 0 removes them. This is done once per
     * holder, at creation, so recycled holders keep it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        if (contentHorizontalMargin >= 0) {
            holder.getViewOrNull<View>(R.id.ll_unit_card_empty)?.let {
                (it.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                    marginStart = contentHorizontalMargin
                    marginEnd = contentHorizontalMargin
                }
            }
        }
        return holder
    }

    /**
     * The order of steps decides what the card shows. The root click is set first, the container
     * is emptied, the identity header is added and then the card views follow, so the header
     * always sits above the content.
     */
    override fun convert(holder: BaseViewHolder, data: Moment) {
        super.convert(holder, data)
        holder.getView<ConstraintLayout>(R.id.cl_root).setOnClickListener {
            gotoTerminalPage(holder, data)
        }
        val layout = holder.getView<LinearLayout>(R.id.ll_unit_card_empty)
        // Holders are recycled, so without this the previous item's header and cards would stay in
        // the container alongside the new ones.
        layout.removeAllViews()
        handleIdentityView(holder, data)
        // Every callback captures this bind's holder and data. The like callback sends "like" when
        // frequencyData.isLike is true at the moment it runs, and "dislike" otherwise, including
        // when the data is null.
        MomentCardViewFactory.getMomentCardViews(
            MomentCardViewFactory.MomentCardUnitViewConfig(
                moment = data,
                context = mAc,
                likeClickable = likeClickable,
                gotoTerminalCallback = {
                    gotoTerminalPage(holder, data)
                },
                likeCallback = {
                    gioReporter?.gioReport(
                        holder.adapterPosition, data, null,
                        if (data.frequencyData?.isLike == true) "like" else "dislike"
                    )
                },
                imgClickCallback = { index, sharedElement ->
                    gotoContentImageViewer(holder, data, index, sharedElement)
                },
                videoCoverClickCallback = {
                    data.momentData?.adMonitor?.let {
                        // Only moments that carry adMonitor data send the ad click report; the gio
                        // report after it is sent in either case.
                        AdMonitorReporter.reportAdMonitor(it, MonitorInfo.MonitorInfoType.CLICK)
                    }
                    gioReporter?.gioReport(holder.adapterPosition, data, null, "videoCoverClick")
                },
                clickableSpanCallback = {
                 val contentSubject = data.subjectData?.firstOrNull {
                     // Picks the first subject whose content equals the tapped span text. If none
                     // matches, the uuid and tagId go through StringUtil.check, tagType falls back
                     // to 0 and the tracking values become empty strings.
                     w ->  w.content == it
                 }
                    ARouter.getInstance().build("/feed/subjectIndex")
                        .withString("uuid", StringUtil.check(contentSubject?.uuid))
                        .withInt("tagType", contentSubject?.subjectType ?: 0)
                        .withString("tagId", StringUtil.check(contentSubject?.tagId?.toString()))
                        .navigation(mAc)
                    gioReporter?.gioReport(
                        holder.adapterPosition, data, null, "contentSubjectClick",
                        extraMap = mapOf(
                        "topicType_var" to (contentSubject?.topicTypeVar ?: ""),
                        "contentTopic_var" to (contentSubject?.content ?: ""),
                        "topicID_var" to (contentSubject?.id ?: "").toString()
                    ))
                },
                subjectTagCallback = {
                    ARouter.getInstance().build("/feed/subjectIndex")
                        .withString("uuid", it.uuid)
                        .withInt("tagType", it.subjectType ?: 0)
                        .withString("tagId", it.tagId.toString())
                        .navigation(mAc)
                    gioReporter?.gioReport(
                        holder.adapterPosition, data, null, "contentSubjectClick",
                        extraMap = mapOf("topicType_var" to it.topicTypeVar)
                    )
                },
                hookJobClickCallback = { b, extras ->
                    val router = data.processSubscript?.router
                    if (!router.isNullOrEmpty()) {
                        // A non-empty processSubscript router opens through the URL dispatcher
                        // service instead of the terminal page. If no provider is registered,
                        // nothing opens, but the tracking below is still sent.
                        ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(mAc
                            , data.processSubscript?.router ?: "")
                    } else {
                        // Without a router, the terminal page opens with the sheet flag taken from
                        // the callback, and the callback's extras are passed on as extra tracking
                        // info.
                        gotoTerminalPage(holder, data, Bundle().apply {
                            putBoolean("showJobSheet", b)
                        }, extraTrackInfo = extras)
                    }
                    val gioExtra = mutableMapOf<String, Any>()
                    gioExtra["elementName_var"] = "卡片投递按钮"
                    gioExtra["elementType_var"] = "按钮"
                    gioExtra["contentType_var"] = "动态"
                    gioExtra["contentID_var"] = data.momentData?.id ?: ""
                    gioExtra["pageName_var"] = gioReporter?.pageName ?: ""
                    gioExtra["pageTab1_var"] = gioReporter?.tabName ?: ""
                    gioExtra["isHookJob"] = data.hookJobReportValue
                    Gio.track("nowpickElementClick", gioExtra)
                },
                hookAIExperienceClickCallback = {
                    gotoTerminalPage(holder, data, Bundle().apply {
                        // This flag is always true here, so this entry point always asks the
                        // terminal page for the AI question view.
                        putBoolean("showAIQuestion", true)
                    }, extraTrackInfo = it)
                    val gioExtra = mutableMapOf<String, Any>()
                    gioExtra["pageName_var"] = gioReporter?.pageName ?: ""
                    Gio.track("aiAnswerClick", gioExtra)
                },
                hookEvaluateScriptClickCallback = {
                    if (!it.isNullOrEmpty()) {
                        // A non-empty URL from the callback is opened directly; a null or empty
                        // one falls back to the plain terminal page. The click event is tracked in
                        // both cases.
                        ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(context, it)
                    } else {
                        gotoTerminalPage(holder, data)
                    }
                    val gioExtra = mutableMapOf<String, Any>()
                    gioExtra["elementName_var"] = "卡片投递按钮"
                    gioExtra["elementType_var"] = "按钮"
                    gioExtra["contentType_var"] = "动态"
                    gioExtra["contentID_var"] = data.momentData?.id ?: ""
                    gioExtra["pageName_var"] = gioReporter?.pageName ?: ""
                    gioExtra["pageTab1_var"] = gioReporter?.tabName ?: ""
                    gioExtra["isHookJob"] = data.hookJobReportValue
                    Gio.track("nowpickElementClick", gioExtra)
                },
                commentClickCallback = {
                    gotoTerminalPage(holder, data, Bundle().apply {
                        // The page is asked to scroll to the exposed comment, with an empty id
                        // when there is none, and the report uses the "commentClick" action.
                        putString("toCommentId", data.commentExposure?.commentId
                            ?: "")
                    }, "commentClick", null)
                },
                normalAreaTypeClickCallback = { gotoTerminalPage(holder, data, extraTrackInfo = it) },
                contentItemClickTrackCallback = { extrasData ->
                    gioReporter?.gioReport(holder.absoluteAdapterPosition, data, Intent(), extraMap = extrasData)
                },
                contentInteractiveTrackCallback = { extraTrackInfo ->
                    gioReporter?.gioReport(
                        holder.adapterPosition, data, null, "contentInteractive",
                        extraMap = extraTrackInfo
                    )
                }
            )
        ).forEach {
            // Factory views are appended after the identity header, in the order the factory
            // returns them.
            layout.addView(it)
        }

        // The mask only takes clicks when the moment has a router link, and the link is opened
        // through NCRouter.
        if (data.routerLink.isNotEmpty()) {
            holder.getView<LinearLayout>(R.id.ll_mask).setOnClickListener {
                NCRouter.open(data.routerLink , context)
                gioReporter?.gioReport(holder.absoluteAdapterPosition, data)
            }
            holder.getView<LinearLayout>(R.id.ll_mask).isClickable = true;
        } else {
            // A recycled holder may still hold a listener from an earlier bind; turning clickable
            // off keeps that listener from handling taps for this item.
            holder.getView<LinearLayout>(R.id.ll_mask).isClickable = false;
        }

        // The top-right header image is hidden on every bind whenever the layout contains it.
        holder.getViewOrNull<ImageView>(R.id.iv_bg_header_right)?.visibility = View.GONE
    }

    /**
     * Reports an "imgClick" event first, then launches the image viewer at the tapped index and
     * hands it the tapped view.
     */
    private fun gotoContentImageViewer(holder: BaseViewHolder, momentData: Moment, imageIndex: Int, sharedElement: View) {
        val trackIntent = Intent()
        gioReporter?.gioReport(holder.adapterPosition, momentData, null, "imgClick")
        ContentTerminalLauncher.launchContentImageViewer(holder.itemView.context, getLifecycle(holder), holder,
            momentData, imageIndex,
            mapOf("logId" to (trackIntent.getStringExtra("logId") ?: "")), sharedElement)
    }

    /**
     * gioReport must run before the track data is built, because logId, trackId, entityId and
     * dolphin are read back from the Intent it receives. Any extra it does not set becomes an
     * empty string. After the launch, onGotoTerminalPage is called with the same holder and data.
     */
    private fun gotoTerminalPage(holder: BaseViewHolder, momentData: Moment, extras: Bundle? = null, gaAction: String? = null, extraTrackInfo: Map<String, String>? = null) {
        val trackIntent = Intent()
        gioReport(holder, momentData, trackIntent, gaAction, extraTrackInfo)
        val trackData = NCMomentSpeedActivity.Companion.MomentTrackData(
            trackIntent.getStringExtra("logId") ?: "",
            trackIntent.getStringExtra("trackId") ?: "",
            trackIntent.getStringExtra("entityId") ?: "",
            trackIntent.getStringExtra("dolphin") ?: ""
        )
 
        ContentTerminalLauncher.launchContentTerminalPage(getLifecycle(holder), holder, momentData, trackData, extras)
        onGotoTerminalPage(holder, momentData)
    }

    /**
     * Does nothing when userBrief is null, so that row has no header.
     */
    private fun handleIdentityView(
        holder: BaseViewHolder,
        data: Moment
    ) {
        val userBrief = data.userBrief
        if (userBrief != null) {
            // 优先复用缓存中的身份视图，否则新建，并把基础 Context 切换为当前页面的
            val simpleName = NCIdentityView::class.java.simpleName
            // A pooled view is used only if its context is a MutableContextWrapper, because its
            // base context must be pointed at mAc. Otherwise a new view is built through its
            // Context constructor, wrapping the application context, and is then pointed at mAc as
            // well.
            var view = UnitViewPool.getViewFromCache(simpleName, mAc) as? NCIdentityView
            if (view == null || view.context !is MutableContextWrapper) {
                view = NCIdentityView::class.java.getConstructor(Context::class.java)
                    .newInstance(MutableContextWrapper(AppKit.getContext()))
                val mutableContextWrapper = view.context as? MutableContextWrapper
                mutableContextWrapper?.setBaseContext(mAc)
            } else {
                val oldContextWrapper = view.context as? MutableContextWrapper
                oldContextWrapper?.setBaseContext(mAc)
            }
            IdentityViewBinder.handleView(
                context,
                view,
                userBrief,
                data.momentData?.recommendAd == true,
                showXDTagMark = true,
                showTime = data.momentData?.showTime ?: 0L,
                edited = data.momentData?.edited ?: false,
                onMoreOptionsCallback = if (moreOptionsCallback == null) {
                    // Without a more-options callback, null is passed to the binder. With one, the
                    // moment and the holder's current layout position are handed over when the
                    // button is clicked.
                    null
                } else {
                    {
                        moreOptionsCallback.invoke(data, holder.layoutPosition,)
                    }
                },
                onHeaderClickCallback = {
                    gioReporter?.gioReport(holder.layoutPosition, data, null, "userAreaClick")
                },
                onActiveTagClick = {
                    ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)
                        ?.openUrl(context, it.router)
                    Gio.track(
                        "activityInteractive",
                        mutableMapOf(
                            "activityName_var" to StringUtil.check(it.title),
                            "pageName_var" to PageStackTracker.thisPathName,
                        )
                    )
                },
                recommendReason = data.recommendReason,
                appTopRightTextMessage = data.appTopRightTextMessage,
            )
            // The header goes into the container that convert has just emptied, so it becomes the
            // first child, before any card views.
            holder.getView<LinearLayout>(R.id.ll_unit_card_empty).addView(view)
        }
    }

}
