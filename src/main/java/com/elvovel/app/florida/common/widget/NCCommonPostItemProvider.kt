/*
 * Binds one Post into a feed row and routes taps on it to the post's detail screen. convert fills
 * the views top to bottom: header, name and title, content, bottom counters, vote or pictures, tag
 * row, more button. The author name, level drawable, title and content are built once and cached
 * on the Post; later binds of the same Post reuse them. Taps on the row or on "more pictures" go
 * through gotoTerminalPage, which either posts a HomePostQuickOpenEve on EventBus or starts
 * DiscussTerminalActivity. The tag row's fill depends on whether the post is a referral with job
 * info, and its top padding reads the extra frame's visibility, so it must be set after the
 * vote/picture block.
 */
package com.elvovel.app.florida.common.widget

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayout
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.activity.common.WebViewActivity
import com.elvovel.app.florida.activity.discuss.DiscussTerminalActivity
import com.elvovel.app.florida.activity.home.MainV2Activity
import com.elvovel.app.florida.common.MainThread
import com.elvovel.app.florida.common.bean.Post
import com.elvovel.app.florida.common.view.HomeItemPictureView
import com.elvovel.app.florida.common.view.NCTextView
import com.elvovel.app.florida.common.widget.subunit.CommonClickableDataBottomView
import com.elvovel.app.florida.common.widget.subunit.CommonIdentityView
import com.elvovel.app.florida.common.widget.subunit.CommonItemTagTV
import com.elvovel.app.florida.common.widget.subunit.CommonNormalDataBottomView
import com.elvovel.app.florida.common.widget.subunit.CommonVoteView
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.company.view.CompanyTerminalActivity
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequestHelper
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.florida.utils.UserNameColorUtil
import org.apache.commons.lang3.StringEscapeUtils
import org.greenrobot.eventbus.EventBus

/**
 * Renders Post rows for a CommonQuickItemBinder adapter; mAc is used both as the Intent context
 * and to pick between the overlay and the activity route, and a null moreOptionsCallback hides the
 * more button entirely.
 */
