/*
 * Turns one Feed into the ordered list of card views that a feed list shows: title, content,
 * clock-in summary, pictures, vote, a tag row, and a stats row. The caller passes a
 * FeedCardUnitViewConfig that carries the feed, a context and optional callbacks, and the result
 * comes back from getFeedCardViews. Each section is added only when its source field is present,
 * so a card can hold anywhere from zero to seven views. The like button changes the Feed object in
 * place. It updates the counter at once, sends a request to the server, and undoes the change if
 * the request returns an error.
 */
package com.elvovel.app.florida.common.widget.factory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.HybridBaseActivity
import com.elvovel.app.florida.activity.common.ShowWebImageActivity
import com.elvovel.app.florida.activity.common.WebViewActivity
import com.elvovel.app.florida.common.bean.Feed
import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.florida.modules.company.view.CompanyTerminalActivity
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequestHelper
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCClickableCardDataView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCClockView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCContentView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCNormalCardDataView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCPicturesDisplayView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCTagFlexView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCTagView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCVoteView
import java.util.Date
import org.apache.commons.lang3.StringEscapeUtils
import unnamed.SubjectSpanHelper

/**
 * Stateless holder: all behaviour lives in the companion object, so it is never instantiated for
 * its state.
 */
class FeedCardUnitViewFactory {

    /**
     * Inputs for one card. likeClickable picks the stats row: true gives the clickable row, false
     * gives the plain text row, and null gives no stats row at all. Every callback is optional and
     * is invoked with ?. so leaving one null just skips that notification.
     */
    data class FeedCardUnitViewConfig(
        val feed: Feed,
        val context: Context,
        val likeClickable: Boolean? = true,
        val gotoTerminalCallback : (() -> Unit)? = null,
        val likeCallback: ((isLike: Boolean) -> Unit)? = null,
        val imgClickCallback: ((idx: Int) -> Unit)? = null,
        val clickableSpanCallback: ((content: String) -> Unit)? = null,
        val subjectTagCallback: ((subject: Feed.Subject) -> Unit)? = null,
    )

