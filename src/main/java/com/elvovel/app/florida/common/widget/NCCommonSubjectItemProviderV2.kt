/*
 * Renders a SubjectCard as one feed row whose layout holds a single LinearLayout container, which
 * is emptied and refilled with pooled child views on every bind. A portal header for the subject
 * always goes in first. If the subject carries vote info, an optional description and a
 * single-select vote view follow and binding stops there. Otherwise the card's nested ContentVo or
 * Moment has several fields stripped by adjustData and is expanded into views by the matching
 * factory. Clicks lead to gotoTerminalPage, the image viewer or the subject index, and most of
 * them report through the optional gioReporter.
 */
package com.elvovel.app.florida.common.widget

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.content_terminal.ContentTerminalLauncher
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.common.gio.GIOParams
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.UnitViewPool
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.feed.publish.v2.FeedPublishLauncher
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequestHelper
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.entity.feed.v1.SubjectCard
import com.elvovel.app.nc_core.entity.feed.v2.BaseContent
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCContentPortalView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCContentView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.SingleSelectVoteView
import unnamed.ContentCardUnitViewFactory
import unnamed.FeedItemBinder
import unnamed.MomentCardViewFactory
import unnamed.NCRouter

/**
 * contentHorizontalMargin defaults to -1, which leaves the container's layout margins untouched,
 * and likeClickable is handed unchanged to both card factories.
 */
