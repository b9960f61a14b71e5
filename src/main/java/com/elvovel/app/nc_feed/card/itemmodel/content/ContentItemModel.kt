/*
 * Renders one ContentVo feed entry as a card whose content is built at bind time rather than in
 * the layout. Each bind clears the card's container, adds an author header view (reused from
 * UnitViewPool when possible), then adds the unit views built by ContentCardUnitViewFactory, so
 * the header always comes first. Callbacks given to the factory and to IdentityViewHelper go to
 * private companion helpers, which open the detail screen through goToTerminal, open a router link
 * or service URL, and/or record a tracking event. CardConfig lets the host hide the date, make the
 * like control non-clickable, or supply a more-options handler.
 */
package com.elvovel.app.nc_feed.card.itemmodel.content

import android.content.Context
import android.content.MutableContextWrapper
import android.os.Bundle
import android.view.View
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.UnitViewPool
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.SubjectData
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_feed.R
import com.elvovel.app.nc_feed.databinding.LayoutContentCardEmptyBinding
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCIdentityView
import com.elvovel.app.nowcoderuilibrary.entity.NCImageInfo
import com.elvovel.app.router.app.service.PageService
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.BaseFeedCardModel
import unnamed.ContentCardUnitViewFactory
import unnamed.IFeedCardModel
import unnamed.IdentityViewHelper
import unnamed.NCRouter
import unnamed.PageStackTracker
import unnamed.ServiceRouter
import java.util.HashMap