    companion object {

        /**
         * Builds views in a fixed top-to-bottom order, and callers get them in that order. The
         * Feed is captured by the click lambdas, so like toggles later write back into this same
         * instance.
         */
        fun getFeedCardViews(
            config: FeedCardUnitViewConfig,
        ): ArrayList<View> {
            val feed = config.feed
            val context = config.context

            val views = arrayListOf<View>()

            // The title is HTML-unescaped after StringUtil.check and is clamped to two lines,
            // while body content below gets three.
            if(!StringUtil.isEmpty(feed.title)) {
                views.add(getMutableContextView<NCContentView>(context).apply {
                    setData(
                        NCContentView.NCContentViewConfig(
                            type = NCContentView.NCContentViewConfig.NCContentViewTypeEnum.TITLE,
                            content = StringEscapeUtils.unescapeHtml4(StringUtil.check(feed.title)),
                            maxLines = 2,
                            color = ValuesUtils.getColor(R.color.common_title_text)
                        )
                    )
                })
            }

            if(feed.content.isNotEmpty()) {
                // The body text is HTML-unescaped first, and subject names are then marked as
                // spans inside that unescaped text, so entities such as &amp; are already decoded
                // when the spans are matched.
                val content: CharSequence = StringEscapeUtils.unescapeHtml4(feed.content).let {
                    val subjectNames = arrayListOf<String>()
                    feed.subjects.forEach {
                        subjectNames.add(it.content)
                    }
                    // With no subjects, the unescaped text is returned without spans;
                    // only content that has subjects gets subject spans.
                    if(subjectNames.isEmpty()) return@let it
                    SubjectSpanHelper.getSubjectSpanContent(it, subjectNames, config.clickableSpanCallback)
                }
                views.add(getMutableContextView<NCContentView>(context).apply {
                    setData(
                        NCContentView.NCContentViewConfig(
                            type = NCContentView.NCContentViewConfig.NCContentViewTypeEnum.CONTENT,
                            content = content,
                            maxLines = 3,
                            color = ValuesUtils.getColor(R.color.common_title_text),
                            endExpandText = "",
                            drawablesEnd = arrayListOf()
                        )
                    )
                })
            }

            // A clock-in moment becomes a single line of text, built by getClockInfo below.
            feed.clockMoment?.let {
                views.add(getMutableContextView<NCClockView>(context).apply {
                    setData(NCClockView.NCClockViewConfig(getClockInfo(it)))
                })
            }

            feed.imageMoment?.let {
                // A present imageMoment with an empty image list adds no picture view.
                if(it.imgs.isNotEmpty()) {
                    // The 10 is only the initial capacity; every image in imgs is copied, whatever
                    // the count.
                    val picList = ArrayList<NCPicturesDisplayView.NCPictureDisplayViewConfig.Image>(
                        10
                    ).apply {
                        it.imgs.forEach { img ->
                            add(
                                NCPicturesDisplayView.NCPictureDisplayViewConfig.Image(
                                    src = img.src,
                                    width = img.width,
                                    height = img.height
                                )
                            )
                        }
                    }
                    // clickMoreCallback only forwards to gotoTerminalCallback, so with no terminal
                    // callback the "more" tap does nothing.
                    views.add(getMutableContextView<NCPicturesDisplayView>(context).apply {
                        setData(NCPicturesDisplayView.NCPictureDisplayViewConfig(
                            pictures = picList,
                            clickCallback = { image: NCPicturesDisplayView.NCPictureDisplayViewConfig.Image, idx: Int, _: View? ->
                                config.imgClickCallback?.invoke(idx)
                                val urls = ArrayList<String>(9).apply {
                                    picList.forEach {
                                        add(it.src)
                                    }
                                }
                                context.startActivity(Intent(context, ShowWebImageActivity::class.java).apply {
                                    putExtra("images", urls.toTypedArray())
                                    putExtra("idx", idx)
                                })
                            }.takeIf { feed.recommendAd.not() }, // 推广内容不支持查看大图。
                            clickMoreCallback = {
                                config.gotoTerminalCallback?.invoke()
                            }
                        ))
                    })
                }
            }

            if (!StringUtil.isEmpty(feed.voteTitle)) {
                views.add(getMutableContextView<NCVoteView>(context).apply {
                    // Only voteType 1 is single choice; every other value, including 0 or unknown
                    // codes, is shown as multiple choice.
                    setData(NCVoteView.NCVoteViewConfig(
                        title = feed.voteTitle,
                        type = if (feed.voteType == 1) NCVoteView.NCVoteViewConfig.NCVoteTypeEnum.SINGLE else NCVoteView.NCVoteViewConfig.NCVoteTypeEnum.MULTI
                    ))
                })
            }

            // Tags are collected from one of two exclusive branches: referral-job info, or else
            // subjects/circle plus link. They are emitted together later as one flex row.
            val tags = arrayListOf<NCTagView>()
            // 内推的特别逻辑
            if (feed.referralJobInfo != null) {
                val info = feed.referralJobInfo
                val jobList = info?.jobList
                // Tag widths are estimated, not measured. Each character is counted as 11dp, and
                // the budget is the screen width minus 48dp. Each tag that is placed also uses up
                // a 12dp margin.
                val margin = DensityUtil.dip2px(context, 12f)
                val screenWidth =
                    MobileApplication.myApplication.mScreenWidth - DensityUtil.dip2px(context, 48f)
                var remainWidth = screenWidth
                // Room for the "等N个职位" overflow tag is held back up front whenever there are jobs,
                // even if every job later fits. For 3 jobs the text "等3个职位" has 5 characters, so
                // 55dp is held back.
                if (!jobList.isNullOrEmpty())
                    remainWidth -= DensityUtil.dip2px(
                        context,
                        "等${jobList.size}个职位".length * 11f
                    )
                info?.referUser?.let { user ->
                    if (!user.companyName.isNullOrEmpty()) {
                        // The company tag is placed only if its estimated width fits in what is
                        // left. For example, a 4-character name costs 44dp plus the 12dp margin.
                        // The margin itself is not part of the fit check.
                        DensityUtil.dip2px(context, user.companyName!!.length * 11f).let {
                            if (remainWidth >= it) {
                                remainWidth -= it + margin
                                tags.add(NCTagView(context).apply {
                                    setData(
                                        NCTagView.NCTagViewConfig(
                                            content = user.companyName!!,
                                            drawableStart = R.drawable.ic_nc_common_tag_company,
                                            textColor = ValuesUtils.getColor(R.color.nccommon_tag_black_text),
                                            bgColor = ValuesUtils.getColor(R.color.nccommon_tag_black_bg),
                                            clickCallback = {
                                                context.startActivity(
                                                    Intent(
                                                        context,
                                                        CompanyTerminalActivity::class.java
                                                    ).apply {
                                                        // companyId is passed as a String extra, so the
                                                        // receiving screen must read it with getStringExtra.
                                                        putExtra("companyId", user.companyId.toString())
                                                    })
                                            }
                                        )
                                    )

                                })
                            }
                        }
                    }
                }
                if (!jobList.isNullOrEmpty()) {
                    var displayNum = 0
                    // Jobs are placed in list order until the first one that does not fit. The
                    // loop then stops, so a shorter job later in the list is never tried.
                    for (job in jobList) {
                        val jobWidth = DensityUtil.dip2px(
                            context,
                            job.jobName.length * 11f
                        )
                        if (remainWidth < jobWidth) break
                        remainWidth -= jobWidth + margin
                        tags.add(NCTagView(context).apply {
                            setData(
                                NCTagView.NCTagViewConfig(
                                    content = job.jobName,
                                    R.drawable.ic_nc_common_tag_job,
                                    textColor = ValuesUtils.getColor(R.color.nccommon_tag_black_text),
                                    bgColor = ValuesUtils.getColor(R.color.nccommon_tag_black_bg),
                                    clickCallback = {
                                        WebViewActivity.openUrl(context, job.jobUrl)
                                    }
                                )
                            )
                        })
                        displayNum++
                    }
                    // The overflow tag appears only when at least one job was left out. It shows
                    // the total job count, not the number left out.
                    if (jobList.size > displayNum) {
                        tags.add(NCTagView(context).apply {
                            setData(
                                NCTagView.NCTagViewConfig(
                                    "等${jobList.size}个职位",
                                    textColor = ValuesUtils.getColor(R.color.nccommon_tag_black_text),
                                    bgColor = ValuesUtils.getColor(R.color.nccommon_tag_black_bg),
                                )
                            )
                        })
                    }
                }
            } else {
                if (feed.subjects.isNotEmpty()) {
                    //标签数量
                    val numberOfLabels = 2
                    // Only subjects with official == 1 count. return@apply leaves the builder as
                    // soon as two are collected, so later official subjects are never looked at.
                    val validSubjectList = arrayListOf<Feed.Subject>().apply {
                        feed.subjects.forEach {
                            if (it.official !=1) return@forEach
                            add(it)
                            if (size >= numberOfLabels) return@apply
                        }
                    }
                    validSubjectList.forEachIndexed { index, item ->
                        tags.add(NCTagView(context).apply {
                            setData(
                                NCTagView.NCTagViewConfig(
                                    content = item.content,
                                    drawableStart = R.drawable.ic_nc_common_tag_subject,
                                    textColor = ValuesUtils.getColor(R.color.nccommon_tag_green_text),
                                    bgColor = ValuesUtils.getColor(R.color.nccommon_tag_green_bg),
                                    clickCallback = {
                                        config.subjectTagCallback?.invoke(item)
                                    }
                                )
                            )
                        })
                        // A return from forEachIndexed only ends the current iteration; the number
                        // of tags is already bounded by validSubjectList.
                        if(index+1 >= numberOfLabels) return@forEachIndexed
                    }
                } else if (!feed.circleName.isNullOrEmpty()) {
                    tags.add(NCTagView(context).apply {
                        setData(
                            NCTagView.NCTagViewConfig(
                                content = feed.circleName,
                                drawableStart = R.drawable.ic_nc_common_tag_circle,
                                textColor = ValuesUtils.getColor(R.color.nccommon_tag_green_text),
                                bgColor = ValuesUtils.getColor(R.color.nccommon_tag_green_bg),
                                clickCallback = {
                                    context.startActivity(Intent(context as Activity, HybridBaseActivity::class.java).apply {
                                        // The hybrid page is picked by the path string, and it
                                        // receives the circle id wrapped in a fastjson JSONObject
                                        // under "data".
                                        putExtra("path", "circle/home")
                                        putExtra("data", JSONObject().apply {
                                            put("id", feed.circleId)
                                        })
                                    })
                                }
                            )
                        )
                    })
                }
                // A link tag is added after any subject or circle tags, falling back to "分享链接"
                // when the title is blank. It has no click callback.
                feed.linkMoment?.let { linkMoment ->
                    tags.add(NCTagView(context).apply {
                        setData(
                            NCTagView.NCTagViewConfig(
                                content = "${linkMoment.title.ifBlank { "分享链接" }}",
                                drawableStart = R.drawable.ic_nc_common_tag_link,
                                textColor = ValuesUtils.getColor(R.color.nccommon_tag_green_text),
                                bgColor = ValuesUtils.getColor(R.color.nccommon_tag_green_bg)
                            )
                        )
                    })
                }
            }

            // 添加 tags
            if(tags.isNotEmpty())
                views.add(getMutableContextView<NCTagFlexView>(context).apply {
                    setData(NCTagFlexView.NCTagFlexViewConfig(ArrayList(tags)))
                })

            // The comparison with == true and == false treats a null likeClickable as neither, so
            // that card gets no stats row.
            if(config.likeClickable==true) {
                views.add(getMutableContextView<NCClickableCardDataView>(context).apply {
                    setData(
                        NCClickableCardDataView.NCClickableCardDataViewConfig(
                            NCClickableCardDataView.NCClickableCardDataViewItemInfo(
                                feed.viewTotal,
                                R.drawable.ic_card_data_view
                            ),
                            NCClickableCardDataView.NCClickableCardDataViewItemInfo(
                                feed.displayCommentCount,
                                R.drawable.ic_card_data_comment
                            ),
                            NCClickableCardDataView.NCClickableCardDataViewItemInfo(
                                feed.likeCnt,
                                if(feed.isLike) R.drawable.ic_card_data_liked else R.drawable.ic_card_data_like,
                                isLikeType = true,
                                feed.isLike,
                                clickCallback = {
                                    LoginUtils.ensureLoginDo {
                                        // The like state is flipped before the request is sent, so
                                        // the UI responds at once. Going from liked with 10 likes
                                        // to not liked shows 9 straight away.
                                        feed.isLike = feed.isLike.not()
                                        feed.likeCnt = if (feed.isLike) feed.likeCnt + 1 else feed.likeCnt - 1
                                        // update3 is given the same count, icon and state that
                                        // were just written into the Feed, so the view and the
                                        // model stay in step.
                                        this.update3(
                                            feed.likeCnt,
                                            if(feed.isLike) R.drawable.ic_card_data_liked else R.drawable.ic_card_data_like,
                                            feed.isLike
                                        )
                                        // The endpoint follows the new state: becoming liked posts
                                        // to /sns/like, and becoming unliked posts to
                                        // /sns/del_like.
                                        val url =
                                            if(feed.isLike)"/sns/like" else "/sns/del_like"

                                        // The request is a form POST that names the entity type as
                                        // FEED and the target as momentId. Both values are sent as
                                        // strings.
                                        KcHttpRequestHelper(
                                            path = url,
                                            type = KcHttpRequest.Companion.RequestType.POST_FORM,
                                            query = hashMapOf(
                                                "type" to EntityTypeEnum.FEED.value.toString(),
                                                "id" to feed.momentId.toString()
                                            )
                                        ).requestAsString {
                                            // likeCallback fires only on success and reports the
                                            // state after the toggle. A failed request never
                                            // notifies the caller.
                                            if(it.success!=null) {
                                                config.likeCallback?.invoke(feed.isLike)
                                            }
                                            // On error the same flip is applied again, which
                                            // undoes the earlier change. Continuing the example, 9
                                            // goes back to 10 and the state goes back to liked.
                                            if(it.error != null) {
                                                feed.isLike = feed.isLike.not()
                                                feed.likeCnt = if (feed.isLike) feed.likeCnt + 1 else feed.likeCnt - 1
                                                this.update3(
                                                    feed.likeCnt,
                                                    if(feed.isLike) R.drawable.ic_card_data_liked else R.drawable.ic_card_data_like,
                                                    feed.isLike
                                                )
                                            }
                                        }
                                    }
                                },
                            )
                        )
                    )
                })
            } else if (config.likeClickable==false) {
                // The read-only row formats each count with getKNumberToDisplay and adds a fixed
                // suffix, for views, replies and likes in that order.
                views.add(getMutableContextView<NCNormalCardDataView>(context).apply {
                    setData(
                        NCNormalCardDataView.NCNormalCardDataViewConfig(
                            arrayListOf(
                                "${"${NCFeatureUtils.getKNumberToDisplay(feed.viewTotal)}浏览"}",
                                "${"${NCFeatureUtils.getKNumberToDisplay(feed.displayCommentCount)}回复"}",
                                "${"${NCFeatureUtils.getKNumberToDisplay(feed.likeCnt)}点赞"}",
                            )
                        )
                    )
                })
            }

            return views
        }

        /**
         * Output looks like "<month-day> 打卡第N天", optionally followed by "/" and the nonzero
         * activity counts joined by "·". For example, days=5, questions=2, code=0 and courses=1
         * gives "<month-day> 打卡第5天/2道编程题·1课程学习".
         */
        private fun getClockInfo(clockMoment: Feed.ClockMoment): String {
            val sb = StringBuilder()
            // clockMoment.date is treated as epoch milliseconds, because that is what the
            // java.util.Date constructor expects.
            sb.append(DateUtil.getDayFormatStrMD(Date(clockMoment.date)))
            sb.append(" ${"打卡第${clockMoment.days}天"}")
            // The "/" and the activity section are added only if at least one of the three counts
            // is positive. When all three are zero the line ends after the day count.
            if (clockMoment.learnCourseCount > 0 || clockMoment.submitCodeCount > 0 || clockMoment.doneQuestionCount > 0) {
                sb.append("/")
                if (clockMoment.doneQuestionCount > 0) {
                    sb.append("${clockMoment.doneQuestionCount}道编程题")
                }
                if (clockMoment.submitCodeCount > 0) {
                    // endsWith("/") tells whether this is the first activity written after the
                    // slash. Only later items get a "·" before them, so the text never shows "/·".
                    if (!sb.endsWith("/")) {
                        sb.append("·")
                    }
                    sb.append("${clockMoment.submitCodeCount}行代码提交")
                }
                if (clockMoment.learnCourseCount > 0) {
                    if (!sb.endsWith("/")) {
                        sb.append("·")
                    }
                    // Courses always come last, after questions and then code, whatever the
                    // magnitude of each count.
                    sb.append("${clockMoment.learnCourseCount}课程学习")
                }
            }
            return sb.toString()
        }

    }
}
