/*
 * Fills an empty card layout with the views for one Feed and sends the card's clicks to the feed
 * detail page or a topic index page. Each convert clears the container. It then adds an identity
 * header, taken from UnitViewPool or built new, followed by the views that FeedCardUnitViewFactory
 * returns. Clicks report through gioReporter. Opening the detail page from MainV2Activity on API
 * 23 and up posts an EventBus event rather than starting the activity. customConfig is read at
 * bind time, so a change to it only shows on items bound afterwards.
 */
package com.elvovel.app.florida.common.widget

import android.content.Context
import android.content.Intent
import android.content.MutableContextWrapper
import android.os.Build
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.HybridBaseActivity
import com.elvovel.app.florida.activity.common.WebViewActivity
import com.elvovel.app.florida.activity.home.MainV2Activity
import com.elvovel.app.florida.common.MainThread
import com.elvovel.app.florida.common.UnitViewPool
import com.elvovel.app.florida.common.bean.Feed
import com.elvovel.app.florida.common.widget.cardUnitHelper.NCCustomViewConfig
import com.elvovel.app.florida.common.widget.cardUnitHelper.NCIdentityViewHelper
import com.elvovel.app.florida.common.widget.factory.FeedCardUnitViewFactory
import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.modules.topicTerminal.SubjectTerminalActivity
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCIdentityView
import org.greenrobot.eventbus.EventBus
import unnamed.PathTracker
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.UserActivityInfo
import java.util.Date

/**
 * 动态流卡片的 Item View
 */