class ContentItemModel :
    BaseFeedCardModel<ContentVo, ContentItemModel.ViewHolder>() {

    companion object {
        /**
         * Reports the tap to GrowingIO autotrack, opens the card's routerLink and logs a CLICK
         * event. bindData registers this listener only after its data null check and only when
         * routerLink is non-empty.
         */
        private fun onCardClick(
            model : ContentItemModel,
            context : Context,
            view : View,
        ) {
            ViewClickInjector.viewOnClick(null, view)
            NCRouter.open(model.data!!.routerLink, context)
            model.track(NCFeedTracker.NCFeedTrackType.CLICK)
        }

        private fun onLikeClickableAction(
            model : ContentItemModel,
            holder : ViewHolder,
        ) {
            model.goToTerminal(holder)
        }

        private fun trackLikeClick(
            model : ContentItemModel,
            liked : Boolean,
        ) {
            // The event type comes from the stored frequencyData.isLike: true gives LIKE, while
            // false or a null frequencyData or flag gives DISLIKE.
            model.track(
                if (model.data?.frequencyData?.isLike == true)
                    NCFeedTracker.NCFeedTrackType.LIKE
                else
                    NCFeedTracker.NCFeedTrackType.DISLIKE
            )
        }

        /**
         * Opens the subject page through PageService only if that provider is registered, passing
         * an empty uuid and type 0 when those are missing. It then tracks content_subject_click
         * with the subject's topicTypeVar whether or not a page opened.
         */
        private fun openSubjectTerminal(
            context : Context,
            model : ContentItemModel,
            subjectData : SubjectData,
        ) {
            (ServiceRouter.getServiceProvider(PageService::class.java))?.openSubjectTerminalActivity(
                context,
                subjectData.uuid ?: "",
                subjectData.subjectType?.toInt() ?: 0,
                "${subjectData.tagId}"
            )
            model.track(
                "content_subject_click",
                mutableMapOf("topicType_var" to subjectData.topicTypeVar)
            )
        }

        private fun onImageAreaClick(
            model : ContentItemModel,
            holder : ViewHolder,
            position : Int,
            view : View,
        ) {
            // Logs a CLICK with the image area type before delegating to onItemClick with the
            // tapped image's position.
            model.track(
                NCFeedTracker.NCFeedTrackType.CLICK,
                mutableMapOf("areaType_var" to "图片")
            )
            model.onItemClick(holder, position, view)
        }

        private fun onJobClick(
            model : ContentItemModel,
            holder : ViewHolder,
            context : Context,
            showJobSheet : Boolean,
            trackExtra : HashMap<String, String>?,
        ) {
            // With no process-subscript router, the detail screen opens with showJobSheet set to
            // the callback's flag. With a router, the URL goes to UrlDispatcherService instead.
            // Either way, hook_job_click is tracked afterwards.
            if (model.data?.processSubscript?.router.isNullOrEmpty()) {
                model.goToTerminal(
                    holder,
                    extras = Bundle().apply {
                        putBoolean("showJobSheet", showJobSheet)
                    },
                    trackExtra = trackExtra
                )
            } else {
                (ServiceRouter.getServiceProvider(
                    UrlDispatcherService::class.java
                ))?.openUrl(context, model.data?.processSubscript?.router)
            }
            model.track("hook_job_click")
        }

        private fun onAiExperienceClick(
            model : ContentItemModel,
            holder : ViewHolder,
            trackExtra : HashMap<String, String>?,
        ) {
            // showAIQuestion is always true here, and the factory's tracking extras are passed
            // through unchanged.
            model.goToTerminal(
                holder,
                extras = Bundle().apply {
                    putBoolean("showAIQuestion", true)
                },
                trackExtra = trackExtra
            )
            model.track("hook_ai_exp_click")
        }

        private fun createViewHolder(view : View): ViewHolder {
            return ViewHolder(view)
        }

        private fun invokeMoreOptions(
            moreOptionsCallback : (ContentVo, Int) -> Unit,
            model : ContentItemModel,
            holder : ViewHolder,
        ) {
            // The data and the adapter position are read when the user taps, not at bind time, so
            // the position reflects later list changes. It is NO_POSITION (-1) if the holder is no
            // longer bound.
            moreOptionsCallback(model.data!!, holder.bindingAdapterPosition)
        }

        private fun trackUserAreaClick(
            model : ContentItemModel,
            holder : ViewHolder,
        ) {
            // Calls the tracker directly with the user_area_click event name, and logs nothing
            // when tracker is null.
            model.tracker?.track(model.data!!, holder.bindingAdapterPosition, "user_area_click")
        }

        private fun onActivityImageClick(
            context : Context,
            image : NCImageInfo,
        ) {
            // Opens the activity image's router, then logs activityInteractive with the title
            // passed through StringUtil.check and the current page path from PageStackTracker.
            NCRouter.open(image.router, context)
            Gio.track(
                "activityInteractive",
                mutableMapOf(
                    "activityName_var" to StringUtil.check(image.title),
                    "pageName_var" to PageStackTracker.getThisPathName(),
                )
            )
        }

        private fun onGoToTerminalClick(
            model : ContentItemModel,
            holder : ViewHolder,
            view : View,
        ) {
            ViewClickInjector.viewOnClick(null, view)
            model.goToTerminal(holder)
        }

        private fun onJobLinkClick(
            model : ContentItemModel,
            holder : ViewHolder,
            context : Context,
            link : String?,
        ) {
            // Same routing as onJobClick, but driven by the link from the evaluate-script hook. A
            // null or empty link falls back to the plain detail screen.
            if (link.isNullOrEmpty()) {
                model.goToTerminal(holder)
            } else {
                (ServiceRouter.getServiceProvider(
                    UrlDispatcherService::class.java
                ))?.openUrl(context, link)
            }
            model.track("hook_job_click")
        }

        private fun onCommentClick(
            model : ContentItemModel,
            holder : ViewHolder,
        ) {
            model.goToTerminal(
                holder,
                extras = Bundle().apply {
                    // toCommentId is empty when there is no commentExposure. The area type text is
                    // suffixed with getCommentType(), which may be null when data is null.
                    putString("toCommentId", model.data?.commentExposure?.commentId ?: "")
                },
                trackExtra = mutableMapOf("areaType_var" to "评论_" + model.data?.getCommentType())
            )
        }

        private fun goToTerminalWithExtras(
            model : ContentItemModel,
            holder : ViewHolder,
            trackExtra : HashMap<String, String>?,
        ) {
            model.goToTerminal(holder, trackExtra = trackExtra)
        }

        private fun onTrackClick(
            model : ContentItemModel,
            trackExtra : HashMap<String, String>,
        ) {
            model.track(NCFeedTracker.NCFeedTrackType.CLICK, trackExtra)
        }
    }

    /**
     * Options read during bind. A model whose config is null or not a CardConfig behaves as if
     * every default were kept.
     */
    class CardConfig : IFeedCardModel.Config() {
        var showDate   = true
        var likeClickable = true
        /**
         * When null, the header gets no more-options handler.
         */
        var moreOptionsCallback : ((data : ContentVo, position : Int) -> Unit)? = null
    }

    override fun defaultConfig(): IFeedCardModel.Config? {
        return CardConfig()
    }

    override fun getLayoutRes(): Int = R.layout.layout_content_card_empty

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> =
        CementAdapter.IViewHolderCreator<ViewHolder> { createViewHolder(it) }

    override fun bindData(holder : ViewHolder) {
        super.bindData(holder)
        val binding = holder.mBinding
        // The container itself opens the detail screen. This listener is set again on every bind,
        // while its children are replaced below.
        binding.llFeedCardEmpty.setOnClickListener {
            onGoToTerminalClick(this, holder, it)
        }
        // Holders are recycled, so without this the previous entry's header and unit views would
        // stay in front of the new ones.
        binding.llFeedCardEmpty.removeAllViews()
        // Runs before the null check, but bindIdentityView does nothing when data is null, so an
        // empty entry leaves the container blank.
        bindIdentityView(holder)
        if (data == null) return
        val context = holder.mBinding.root.context

        // likeClickable is true unless a CardConfig explicitly sets it false; for example, a null
        // config passes true.
        val postCardViews =
            ContentCardUnitViewFactory.getPostCardViews(
                ContentCardUnitViewFactory.ContentCardUnitViewConfig(
                    data!!,
                    context,
                    (config as? CardConfig)?.likeClickable != false,
                    gotoTerminalCallback = { onLikeClickableAction(this, holder) },
                    likeCallback = { trackLikeClick(this, it) },
                    subjectTagCallback = { subjectData ->
                        openSubjectTerminal(context, this, subjectData)
                    },
                    imgClickCallback = { pos, view ->
                        onImageAreaClick(this, holder, pos, view)
                    },
                    hookJobClickCallback = { openSheet, extra ->
                        onJobClick(this, holder, context, openSheet, extra)
                    },
                    hookAIExperienceClickCallback = { extra ->
                        onAiExperienceClick(this, holder, extra)
                    },
                    hookEvaluateScriptClickCallback = { url -> onJobLinkClick(this, holder, context, url) },
                    commentClickCallback = {
                        onCommentClick(this, holder)
                    },
                    normalAreaTypeClickCallback = { extra ->
                        goToTerminalWithExtras(this, holder, extra)
                    },
                    contentItemClickTrackCallback = { extra ->
                        onTrackClick(this, extra)
                    }
                )
            )
        // Appended after the header, in the order the factory returns them.
        for (view in postCardViews) {
            binding.llFeedCardEmpty.addView(view)
        }
        // With an empty routerLink, the mask is made non-clickable. This also stops taps from
        // reaching a listener left by an earlier bind of this recycled holder.
        if (data!!.routerLink.isNotEmpty()) {
            binding.llFeedCardMask.setOnClickListener {
                onCardClick(this, context, it)
            }
        } else {
            binding.llFeedCardMask.isClickable = false
        }
        // The right header background is hidden on every bind for this card type.
        binding.ivBgHeaderRight.visibility = View.GONE
    }

    private fun bindIdentityView(
        holder : ContentItemModel.ViewHolder,
    ) {
        // Nothing is added when data or its userBrief is null.
        this@ContentItemModel.data?.run {
            userBrief?.let { brief ->
                val cfg = this@ContentItemModel.config as? CardConfig
                val context = holder.mBinding.root.context
                // Pooled views are looked up by the class's simple name. A pooled view is reused
                // only if its context is a MutableContextWrapper, whose base is then switched to
                // the current page.
                val cachedView = UnitViewPool.getViewFromCache(
                    NCIdentityView::class.java.simpleName,
                    context
                ) as? NCIdentityView

                // 优先复用缓存中的视图并把其 Context 指向当前页面，否则新建一个
                val identityView = if (cachedView != null && cachedView.context is MutableContextWrapper) {
                    (cachedView.context as? MutableContextWrapper)?.baseContext = context
                    cachedView
                } else {
                    // A new view is built on a MutableContextWrapper around the application
                    // context and then pointed at the current page. This gives it the same wrapper
                    // shape the cached branch requires, so it can later be reused from the pool
                    // the same way.
                    NCIdentityView::class.java.getConstructor(Context::class.java)
                        .newInstance(MutableContextWrapper(AppKit.getContext())).also {
                            (it.context as? MutableContextWrapper)?.baseContext = context
                        }
                }

                // Copied to a local so the null check and the lambda below use the same handler.
                val moreOptionsCallback = cfg?.moreOptionsCallback
                // showDate is true unless a CardConfig sets it false. When contentData is missing,
                // showTime defaults to 0 and the ad and edited flags to false.
                IdentityViewHelper.handleView(
                    context = context,
                    identityView = identityView,
                    userBrief = brief,
                    isRecommendAd = this@ContentItemModel.data!!.contentData?.recommendAd ?: false,
                    showDate = !(cfg?.showDate == false), // 是否展示日期
                    showTime = this@ContentItemModel.data!!.contentData?.showTime ?: 0, // 卡片显示时间
                    edited = this@ContentItemModel.data!!.contentData?.edited ?: false,
                    trackUserAreaClick = { trackUserAreaClick(this@ContentItemModel, holder) },
                    onActivityImageClick = { onActivityImageClick(context, it) },
                    recommendReason = this@ContentItemModel.data!!.recommendReason,
                    rightActionTips = this@ContentItemModel.data!!.appTopRightTextMessage,
                    moreOptionsCallback = if (moreOptionsCallback != null) {
                        { invokeMoreOptions(moreOptionsCallback, this@ContentItemModel, holder) }
                    } else {
                        null
                    }
                )

                // Becomes the container's first child, because bindData cleared the container just
                // before this call.
                holder.mBinding.llFeedCardEmpty.addView(identityView)
            }
        }
    }

    class ViewHolder(itemView : View) : CementBindingViewHolder<LayoutContentCardEmptyBinding>(itemView)

}
