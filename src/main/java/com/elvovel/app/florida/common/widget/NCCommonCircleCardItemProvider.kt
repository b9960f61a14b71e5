/*
 * Binds a circle card feed item into one container layout, first adding a portal header for the
 * circle and then the content or moment card views that factories build for the item's data. The
 * portal view comes from a shared pool when its context is a MutableContextWrapper, whose base
 * context is then rebound to the container's context; otherwise a new one is made the same way.
 * Card callbacks open the circle hybrid page, the subject index, the image viewer or the terminal
 * page, and most also send a tracking event through the optional gioReporter.
 */
package com.elvovel.app.florida.common.widget

import android.content.Context
import android.content.Intent
import android.content.MutableContextWrapper
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.content_terminal.ContentTerminalLauncher
import com.elvovel.app.content_terminal.speed.NCMomentSpeedActivity
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.UnitViewPool
import com.elvovel.app.nc_core.entity.feed.common.CommonItemData
import com.elvovel.app.nc_core.entity.feed.v1.CircleCard
import com.elvovel.app.nc_core.entity.feed.v2.BaseContent
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCContentPortalView
import unnamed.ContentCardUnitViewFactory
import unnamed.FeedItemBinder
import unnamed.MomentCardViewFactory
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.WebPageOpener

/**
 * mAc is the activity used for navigation and as the context of content cards.
 */
