/*
 * Binds one Feed into a reusable list row: author identity, an optional date, cached rich content
 * text, view/comment/like counts, optional clock and picture blocks, a row of tags and an optional
 * more-options button. convert runs top to bottom on every bind and resets each area. Where it
 * can, it reuses a child view of the expected type already in a container; otherwise it replaces
 * that child, so a recycled row is overwritten. A tap on the row either starts the feed detail
 * screen or, on the main screen from API 23 up, posts a HomeFeedQuickOpenEve over EventBus.
 * likeClickable must be set before binding.
 */
package com.elvovel.app.florida.common.widget

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayout
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.activity.common.HybridBaseActivity
import com.elvovel.app.florida.activity.common.WebViewActivity
import com.elvovel.app.florida.activity.home.MainV2Activity
import com.elvovel.app.florida.common.MainThread
import com.elvovel.app.florida.common.bean.Feed
import com.elvovel.app.florida.common.view.HomeItemPictureView
import com.elvovel.app.florida.common.view.NCTextView
import com.elvovel.app.florida.common.widget.subunit.CommonClickableDataBottomView
import com.elvovel.app.florida.common.widget.subunit.CommonClickableDataBottomView.BottomData
import com.elvovel.app.florida.common.widget.subunit.CommonClockView
import com.elvovel.app.florida.common.widget.subunit.CommonIdentityView
import com.elvovel.app.florida.common.widget.subunit.CommonItemTagTV
import com.elvovel.app.florida.common.widget.subunit.CommonNormalDataBottomView
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.company.view.CompanyTerminalActivity
import com.elvovel.app.florida.modules.userPage.UserPageActivity
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequestHelper
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.utils.MyActivityManager
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.florida.utils.polyv.PolyvTimeUtils
import org.apache.commons.lang3.StringEscapeUtils
import org.greenrobot.eventbus.EventBus
import unnamed.ServerTimeProvider
import java.util.Date

/**
 * Item binder for Feed rows. mAc is used to start every screen opened from the row except the job
 * and circle tags. A non-null moreOptionsCallback makes the more button visible and receives the
 * feed and its layout position.
 */
