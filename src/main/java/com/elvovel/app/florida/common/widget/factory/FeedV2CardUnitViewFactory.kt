/*
 * Turns one Moment feed item into an ordered list of card unit views: title, body, then either a
 * shared-origin block or the clock, picture and vote blocks, then a tag row and finally a data
 * bar. getFeedCardViews is the only public entry point. It reads everything from a
 * FeedCardUnitViewConfig and wires that config's callbacks into the views' click handlers. Every
 * non-tag view is taken from UnitViewPool by class simple name when possible and rebound to the
 * caller's context through a MutableContextWrapper, while tag chips are always built fresh. The
 * like handler changes the feed's frequencyData in place, updates the view at once and reverts
 * both when the request reports an error.
 */
package com.elvovel.app.florida.common.widget.factory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.MutableContextWrapper
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.HybridBaseActivity
import com.elvovel.app.florida.activity.common.ShowWebImageActivity
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.common.UnitViewPool
import com.elvovel.app.florida.common.UrlDispatcher
import com.elvovel.app.florida.common.bean.Feed
import com.elvovel.app.florida.common.bean.Moment
import com.elvovel.app.florida.common.bean.SubjectData
import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.userPage.UserPageActivity
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequestHelper
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCClickableCardDataView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCClockView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCContentView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCNormalCardDataView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCOriginContentView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCPicturesDisplayView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCTagFlexView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCTagView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCVoteView
import org.apache.commons.lang3.StringEscapeUtils
import unnamed.SubjectSpanHelper
import java.util.Date
import kotlin.math.max

/**
 * 根据 Feed 数据生成卡片单元视图。
 * 通过 FeedCardUnitViewConfig 配置点赞、图片点击、超链接点击、话题标签点击等回调；
 * likeClickable 为 false 时展示不可点击的数据栏。
 */