class NCCommonCircleCardItemProvider(
    private val mAc: FragmentActivity,
    gioReporter: FeedItemBinder.GioReporter? = null
) : FeedItemBinder<CircleCard>(gioReporter) {

    override fun convert(helper: BaseViewHolder, item: CircleCard) {
        super.convert(helper, item)

        // The holder's container is reused across binds, so all views from the previous item are
        // removed before new ones are added; without this, headers and cards would pile up.
        val llUnitCardEmpty = helper.getView<LinearLayout>(R.id.ll_unit_card_empty)
        llUnitCardEmpty.removeAllViews()
        // A tap anywhere on the container opens the terminal page, the same action as the cards'
        // own gotoTerminalCallback.
        llUnitCardEmpty.setOnClickListener {
            gotoTerminalPage(helper, item.data, item)
        }
        val context = llUnitCardEmpty.context
        // Reuse a pooled portal view only if its context can be rebound; otherwise create a new one
        val cachedView = UnitViewPool.getViewFromCache(NCContentPortalView::class.java.simpleName, context) as? NCContentPortalView
        val cview = if (cachedView != null && cachedView.context is MutableContextWrapper) {
            (cachedView.context as? MutableContextWrapper)?.baseContext = context
            cachedView
        } else {
            // A new view is built reflectively through its Context constructor, wrapped around the
            // application context and then pointed at the container's context, so it passes the
            // MutableContextWrapper check when reused later.
            NCContentPortalView::class.java.getConstructor(Context::class.java).newInstance(MutableContextWrapper(AppKit.getContext())).also {
                (it.context as? MutableContextWrapper)?.baseContext = context
            }
        }
        // The info line shows memberCount formatted by getWNumber; the button opens the
        // "circle/home" hybrid page with the circle id and reports "goCollectionTerminal".
        cview.setData(NCContentPortalView.NCContentPortalViewConfig(
            title = item.circle.name,
            info = "${NCFeatureUtils.getWNumber(item.circle.memberCount)}圈内人",
            buttonText = "进圈",
            img = item.circle.logo,
            clickCallback = {
                val params = JSONObject()
                params.put("id", item.circle.id)
                WebPageOpener.openHybridPage(mAc, "circle/home", params)
                gioReporter?.gioReport(helper.layoutPosition, item, null, "goCollectionTerminal")
            },
        ))
        // The portal is added before any card views, so it always sits at the top of the
        // container.
        llUnitCardEmpty.addView(cview)

        // The data is cast to each type separately and each branch runs on its own; when neither
        // cast succeeds, only the portal is shown.
        val contentVo = item.data?.data as? ContentVo
        val momentObject = item.data?.data as? Moment
        if (contentVo != null) {
            // Content cards use mAc as their context, while moment cards use the container's
            // context.
            val contentUnitPostCardConfig = ContentCardUnitViewFactory.ContentCardUnitViewConfig(
                contentVo = contentVo,
                context = mAc,
                gotoTerminalCallback = {
                    gotoTerminalPage(helper, item.data, item)
                },
                likeCallback = { it1 ->
                    gioReporter?.gioReport(
                        helper.adapterPosition,
                        contentVo,
                        null,
                        if (contentVo.frequencyData?.isLike == true) "like" else "dislike"
                    )
                },
                subjectTagCallback = { tag ->
                    ARouter.getInstance().build("/feed/subjectIndex").withString("uuid", tag.uuid).withInt("tagType", tag.subjectType ?: 0).withString("tagId", tag.tagId.toString()).navigation(mAc)
                    gioReporter?.gioReport(
                        helper.adapterPosition,
                        item,
                        null,
                        "contentSubjectClick",
                        mapOf("topicType_var" to tag.topicTypeVar)
                    )
                },
                imgClickCallback = { pos,section ->
                    gotoContentImageViewer(helper, item.data, pos,item,section)

                },
                normalAreaTypeClickCallback = { map ->
                    gotoTerminalPage(helper, item.data, item, map)
                },
                contentItemClickTrackCallback = { map ->
                    gioReport(helper, item, Intent(), null, map)
                },
                contentInteractiveTrackCallback = { map ->
                    gioReporter?.gioReport(helper.adapterPosition, item, null, "contentInteractive", map)
                },
            )
            // Each view the factory returns is appended in list order below the portal.
            ContentCardUnitViewFactory.getPostCardViews(contentUnitPostCardConfig).forEach { cardView ->
                llUnitCardEmpty.addView(cardView)
            }
        }
        // Moment cards add a "videoCoverClick" event; the like event name is "like" only when
        // isLike is true, and "dislike" when it is false or null.
        if (momentObject != null) {
            val contentUnitViewConfig = MomentCardViewFactory.MomentCardUnitViewConfig(
                moment = momentObject,
                context =  llUnitCardEmpty.context,
                gotoTerminalCallback = {
                    gotoTerminalPage(helper, item.data, item)
                },
                likeCallback = { it1 ->
                    gioReporter?.gioReport(
                        helper.adapterPosition,
                        momentObject,
                        null,
                        if (momentObject.frequencyData?.isLike == true) "like" else "dislike"
                    )
                },
                imgClickCallback = { pos,section ->
                    gotoContentImageViewer(helper, item.data, pos,item,section)
                },
                videoCoverClickCallback = {
                    gioReporter?.gioReport(helper.adapterPosition, item, null, "videoCoverClick")
                },
                subjectTagCallback = { tag ->
                    ARouter.getInstance().build("/feed/subjectIndex").withString("uuid", tag.uuid).withInt("tagType", tag.subjectType ?: 0).withString("tagId", tag.tagId.toString()).navigation(mAc)
                    gioReporter?.gioReport(
                        helper.adapterPosition,
                        item,
                        null,
                        "contentSubjectClick",
                        mapOf("topicType_var" to tag.topicTypeVar)
                    )
                },
                normalAreaTypeClickCallback = { map ->
                    gotoTerminalPage(helper, item.data, item, map)
                },
                contentItemClickTrackCallback = { map ->
                    gioReport(helper, item, Intent(), null, map)
                },
                contentInteractiveTrackCallback = { map ->
                    gioReporter?.gioReport(helper.adapterPosition, item, null, "contentInteractive", map)
                },
            )
            // Moment card views are appended after any content card views, in the order the
            // factory returns them.
            MomentCardViewFactory.getMomentCardViews(contentUnitViewConfig).forEach { cardView ->
                llUnitCardEmpty.addView(cardView)
            }
        }
    }

    /**
     * The layout must contain ll_unit_card_empty, which convert looks up on every bind.
     */
    override fun getLayoutId(): Int {
        return R.layout.layout_unit_card_empty
    }

    private fun gotoContentImageViewer(
        helper: BaseViewHolder,
        item: CommonItemData?,
        index: Int,
        parentItem: CircleCard,
        section: View
    ) {
        // Only BaseContent data opens the viewer; for any other data or null, nothing is launched
        // and nothing is reported.
        val contentObject = item?.data as? BaseContent
        if (contentObject != null) {
            val intent = Intent()
            // The logId extra is read from a new Intent, so the empty-string fallback applies
            // unless that Intent carries one.
            ContentTerminalLauncher.launchContentImageViewer(
                helper.itemView.context,
                getLifecycle(helper),
                helper,
                contentObject,
                index,
                mapOf("logId" to (intent.getStringExtra("logId") ?: "") ),
                section
            )
            // The "imgClick" report names the content object, not the circle card, and is sent
            // after the viewer launch call.
            gioReporter?.gioReport(helper.adapterPosition, contentObject, null, "imgClick")
        }
    }

    private fun gotoTerminalPage(
        helper: BaseViewHolder,
        item: CommonItemData?,
        parentItem: CircleCard,
        otherTrackData: Map<String, String>? = null
    ) {
        // Non-BaseContent data is ignored, so taps on such items neither report nor navigate.
        val contentObject = item?.data as? BaseContent
        if (contentObject != null) {
            val intent = Intent()
            // The same Intent instance goes to the inherited gioReport and is then read for track
            // extras, so the report call must come before the launch.
            gioReport(helper, parentItem, intent, null, otherTrackData)
            // Each of logId, trackId, entityId and dolphin defaults to an empty string when the
            // Intent lacks it, for example when otherTrackData is null and gioReport adds nothing.
            ContentTerminalLauncher.launchContentTerminalPage(
                getLifecycle(helper),
                helper,
                contentObject,
                NCMomentSpeedActivity.Companion.MomentTrackData(
                    intent.getStringExtra("logId") ?: "",
                    intent.getStringExtra("trackId") ?: "",
                    intent.getStringExtra("entityId") ?: "",
                    intent.getStringExtra("dolphin") ?: "",
                )
            )
        }
    }
}
