/*
 * Renders one feed card for a Moment inside a recycled holder whose layout starts with an empty
 * container. bindData clears that container, lets bindIdentityView add the author header, and then
 * appends every view returned by MomentCardViewFactory. Each of those views gets callbacks that
 * open detail, subject or link pages and report tracking events. MomentConfig supplies the
 * per-list options that binding reads. The header has to be added before the factory views so that
 * it stays the container's first child.
 */
package com.elvovel.app.nc_feed.card.itemmodel.content

import android.content.Context
import android.content.MutableContextWrapper
import android.os.Bundle
import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.UnitViewPool
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.entity.feed.v2.MonitorInfo
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_feed.R
import com.elvovel.app.nc_feed.databinding.LayoutContentCardEmptyBinding
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCIdentityView
import com.elvovel.app.router.app.service.PageService
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.AdMonitorReporter
import unnamed.BaseContentItemModel
import unnamed.FeedItemWrapper
import unnamed.MomentCardViewFactory
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.PathTracker
import unnamed.SchemeRouter
import unnamed.ServiceRegistry
import unnamed.UserIdentityViewHelper

/**
 * The item's config is cast to MomentConfig on each read. If a different Config type was set,
 * every option falls back to its default: like is clickable, the date is shown and there is no
 * more-options callback.
 */
class MomentItemModel : BaseContentItemModel<Moment, MomentItemModel.ViewHolder>() {
    class ViewHolder(
        itemView: View
    ) : CementBindingViewHolder<LayoutContentCardEmptyBinding>(itemView)

    /**
     * All three options are mutable and are only read while binding. A change takes effect the
     * next time a card is bound.
     */
    class MomentConfig : FeedItemWrapper.Config() {
        /**
         * Receives the bound Moment and the holder's adapter position, both read when the user
         * taps, not when the card is bound. When this is null, no more-options callback reaches
         * the header.
         */
        var moreOptionsCallback: ((Moment, Int) -> Unit)? = null
        var showDate = true
        var likeClickable = true // 点赞是否可点击
    }

    /**
     * Returning MomentConfig here lets the casts in bindData and bindIdentityView succeed unless a
     * caller replaces the config with another type.
     */
    override fun defaultConfig(): FeedItemWrapper.Config? = MomentConfig()

    override fun getLayoutRes(): Int = R.layout.layout_content_card_empty

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> = CementAdapter.IViewHolderCreator { v ->
        ViewHolder(v)
    }

