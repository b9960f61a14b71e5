/*
 * Builds one feed card for a SubjectCard by filling an empty container from the layout with unit
 * views created in code. bindData always adds a portal header for the subject. If the subject
 * carries a vote with vote info, it adds an optional text block and a vote view and stops.
 * Otherwise it appends views for an embedded ContentVo or Moment, which adjustData trims in place
 * first. Views come from UnitViewPool inside a MutableContextWrapper whose base context is swapped
 * to the host's context. Navigation from clicks goes through goToTerminal; goToTerminalImpl then
 * routes to the subject or tag index page.
 */
package com.elvovel.app.florida.common.itemModel

import android.content.Context
import android.content.Intent
import android.content.MutableContextWrapper
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.content_terminal.ContentTerminalLauncher
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.UnitViewPool
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.common.gio.GIOParams
import com.elvovel.app.florida.modules.feed.publish.v2.FeedPublishLauncher
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequestHelper
import com.elvovel.app.nc_core.entity.feed.v1.SubjectCard
import com.elvovel.app.nc_core.entity.feed.v2.BaseContent
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nc_feed.R
import com.elvovel.app.nc_feed.databinding.LayoutCommonCardEmptyBinding
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCContentPortalView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCContentView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.SingleSelectVoteView
import unnamed.ContentCardUnitViewFactory
import unnamed.ContentCardUnitViewFactory.ContentCardUnitViewConfig
import unnamed.FeedItemWrapper
import com.bumptech.glide.request.target.CustomTarget
import unnamed.MomentCardViewFactory
import unnamed.MomentCardViewFactory.MomentCardUnitViewConfig
import unnamed.NCRouter
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ServiceRouter
import com.bumptech.glide.request.transition.Transition

/**
 * Card model bound to SubjectCard data; every child view is built in bindData, not in the layout.
 */
class SubjectItemModel: FeedItemWrapper<SubjectCard, SubjectItemModel.ViewHolder>() {