class NCCommonFeedItemProviderV2(
    val mAc: FragmentActivity,
    gioReporter: GioReporter? = null,
    val moreOptionsCallback: ((Feed, Int) -> Unit)? = null,
) : CommonQuickItemBinder<Feed>(gioReporter) {

    /**
     * Two of its fields are read on each bind: showDate goes to the identity header and
     * likeClickable goes to the factory config.
     */
    var customConfig = NCCustomViewConfig()

    /**
     * This layout holds the LinearLayout ll_unit_card_empty, which convert fills and empties on
     * each bind.
     */
    override fun getLayoutId(): Int {
        return R.layout.layout_unit_card_empty
    }

    /**
     * Builds a check-in line from a date in milliseconds, the day count and up to three counts,
     * shown in the order questions, code, courses. For example, days 5, questions 3, code 0 and
     * courses 2 give "<month-day> 打卡第5天/3道编程题·2课程学习".
     */
    private fun getClockInfo(clockMoment: Feed.ClockMoment): String {
        val builder = StringBuilder(DateUtil.getDayFormatStrMD(Date(clockMoment.date)))
        builder.append(" 打卡第" + clockMoment.days + "天")
        // 只显示学习代码、题目、课程数量的情况
        if (clockMoment.learnCourseCount > 0 || clockMoment.submitCodeCount > 0 || clockMoment.doneQuestionCount > 0) {
            // The slash is added only when at least one count is positive, so when all three
            // counts are zero the text stops after the day count.
            builder.append("/")
            // 显示刷题数据情况
            if (clockMoment.doneQuestionCount > 0) {
                val formatStr = "${clockMoment.doneQuestionCount}道编程题"
                builder.append(formatStr)
            }
            // 显示代码数据情况
            if (clockMoment.submitCodeCount > 0) {
                // 只要前面有内容就分隔
                if (!builder.endsWith("/")) builder.append("·")
                // The "·" check above adds a separator only when an earlier count was already
                // appended, which is when the text no longer ends in "/".
                val formatStr = "${clockMoment.submitCodeCount}行代码提交"
                builder.append(formatStr)
            }
            // 显示课程数据情况
            if (clockMoment.learnCourseCount > 0) {
                // 只要前面有内容就分隔
                if (!builder.endsWith("/")) builder.append("·")
                val formatStr = "${clockMoment.learnCourseCount}课程学习"
                builder.append(formatStr)
            }
        }
        return builder.toString()
    }

    /**
     * Builds the hybrid detail intent: the path extra is "feed/detail" and the data extra is a
     * JSON object holding the moment uuid.
     */
    private fun gotoTerminalPage(holder: BaseViewHolder, feed: Feed) {
        val intent = Intent(mAc, HybridBaseActivity::class.java).apply {
            putExtra("path", "feed/detail")
            val jsonObject = JSONObject()
            jsonObject.put("uuid", feed.momentUuid)
            putExtra("data", jsonObject)
        }
        // Reporting runs before the four tracking extras are read below; any extra missing from
        // the intent is passed to the event as an empty string.
        gioReport(holder, feed, intent)
        // On this branch the event receives the feed and the tracking ids. Its callback refreshes
        // this item on the main thread, using the holder's adapter position at the time the
        // callback runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mAc is MainV2Activity) {
            EventBus.getDefault().post(NCCommonFeedItemProvider.HomeFeedQuickOpenEve(feed,
                intent.getStringExtra("logId") ?: "",
                intent.getStringExtra("trackId") ?: "",
                intent.getStringExtra("entityId") ?: "",
                intent.getStringExtra("dolphin") ?: "") {
                MainThread.post {
                    adapter.notifyItemChanged(holder.adapterPosition)
                }
            })
        } else {
            mAc.startActivity(intent)
        }
    }

    /**
     * Reuses a pooled identity view when its context is a MutableContextWrapper and points that
     * wrapper at this activity. Otherwise it builds a view by reflection over an application-based
     * wrapper, then swaps in the activity as the base context.
     */
    private fun handleIdentityView(holder: BaseViewHolder, feed: Feed) {
        var identityView = UnitViewPool.getView(NCIdentityView::class.java.simpleName) as? NCIdentityView

        // more stays null when no moreOptionsCallback is set. When one is set, the lambda reads
        // layoutPosition at click time, not at bind time.
        val more = moreOptionsCallback?.let { { it.invoke(feed, holder.layoutPosition) } }
        if (identityView != null && identityView.context is MutableContextWrapper) {
            (identityView.context as MutableContextWrapper).baseContext = mAc
        } else {
            identityView = NCIdentityView::class.java.getConstructor(Context::class.java).newInstance(MutableContextWrapper(MobileApplication.myApplication)).apply {
                (context as MutableContextWrapper).baseContext = mAc
            }
        }
        // Name and level come from the first identity entry; a null or empty identity list gives
        // "" and 0. The activity icon fields are copied into a new UserActivityInfo.
        NCIdentityViewHelper.handleView(context,
            identityView!!,
            feed.authorHead,
            feed.headDecorateUrl,
            feed.authorName,
            feed.identity?.takeIf { it.isNotEmpty() }?.get(0)?.name ?: "",
            feed.authorHonorLevel,
            feed.identity?.takeIf { it.isNotEmpty() }?.get(0)?.level ?: 0,
            feed.authorId,
            UserActivityInfo().also {
                it.src = feed.userActivityIcon
                it.title = feed.userActivityTitle
                it.router = feed.userActivityGoto
            },
            feed.recommendAd,
            2,
            customConfig.showDate,
            feed.publishDate,
            feed.member,
            more,
            extraClickCallback = {
                gioReporter?.gioReport(holder.layoutPosition, feed, null, "userAreaClick")
            },
            activityIconClickCallback = {
                WebViewActivity.openUrl(context, it.router)
                Gio.track("activityInteractive", mutableMapOf(
                    "activityName_var" to StringUtil.check(it.title),
                    "pageName_var" to PathTracker.getThisPathName()))
            }
        )
        // Added before the factory views, so the identity header always sits first in the card.
        holder.getView<LinearLayout>(R.id.ll_unit_card_empty).addView(identityView)
    }

    override fun convert(holder: BaseViewHolder, data: Feed) {
        holder.getView<LinearLayout>(R.id.ll_unit_card_empty).apply {
            // Holders are recycled, so without this clear the views of earlier feeds would pile up
            // in the container.
            removeAllViews()
            // Tapping the whole container opens the same detail page that gotoTerminalCallback
            // opens.
            setOnClickListener {
                gotoTerminalPage(holder, data)
            }
            handleIdentityView(holder, data)
            // The factory's views are appended in the order it returns them. The report callbacks
            // read adapterPosition at click time.
            FeedCardUnitViewFactory.getFeedCardViews(FeedCardUnitViewFactory.FeedCardUnitViewConfig(data, mAc,
                likeClickable = customConfig.likeClickable,
                gotoTerminalCallback = {
                    gotoTerminalPage(holder, data)
                },
                likeCallback = {
                    gioReporter?.gioReport(holder.adapterPosition, data, null, if (data.isLike) "like" else "dislike")
                },
                imgClickCallback = {
                    gioReporter?.gioReport(holder.adapterPosition, data, null, "imgClick")
                },
                clickableSpanCallback = { clickStr ->
                    if (mAc !is SubjectTerminalActivity) {
                        // These stay at their empty defaults when no subject's content equals the
                        // clicked text. In that case navigation still runs, with an empty uuid,
                        // tagType 0 and an empty tagId.
                        var subjectIndexUUid = ""
                        var subjectType = 0
                        var tagId = ""
                        var topicTypeVar = ""
                        for (subject in data.subjects) {
                            // The first matching subject wins. Its fullContent and id are written
                            // back onto the Feed object itself.
                            if (subject.content == clickStr) {
                                subjectIndexUUid = subject.uuid
                                subjectType = subject.subjectType
                                tagId = subject.tagId
                                topicTypeVar = subject.topicTypeVar
                                data.contentTopic = subject.fullContent
                                data.topicID = subject.id
                                break
                            }

                        }
                        // Opens the topic index route with the matched subject's uuid, type and
                        // tagId.
                        ARouter.getInstance().build("/feed/subjectIndex")
                            .withString("uuid", subjectIndexUUid)
                            .withInt("tagType",  subjectType)
                            .withString("tagId",  tagId)
                            .navigation(mAc)
                        // The report carries the matched topicTypeVar, or an empty string when
                        // nothing matched.
                        gioReporter?.gioReport(holder.adapterPosition, data, null, "contentSubjectClick", mapOf("topicType_var" to topicTypeVar))
                    } else {
                        // 当前页面为话题详情页，点击内容进入动态详情页
                        gotoTerminalPage(holder, data)
                    }
                },
                subjectTagCallback = {
                    // 点击话题索引
                    ARouter.getInstance().build("/feed/subjectIndex")
                        .withString("uuid", it.uuid)
                        .withInt("tagType",  it.subjectType)
                        .withString("tagId",  it.tagId)
                        .navigation(mAc)
                    gioReporter?.gioReport(holder.adapterPosition, data, null, "contentSubjectClick", mapOf("topicType_var" to it.topicTypeVar))
                }
            )).forEach {
                // Each factory view goes under the identity header in the same container, so the
                // next convert's removeAllViews clears all of them.
                addView(it)
            }
        }
    }
}
