/*
 * Binds `ContentVo` feed items into a card layout for a list adapter, filling the
 * `ll_unit_card_empty` container with an identity header and content unit views on every bind.
 * `convert` first clears the container, then adds the identity view through `handleIdentityView`,
 * then appends the views built by `ContentCardUnitViewFactory`. The factory's callbacks route
 * clicks either to URL dispatch services or to `gotoTerminalPage`. Both navigation helpers report
 * to the optional `gioReporter` before calling `ContentTerminalLauncher`. `customConfig` is shared
 * mutable state that is read on each bind, so changing it only affects binds that happen
 * afterwards.
 */
package com.elvovel.app.florida.common.widget

import android.content.Context
import android.content.Intent
import android.content.MutableContextWrapper
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.content_terminal.ContentTerminalLauncher
import com.elvovel.app.content_terminal.speed.NCMomentSpeedActivity
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.UnitViewPool
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCIdentityView
import com.elvovel.app.router.app.service.PageService
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.ContentCardUnitViewFactory
import unnamed.FeedItemBinder
import unnamed.IdentityCardHelper
import unnamed.NCRouter
import unnamed.PageStackTracker
import unnamed.ServiceRouter

/**
 * A negative `contentHorizontalMargin` (the default is -1) leaves the layout's own margins alone.
 * `moreOptionsCallback` receives the item and its layout position at click time.
 */