class NCCommonSubjectItemProviderV2 constructor(
    private val mAc: Context,
    gioReporter: FeedItemBinder.GioReporter? = null,
    val likeClickable: Boolean? = null,
    private val contentHorizontalMargin: Int = -1,
): FeedItemBinder<SubjectCard>(gioReporter) {
    /**
     * Margins are applied once per view holder at creation, not on every bind. Any value of 0 or
     * more overrides both sides, so 0 clears them. If the container is absent or its params are
     * not MarginLayoutParams, nothing changes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateViewHolder(parent, viewType)
        if (contentHorizontalMargin >= 0) {
            baseViewHolder.getViewOrNull<View>(R.id.ll_unit_card_empty)
                ?.layoutParams
                ?.let { it as? ViewGroup.MarginLayoutParams }
                ?.let {
                    it.marginStart = contentHorizontalMargin
                    it.marginEnd = contentHorizontalMargin
                }
        }
        return baseViewHolder
    }

    /**
     * Mutates the given object in place and returns that same instance, so the card's embedded
     * data keeps these cleared fields for every later bind. A value that is neither ContentVo nor
     * Moment passes through untouched.
     */
    private fun <T> adjustData(item: T): T =
        item.also {
            if (item is ContentVo) {
                item.voteData?.voteTitle = null
                item.contentData?.postCertify = 0
                item.contentData?.staffAnswer = null
                item.contentData?.newReferral = null
                item.subjectData?.clear()
            } else if (item is Moment) {
                item.subjectData?.clear()
                item.momentData?.clockMoment = null
                item.momentData?.circle = null
                item.momentData?.linkMoment = null
            }
        }

    /**
     * Reports an imgClick event at the adapter position before launching the viewer. It passes the
     * holder's lifecycle and the tapped thumbnail, so the viewer opens at imageIndex relative to
     * that view.
     */
    private fun gotoContentImageViewer(
        holder: BaseViewHolder,
        content: BaseContent,
        imageIndex: Int,
        thumbnailView: View
    ) {
        val intent = Intent()
        gioReporter?.gioReport(holder.adapterPosition, content, exposeType = "imgClick")
        ContentTerminalLauncher.launchContentImageViewer(
            holder.itemView.context,
            getLifecycle(holder),
            holder,
            content,
            imageIndex,
            mapOf("logId" to (intent.getStringExtra("logId") ?: "")),
            thumbnailView
        )
    }

    /**
     * A non-empty uuid wins and opens the subject index route. Only when uuid is empty and id is
     * above 0 does it fall back to the tag index route. For example, uuid "" with id 0 navigates
     * nowhere.
     */
    private fun gotoTerminalPage(holder: BaseViewHolder, card: SubjectCard, trackExtra: Map<String, String>? = null) {
        if (card.subject.uuid.isNotEmpty()) {
            ARouter.getInstance()
                .build("/feed/subjectIndex")
                .withString("uuid", card.subject.uuid)
                .withInt("tagType", card.subject.subjectType)
                .withString("tagId", card.subject.tagId.toString())
                .withString("entranceType", "话题条目")
                .navigation(mAc)
        } else if (card.subject.id > 0) {
            NCRouter.instance.open(
                "discuss/tagIndex",
                JSONObject(
                    hashMapOf<String, Any>(
                        "id" to card.subject.id.toString(),
                        "entranceType" to "话题条目"
                    )
                ),
                mAc
            )
        }
        // Tracking runs after either branch and also when neither navigated, so trackExtra from an
        // area click is always reported.
        gioReporter?.gioReport(holder.layoutPosition, card, exposeType = "goCollectionTerminal", extraMap = trackExtra)
    }

    /**
     * Holders are recycled, so the container is cleared first. Without that, views from the
     * previously bound card would pile up under the new ones. Child views come from UnitViewPool,
     * keyed by the view class's simple name.
     */
    override fun convert(holder: BaseViewHolder, card: SubjectCard) {
        super.convert(holder, card)
        val binding = holder.getView<LinearLayout>(R.id.ll_unit_card_empty)
        binding.removeAllViews()

        // Tapping the container anywhere outside a child that handles its own clicks opens the
        // subject page without extra tracking data.
        binding.setOnClickListener {
            gotoTerminalPage(holder, card)
        }

        UnitViewPool.run {
            getViewFromCache(
                NCContentPortalView::class.java.simpleName,
                binding.context,
                NCContentPortalView::class.java
            )
        }.apply {
            // 有浏览数才显示
            var right: String? = "等你来讨论~"
            // Both counts must be positive to replace the default prompt. For example, 5 moments
            // with viewCountDisplay 0 still shows the prompt. Otherwise the text reads as the
            // formatted view count plus 围观, two spaces, then the formatted moment count plus 讨论.
            if (card.subject.momentCount() > 0 && card.subject.viewCountDisplay > 0) {
                right =
                    "${NCFeatureUtils.getKNumberToDisplay(card.subject.viewCountDisplay) + "围观"}  ${
                        NCFeatureUtils.getKNumberToDisplay(
                            card.subject.momentCount()
                        )
                    }讨论"
            }

            // The header click opens the same page as the container click and additionally reports
            // contentSubjectClick at the binding adapter position.
            val portalConfig = NCContentPortalView.NCContentPortalViewConfig(
                title = card.subject.content,
                info = right ?: "",
                img = card.subject.subjectLogo,
                background = com.elvovel.app.nc_feed.R.drawable.pic_subject_content_portal_bg,
                clickCallback = {
                    gotoTerminalPage(holder, card)

                    gioReporter?.gioReport(holder.bindingAdapterPosition, card, exposeType = "contentSubjectClick")
                }
            )
            setData(portalConfig)

            // The prize icon loads asynchronously. The header is first shown without it and is
            // re-rendered once the drawable arrives.
            if (card.subject.activityPrizeIcon.isNotNullAndNotEmpty()) {
                Glide.with(context)
                    .load(card.subject.activityPrizeIcon)
                    .dontTransform()
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // Attaches the icon as the title's end drawable on the view's current
                            // config and calls setData again to redraw. If config is null, the
                            // icon is dropped.
                            config?.titleDrawableEnd = arrayListOf(resource)
                            config?.let { setData(it) }
                        }

                        // Left empty because the drawable is only stored in the config and no
                        // other reference to it is held here.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                    })

            }
            // Added before any vote or content views so the header always sits at the top of the
            // container.
            binding.addView(this)
        }

        val vote = card.subject.vote
        // The vote layout is chosen by the presence of voteInfo, not of vote alone. When it is
        // chosen, nested content or moment data is never rendered.
        if (vote?.voteInfo != null) {
            // The subject's ext text appears as a description of at most 3 lines, and only when it
            // is non-empty.
            if (card.subject.ext.isNotNullAndNotEmpty()) {
                UnitViewPool.run {
                    getViewFromCache(
                        NCContentView::class.java.simpleName,
                        binding.context,
                        NCContentView::class.java
                    )
                }.apply {
                    setData(
                        NCContentView.NCContentViewConfig(
                            type = NCContentView.NCContentViewConfig.NCContentViewTypeEnum.CONTENT,
                            content = card.subject.ext ?: "",
                            maxLines = 3,
                            color = ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_title_text)
                        )
                    )
                    binding.addView(this)
                }
            }

            UnitViewPool.run {
                getViewFromCache(
                    SingleSelectVoteView::class.java.simpleName,
                    binding.context,
                    SingleSelectVoteView::class.java
                )
            }.apply {
                // 12dp on the left, right and bottom. Top padding is 12dp only when the
                // description sits above; otherwise it is 0, so the vote sits directly under the
                // header.
                val padding = DensityUtils.dp2px(context, 12f)
                setPadding(padding, if (card.subject.ext.isNotNullAndNotEmpty()) padding else 0, padding, padding)
                // vote was checked non-null above, so the assertion cannot fail here. The callback
                // supplies the vote id and chosen option id.
                setVoteData(card.subject.vote!!) { voteId, optionId ->
                    LoginUtils.ensureLoginDo {
                        // Sends the choice as a POST form with voteId and optionId as strings.
                        KcHttpRequestHelper(
                            path = "/vote/do-vote-subject",
                            type = KcHttpRequest.Companion.RequestType.POST_FORM,
                            query = hashMapOf(
                                "voteId" to voteId.toString(),
                                "optionId" to optionId.toString()
                            )
                        ).requestAsObject<SingleSelectVoteView.VoteResult> { result ->
                            result.success?.data?.apply {
                                // Runs only when the response carries success data. On failure
                                // there is no result display, no publish screen and no tracking.
                                // The chosen optionId is stored as hostId before the result is
                                // handed to setVoteResult.
                                hostId = optionId
                                setVoteResult(this)
                                // the title of the last option matching the chosen id
                                var selectVoteOptionContent = ""
                                // If no option matches, the title stays "" and is still passed to
                                // getSubjectPublishDefaultText.
                                card.subject.vote?.voteOptions?.forEach {
                                    if (it.optionId == optionId) {
                                        selectVoteOptionContent = it.optionTitle ?: ""
                                    }
                                }
                                // Opens the publish screen from the home entrance, marked as a
                                // vote subject, with the subject preselected. selectedSubjects is
                                // a one-element JSON array built by string templating. Its
                                // fullContent wraps the subject text in # characters.
                                FeedPublishLauncher.launch(
                                    context,
                                    FeedPublishLauncher.FeedPublishLauncherParamWrapper.FeedPublishLauncherBuilder()
                                        .subject(
                                            content = card.subject.content,
                                            id = card.subject.id.toString(),
                                            voteTitle = card.subject.vote?.getSubjectPublishDefaultText(
                                                optionTitle = selectVoteOptionContent
                                            ) ?: "",
                                            isVoteSubject = true,
                                            selectedSubjects = """[
                                                      {
                                                        "entityType": 88,
                                                        "uuid": "${card.subject.uuid}",
                                                        "content": "${card.subject.content}",
                                                        "syntaxType": 0,
                                                        "fullContent": "#${card.subject.content}#",
                                                        "id": ${card.subject.id},
                                                        "subjectType": ${card.subject.subjectType},
                                                        "tagId": ${card.subject.tagId}
                                                      }
                                                    ]
                                                    """
                                        )
                                        .entrance("首页")
                                        .build()
                                )
                                // Tracks voteSuccess with the subject id and title after the
                                // publish screen has been launched.
                                Gio.track(
                                    eventName = "voteSuccess",
                                    variable = GIOParams()
                                        .put("pageName_var", "首页")
                                        .put("collectionId_var", card.subject.id.toString())
                                        .put("topicName_var", card.subject.content)
                                        .get()
                                )
                            }
                        }
                    }
                }
                binding.addView(this)
            }
            // Ends the bind here, so the content and moment branches below and the bottom padding
            // are skipped for vote subjects.
            return
        }


        (card.data?.data as? ContentVo)?.run {
            // The factory receives the trimmed ContentVo and returns views in display order, each
            // appended to the container. Its callbacks cover several actions. Subject tags open
            // the tapped tag's index and report its topicType_var. Image taps open the viewer for
            // this ContentVo. Area clicks forward their tracking map to gotoTerminalPage.
            ContentCardUnitViewFactory.getPostCardViews(
                ContentCardUnitViewFactory.ContentCardUnitViewConfig(
                    contentVo = adjustData(this),
                    context = mAc,
                    likeClickable = likeClickable,
                    gotoTerminalCallback = {
                        gotoTerminalPage(holder, card)
                    },
                    subjectTagCallback = {
                        ARouter.getInstance()
                            .build("/feed/subjectIndex")
                            .withString("uuid", it.uuid)
                            .withInt("tagType", it.subjectType ?: 0)
                            .withString("tagId", it.tagId.toString())
                            .navigation(mAc)
                        gioReporter?.gioReport(
                            holder.adapterPosition,
                            card,
                            exposeType = "contentSubjectClick",
                            extraMap = mapOf("topicType_var" to it.topicTypeVar)
                        )
                    },
                    imgClickCallback = { imageIndex, thumbnailView ->
                        gotoContentImageViewer(holder, this@run, imageIndex, thumbnailView)
                    },
                    normalAreaTypeClickCallback = {
                        gotoTerminalPage(holder, card, trackExtra = it)
                    },
                    contentItemClickTrackCallback = {
                        gioReporter?.gioReport(holder.layoutPosition, card, exposeType = "goCollectionTerminal", extraMap = it)
                    },
                )
            ).forEach {
                // Views are appended after the header, in the order the factory returned them.
                binding.addView(it)
            }
        }

        (card.data?.data as? Moment)?.run {
            // Mirrors the ContentVo branch, but uses binding.context instead of mAc when building
            // views. It also adds a clickable-span callback that maps tapped text back to a
            // subject.
            MomentCardViewFactory.getMomentCardViews(
                MomentCardViewFactory.MomentCardUnitViewConfig(
                    moment = adjustData(this),
                    context = binding.context,
                    likeClickable = likeClickable,
                    gotoTerminalCallback = {
                        gotoTerminalPage(holder, card)
                    },
                    imgClickCallback = { imageIndex, thumbnailView ->
                        gotoContentImageViewer(holder, this@run, imageIndex, thumbnailView)
                    },
                    clickableSpanCallback = { clickedStr ->
                        var uuid = ""
                        var tagType = 0
                        var tagId = ""
                        subjectData?.let {
                            // Picks the first subject whose content contains the tapped text. If
                            // none matches or the list is empty, navigation still happens with an
                            // empty uuid and tagId and tagType 0.
                            if (!it.isNullOrEmpty()) {
                                for (item in it) {
                                    if (item.content?.contains(clickedStr) == true) {
                                        uuid = StringUtil.check(item.uuid)
                                        tagType = item.subjectType ?: 0
                                        tagId = StringUtil.check(item.tagId?.toString())
                                        break
                                    }
                                }
                            }
                        }
                        ARouter.getInstance()
                            .build("/feed/subjectIndex")
                            .withString("uuid", uuid)
                            .withInt("tagType", tagType)
                            .withString("tagId", tagId)
                            .navigation(mAc)
                        gioReporter?.gioReport(holder.adapterPosition, card, exposeType = "contentSubjectClick")
                    },
                    subjectTagCallback = {
                        ARouter.getInstance()
                            .build("/feed/subjectIndex")
                            .withString("uuid", it.uuid)
                            .withInt("tagType", it.subjectType ?: 0)
                            .withString("tagId", it.tagId.toString())
                            .navigation(mAc)
                        gioReporter?.gioReport(
                            holder.adapterPosition,
                            card,
                            exposeType = "contentSubjectClick",
                            extraMap = mapOf("topicType_var" to it.topicTypeVar)
                        )
                    },
                    contentItemClickTrackCallback = {
                        gioReporter?.gioReport(holder.layoutPosition, card, exposeType = "goCollectionTerminal", extraMap = it)
                    },
                    normalAreaTypeClickCallback = {
                        gotoTerminalPage(holder, card, trackExtra = it)
                    },
                )
            ).forEach {
                // Moment views go into the container after the header, in factory order.
                binding.addView(it)
            }
        }

        // The 12dp bottom padding is set whenever nested data exists, even when its type is
        // neither ContentVo nor Moment and nothing was rendered for it.
        if (card.data?.data != null) {
            binding.setPadding(0, 0, 0, DensityUtils.dp2px(binding.context, 12f))
        }
    }

    /**
     * The layout must contain R.id.ll_unit_card_empty as a LinearLayout, because both
     * onCreateViewHolder and convert look it up by that id.
     */
    override fun getLayoutId(): Int {
        return R.layout.layout_unit_card_empty
    }
}