    /**
     * The base binding runs first. After it, this item's own views are rebuilt from scratch on
     * every bind.
     */
    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        holder.mBinding.apply {
            // A tap on the whole container opens the detail page with no extra arguments.
            llFeedCardEmpty.setOnClickListener {
                goToTerminal(holder)
            }
            // Holders are recycled, so without this clear the previous moment's header and body
            // views would pile up under the new ones.
            llFeedCardEmpty.removeAllViews()

            // This runs before the factory views are added, so the identity header ends up on top.
            // It adds nothing when data or its userBrief is null.
            bindIdentityView(holder)

            data?.let { moment ->
                val context = holder.mBinding.root.context
                // This may be null. Each option below then falls back through its null check, for
                // example likeClickable becomes true because null != false.
                val config = config as? MomentConfig
                // The callbacks are passed by position, so their order must match the parameter
                // order of MomentCardUnitViewConfig. Swapping two lambdas with the same shape
                // would still compile but wire the wrong click.
                MomentCardViewFactory.getMomentCardViews(
                    MomentCardViewFactory.MomentCardUnitViewConfig(
                        moment,
                        context,
                        config?.likeClickable != false,
                        {
                            // Body click: opens the detail page with no extra arguments, the same
                            // as the container tap.
                            goToTerminal(holder)
                        },
                        { _ ->
                            (data?.frequencyData?.isLike == true).apply {
                                // Like callback: reports LIKE when the current data says isLike is
                                // true, and DISLIKE otherwise, including when data or
                                // frequencyData is null.
                                track(if (this) NCFeedTracker.NCFeedTrackType.LIKE else NCFeedTracker.NCFeedTrackType.DISLIKE)
                            }
                        },
                        { index, view ->
                            track(
                                NCFeedTracker.NCFeedTrackType.CLICK, mutableMapOf(
                                    "areaType_var" to "图片"
                                )
                            )
                            // The image click is tracked first with an image area type, then
                            // handed to the inherited handler with the tapped index and view.
                            this@MomentItemModel.onImageClick(holder, index, view)
                        },
                        {
                            // Video click: the ad monitor click is reported only when the moment
                            // carries an adMonitor. The video click is tracked either way.
                            data!!.momentData?.adMonitor?.apply {
                                AdMonitorReporter.reportAdMonitor(
                                    this,
                                    MonitorInfo.MonitorInfoType.CLICK
                                )
                            }
                            track(
                                NCFeedTracker.NCFeedTrackType.CLICK, mutableMapOf(
                                    "areaType_var" to "视频"
                                )
                            )
                        },
                        { clickedStr ->
                            val model = data!!
                            // A null or empty subjectData list skips the search. Otherwise the
                            // first subject whose content equals the clicked text is used, so
                            // duplicate texts always resolve to the earliest entry.
                            val subject = if (model.subjectData.isNullOrEmpty()) {
                                null
                            } else {
                                model.subjectData?.find {
                                    it.content == clickedStr
                                }
                            }
                            // With a match, the subject index page opens with that subject's uuid,
                            // type (0 when missing) and tagId, and the click is tracked with its
                            // topic fields.
                            subject?.run {
                                ARouter.getInstance()
                                    .build("/feed/subjectIndex")
                                    .withString(
                                        "uuid", StringUtil.check(uuid)
                                    )
                                    .withInt(
                                        "tagType",
                                        subjectType?.toInt() ?: 0
                                    )
                                    .withString(
                                        "tagId", StringUtil.check(
                                            tagId?.toString()
                                        )
                                    )
                                    .navigation(context)

                                track(
                                    "content_subject_click",
                                    mutableMapOf(
                                        "topicType_var" to topicTypeVar,
                                        "contentTopic_var" to (content
                                            ?: ""),
                                        "topicID_var" to id.toString()
                                    )
                                )

                            } ?: kotlin.run {
                                // With no match, the same page still opens, but with an empty uuid
                                // and tagId and type 0, and the click is tracked with empty topic
                                // fields.
                                ARouter.getInstance()
                                    .build("/feed/subjectIndex")
                                    .withString("uuid", "")
                                    .withInt("tagType", 0)
                                    .withString("tagId", "")
                                    .navigation(context)

                                track(
                                    "content_subject_click",
                                    mutableMapOf(
                                        "topicType_var" to "",
                                        "contentTopic_var" to "",
                                        "topicID_var" to ""
                                    )
                                )
                            }
                        },
                        { subjectData ->
                            ServiceRegistry.getServiceProvider(PageService::class.java)
                                ?.openSubjectTerminalActivity(
                                    context,
                                    subjectData.uuid ?: "",
                                    subjectData.subjectType?.toInt() ?: 0,
                                    subjectData.tagId.toString()
                                )
                            // This subject tap goes through PageService rather than ARouter. The
                            // tracking event carries only the topic type.
                            this@MomentItemModel.track(
                                "content_subject_click",
                                mutableMapOf(
                                    "topicType_var" to subjectData.topicTypeVar
                                )
                            )
                        },
                        { isShowAlert, extra ->
                            if (!data?.processSubscript?.router.isNullOrEmpty()) {
                                // A non-empty processSubscript router takes precedence and is
                                // opened as a URL. Only without one does the detail page open with
                                // showJobSheet set from isShowAlert. hook_job_click is tracked in
                                // both cases.
                                ServiceRegistry.getServiceProvider(UrlDispatcherService::class.java)
                                    ?.openUrl(context, data?.processSubscript?.router)
                            } else {
                                goToTerminal(holder, Bundle().apply {
                                    putBoolean(
                                        "showJobSheet", isShowAlert
                                    )
                                }, extra)
                            }
                            track(
                                "hook_job_click"
                            )
                        },
                        { trackArgs ->
                            // 打开详情并展开AI问答侧拉
                            goToTerminal(
                                holder,
                                Bundle().apply { putBoolean("showAIQuestion", true) },
                                trackArgs
                            )
                            // The event is tracked after the detail page is asked to open with the
                            // AI question panel flag.
                            track("hook_ai_exp_click")
                        },
                        { string ->
                            // 岗位点击：有跳转地址时交给urlDispatcher打开，否则进入详情页
                            if (string.isNullOrEmpty()) {
                                // A null or empty job link falls back to the detail page. Any
                                // other string is dispatched as a URL.
                                goToTerminal(holder)
                            } else {
                                ServiceRegistry.getServiceProvider(UrlDispatcherService::class.java)
                                    ?.openUrl(context, string)
                            }

                            track(
                                "hook_job_click"
                            )
                        },
                        {
                            // The detail page receives the exposed comment's id, or an empty
                            // string when commentExposure is missing. The area type embeds
                            // getCommentType(), which reads "null" when data is gone.
                            goToTerminal(
                                holder,
                                Bundle().apply {
                                    putString(
                                        "toCommentId", data?.commentExposure?.commentId.orEmpty()
                                    )
                                },
                                mutableMapOf(
                                    "areaType_var" to "评论_${data?.getCommentType()}"
                                )
                            )
                        },
                        {
                            // Opens the detail page with no bundle and passes the factory's
                            // tracking arguments straight through.
                            goToTerminal(holder, null, it)
                        },
                        { trackExtra ->
                            track(NCFeedTracker.NCFeedTrackType.CLICK, trackExtra)
                        }
                    )
                ).forEach {
                    // Views are appended in the order the factory returns them, all below the
                    // header.
                    llFeedCardEmpty.addView(it)
                }
                // The mask only intercepts taps when the moment has a router link. Otherwise
                // isClickable is set to false so taps fall through to the views beneath it.
                if (moment.routerLink.isNotEmpty()) {
                    llFeedCardMask.setOnClickListener {
                        // data is read again at tap time rather than using the captured moment, so
                        // the link opened is whatever the item holds when the user taps.
                        SchemeRouter.open(data!!.routerLink, context)
                        track(
                            NCFeedTracker.NCFeedTrackType.CLICK
                        )
                    }
                    llFeedCardMask.isClickable = true
                } else {
                    llFeedCardMask.isClickable = false
                }
                // Hidden on every bind, so a recycled holder never keeps it visible.
                ivBgHeaderRight.visibility = View.GONE
            }
        }
    }

    /**
     * Adds the author header at the top of the container. Only a non-null data with a non-null
     * userBrief produces a header.
     */
    private fun bindIdentityView(holder: ViewHolder) {
        val model = this@MomentItemModel
        model.data?.userBrief?.let { userBrief ->
            holder.mBinding.apply {
                val context = root.context
                // 优先复用缓存池中的身份视图，否则新建一个
                val cachedView =
                    UnitViewPool.getViewFromCache(NCIdentityView::class.java.simpleName, context) as? NCIdentityView
                // A pooled view is reused only if its context is a MutableContextWrapper, because
                // only then can its base context be switched to this holder's context. New views
                // are built on the application context and switched right after, so a pooled view
                // does not keep the old screen's context.
                val identityView =
                    (if (cachedView != null && cachedView.context is MutableContextWrapper) {
                        cachedView
                    } else {
                        // The view is built by reflection through its single Context constructor.
                        // It is cast back to NCIdentityView when it is passed to handleView.
                        NCIdentityView::class.java.getConstructor(Context::class.java)
                            .newInstance(MutableContextWrapper(AppKit.context)) as View
                    }).apply {
                        (this.context as? MutableContextWrapper)?.setBaseContext(context)
                    }
                // The config callback is wrapped in a no-argument lambda. That lambda reads data
                // and bindingAdapterPosition when tapped, so a holder that has since moved reports
                // its current position.
                val moreCallback = (model.config as? MomentConfig)?.moreOptionsCallback?.let { callback ->
                    { callback(model.data!!, holder.bindingAdapterPosition) }
                }
                // Missing moment fields default to no recommend ad, a timestamp of 0 and not
                // edited. The date is shown unless the config sets showDate to false.
                UserIdentityViewHelper.handleView(
                    context,
                    identityView as NCIdentityView,
                    userBrief,
                    model.data!!.momentData?.recommendAd ?: false, // 是否为推荐广告
                    (model.config as? MomentConfig)?.showDate != false,  // 是否显示时间
                    model.data!!.momentData?.showTime ?: 0L, // 显示时间的时间戳
                    model.data!!.momentData?.edited ?: false,
                    moreCallback,
                    {
                        // 点击用户区域
                        model.tracker?.track(
                            model.data!!,
                            holder.bindingAdapterPosition,
                            "user_area_click"
                        )
                    },
                    {
                        // Activity badge tap: opens the badge's router and reports the badge title
                        // together with the current path name.
                        SchemeRouter.open(it.router, context)
                        Gio.track(
                            "activityInteractive",
                            mutableMapOf(
                                "activityName_var" to StringUtil.check(it.title),
                                "pageName_var" to PathTracker.thisPathName
                            )
                        )
                    },
                    recommendReason = model.data!!.recommendReason,
                    rightActionTips = model.data!!.appTopRightTextMessage
                )
                // Appended right after the container was cleared, so it is the first child, ahead
                // of the factory views.
                llFeedCardEmpty.addView(identityView)
            }
        }
    }
}