    /**
     * The layout only supplies the empty container (llUnitCardEmpty) that bindData clears and
     * refills on each bind.
     */
    override fun getLayoutRes(): Int {
        return R.layout.layout_common_card_empty
    }

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        // The holder only wraps the inflated item view; its binding gives bindData access to the
        // container.
        return CementAdapter.IViewHolderCreator<ViewHolder> { ViewHolder(it);  }
    }

    /**
     * Per-card options; likeClickable is false unless a caller sets it, and it is passed to both
     * card factories.
     */
    class SubjectItemModelConfig: FeedItemWrapper.Config() {
        var likeClickable = false
    }

    /**
     * Because the default config is this subclass, the getConfig() casts in bindData succeed
     * unless another config is supplied; a config of another type reads as likeClickable false.
     */
    override fun defaultConfig(): FeedItemWrapper.Config {
        return SubjectItemModelConfig()
    }

    /**
     * Order matters: header first, then either the vote block (early return) or embedded content,
     * then bottom padding; views are stacked in the order they are added.
     */
    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)

        // Without data it returns before the container is cleared or given a click listener.
        val data = data?: return

        // Clicking anywhere on the container opens the subject page. removeAllViews is needed
        // because holders are recycled; without it the views from earlier binds would pile up.
        val llParent = holder.mBinding.llUnitCardEmpty.apply {
            setOnClickListener {
                goToTerminal(holder)
            }
            removeAllViews()
        }
        /**
         * 话题
         */
        (UnitViewPool.getViewFromCache(
            NCContentPortalView::class.java.simpleName,
            llParent.context
        ).let {
            // A pooled view is reused only if it has the expected type and its context is a
            // MutableContextWrapper. Otherwise a new one is built by reflection around the
            // application context, so the next step can always point the wrapper's base context at
            // the host.
            it as?NCContentPortalView
        }?.takeIf { it.context is MutableContextWrapper } ?: NCContentPortalView::class.java.getConstructor(Context::class.java)
            .newInstance(MutableContextWrapper(AppKit.context)))
            .also {
                (it.context as? MutableContextWrapper)?.baseContext = llParent.context
            }
            .let {
                // The counts line is shown only when momentCount and viewCountDisplay are both
                // above zero. For example, with 0 moments and 500 views it falls back to the fixed
                // prompt text.
                val viewDesStr = if (data.subject.momentCount() > 0 &&
                    data.subject.viewCountDisplay > 0
                ) {
                    NCFeatureUtils.getKNumberToDisplay(
                        data.subject.viewCountDisplay
                    ) + "围观  " + NCFeatureUtils.getKNumberToDisplay(
                        data.subject.momentCount()
                    ) + "讨论"
                } else {
                    "等你来讨论~"
                }
                // The header's own click both navigates and tracks contentSubjectClick, in that
                // order.
                it.setData(
                    NCContentPortalView.NCContentPortalViewConfig(
                        title = data.subject.content,
                        info = viewDesStr,
                        img = data.subject.subjectLogo,
                        background = R.drawable.pic_subject_content_portal_bg,
                        clickCallback = {
                            goToTerminal(holder)
                            track("contentSubjectClick")
                        }
                    )
                )
                // The prize icon loads asynchronously and only when the URL is non-empty. Without
                // an icon the header keeps the config set just above.
                if (!data.subject.activityPrizeIcon.isNullOrEmpty()) {
                    Glide.with(it.context)
                        .load(data.subject.activityPrizeIcon)
                        .dontTransform()
                        .into(object : CustomTarget<Drawable>(){
                            // Nothing to release here; the drawable is only referenced from the
                            // view's config.
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                // Replaces any earlier end drawables with just this icon. The
                                // config is then applied again, because changing the field alone
                                // does not redraw the title.
                                it.config?.titleDrawableEnd = ArrayList<Drawable>().apply { add(resource) }
                                it.config?.let { config -> it.setData(config) }
                            }
                        })
                }
                // Returns the header so the chained also can add it to the container.
                it
            }.also {
                llParent.addView(it)
            }



        /**
         *   话题 + 投票
         */
        data.subject.vote?.let { vote ->
            vote.voteInfo ?: return@let
            /** 话题卡片内容  */
            if (data.subject.ext?.isNotEmpty() == true) {
                (UnitViewPool.getViewFromCache(
                    NCContentView::class.java.simpleName,
                    llParent.context
                ).let {
                    // The text block is only built when ext is non-empty, so its inner null
                    // fallback is never reached. The text is capped at three lines and uses the
                    // common title color.
                    it as? NCContentView
                }?.takeIf { it.context is MutableContextWrapper } ?: NCContentView::class.java.getConstructor(Context::class.java)
                    .newInstance(MutableContextWrapper(AppKit.context)))
                    .also {
                        (it.context as? MutableContextWrapper)?.baseContext = llParent.context
                    }
                    .let {
                        (if (data.subject.ext == null) "" else data.subject.ext)?.let { content ->
                            var contentColor = ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_title_text)

                            it.setData(NCContentView.NCContentViewConfig(
                                type = NCContentView.NCContentViewConfig.NCContentViewTypeEnum.CONTENT,
                                content = content,
                                maxLines = 3,
                                color = contentColor
                            ))
                        }
                        // The view is returned whether or not setData ran, so it is always added
                        // after the header.
                        it
                    }.also {
                        llParent.addView(it)
                    }
            }

            /** 投票卡片  */
            (UnitViewPool.getViewFromCache(
                SingleSelectVoteView::class.java.simpleName,
                llParent.context
            ).let {
                // The vote view is pooled and rewrapped in the same way as the header.
                it as? SingleSelectVoteView
            }?.takeIf { it.context is MutableContextWrapper } ?: SingleSelectVoteView::class.java.getConstructor(Context::class.java).newInstance(
                MutableContextWrapper(AppKit.context)
            )).also {
                (it.context as? MutableContextWrapper)?.baseContext = llParent.context
            }.let {
                // 12dp on the sides and bottom. The top gets 12dp only when the text block sits
                // above, and 0 when the vote follows the header directly.
                val padding = DensityUtils.dp2px(it.context, 12f)
                // Padding is reset on every bind because a pooled view may still carry the padding
                // of its last use.
                it.setPadding(
                    padding,
                    if (data.subject.ext?.isNotEmpty() == true) padding else 0,
                    padding,
                    padding
                )
                // The vote was non-null at the enclosing let. The callback needs a login first: if
                // no LoginService provider is found, nothing happens.
                it.setVoteData(data.subject.vote!!) { voteId, optionId ->
                    ServiceRouter.getServiceProvider(
                        LoginService::class.java
                    )?.ensureLoginDo { _ ->
                        KcHttpRequestHelper(
                            "/vote/do-vote-subject",
                            KcHttpRequest.Companion.RequestType.POST_FORM,
                            HashMap<String, String>().apply {
                                // Both ids go to the form POST as decimal strings.
                                put("voteId", voteId.toString())
                                put("optionId", optionId.toString())
                            }
                        ).requestAsObject<SingleSelectVoteView.VoteResult> { response ->
                            response.success?.data?.let { voteResult ->
                                voteResult.hostId = optionId
                                // hostId marks the user's own option before the result is shown.
                                // Without a success payload the view is left unchanged and nothing
                                // is launched.
                                it.setVoteResult(voteResult)
                                // Uses the title of the last option whose id matches, or an empty
                                // string. That title feeds the default text of the publish screen.
                                val ph = data.subject.vote?.voteOptions?.lastOrNull { choices->
                                    choices.optionId == optionId }?.optionTitle ?: ""
                                // After a successful vote it opens the publish screen, prefilled
                                // with this subject and marked as a vote subject. selectedSubjects
                                // is a hand-built JSON array with a single entry, and subject
                                // fields are interpolated into it as-is.
                                FeedPublishLauncher.launch(
                                    it.context,
                                    FeedPublishLauncher.FeedPublishLauncherParamWrapper
                                        .FeedPublishLauncherBuilder().subject(
                                            content = data.subject.content,
                                            id = data.subject.id.toString(),
                                            voteTitle = data.subject.vote?.getSubjectPublishDefaultText(ph) ?: "",
                                            isVoteSubject = true,
                                            selectedSubjects =  "[\n" +
                                                    "                                                      {\n" +
                                                    "                                                        \"entityType\": 88,\n" +
                                                    "                                                        \"uuid\": \"${data.subject.uuid}\",\n" +
                                                    "                                                        \"content\": \"${data.subject.content}\",\n" +
                                                    "                                                        \"syntaxType\": 0,\n" +
                                                    "                                                        \"fullContent\": \"#${data.subject.content}#\",\n" +
                                                    "                                                        \"id\": ${data.subject.id},\n"+
                                                    "                                                        \"subjectType\": ${data.subject.subjectType},\n"+
                                                    "                                                        \"tagId\": ${data.subject.tagId}\n" +
                                                    "                                                      }\n" +
                                                    "                                                    ]\n" +
                                                    "                                                    "
                                        ).build()
                                )
                                // Analytics event carrying the subject id and content as the
                                // collection and topic fields.
                                Gio.track("voteSuccess",
                                    GIOParams()
                                        .put("pageName_var","首页").put(
                                            "collectionId_var",
                                            data.subject.id.toString()).put("topicName_var",
                                            data.subject.content)
                                        .get())
                            }
                        }
                    }
                }
                // Returned so the vote view is added last, below the header and optional text
                // block.
                it
            }.also {
                // The vote view is added after its callbacks are set.
                llParent.addView(it)
            }
            // Vote subjects end here: embedded content is never shown for them, and the bottom
            // padding step below is skipped.
            return@bindData
        }

        /**
         * 内容卡片
         */
        (data.data?.data as? ContentVo)?.also {
            // apply makes the container's context the receiver, so context = this passes the host
            // context to the factory.
            llParent.context.apply {

                // adjustData mutates the ContentVo in place before the factory sees it. The
                // factory returns a list of views, which are appended in order under the header.
                ContentCardUnitViewFactory.getPostCardViews(ContentCardUnitViewConfig(
                    contentVo = adjustData(it),
                    context = this,
                    likeClickable = (getConfig() as? SubjectItemModelConfig)?.likeClickable == true,
                    likeCallback = {
                        goToTerminal(holder)
                    },
                    subjectTagCallback = { subjectData ->
                        ARouter.getInstance().build("/feed/subjectIndex")
                            .withString("uuid", subjectData.uuid)
                            .withInt("tagType", subjectData.subjectType ?: 0)
                            .withString("tagId", subjectData.tagId.toString())
                            .navigation(llParent.context)
                        track("contentSubjectClick", mutableMapOf(
                            "topicType_var" to subjectData.topicTypeVar
                        ))
                    },
                    imgClickCallback = { index, view ->
                        gotoContentImageViewer(holder, it, index, view)
                    },
                    normalAreaTypeClickCallback = {
                        goToTerminal(holder, map = it)
                    },
                    contentItemClickTrackCallback = {
                        track(NCFeedTracker.NCFeedTrackType.CLICK, it)
                    }
                )).forEach {view->
                    llParent.addView(view)
                }
            }
        }

        /**
         * 动态卡片
         */
        (data.data?.data as? Moment)?.also {
            // Same pattern as the ContentVo branch, but for a Moment.
            llParent.context.apply {

                // The subject list is copied before adjustData clears subjectData. Without the
                // copy, the span callback below would always find no subject.
                val subjectList = it.subjectData?.toList()
                // A clicked subject name resolves to the first copied subject whose content
                // contains it. If none match, the route gets an empty uuid and tagId and tagType
                // 0.
                MomentCardViewFactory.getMomentCardViews(MomentCardUnitViewConfig(
                    moment = adjustData(it),
                    context = this,
                    likeClickable = (getConfig() as? SubjectItemModelConfig)?.likeClickable == true,
                    likeCallback = {
                        goToTerminal(holder)
                    },
                    imgClickCallback = { index, view ->
                        gotoContentImageViewer(holder, it, index, view)
                    },
                    clickableSpanCallback = {subjectName->
                        val subject = subjectList?.firstOrNull {choice-> choice.content?.contains(subjectName) == true  }
                        ARouter.getInstance().build("/feed/subjectIndex")
                            .withString("uuid", if (subject != null) StringUtil.check(subject.uuid) else "")
                            .withInt("tagType", subject?.subjectType ?: 0)
                            .withString("tagId", if (subject != null) StringUtil.check(subject.tagId?.toString()) else "")
                            .navigation(llParent.context)
                        track("contentSubjectClick")
                    },
                    subjectTagCallback = { subjectData ->
                        ARouter.getInstance().build("/feed/subjectIndex")
                            .withString("uuid", subjectData.uuid)
                            .withInt("tagType", subjectData.subjectType?: 0)
                            .withString("tagId", subjectData.tagId.toString())
                            .navigation(llParent.context)
                        track("contentSubjectClick", mutableMapOf(
                            "topicType_var" to subjectData.topicTypeVar
                        ))
                    },
                    normalAreaTypeClickCallback = {
                        goToTerminal(holder, map = it)
                    },
                    contentItemClickTrackCallback = {
                        track(NCFeedTracker.NCFeedTrackType.CLICK, it)
                    }
                )).forEach {view->
                    llParent.addView(view)
                }
            }
        }

        // The 12dp bottom padding is added only when embedded data exists; otherwise the padding
        // is left as it is.
        if (data.data?.data != null) {
            llParent.apply {
                setPadding(0, 0, 0, DensityUtils.dp2px(context, 12f))
            }
        }
    }

    /**
     * Prefers the subject index route when uuid is non-empty, passing uuid, subjectType and tagId.
     * It falls back to the tag index page by numeric id only when id is positive; with neither,
     * there is no navigation.
     */
    override fun goToTerminalImpl(holder: ViewHolder, params: Bundle?) {
        data?.also {data ->
            if (data.subject.uuid.isNotEmpty()) {
                ARouter.getInstance().build("/feed/subjectIndex")
                    .withString("uuid", data.subject.uuid)
                    .withInt("tagType", data.subject.subjectType)
                    .withString("tagId", data.subject.tagId.toString())
                    .withString("entranceType", "话题条目")
                    .navigation(holder.itemView.context)
            } else {
                if (data.subject.id > 0) {
                    // The parameters are passed to NCRouter as a fastjson JSONObject built from
                    // this map.
                    val map = HashMap<String, Any>()
                    map["id"] = data.subject.id.toString()
                    map["entranceType"] = "话题条目"
                    NCRouter.instance.open(
                        "discuss/tagIndex",
                        JSONObject(map),
                        holder.itemView.context
                    )
                }
            }

            // Tracked whenever data is present, even when neither route was taken.
            track("contentSubjectClick")
        }
    }

    /**
     * Opens the image viewer at the tapped index, passing the holder's lifecycle, the content and
     * the tapped view.
     */
    private fun gotoContentImageViewer(holder: ViewHolder, content: BaseContent, index: Int, view: View) {
        val intent = Intent()
        // The click is tracked before the viewer launches.
        track("imgClick")
        ContentTerminalLauncher.launchContentImageViewer(
            holder.itemView.context,
            getLifecycle(holder),
            holder,
            content,
            index,
            mapOf("logId" to (intent.getStringExtra("logId") ?: "")),
            view
        )
    }

    /**
     * Strips the parts of the embedded content that the subject card does not show
     */
    private fun <T> adjustData(item: T): T {
        // Works on the caller's object and returns the same reference; items of any other type
        // pass through unchanged.
        if (item is ContentVo) {
            item.voteData?.voteTitle = null
            item.contentData?.postCertify = 0
            item.contentData?.staffAnswer = null
            item.contentData?.newReferral = null
            // Clearing subjectData means the factory receives no subject entries for the embedded
            // content.
            item.subjectData?.clear()
        } else if (item is Moment) {
            // The Moment branch also clears subjectData; its clock, circle and link parts are set
            // to null.
            item.subjectData?.clear()
            item.momentData?.clockMoment = null
            item.momentData?.circle = null
            item.momentData?.linkMoment = null
        }
        // The same instance is returned, so the card's data keeps these changes across later
        // binds.
        return item
    }

    /**
     * Holder typed to the empty-card binding, whose mBinding exposes llUnitCardEmpty to bindData.
     */
    class ViewHolder(itemView: View) : CementBindingViewHolder<LayoutCommonCardEmptyBinding>(
        itemView
    )
}