class FeedV2CardUnitViewFactory {
    /**
     * Inputs for one card build: feed supplies all the data, and context becomes the base context
     * of every pooled view and starts the activities. likeClickable has three outcomes: true gives
     * the clickable bar with a working like button, false the read-only text bar, and null no data
     * bar at all. Each callback is optional and skipped when null: imgClickCallback gets the
     * tapped picture index, clickableSpanCallback the tapped subject text, subjectTagCallback the
     * tapped official subject, likeCallback the new like state after a successful request, and
     * gotoTerminalCallback fires on the pictures' more action.
     */
    data class FeedCardUnitViewConfig(
        val feed: Moment,
        val context: Context,
        val likeClickable: Boolean? = true,
        val gotoTerminalCallback: (() -> Unit)? = null,
        val likeCallback: ((Boolean) -> Unit)? = null,
        val imgClickCallback: ((Int) -> Unit)? = null,
        val clickableSpanCallback: ((String) -> Unit)? = null,
        val subjectTagCallback: ((SubjectData) -> Unit)? = null
    )
    companion object {
        /**
         * Appends views to res in display order, so the order of the blocks below is the order on
         * the card. Each block has its own data check, and a failed check just leaves that block
         * out. Each call returns a new list.
         */
        fun getFeedCardViews(config: FeedCardUnitViewConfig): ArrayList<View> {
            val feed = config.feed
            val context = config.context
            val res = ArrayList<View>()

            // The title view exists only when momentData is present and hasTitle() is true. A
            // pooled view is accepted only if its context is a MutableContextWrapper, because the
            // next step swaps that wrapper's baseContext to the caller's context. Otherwise a new
            // instance is built by reflection around a wrapper of the application context and
            // rebound the same way. Every pooled view type below repeats this get-or-create
            // pattern.
            val titleView = feed.momentData?.let {
                if (it.hasTitle()) {
                    (UnitViewPool.getView(NCContentView::class.java.simpleName) as? NCContentView)?.takeIf {
                        it.context is MutableContextWrapper
                    }?.apply {
                        (this.context as MutableContextWrapper).baseContext = context
                    } ?: NCContentView::class.java.getConstructor(Context::class.java)
                        .newInstance(MutableContextWrapper(MobileApplication.myApplication)).apply {
                            (this.context as MutableContextWrapper).baseContext = context
                        }
                } else null
            }
            titleView?.apply {
                setData(
                    NCContentView.NCContentViewConfig(
                        content = if (feed.momentData?.newTitle?.isValid() == true) {
                            feed.momentData?.newTitle?.text(context) ?: ""
                        } else {
                            StringEscapeUtils.unescapeHtml4(
                                StringUtil.check(
                                    feed.momentData?.title
                                )
                            )
                        },
                        maxLines = 2,
                        type = NCContentView.NCContentViewConfig.NCContentViewTypeEnum.TITLE,
                        color = ValuesUtils.getColor(
                            R.color.common_title_text
                        )
                    )
                )
                res.add(this)
            }

            // Three cases pick the body: rich newContent with at least one period, no body when
            // there are no rich periods and the plain content is empty, and plain content
            // otherwise. The same newContent check is repeated inside apply to choose how the view
            // is filled, so the two checks must stay in step.
            val contentView = if ((feed.momentData?.newContent?.periods()?.isNotEmpty() == true)) {
                (UnitViewPool.getView(NCContentView::class.java.simpleName) as? NCContentView)?.takeIf {
                    it.context is MutableContextWrapper
                }?.apply {
                    (this.context as MutableContextWrapper).baseContext = context
                } ?: NCContentView::class.java.getConstructor(Context::class.java)
                    .newInstance(MutableContextWrapper(MobileApplication.myApplication)).apply {
                        (this.context as MutableContextWrapper).baseContext = context
                    }
            } else if (StringUtil.isEmpty(feed.momentData?.content)) {
                null
            } else {
                (UnitViewPool.getView(NCContentView::class.java.simpleName) as? NCContentView)?.takeIf {
                    it.context is MutableContextWrapper
                }?.apply {
                    (this.context as MutableContextWrapper).baseContext = context
                } ?: NCContentView::class.java.getConstructor(Context::class.java)
                    .newInstance(MutableContextWrapper(MobileApplication.myApplication)).apply {
                        (this.context as MutableContextWrapper).baseContext = context
                    }
            }
            contentView?.apply {
                // A rich body gets 2 lines under a title and 3 without one, so a titled card shows
                // up to 2+2 lines of text.
                if (feed.momentData?.newContent?.periods()?.isNotEmpty() == true) {
                    val content = feed.momentData?.newContent
                    setData(
                        NCContentView.NCContentViewConfig(
                            content = content?.text(context) ?: "",
                            maxLines = if (feed.momentData?.hasTitle() == true) 2 else 3,
                            type = NCContentView.NCContentViewConfig.NCContentViewTypeEnum.CONTENT,
                            color = ValuesUtils.getColor(R.color.common_title_text)
                        )
                    )
                } else {
                    val content = feed.momentData?.content ?: ""

                    // Collects the text of every subject that has non-null content. These strings
                    // become clickable spans inside the plain body, and a tap on one reports its
                    // text through clickableSpanCallback.
                    val clickableSpanTexts = ArrayList<String>()

                    feed.subjectData?.forEach { subject ->
                        subject.content?.let { subjectText ->
                            clickableSpanTexts.add(subjectText)
                        }
                    }

                    setData(
                        NCContentView.NCContentViewConfig(
                            content = if (clickableSpanTexts.isEmpty()) {
                                // With no subject texts the body is only HTML-unescaped; with
                                // them, SubjectSpanHelper marks the listed strings in the
                                // unescaped text. A plain body always gets 3 lines, even under a
                                // title.
                                StringEscapeUtils.unescapeHtml4(content)
                            } else {
                                SubjectSpanHelper.getSubjectSpanContent(
                                    StringEscapeUtils.unescapeHtml4(content), // 这里传入目标字符串
                                    clickableSpanTexts, // 这里传入可单独点击的字符串列表
                                    config.clickableSpanCallback
                                )

                            },
                            maxLines = 3,
                            type = NCContentView.NCContentViewConfig.NCContentViewTypeEnum.CONTENT,
                            color = ValuesUtils.getColor(R.color.common_title_text)
                        )
                    )
                }

                res.add(this)
            }

            // A shared-origin block is built only when momentData carries appShareData. In that
            // case the clock, picture and vote blocks in the else branch are skipped entirely, so
            // a shared post never shows its own images or vote.
            val originContentView = feed.momentData?.appShareData?.let {
                (UnitViewPool.getView(NCOriginContentView::class.java.simpleName) as? NCOriginContentView)?.takeIf {
                    it.context is MutableContextWrapper
                }?.apply {
                    (this.context as MutableContextWrapper).baseContext = context
                } ?: NCOriginContentView::class.java.getConstructor(Context::class.java)
                    .newInstance(MutableContextWrapper(MobileApplication.myApplication)).apply {
                        (this.context as MutableContextWrapper).baseContext = context
                    }
            }

            if (originContentView != null) {
                originContentView.apply {
                    // Re-reads appShareData; if it is null at this point, the view is neither
                    // filled nor added.
                    val appShareData = feed.momentData?.appShareData ?: return@apply

                    // The root content is cut to its first 300 characters, so a 450-character
                    // contentRoot shows characters 0 to 299. A non-empty showMessage replaces both
                    // fields: the title becomes empty and the body shows the share message instead
                    // of the root title and content.
                    var contentText: CharSequence = appShareData.contentRoot ?: ""
                    if (contentText.length > 300) {
                        contentText = contentText.subSequence(0, 300)
                    }

                    // 有分享语时标题为空，内容展示分享语
                    val a = NCOriginContentView.NCOriginContentConfig(
                        if (appShareData.showMessage.isNullOrEmpty()) appShareData.titleRoot ?: "" else "",
                        appShareData.showMessage?.takeIf { !it.isNullOrEmpty() }
                            ?: contentText,
                        appShareData.rootUserBrief?.nickname ?: "",
                        {
                            // Tapping the root author's nickname opens UserPageActivity with uid
                            // as a Long (0 when userId is missing) and the nickname. The start
                            // block runs only through LoginUtils.ensureLoginDo.
                            val intent = Intent(config.context, UserPageActivity::class.java)
                            intent.putExtra(
                                "uid", (appShareData.rootUserBrief?.userId ?: 0).toLong()
                            )
                            intent.putExtra(
                                "userName", appShareData.rootUserBrief?.nickname ?: ""
                            )
                            LoginUtils.ensureLoginDo {
                                config.context.startActivity(intent)
                            }
                        }
                    )
                    setData(a)
                    // Tapping elsewhere on the block hands the shared item's alink to
                    // UrlDispatcher, or an empty string when alink is null.
                    setOnClickListener {
                        UrlDispatcher.openUrl(context, appShareData.alink ?: "")
                    }
                    res.add(this)
                }
            } else {
                // The clock block appears whenever the moment has a clockMoment; its single line
                // of text comes from getClockInfo.
                feed.momentData?.clockMoment?.let { clockMoment ->
                    ((UnitViewPool.getView(NCClockView::class.java.simpleName) as? NCClockView)?.takeIf {
                        it.context is MutableContextWrapper
                    }?.apply {
                        (this.context as MutableContextWrapper).baseContext = context
                    } ?: NCClockView::class.java.getConstructor(Context::class.java)
                        .newInstance(MutableContextWrapper(MobileApplication.myApplication)).apply {
                            (this.context as MutableContextWrapper).baseContext = context
                        }).apply {
                        val clockInfo = getClockInfo(clockMoment)
                        setData(NCClockView.NCClockViewConfig(clockInfo))
                        res.add(this)
                    }
                }

                // Set up image data
                if (ExpandFunction.isNotNullAndNotEmpty(feed.momentData?.imgMoment) == true) {
                    ((UnitViewPool.getView(NCPicturesDisplayView::class.java.simpleName) as? NCPicturesDisplayView)?.takeIf {
                        it.context is MutableContextWrapper
                    }?.apply {
                        (this.context as MutableContextWrapper).baseContext = context
                    } ?: NCPicturesDisplayView::class.java.getConstructor(Context::class.java)
                        .newInstance(MutableContextWrapper(MobileApplication.myApplication)).apply {
                            (this.context as MutableContextWrapper).baseContext = context
                        }).apply {
                        // The guard above checked imgMoment with
                        // ExpandFunction.isNotNullAndNotEmpty, and the !! here depends on that
                        // check. Each image keeps its height, src and width.
                        val imgList = feed.momentData?.imgMoment
                        val picList = imgList!!.map { img ->
                            NCPicturesDisplayView.NCPictureDisplayViewConfig.Image(
                                height = img.height,
                                src = img.src,
                                width = img.width
                            )
                        }

                        // A picture tap first reports the index to imgClickCallback. It then opens
                        // ShowWebImageActivity with every picture's src as the images array and
                        // the tapped index as idx, so the viewer can start at that picture. The
                        // more action only forwards to gotoTerminalCallback.
                        setData(
                            NCPicturesDisplayView.NCPictureDisplayViewConfig(
                                pictures = ArrayList(picList),
                                clickCallback = { image, index, _ ->
                                    config.imgClickCallback?.invoke(index)
                                    val strArr: MutableList<String> = mutableListOf()
                                    picList.forEach { picture ->
                                        strArr.add(picture.src)
                                    }
                                    val intent = Intent(context, ShowWebImageActivity::class.java)
                                    intent.putExtra("images", strArr.toTypedArray())
                                    intent.putExtra("idx", index)
                                    context.startActivity(intent)
                                },
                                clickMoreCallback = {
                                    config.gotoTerminalCallback?.invoke()
                                }
                            )
                        )
                        res.add(this)
                    }
                }

                // 有投票
                if ((feed.voteData?.voteId ?: "0") != "0") {
                    ((UnitViewPool.getView(NCVoteView::class.java.simpleName) as? NCVoteView)?.takeIf {
                        it.context is MutableContextWrapper
                    }?.apply {
                        (this.context as MutableContextWrapper).baseContext = context
                    } ?: NCVoteView::class.java.getConstructor(Context::class.java)
                        .newInstance(MutableContextWrapper(MobileApplication.myApplication)).apply {
                            (this.context as MutableContextWrapper).baseContext = context
                        }).apply {
                        // A vote is shown when voteId is present and is not the string "0"; a null
                        // voteData or voteId defaults to "0" and hides it. voteType 1 gives
                        // SINGLE, and any other value, null included, gives MULTI.
                        setData(
                            NCVoteView.NCVoteViewConfig(
                                title = feed.voteData?.voteTitle ?: "",
                                type = if (feed.voteData?.voteType == 1) NCVoteView.NCVoteViewConfig.NCVoteTypeEnum.SINGLE else NCVoteView.NCVoteViewConfig.NCVoteTypeEnum.MULTI
                            )
                        )
                        res.add(this)
                    }
                }
            }

            // subjects和circle互斥，最多展示两个官方话题
            val tagList = ArrayList<NCTagView>()
            // Subjects and circle exclude each other. A non-empty subjectData takes this branch
            // even when none of its subjects is official, and then neither a subject tag nor a
            // circle tag appears.
            if (ExpandFunction.isNotNullAndNotEmpty(feed.subjectData) == true) {
                // maxCount caps official subjects at 2, taken in list order. For example, subjects
                // flagged official 1, 0, 1, 1 yield only the first and third.
                var maxCount = 2
                val topicList: ArrayList<SubjectData> = ArrayList()
                feed.subjectData?.forEach {
                    if (maxCount > 0 && it.official == 1) {
                        maxCount -= 1
                        topicList.add(it)
                    }
                }
                // Tag chips are created directly with the caller's context instead of coming from
                // the pool. Each chip's click hands its own subject to subjectTagCallback.
                topicList.forEach { subject ->
                    (NCTagView(context)).apply {
                        setData(
                            NCTagView.NCTagViewConfig(
                                content = subject.content ?: "",
                                drawableStart = R.drawable.ic_nc_common_tag_subject,
                                textColor = ValuesUtils.getColor(R.color.nccommon_tag_green_text),
                                bgColor = ValuesUtils.getColor(R.color.nccommon_tag_green_bg),
                                clickCallback = {
                                    config.subjectTagCallback?.invoke(subject)
                                }
                            )
                        )
                        tagList.add(this)
                    }
                }
            } else {
                // The circle tag's click handler casts context to Activity, so the context must be
                // an Activity when the tag is tapped. It then opens HybridBaseActivity on the
                // circle/home path, with a JSON object holding the circle id as data.
                feed.momentData?.circle?.let { circle ->
                    (NCTagView(context)).apply {
                        setData(
                            NCTagView.NCTagViewConfig(
                                content = StringUtil.check(circle.name),
                                drawableStart = R.drawable.ic_nc_common_tag_circle,
                                textColor = ValuesUtils.getColor(R.color.nccommon_tag_green_text),
                                bgColor = ValuesUtils.getColor(R.color.nccommon_tag_green_bg),
                                clickCallback = {
                                    val activity = context as Activity
                                    val intent = Intent(activity, HybridBaseActivity::class.java)
                                    intent.putExtra("path", "circle/home")
                                    val data = JSONObject()
                                    data["id"] = circle.id
                                    intent.putExtra("data", data)
                                    context.startActivity(intent)
                                }
                            )
                        )
                        tagList.add(this)
                    }
                }
            }
            // A link tag is added next to any subject or circle tags whenever linkMoment exists. A
            // blank title falls back to the fixed label "分享链接", and the tag has no click callback.
            feed.momentData?.linkMoment?.let { linkMoment ->
                (NCTagView(context)).apply {
                    setData(
                        NCTagView.NCTagViewConfig(
                            content = if (linkMoment.title.isNotBlank()) linkMoment.title else "分享链接",
                            drawableStart = R.drawable.ic_nc_common_tag_link,
                            textColor = ValuesUtils.getColor(R.color.nccommon_tag_green_text),
                            bgColor = ValuesUtils.getColor(R.color.nccommon_tag_green_bg),
                        )
                    )
                    tagList.add(this)
                }
            }

            // The flex row is added only when at least one tag exists, and it receives a copy of
            // tagList.
            if (tagList.isNotEmpty()) {
                ((UnitViewPool.getView(NCTagFlexView::class.java.simpleName) as? NCTagFlexView)?.takeIf {
                    it.context is MutableContextWrapper
                }?.apply {
                    (this.context as MutableContextWrapper).baseContext = context
                } ?: NCTagFlexView::class.java.getConstructor(Context::class.java)
                    .newInstance(MutableContextWrapper(MobileApplication.myApplication)).apply {
                        (this.context as MutableContextWrapper).baseContext = context
                    }).apply {
                    setData(NCTagFlexView.NCTagFlexViewConfig(ArrayList(tagList)))
                    res.add(this)
                }
            }


            // likeClickable is nullable, so both branches compare it explicitly: true gives the
            // clickable bar, false the read-only bar and null neither. Either bar also needs
            // frequencyData.
            if (config.likeClickable == true) {
                feed.frequencyData?.let { frequencyData ->
                    ((UnitViewPool.getView(NCClickableCardDataView::class.java.simpleName) as? NCClickableCardDataView)?.takeIf {
                        it.context is MutableContextWrapper
                    }?.apply {
                        (this.context as MutableContextWrapper).baseContext = context
                    } ?: NCClickableCardDataView::class.java.getConstructor(Context::class.java)
                        .newInstance(MutableContextWrapper(MobileApplication.myApplication)).apply {
                            (this.context as MutableContextWrapper).baseContext = context
                        }).apply {
                        // Three items in fixed order: view count, displayed comment count and like
                        // count. Only the third is built with the extra true flag, a liked state
                        // and a click callback. The click handler passes the same three values
                        // (count, icon, liked) to update3.
                        val view = NCClickableCardDataView.NCClickableCardDataViewConfig(
                            NCClickableCardDataView.NCClickableCardDataViewItemInfo(
                                frequencyData.viewCnt ?: 0,
                                R.drawable.ic_card_data_view
                            ),
                            NCClickableCardDataView.NCClickableCardDataViewItemInfo(
                                frequencyData.getDisplayCommentCount(),
                                R.drawable.ic_card_data_comment
                            ), NCClickableCardDataView.NCClickableCardDataViewItemInfo(frequencyData.likeCnt ?: 0, if (frequencyData.isLike == true) R.drawable.ic_card_data_liked else R.drawable.ic_card_data_like, true, liked = frequencyData.isLikedOrFalse(), clickCallback = {
                                LoginUtils.ensureLoginDo {
                                    // 先本地切换点赞状态并刷新视图
                                    frequencyData.isLike = !frequencyData.isLikedOrFalse()
                                    // The count follows the newly toggled state: +1 on like, and
                                    // -1 on unlike with a floor of 0. For example, unliked with 5
                                    // likes becomes liked with 6, and unliking at 0 stays at 0.
                                    // This writes into the feed's own frequencyData, so the change
                                    // persists in the data the caller holds.
                                    frequencyData.likeCnt = if (frequencyData.isLikedOrFalse()) (frequencyData.likeCnt ?: 0) + 1 else max(
                                        (frequencyData.likeCnt ?: 0) - 1, 0
                                    )
                                    update3(frequencyData.likeCnt ?: 0,
                                        if (frequencyData.isLikedOrFalse()) {
                                            R.drawable.ic_card_data_liked
                                        } else R.drawable.ic_card_data_like, frequencyData.isLikedOrFalse())
                                    // The endpoint is chosen from the already-toggled state:
                                    // /sns/like when the tap liked, /sns/del_like when it unliked.
                                    // The form sends the feed's contentType as type and the moment
                                    // id, which StringUtil.check turns into an empty value when
                                    // missing.
                                    val likePath = if (frequencyData.isLikedOrFalse()) "/sns/like" else "/sns/del_like"
                                    val helper = KcHttpRequestHelper(
                                        likePath,
                                        KcHttpRequest.Companion.RequestType.POST_FORM,
                                        hashMapOf("type" to feed.contentType.toString(), "id" to StringUtil.check(feed.momentData?.id))
                                    )
                                    // Success and error are checked separately, and on success
                                    // likeCallback receives the new like state.
                                    helper.requestAsString {
                                        if (it.success != null) {
                                            config.likeCallback?.invoke(frequencyData.isLikedOrFalse())
                                        }
                                        if (it.error != null) {
                                            // 请求失败，恢复点赞状态
                                            frequencyData.isLike = !frequencyData.isLikedOrFalse()
                                            // The revert uses the same rule as the first toggle:
                                            // it flips isLike back and recomputes the count from
                                            // the new state. For example, liked with 6 returns to
                                            // unliked with 5.
                                            frequencyData.likeCnt =
                                                if (frequencyData.isLikedOrFalse()) (frequencyData.likeCnt ?: 0) + 1 else max(
                                                    (frequencyData.likeCnt ?: 0) - 1,
                                                    0
                                                )

                                            // 更新视图
                                            update3(frequencyData.likeCnt ?: 0, if (frequencyData.isLikedOrFalse()) {
                                                R.drawable.ic_card_data_liked
                                            } else R.drawable.ic_card_data_like, frequencyData.isLikedOrFalse())
                                        }
                                    }
                                }
                            }))
                        setData(view)
                        res.add(this)
                    }
                }


            } else if (config.likeClickable == false) {
                // The read-only bar shows three labels for views, replies and likes. Each count is
                // formatted by NCFeatureUtils.getKNumberToDisplay and followed by its unit word.
                feed.frequencyData?.let { frequencyData ->
                    ((UnitViewPool.getView(NCNormalCardDataView::class.java.simpleName) as? NCNormalCardDataView)?.takeIf {
                        it.context is MutableContextWrapper
                    }?.apply {
                        (this.context as MutableContextWrapper).baseContext = context
                    } ?: NCNormalCardDataView::class.java.getConstructor(Context::class.java)
                        .newInstance(MutableContextWrapper(MobileApplication.myApplication)).apply {
                            (this.context as MutableContextWrapper).baseContext = context
                        }).apply {
                        setData(
                            NCNormalCardDataView.NCNormalCardDataViewConfig(
                                arrayListOf<String>(
                                    NCFeatureUtils.getKNumberToDisplay(frequencyData.viewCnt ?: 0) + "浏览",
                                    NCFeatureUtils.getKNumberToDisplay(frequencyData.getDisplayCommentCount()) + "回复",
                                    NCFeatureUtils.getKNumberToDisplay(frequencyData.likeCnt ?: 0) + "点赞",
                                )
                            )
                        )
                        res.add(this)
                    }
                }
            }
            return res
        }

        /**
         * Builds the one-line clock summary: the date formatted by DateUtil.getDayFormatStrMD,
         * then the day count, then an optional activity part. For example, days 7,
         * doneQuestionCount 3, submitCodeCount 0 and learnCourseCount 2 give the date followed by
         * " 打卡第7天/3道编程题·2课程学习".
         */
        private fun getClockInfo(clockMoment: Feed.ClockMoment): String {
            val sb = StringBuilder(DateUtil.getDayFormatStrMD(Date(clockMoment.date)))
            sb.append(" 打卡第" + clockMoment.days + "天")

            // The slash is added only when at least one count is positive, so a day with no
            // activity ends at the day count.
            if (clockMoment.learnCourseCount > 0 || clockMoment.submitCodeCount > 0 || clockMoment.doneQuestionCount > 0) {
                sb.append("/")
                if (clockMoment.doneQuestionCount > 0) {
                    sb.append(clockMoment.doneQuestionCount.toString() + "道编程题")
                }
                if (clockMoment.submitCodeCount > 0) {
                    // A separator dot goes before an item only when something already follows the
                    // slash, so the first present item sits directly after it.
                    if (!sb.endsWith("/")) {
                        sb.append("·")
                    }
                    sb.append(clockMoment.submitCodeCount.toString() + "行代码提交")
                }
                if (clockMoment.learnCourseCount > 0) {
                    if (!sb.endsWith("/")) {
                        sb.append("·")
                    }
                    sb.append(clockMoment.learnCourseCount.toString() + "课程学习")
                }
            }
            return sb.toString()
        }

    }


}