class NCCommonContentItemProvider(
    val mAc: Context,
    gioReporter: FeedItemBinder.GioReporter? = null,
    val moreOptionsCallback: ((ContentVo, Int) -> Unit)? = null,
    private val contentHorizontalMargin: Int = -1
) : FeedItemBinder<ContentVo>(gioReporter) {

    /**
     * `likeClickable` is passed to the card view factory, `showDate` is passed to the identity
     * helper, and a non-null `bgColor` tints the container background.
     */
    data class CustomConfig(
        var likeClickable: Boolean = false,
        var showDate: Boolean = true,
        var bgColor: Int? = null,
    )

    /**
     * The default instance flips `likeClickable` to true, so this provider starts with clickable
     * likes, unlike a bare `CustomConfig()`. Because the property is a `val` holding `var` fields,
     * callers adjust it in place.
     */
    val customConfig: CustomConfig = CustomConfig().apply {
        likeClickable = true
    }

    private fun gotoContentImageViewer(
        holder: BaseViewHolder,
        data: ContentVo,
        imgIndex: Int,
        funcImgView: View?
    ) {
        val intent = Intent()
        // The image click is reported as "imgClick" using `bindingAdapterPosition` with no
        // `Intent`; the viewer then opens at `imgIndex` with `funcImgView` as its source view. The
        // `logId` entry falls back to an empty string when the local `Intent` has no such extra.
        gioReporter?.gioReport(
            holder.bindingAdapterPosition,
            data,
            null,
            "imgClick",
            null
        )
        ContentTerminalLauncher.launchContentImageViewer(
            holder.itemView.context,
            getLifecycle(holder),
            holder,
            data,
            imgIndex,
            buildMap { put("logId", intent.getStringExtra("logId") ?: "") },
            funcImgView
        )
    }

    /**
     * This is the shared navigation path: report the click, attach the extra info, launch the
     * terminal page, and then call the `onGotoTerminalPage` hook, in that order.
     */
    private fun gotoTerminalPage(
        holder: BaseViewHolder,
        data: ContentVo,
        bundle: Bundle? = null,
        gioText: String? = null,
        extraInfoMap: Map<String, String>? = null,
    ) {
        val intent = Intent()
        // The same `Intent` is handed to the reporter before its extras are read below. Any
        // `logId`, `trackId`, `entityId` or `dolphin` extra the reporter puts into it therefore
        // reaches `MomentTrackData`; each missing extra becomes an empty string.
        gioReporter?.gioReport(
            holder.absoluteAdapterPosition,
            data,
            intent,
            gioText,
            extraInfoMap
        )
        // A null `extraInfo` becomes an empty JSON object rather than being omitted.
        intent.putExtra(
            "dolphinExtraInfo",
            JSONObject(data.extraInfo ?: HashMap())
        )
        ContentTerminalLauncher.launchContentTerminalPage(
            getLifecycle(holder),
            holder,
            data,
            NCMomentSpeedActivity.Companion.MomentTrackData(
                intent.getStringExtra("logId") ?: "",
                intent.getStringExtra("trackId") ?: "",
                intent.getStringExtra("entityId") ?: "",
                intent.getStringExtra("dolphin") ?: "",
            ),
            bundle
        )

        onGotoTerminalPage(holder, data)
    }

    private fun handleIdentityView(
        holder: BaseViewHolder, data: ContentVo
    ) {
        // When `userBrief` is null, nothing is added, so the card has no identity header.
        data.userBrief?.let { userBrief ->
            // reuse a pooled view only when its context can be re-pointed at this page
            val identityView = (UnitViewPool.getViewFromCache(NCIdentityView::class.java.simpleName, mAc) as? NCIdentityView)?.takeIf {
                // A cached view whose context is not a `MutableContextWrapper` is dropped. A fresh
                // one is then built reflectively around `AppKit.context` and re-based onto `mAc`
                // the same way, so it can be re-pointed later too.
                it.context is MutableContextWrapper
            }?.apply {
                (context as? MutableContextWrapper)?.setBaseContext(mAc)
            } ?: NCIdentityView::class.java.getConstructor(Context::class.java).newInstance(
                MutableContextWrapper(AppKit.context)
            ).apply {
                (context as? MutableContextWrapper)?.setBaseContext(mAc)
            }

            // This stays null when no `moreOptionsCallback` was given. Otherwise it reads
            // `layoutPosition` when clicked, not when bound.
            val gioClickCallback: (() -> Unit)? = moreOptionsCallback?.let {
                { moreOptionsCallback.invoke(data, holder.layoutPosition) }
            }

            // When `contentData` is missing, `showTime` falls back to 0L and `recommendAd` and
            // `edited` fall back to false. An activity click opens its router through
            // `UrlDispatcherService` and tracks the current page path.
            IdentityCardHelper.handleView(
                context,
                view = identityView,
                userBrief = userBrief,
                showRecommendAd = data.contentData?.recommendAd ?: false,
                showDate = customConfig.showDate,
                showTime = data.contentData?.showTime ?: 0L,
                edited = data.contentData?.edited ?: false,
                onClickCallback = gioClickCallback,
                onClickUserAreaGio = {
                    gioReporter?.gioReport(holder.layoutPosition, data, null, "userAreaClick", null)
                },
                onClickActivityCallback = {
                    ServiceRouter.RouterServiceHolder
                        .getServiceProvider(UrlDispatcherService::class.java)
                        ?.openUrl(context, it.router)

                    Gio.track(
                        "activityInteractive", mutableMapOf(
                            "activityName_var" to StringUtil.check(it.title),
                            "pageName_var" to PageStackTracker.instance.thisPathName
                        )
                    )
                },
                recommendReason = data.recommendReason,
                appTopRightTextMessage = data.appTopRightTextMessage,
            )

            // The identity view is added before the post card views that `convert` appends
            // afterwards, so it sits at the top of the container.
            holder.getView<LinearLayout>(R.id.ll_unit_card_empty).addView(identityView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // The margin is applied once per holder, not per bind. If the view is absent or its params
        // are not margin params, nothing changes.
        if (contentHorizontalMargin >= 0) {
            holder.getViewOrNull<View>(R.id.ll_unit_card_empty).apply {
                (this?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    marginStart = contentHorizontalMargin
                    marginEnd = contentHorizontalMargin
                }
            }
        }
        return holder
    }

    override fun convert(holder: BaseViewHolder, data: ContentVo) {
        super.convert(holder, data)

        // A tap anywhere on the root opens the terminal page with no bundle.
        holder.getView<ConstraintLayout>(R.id.cl_root).setOnClickListener {
            gotoTerminalPage(holder, data, null)
        }
        holder.getView<LinearLayout>(R.id.ll_unit_card_empty).apply {
            // A null `bgColor` leaves whatever tint the container already has.
            customConfig.bgColor?.also {
                backgroundTintList = ColorStateList.valueOf(it)
            }
            // Holders are recycled, so without this clear the views from the previous item would
            // pile up beneath the new ones.
            removeAllViews()
            handleIdentityView(holder, data)
            // The config takes its callbacks by position: card click, like report, subject click,
            // image click, job button, AI question, router button, comment click, generic terminal
            // open, report with a fresh `Intent`, and content interaction report.
            ContentCardUnitViewFactory.getPostCardViews(
                ContentCardUnitViewFactory.ContentCardUnitViewConfig(
                    data,
                    mAc,
                    customConfig.likeClickable,
                    { gotoTerminalPage(holder, data, null) },
                    {
                        // The label is derived from `isLike` when the callback runs: true gives
                        // "like", and false or null gives "dislike".
                        val likeText = if (data.frequencyData?.isLike == true) "like" else "dislike"
                        gioReporter?.gioReport(holder.bindingAdapterPosition, data, null, likeText, null)
                    },
                    { subjectData ->
                        ServiceRouter.RouterServiceHolder
                            .getServiceProvider(PageService::class.java)
                            ?.openSubjectTerminalActivity(mAc, subjectData.uuid ?: "", subjectData.subjectType ?: 0, subjectData.tagId.toString())
                        gioReporter?.gioReport(
                            holder.bindingAdapterPosition,
                            data, null, "contentSubjectClick",
                            mapOf("topicType_var" to subjectData.topicTypeVar)
                        )
                    },
                    { imgIndex: Int, funcImgView: View? ->
                        gotoContentImageViewer(holder, data, imgIndex, funcImgView)
                    },
                    { showJobSheet, gioExtraInfoMap ->
                        if (data.processSubscript?.router.isNullOrEmpty().not()) {
                            ServiceRouter.RouterServiceHolder
                                .getServiceProvider(UrlDispatcherService::class.java)
                                ?.openUrl(mAc, data.processSubscript?.router)
                        } else {
                            // Without a `processSubscript` router, the terminal page opens with
                            // `showJobSheet` carried in the bundle. The tracking event below fires
                            // on either branch.
                            val bundle = Bundle().apply {
                                putBoolean("showJobSheet", showJobSheet)
                            }
                            gotoTerminalPage(holder, data, bundle, null, gioExtraInfoMap)
                        }

                        Gio.track("nowpickElementClick", mutableMapOf<String, Any>().apply {
                            put("elementName_var", "卡片投递按钮")
                            put("elementType_var", "按钮")
                            put("contentType_var", "帖子")
                            put("contentID_var", data.contentData?.entityId ?: "")
                            put("pageName_var", gioReporter?.pageName ?: "")
                            put("pageTab1_var", gioReporter?.tabName ?: "")
                            put("isHookJob", data.hookJobReportValue)
                        })
                    },
                    {gioExtraInfoMap ->
                        val bundle = Bundle().apply {
                            // This flag asks the terminal page to surface the AI question; its gio
                            // extras are forwarded unchanged.
                            putBoolean("showAIQuestion", true)
                        }
                        gotoTerminalPage(holder, data, bundle, null, gioExtraInfoMap)

                        Gio.track("aiAnswerClick", mapOf("pageName_var" to (gioReporter?.pageName ?: "")))
                    },
                    { router->
                        if (!router.isNullOrEmpty()) {
                            // A non-empty router is opened through the URL dispatcher using the
                            // base binder's context. A null or empty router falls back to the
                            // terminal page with no bundle.
                            ServiceRouter.RouterServiceHolder
                                .getServiceProvider(UrlDispatcherService::class.java)
                                ?.openUrl(this@NCCommonContentItemProvider.context, router)
                        } else {
                            gotoTerminalPage(holder, data, null, null, null)
                        }

                        Gio.track("nowpickElementClick", mutableMapOf<String, Any>().apply {
                            put("elementName_var", "卡片投递按钮")
                            put("elementType_var", "按钮")
                            put("contentType_var", "帖子")
                            put("contentID_var", data.contentData?.entityId ?: "")
                            put("pageName_var", gioReporter?.pageName ?: "")
                            put("pageTab1_var", gioReporter?.tabName ?: "")
                            put("isHookJob", data.hookJobReportValue)
                        })
                    },
                    {
                        gotoTerminalPage(holder, data, Bundle().apply {
                            // When there is no comment exposure, `toCommentId` is an empty string.
                            // The click is reported as "commentClick".
                            putString("toCommentId", data.commentExposure?.commentId ?: "")
                        }, "commentClick", null)
                    },
                    { gioExtraInfoMap ->
                        gotoTerminalPage(holder, data, null, null, gioExtraInfoMap)
                    },
                    { gioExtraInfoMap ->
                        gioReporter?.gioReport(holder.absoluteAdapterPosition, data, Intent(), null, gioExtraInfoMap)
                    },
                    { gioExtraInfoMap: Map<String, String> ->
                        gioReporter?.gioReport(
                            holder.adapterPosition,
                            data,
                            null,
                            "contentInteractive",
                            gioExtraInfoMap
                        )
                    }
                )
            ).forEach { addView(it) }
        }
        // An empty `routerLink` turns clicks off on the mask. A listener left over from an earlier
        // bind stays set, but taps stop reaching it.
        if(data.routerLink.isNotEmpty()){
            holder.getView<LinearLayout>(R.id.ll_mask).setOnClickListener {
                // The link opens through `NCRouter` first, and the report is sent afterwards using
                // `absoluteAdapterPosition` with no label.
                NCRouter.instance.open(data.routerLink, context)
                gioReporter?.gioReport(holder.absoluteAdapterPosition, data, null, null, null)
            }
            holder.getView<LinearLayout>(R.id.ll_mask).isClickable = true
        }else{
            holder.getView<LinearLayout>(R.id.ll_mask).isClickable = false
        }
        // The header image is optional in the layout, so it is hidden only when present.
        holder.getViewOrNull<ImageView>(R.id.iv_bg_header_right)?.apply {
            visibility = View.GONE
        }

    }

    /**
     * Every item uses the same layout, which must contain `cl_root`, `ll_unit_card_empty` and
     * `ll_mask` for the lookups in `convert`.
     */
    override fun getLayoutId(): Int {
        return R.layout.layout_unit_card_empty
    }
}