class NCCommonPostItemProvider(
    val mAc: BaseActivity,
    gioReporter: CommonQuickItemBinder.GioReporter? = null,
    val moreOptionsCallback: ((Post, Int) -> Unit)? = null,
) : CommonQuickItemBinder<Post>(gioReporter) {

    // 默认不允许点赞
    var likeClickable = false

    /**
     * Scratch list of icon drawables shared by every row this provider binds; each user clears it
     * before filling and again after appendIcon, so icons from one Post never leak into another.
     */
    private val imageSpanArrayList = ArrayList<Drawable?>(6)

    /**
     * Builds the detail Intent and hands it to gioReporter before anything else is added; only
     * "id" is put here, so the logId/trackId/entityId/dolphin extras read below exist only if the
     * reporter put them, and missing ones become "".
     */
    private fun gotoTerminalPage(holder: BaseViewHolder, post: Post) {
        val intent = Intent(mAc, DiscussTerminalActivity::class.java)
        gioReporter?.gioReport(holder.adapterPosition, post, intent)
        intent.putExtra("id", post.postId)
        // 安卓6.0以上且从MainV2Activity进入帖子时才进入浮层，其余情况都进入Activity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mAc is MainV2Activity) {
            // The overlay route: whoever handles the event gets the Post, the tracking strings and
            // a listener to refresh this row once the overlay is done.
            EventBus.getDefault().post(
                HomePostQuickOpenEve(
                    post,
                    intent.getStringExtra("logId") ?: "",
                    intent.getStringExtra("trackId") ?: "",
                    intent.getStringExtra("entityId") ?: "",
                    intent.getStringExtra("dolphin") ?: ""
                ) {
                    // The refresh is queued on MainThread so the listener can be invoked from any
                    // thread; holder.adapterPosition is read when the runnable runs, not when the
                    // event was built.
                    MainThread.post {
                        adapter.notifyItemChanged(holder.adapterPosition)
                    }
                }
            )
        } else {
            // Below API 23, or from any activity other than MainV2Activity, the full detail
            // activity is opened instead.
            mAc.startActivity(intent)
        }
    }

    /**
     * Event payload for the overlay route; updateListener is the row-refresh hook built in
     * gotoTerminalPage.
     */
    class HomePostQuickOpenEve(
        val post: Post,
        val logId:String,
        val trackId:String,
        val entityId:String,
        val dolphin:String,
        val updateListener: () -> Unit
    )

    // 公共帖子
    override fun convert(helper: BaseViewHolder, item: Post) {
        /**
         * Tapping anywhere on the row opens the post.
         */
        helper.getView<ConstraintLayout>(R.id.root_item_home_post).setOnClickListener {
            gotoTerminalPage(helper, item)
        }
        // 左边的头像框
        helper.getView<CommonIdentityView>(R.id.civ_nc_common_post).setData(
            item.authorHead, item.headDecorateUrl, item.authorName,
            if (item.identity.isEmpty()) "" else item.identity[0].name, item.authorHonorLevel,
            if (item.identity.isEmpty()) 0 else item.identity[0].level,
            item.authorId, item.authorEducationInfo, item.authorGraduateTime,
            item.userActivityIcon,
            if (item.recommendAd) "推荐" else null, 1,
        )
        // 只有为空的时候才设置
        if (item.authorNameCharSequence == null) {
            // Decodes HTML entities in the name, e.g. "A&amp;B" becomes "A&B".
            val authorNameCleared = StringEscapeUtils.unescapeHtml4(item.authorName)
            // 只显示第一个身份的图标
            if (item.identity.isNotEmpty()) {
                // Only the first identity's level picks icons, so at most two drawables are
                // appended to the name.
                val firstItemIdentity = item.identity[0]
                imageSpanArrayList.clear()
                // The util returns a drawable resource id; values of 0 or less mean no icon, so
                // they are skipped.
                UserNameColorUtil.getIdentityIcon(firstItemIdentity.level).also {
                    if (it > 0) {
                        imageSpanArrayList.add(ValuesUtils.getDrawableById(it))
                    }
                }
                UserNameColorUtil.getHrIcon(firstItemIdentity.level).also {
                    if (it > 0) {
                        imageSpanArrayList.add(ValuesUtils.getDrawableById(it))
                    }
                }
                // The name with its icon spans is stored on the Post, so this block runs once per
                // Post until the field is reset to null.
                item.authorNameCharSequence = NCFeatureUtils.appendIcon(
                    authorNameCleared.toString(), imageSpanArrayList
                )
                imageSpanArrayList.clear()
            } else {
                // Without any identity the plain unescaped name is cached, with no icons.
                item.authorNameCharSequence = authorNameCleared
            }
        }
        // 作者名称右侧显示的等级和等级图标
        if (item.identityDrawableRight == null) {
            // The level badge bitmap is always decoded from authorHonorLevel, even when an
            // identity icon is added beside it.
            val mAuthorLevelDrawable = BitmapFactory.decodeResource(
                context.resources, UserNameColorUtil.getUserLevelDrawableID(item.authorHonorLevel)
            )
            // 0 means no identity icon: either the post has no identity, or its level maps to no
            // icon.
            val mIdentityDrawableId =
                if (item.identity.isEmpty()) 0 else UserNameColorUtil.getIdentityIcon(
                    item.identity[0].level
                )
            val mIdentityLevelDrawable =
                if (mIdentityDrawableId > 0) BitmapFactory.decodeResource(
                    context.resources, mIdentityDrawableId
                ) else null
            // With both bitmaps present, splitPictures joins the level badge and the identity icon
            // into one bitmap with a 4dp gap.
            val bd: BitmapDrawable = if (mIdentityLevelDrawable == null) {
                BitmapDrawable(context.resources, mAuthorLevelDrawable)
            } else {
                BitmapDrawable(
                    context.resources, NCFeatureUtils.splitPictures(
                        mAuthorLevelDrawable, mIdentityLevelDrawable,
                        DensityUtil.dip2px(context, 4f)
                    )
                )
            }
            // Bounds are set to the intrinsic size because a drawable with empty bounds draws
            // nothing when used as a compound drawable or span.
            bd.setBounds(0, 0, bd.intrinsicWidth, bd.intrinsicHeight)
            item.identityDrawableRight = bd
        }
        // item title
        if (item.titleCharSequence == null) {
            // Gilded wins over hot, so the title carries at most one leading tag icon.
            imageSpanArrayList.clear()
            if (item.isGilded) {
                imageSpanArrayList.add(NCFeatureUtils.getIconTagElite())
            } else if (item.hot) {
                imageSpanArrayList.add(NCFeatureUtils.getIconTagTang())
            }
            val postTitle = StringEscapeUtils.unescapeHtml4(item.postTitle)
            item.titleCharSequence = NCFeatureUtils.appendIcon(
                postTitle, imageSpanArrayList
            )
            imageSpanArrayList.clear()
        }
        /**
         * The title is set on every bind, from the cache.
         */
        helper.setText(R.id.tv_home_post_title, item.titleCharSequence)
        // item content
        if (item.content.isBlank()) {
            // Blank content, including whitespace only, hides the content view rather than showing
            // an empty line.
            helper.getView<NCTextView>(R.id.tv_home_post_content).visibility = View.GONE
        } else {
            val itemContentTV = helper.getView<NCTextView>(R.id.tv_home_post_content)
            if (item.contentCharSequence == null) {
                val contentClearedHtml = StringEscapeUtils.unescapeHtml4(item.content);
                // The formatted text arrives through the callback; it is cached on the Post and
                // shown, so later binds take the cached branch below.
                itemContentTV.getFeedContentText(contentClearedHtml) {
                    item.contentCharSequence = it
                    itemContentTV.text = item.contentCharSequence
                }
            } else {
                itemContentTV.text = item.contentCharSequence
            }
            itemContentTV.visibility = View.VISIBLE
        }
        val flPostBottomDataContainer =
            helper.getView<FrameLayout>(R.id.fl_nc_common_post_bottom_datas)
        /**
         * The container's first child is reused when it is already the wanted type, so recycled
         * rows avoid inflating a new view; on a type mismatch it is replaced.
         */
        if (likeClickable) {
            val clickableBottomView = if (flPostBottomDataContainer.getChildAt(0)
                    is CommonClickableDataBottomView
            ) flPostBottomDataContainer.getChildAt(0) as CommonClickableDataBottomView
            else {
                CommonClickableDataBottomView(flPostBottomDataContainer.context).also {
                    flPostBottomDataContainer.removeAllViews()
                    flPostBottomDataContainer.addView(it)
                }
            }
            // Three counters (views, comments, likes); only the like entry has a callback, and
            // item.isLike sets its initial state.
            clickableBottomView.setData(
                CommonClickableDataBottomView.BottomData(
                    type = CommonClickableDataBottomView.DataType.VIEW,
                    count = item.viewTotal,
                ),
                CommonClickableDataBottomView.BottomData(
                    type = CommonClickableDataBottomView.DataType.COMMENT,
                    count = item.displayCommentCount,
                ),
                CommonClickableDataBottomView.BottomData(
                    type = CommonClickableDataBottomView.DataType.LIKE,
                    count = item.likeCnt,
                    callback = { likeDataBottomView ->
                        LoginUtils.ensureLoginDo {
                            // The like is toggled locally first: with likeCnt 5 and isLike false,
                            // it becomes isLike true and 6, and the view updates before any
                            // network reply.
                            item.isLike = !item.isLike
                            item.likeCnt = if (item.isLike) item.likeCnt + 1 else item.likeCnt - 1
                            likeDataBottomView.updateLikeState(item.likeCnt, item.isLike)
                            // The endpoint follows the new state: "/sns/like" after liking,
                            // "/sns/del_like" after unliking.
                            val url = if (item.isLike) "/sns/like" else {
                                "/sns/del_like"
                            }
                            // Form POST with type "8" and the post id; the response lambda is
                            // empty, so the local state is kept whatever the server returns.
                            KcHttpRequestHelper(
                                url, KcHttpRequest.Companion.RequestType.POST_FORM, hashMapOf(
                                    "type" to "8", "id" to item.postId.toString()
                                )
                            ).requestAsString {
                            }
                            // Reports the action with extra "like" or "dislike", matching the
                            // state just set.
                            gioReporter?.gioReport(
                                helper.adapterPosition, item,
                                extra =
                                    if (item.isLike) "like" else "dislike"
                            )
                        }
                    }
                ),
                item.isLike
            )
        } else {
            // The read-only counters use viewCnt, while the clickable view above uses viewTotal;
            // each count is shortened by getKNumberToDisplay and followed by its label.
            val normalBottomView = if (flPostBottomDataContainer.getChildAt(0)
                    is CommonNormalDataBottomView
                ) flPostBottomDataContainer.getChildAt(0) as CommonNormalDataBottomView
            else {
                CommonNormalDataBottomView(flPostBottomDataContainer.context).also {
                    flPostBottomDataContainer.removeAllViews()
                    flPostBottomDataContainer.addView(it)
                }
            }
            normalBottomView.setData(
                NCFeatureUtils.getKNumberToDisplay(item.viewCnt) + "浏览",
                NCFeatureUtils.getKNumberToDisplay(item.displayCommentCount) + "回复",
                NCFeatureUtils.getKNumberToDisplay(item.likeCnt) + "点赞",
            )
        }
        // 投票的逻辑
        if (item.voteTitle.isNotEmpty()) {
            // voteType 1 is shown as single choice; any other value is shown as multiple choice.
            val mTypeText =
                if (item.voteType == 1) "单选" else "多选"
            helper.getView<CommonVoteView>(R.id.vote_nc_common_post)
                .setData(
                    item.voteTitle,
                    mTypeText
                )
            // Vote and pictures share the extra frame, and a vote post hides the pictures.
            helper.getView<HomeItemPictureView>(R.id.pictures_nc_common_post)
                .visibility = View.GONE
            helper.getView<CommonVoteView>(R.id.vote_nc_common_post).visibility = View.VISIBLE
            helper.getView<FrameLayout>(R.id.fl_nc_common_post_extra).visibility = View.VISIBLE
        } else {
            val postImages = item.contentImageUrls
            if (!postImages.isNullOrEmpty()) {
                // 3 is only the starting capacity; every image src is copied.
                val mRecyclerViewData = ArrayList<String>(3)
                postImages.forEach { mRecyclerViewData.add(it.src) }
                helper.getView<HomeItemPictureView>(R.id.pictures_nc_common_post)
                    .setPictures(mRecyclerViewData)
                // Tapping the "more pictures" affordance opens the post like a row tap.
                helper.getView<HomeItemPictureView>(R.id.pictures_nc_common_post)
                    .setMorePicturesClickCallBack { gotoTerminalPage(helper, item) }
                helper.getView<CommonVoteView>(R.id.vote_nc_common_post).visibility = View.GONE
                helper.getView<HomeItemPictureView>(R.id.pictures_nc_common_post).visibility = View.VISIBLE
                helper.getView<FrameLayout>(R.id.fl_nc_common_post_extra).visibility = View.VISIBLE
            } else {
                // With no vote and no images the whole extra frame is hidden; the tag row padding
                // below depends on this.
                helper.getView<FrameLayout>(R.id.fl_nc_common_post_extra).visibility = View.GONE
            }
        }

        val itemTagContainer = helper.getView<FlexboxLayout>(R.id.flex_nc_common_post)
        /**
         * Recycled rows may still hold tags from another post, so the row is emptied first.
         */
        itemTagContainer.removeAllViews()
        itemTagContainer.setFlexDirection(FlexDirection.ROW)
        val referralJobInfo = item.referralJobInfo
        /**
         * Referral posts with job info get company and job tags fitted to the width; otherwise the
         * status tags below are used.
         */
        if (item.newReferral && referralJobInfo != null) {
            // Horizontal spacing charged for each tag after its text width.
            val tPadding = DensityUtil.dip2px(itemTagContainer.context, 12f)
            // Starting budget is the screen width minus 48dp; each tag's width is estimated as
            // character count × 11dp.
            var fontW = MobileApplication.myApplication.mScreenWidth // 编辑区域可用的宽度
                .minus(
                    DensityUtil.dip2px(
                        itemTagContainer.context,
                        48f
                    )
                )

            // 扣除“等N个职位”标签对应的宽度
            referralJobInfo.jobList?.apply {
                if (isNotEmpty()) {
                    // Space for the "等N个职位" summary is reserved up front, e.g. 3 jobs gives 5
                    // characters, so 55dp is subtracted.
                    fontW -= DensityUtil.dip2px(
                        itemTagContainer.context,
                        ("等" + size + "个职位").length * 11f
                    )
                }
            }
            val companyName =
                referralJobInfo.referUser?.companyName
            val company =
                referralJobInfo.referUser
            // The company tag is added only if its estimated width fits the remaining budget;
            // otherwise it is skipped and the jobs still get the budget.
            if (!companyName.isNullOrEmpty() && company != null) {
                val companyNameW =
                    DensityUtil.dip2px(itemTagContainer.context, companyName.length * 11f)
                if (fontW >= companyNameW) {
                    fontW -= companyNameW + tPadding
                    val tv = CommonItemTagTV(itemTagContainer.context)
                    tv.setData(
                        null,
                        companyName,
                        ValuesUtils.getColor(R.color.nccommon_items_view_tag_green_bg),
                        ValuesUtils.getColor(R.color.nccommon_items_view_tag_green_text)
                    )
                    // Opens the company page on its "job" tab, passing companyId as a string.
                    tv.setOnClickListener {
                        val intent = Intent(mAc, CompanyTerminalActivity::class.java)
                        intent.putExtra(
                            "companyId", company.companyId.toString()
                        )
                        intent.putExtra("tabName", "job")
                        mAc.startActivity(intent)
                    }
                    itemTagContainer.addView(tv)
                }
            }
            // Counts the job tags that fitted, to decide whether the summary tag is needed.
            var showedJobCount = 0
            referralJobInfo.jobList?.apply {
                if (isNotEmpty()) {
                    // Greedy fill in list order: the first job that does not fit stops the loop,
                    // so shorter jobs after it are not tried.
                    for (mJobInfo in this) {
                        // 计算当前需要展示的内容的宽度
                        val mTempWidth =
                            DensityUtil.dip2px(
                                itemTagContainer.context,
                                mJobInfo.jobName.length * 11f
                            )
                        // 剩余空间不足以显示此TAG，先预留一个TAG显示等几个工作职位的位置
                        if (fontW < mTempWidth) {
                            // Leaves the rest of the budget for the summary tag whose width was
                            // reserved above.
                            break
                        }else {
                            showedJobCount++
                        }
                        // E.g. with 200px left, a 4-character name at 11dp per character (say
                        // 110px) and a 36px padding leave 54px for the next job.
                        fontW -= mTempWidth + tPadding
                        val tv = CommonItemTagTV(itemTagContainer.context)
                        tv.setData(
                            null,
                            mJobInfo.jobName,
                            ValuesUtils.getColor(R.color.nccommon_items_view_tag_green_bg),
                            ValuesUtils.getColor(R.color.nccommon_items_view_tag_green_text)
                        )
                        tv.setOnClickListener {
                            // Each job tag opens its jobUrl in the in-app web view.
                            WebViewActivity.openUrl(tv.context, mJobInfo.jobUrl)
                        }
                        itemTagContainer.addView(tv)
                    }
                    // The "等N个职位" tag appears only when some jobs were cut; N is the full list
                    // size, not the number hidden.
                    if(this.size>showedJobCount){
                        // 补充显示等几个工作
                        val tv = CommonItemTagTV(itemTagContainer.context)
                        tv.setData(
                            null,
                            "等" + this.size + "个职位",
                            ValuesUtils.getColor(R.color.nccommon_items_view_tag_normal_bg),
                            ValuesUtils.getColor(R.color.common_assist_text)
                        )
                        itemTagContainer.addView(tv)
                    }
                }
            }
        } else {
            // postCertify 1 shows certified, 2 shows uncertified, and any other value adds no
            // certification tag.
            if (item.postCertify == 1) {
                itemTagContainer.addView(
                    CommonItemTagTV(itemTagContainer.context).apply {
                        setData(CommonItemTagTV.DefaultTagType.CERTIFIED)
                    }
                )
            } else if (item.postCertify == 2) {
                itemTagContainer.addView(
                    CommonItemTagTV(itemTagContainer.context).apply {
                        setData(CommonItemTagTV.DefaultTagType.UNCERTIFIED)
                    }
                )
            }
            if (item.staffAnswer) {
                itemTagContainer.addView(
                    CommonItemTagTV(itemTagContainer.context).apply {
                        setData(CommonItemTagTV.DefaultTagType.NEIBUYUANGONG)
                    }
                )
            }
            // Reached by a referral post whose referralJobInfo is null; it gets a plain REPLYFAST
            // tag instead of job tags.
            if (item.newReferral) {
                itemTagContainer.addView(
                    CommonItemTagTV(itemTagContainer.context).apply {
                        setData(CommonItemTagTV.DefaultTagType.REPLYFAST)
                    }
                )
            }
        }
        /**
         * Side padding is 12dp; the top is 0 under a visible vote/picture frame and 8dp otherwise;
         * the bottom padding is kept.
         */
        if (itemTagContainer.childCount > 0) {
            itemTagContainer.visibility = View.VISIBLE
            itemTagContainer.setPadding(
                DensityUtil.dip2px(itemTagContainer.context, 12f),
                if (helper.getView<FrameLayout>(R.id.fl_nc_common_post_extra).visibility == View.VISIBLE) 0 else {
                    DensityUtil.dip2px(
                        itemTagContainer.context,
                        8f
                    )
                },
                DensityUtil.dip2px(itemTagContainer.context, 12f),
                itemTagContainer.paddingBottom
            )
        } else {
            itemTagContainer.visibility = View.GONE
        }

        /**
         * The more button exists only when a callback was given; it receives the Post and the
         * holder's layoutPosition at tap time.
         */
        if (moreOptionsCallback == null) {
            helper.getView<FrameLayout>(R.id.fl_home_post_more).visibility = View.GONE
        } else {
            helper.getView<FrameLayout>(R.id.fl_home_post_more).visibility = View.VISIBLE
            helper.getView<FrameLayout>(R.id.fl_home_post_more).setOnClickListener {
                moreOptionsCallback.invoke(item, helper.layoutPosition)
            }
        }
    }

    /**
     * Every Post row uses this single layout, which must hold every view id looked up in convert.
     */
    override fun getLayoutId(): Int {
        return R.layout.item_nc_common_post
    }
}