class NCCommonFeedItemProvider constructor(
    val mAc: BaseActivity,
    gioReporter: GioReporter? = null,
    val moreOptionsCallback: ((feed: Feed, position: Int) -> Unit)? = null
) : CommonQuickItemBinder<Feed>(gioReporter) {

    /**
     * Payload posted to EventBus instead of starting the detail screen. It carries the tracking
     * extras copied from the detail intent and a listener that asks the adapter to redraw this
     * row.
     */
    class HomeFeedQuickOpenEve(
        val feed: Feed,
        val logId: String,
        val trackId: String,
        val entityId: String,
        val dolphin: String,
        val updateListener: () -> Unit
    )

    /**
     * 共用的 feed item ，这个变量标记一下点赞条件下 UI 是否需要做展示
     */
    var likeClickable = false

    /**
     * Row layout whose view ids (root, identity, date, content, bottom data, extra, tag flexbox,
     * more button) are all looked up in convert.
     */
    override fun getLayoutId(): Int = R.layout.item_nc_common_feed

    /**
     * Scratch list shared by all binds of this binder; it is cleared and refilled with image
     * sources each time a picture block is bound.
     */
    private val imageList = ArrayList<String>(9)

    /**
     * Sets every part of the row on each call, including hiding parts the feed lacks, because the
     * holder may still show a previous feed.
     */
    override fun convert(holder: BaseViewHolder, data: Feed) {
        // 点击后，异步打开 feed
        holder.getView<ConstraintLayout>(R.id.root_item_home_feed).setOnClickListener {
            // Detail intent: path "feed/detail" with a JSON data extra holding only the moment
            // uuid.
            val intent = Intent(mAc, HybridBaseActivity::class.java)
            intent.putExtra("path", "feed/detail")
            intent.putExtra("data", JSONObject().apply { put("uuid", data!!.momentUuid) })

            // gioReport receives the intent before the event below reads its logId, trackId,
            // entityId and dolphin extras.
            gioReport(holder, data, intent)

            // Only on Android M or newer and when the owning activity is MainV2Activity is the
            // open handed off as an event; every other case starts the detail activity directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mAc is MainV2Activity) {
                // Each tracking extra that is absent becomes an empty string, so the event never
                // holds null ids.
                val eve = HomeFeedQuickOpenEve(
                    feed = data!!,
                    logId = intent.getStringExtra("logId") ?: "",
                    trackId = intent.getStringExtra("trackId") ?: "",
                    entityId = intent.getStringExtra("entityId") ?: "",
                    dolphin = intent.getStringExtra("dolphin") ?: "",
                    updateListener = {
                        MainThread.post {
                            // Posted to the main thread; the position is read when the listener
                            // runs, not when the row was bound.
                            adapter.notifyItemChanged(holder.adapterPosition)
                        }
                    }
                )
                EventBus.getDefault().post(eve)
            } else {
                mAc.startActivity(intent)
            }
        }

        // user head
        if (MyActivityManager.getInstance().currentActivity is UserPageActivity) {
            (holder.getView<CommonIdentityView>(R.id.civ_nc_common_feed)).setData(
                data!!.authorHead,
                data.headDecorateUrl,
                data.authorName,
                data.identity?.takeIf { it.isNotEmpty() }?.get(0)?.name ?: "",
                -1,
                0,
                data.authorId,
                tapSourceType = 2)
        } else {
            (holder.getView<CommonIdentityView>(R.id.civ_nc_common_feed)).setData(
                data!!.authorHead,
                data.headDecorateUrl,
                data.authorName,
                data.identity?.takeIf { it.isNotEmpty() }?.get(0)?.name ?: "",
                data.authorHonorLevel,
                data.identity?.takeIf { it.isNotEmpty() }?.get(0)?.level ?: 0,
                data.authorId,
                data.authorEducationInfo,
                data.authorGraduateTime,
                data.userActivityIcon,
                if (data.recommendAd)  "推荐" else null,
                2
            )
        }

        // date
        val tvDate = holder.getView<TextView>(R.id.tv_feed_date)
        // On the user page the date row is shown; elsewhere it is hidden.
        if (MyActivityManager.getInstance().currentActivity is UserPageActivity) {
            tvDate.visibility = View.VISIBLE
            tvDate.text =
                ServerTimeProvider.getRecentDisplayTimeStrV2(Date(data.publishDate))
        } else {
            tvDate.visibility = View.GONE
        }

        // Runs after the block above with the same condition, so on the user page the text left on
        // screen is the PolyvTimeUtils format of publishDate.
        if (MyActivityManager.getInstance().currentActivity is UserPageActivity) {
            tvDate.visibility = View.VISIBLE
            tvDate.text = PolyvTimeUtils.formatPostTime(data.publishDate)
        } else {
            tvDate.visibility = View.GONE
        }

        // text
        val textView = holder.getView<NCTextView>(R.id.tv_home_feed_content)

        // 无值则默认不显示
        if (data.content.isNullOrEmpty()) {
            // A null or empty content hides the text view entirely.
            textView.visibility = View.GONE
        } else {
            // contentCharSequence caches the processed text on the Feed itself. The first bind
            // unescapes HTML entities (for example "&amp;" becomes "&") and builds the text
            // through getFeedContentText. Later binds of the same Feed reuse the stored value.
            if (data.contentCharSequence == null) {
                val contentText = StringEscapeUtils.unescapeHtml4(data.content)
                textView.getFeedContentText(contentText) {
                    // The result is stored on data before it is shown, so rebinding this feed
                    // skips the conversion.
                    data.contentCharSequence = it
                    textView.text = data.contentCharSequence
                }
            } else {
                textView.text = data.contentCharSequence
            }
            // Visible in both branches; the text may arrive through the callback after this line.
            textView.visibility = View.VISIBLE
        }


        // 底部热数据
        val flContainerDatas = holder.getView<FrameLayout>(R.id.fl_nc_common_feed_bottom_datas)
        // 支持点赞的变种，处理在这里
        if (likeClickable) {
            // Reuses the first child if it is already the clickable variant. Otherwise, including
            // an empty container where getChildAt returns null, it clears the container and adds a
            // new one. The container only ever holds one counter view.
            val view = flContainerDatas.getChildAt(0).takeIf { it is CommonClickableDataBottomView } as CommonClickableDataBottomView? ?: let {
                val newView = CommonClickableDataBottomView(flContainerDatas.context)
                flContainerDatas.removeAllViews()
                flContainerDatas.addView(newView)
                return@let newView
            }
            // View and comment counts are passed raw; the like entry carries the click callback,
            // and the last argument is the current liked state.
            view.setData(BottomData(CommonClickableDataBottomView.DataType.VIEW, data.viewTotal),
                BottomData(CommonClickableDataBottomView.DataType.COMMENT, data.displayCommentCount),
                BottomData(CommonClickableDataBottomView.DataType.LIKE, data.likeCnt, callback = { bottomView ->
                    LoginUtils.ensureLoginDo {
                        // The Feed is updated locally before any request. For example, likeCnt 10
                        // and isLike false become isLike true and likeCnt 11, and the view is
                        // redrawn at once.
                        data.isLike = !data.isLike   // 取反
                        data.likeCnt = if (data.isLike) data.likeCnt + 1 else data.likeCnt - 1
                        bottomView.updateLikeState(data.likeCnt, data.isLike)

                        // The endpoint follows the new state: like after the toggle means
                        // "/sns/like", unlike means "/sns/del_like".
                        val url = if (data.isLike) "/sns/like" else "/sns/del_like"
                        val params = hashMapOf("type" to "74", "id" to data.momentId.toString())

                        // The response callback is empty, so the shown state does not depend on
                        // what the server returns.
                        KcHttpRequestHelper(url, KcHttpRequest.Companion.RequestType.POST_FORM, params)
                            .requestAsString { }

                        // 点赞埋点上报
                        gioReporter?.gioReport(
                            holder.adapterPosition,
                            data,
                            extra = if (data.isLike) "like" else "dislike"
                        )
                    }
                }), data.isLike)
            // Applied after setData so the counter reflects the Feed's current like count and
            // state on every bind.
            view.updateLikeState(data.likeCnt, data.isLike)
        } else {
            // Same reuse-or-replace rule as above for the read-only variant; switching
            // likeClickable swaps the child type.
            val view = flContainerDatas.getChildAt(0).takeIf { it is CommonNormalDataBottomView } as CommonNormalDataBottomView? ?: let {
                val newView = CommonNormalDataBottomView(flContainerDatas.context)
                flContainerDatas.removeAllViews()
                flContainerDatas.addView(newView)
                return@let newView
            }
            // Each count is formatted by getKNumberToDisplay and followed by its fixed label.
            view.setData(
                NCFeatureUtils.getKNumberToDisplay(data.viewTotal) + "浏览",
                NCFeatureUtils.getKNumberToDisplay(data.displayCommentCount) + "回复",
                NCFeatureUtils.getKNumberToDisplay(data.likeCnt) + "点赞",
            )
        }

        // extra - 可能因为特殊的类型，需要显示不同内容
        val flContainerExtra = holder.getView<FrameLayout>(R.id.fl_nc_common_feed_extra)
        // Set by the clock or picture block when the feed has that content; it decides whether the
        // extra container is shown.
        var hasContent = false

        // extra - 特殊 clock
        run {
            // The clock view is found by type, the last one if several exist, so it can be reused
            // beside a picture view in the same container.
            val clockContent = (0 until flContainerExtra.childCount).findLast { flContainerExtra.getChildAt(it) is CommonClockView }?.let {
                flContainerExtra.getChildAt(it) as CommonClockView
            }
            // With clockMoment present the view is bound and shown; without it an existing clock
            // view is hidden rather than removed.
            data.clockMoment?.let {
                hasContent = true
                (clockContent ?: CommonClockView(flContainerExtra.context).also {
                    // Added through a fresh getView lookup of the same container id as
                    // flContainerExtra.
                    holder.getView<FrameLayout>(R.id.fl_nc_common_feed_extra).addView(it)
                }).run {
                    // Here "it" is the clockMoment from the outer let, not the new view.
                    setData(it)
                    visibility = View.VISIBLE
                }
            } ?: clockContent?.run {
                visibility = View.GONE
            }
        }

        /**
         * 特殊 image
         */
        run {
            // Same find-by-type lookup as the clock block, this time for the picture view.
            val imageContent = (0 until flContainerExtra.childCount).findLast { flContainerExtra.getChildAt(it) is HomeItemPictureView }?.let {
                flContainerExtra.getChildAt(it) as HomeItemPictureView
            }
            // With imageMoment present the picture view is shown; without it an existing picture
            // view is hidden but kept for reuse.
            data.imageMoment?.let {
                hasContent = true
                (imageContent ?: HomeItemPictureView(flContainerExtra.context).also {
                    // A new picture view spans the container width and wraps its height.
                    it.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                    holder.getView<FrameLayout>(R.id.fl_nc_common_feed_extra).addView(it)
                }).run {
                    // Rebuilt from the image src values of this feed only, so pictures from a
                    // previously bound feed do not remain.
                    imageList.clear()
                    it.imgs.forEach { img -> imageList.add(img.src) }
                    setPictures(imageList)
                    // The more-pictures action opens the detail web page for this moment uuid.
                    setMorePicturesClickCallBack {
                        WebViewActivity.openUrl(
                            mAc, "https://www.app.example/feed/main/detail/${data.momentUuid}"
                        )
                    }
                    visibility = View.VISIBLE
                }
            } ?: imageContent?.run {
                visibility = View.GONE
            }
        }

        // 控制 extra 的展示
        if (hasContent) {
            // The container shows only when clock or picture content was bound in this pass.
            holder.getView<FrameLayout>(R.id.fl_nc_common_feed_extra).visibility = View.VISIBLE
        } else {
            holder.getView<FrameLayout>(R.id.fl_nc_common_feed_extra).visibility = View.GONE
        }


        // 公司标签
        val flTag = holder.getView<FlexboxLayout>(R.id.flex_nc_common_feed)
        // Tags are rebuilt from scratch on each bind instead of being reused.
        flTag.removeAllViews()
        flTag.flexDirection = FlexDirection.ROW
        // Referral feeds get company and job tags; other feeds get circle and link tags.
        if (data.referralJobInfo != null) {
            // 主要需要算需要展示的职位的个数
            val referralInfo = data.referralJobInfo
            val allJobs = referralInfo?.jobList
            // Width budget in pixels for the tags, estimating each text character at 11dp. The
            // "等N个职位" label is reserved first, and each placed tag also costs a 12dp gap. With 1dp
            // as 3px on a 1080px screen and 5 jobs: 1080 - 144 = 936, minus 5 × 33 = 165, leaves
            // 771.
            val maxCharCount = MobileApplication.myApplication.mScreenWidth - DensityUtil.dip2px(flTag.context, 48f)
            val dotCharCount = DensityUtil.dip2px(flTag.context, 12f)
            var totalShowCharCount = maxCharCount - (allJobs?.takeIf { it.isNotEmpty() }?.let {
                DensityUtil.dip2px(
                    flTag.context,
                    11f * "等${it.size}个职位".length
                )
            } ?: 0)

            // Continuing the example, a 4-character company name needs 132px and fits, leaving 771
            // - 132 - 36 = 603. If it does not fit, no company tag is added and the budget is
            // unchanged.
            referralInfo?.referUser?.let { r ->
                if (!r.companyName.isNullOrEmpty()) {
                    val needCharCount = DensityUtil.dip2px(flTag.context, 11f * r.companyName!!.length)
                    if (totalShowCharCount >= needCharCount) {
                        totalShowCharCount -= (needCharCount + dotCharCount)
                        CommonItemTagTV(flTag.context).apply {
                            setData(
                                null,
                                r.companyName!!,
                                bgColor = ValuesUtils.getColor(R.color.nccommon_items_view_tag_green_bg),
                                textColor = ValuesUtils.getColor(R.color.nccommon_items_view_tag_green_text)
                            )
                            // Opens the company screen on its job tab for this company id.
                            setOnClickListener {
                                val intent = Intent(mAc, CompanyTerminalActivity::class.java)
                                intent.putExtra("companyId", r.companyId.toString())
                                intent.putExtra("tabName", "job")
                                mAc.startActivity(intent)
                            }
                        }.let { flTag.addView(it) }
                    }
                }
            }


            // Jobs are placed in list order until the first one that does not fit. Later, shorter
            // names are not tried. In the example, two 6-character names take 603 down to 369 and
            // then 135, and a third needing 198px stops the loop with realShowCount 2.
            if (!allJobs.isNullOrEmpty()) {
                var realShowCount = 0

                // 处理展示个数
                for (item in allJobs) {
                    val needCharCount = DensityUtil.dip2px(flTag.context, 11f * item.jobName.length)
                    // Uses the budget left after the company tag, so a long company name can leave
                    // room for no jobs.
                    if (totalShowCharCount >= needCharCount) {
                        CommonItemTagTV(flTag.context).apply {
                            setData(
                                null,
                                item.jobName,
                                bgColor = ValuesUtils.getColor(R.color.nccommon_items_view_tag_green_bg),
                                textColor = ValuesUtils.getColor(R.color.nccommon_items_view_tag_green_text)
                            )
                            setOnClickListener {
                                // Uses the tag's own context, not mAc.
                                WebViewActivity.openUrl(context, item.jobUrl)
                            }
                        }.let {
                            flTag.addView(it)
                            // Only placed tags are counted; the count decides whether the summary
                            // tag is needed.
                            realShowCount++
                            totalShowCharCount -= (needCharCount + dotCharCount)
                        }
                    } else {
                        // Stops at the first job that does not fit.
                        break
                    }
                }

                // 然后看是否需要显示等 n 个职位
                if (allJobs.size > realShowCount) {
                    CommonItemTagTV(flTag.context).apply {
                        setData(
                            null,
                            "等${allJobs.size}个职位",
                            bgColor = ValuesUtils.getColor(R.color.nccommon_items_view_tag_normal_bg),
                            textColor = ValuesUtils.getColor(R.color.common_assist_text)
                        )
                    }.let { flTag.addView(it) }
                }
            }
        } else {
            // 小一点的样式，用纯 TV 来做，但是这里的添加顺序需要做好
            if (!data.circleName.isNullOrEmpty()) {
                // The circle tag is added before the link tag so the link stays last.
                CommonItemTagTV(flTag.context).apply {
                    setData(
                        ValuesUtils.getDrawableById(R.drawable.ic_common_item_tag_circle),
                        data.circleName,
                        bgColor = ValuesUtils.getColor(R.color.nccommon_items_view_tag_normal_bg),
                        textColor = ValuesUtils.getColor(R.color.common_assist_text)
                    )
                    // Opens the circle home page with the circle id. The tag's context is cast to
                    // Activity.
                    setOnClickListener {
                        val intent =
                            Intent(context as Activity, HybridBaseActivity::class.java)
                        intent.putExtra("path", "circle/home")
                        intent.putExtra(
                            "data", JSONObject().apply { put("id", data.circleId) })
                        (context as Activity).startActivity(intent)
                    }
                }.let { flTag.addView(it) }
            }

            // 如果有链接，就在最后显示一个小链接
            if (data.linkMoment != null) {
                // A link tag with the default LINK style; it has no click handler here.
                CommonItemTagTV(flTag.context).apply {
                    setData(CommonItemTagTV.DefaultTagType.LINK)
                }.let { flTag.addView(it) }
            }
        }

        // The tag row is hidden when none of the branches above added a tag.
        flTag.visibility = if (flTag.childCount > 0) View.VISIBLE else View.GONE

        // 特殊使用 feed 的逻辑处理
        if (moreOptionsCallback == null) {
            // With no callback the more button is hidden.
            holder.getView<FrameLayout>(R.id.fl_home_feed_more).visibility = View.GONE
        } else {
            holder.getView<FrameLayout>(R.id.fl_home_feed_more).visibility = View.VISIBLE
            holder.getView<FrameLayout>(R.id.fl_home_feed_more).apply {
                setOnClickListener {
                    // Reads layoutPosition at click time, not the position the row had when it was
                    // bound.
                    moreOptionsCallback.invoke(data, holder.layoutPosition)
                }
            }
        }
    }
}
