/*
 * Builds the ordered list of sub-views that make up one post card: a title, optional body text,
 * optional pictures, an optional vote line, an optional row of tags, and an optional row of view,
 * reply and like counts. Every sub-view except the individual tags is taken from UnitViewPool when
 * the pooled instance wraps a MutableContextWrapper; otherwise a new one is made by reflection
 * around the application context. Its base context is then pointed at the caller's context before
 * setData is called. The clickable like item changes the shared Post at once, sends a request, and
 * undoes the change when the request reports an error.
 */
package com.elvovel.app.florida.common.widget.factory

import android.content.Context
import android.content.Intent
import android.content.MutableContextWrapper
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.HybridBaseActivity
import com.elvovel.app.florida.activity.common.ShowWebImageActivity
import com.elvovel.app.florida.activity.common.WebViewActivity
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.common.UnitViewPool
import com.elvovel.app.florida.common.bean.Post
import com.elvovel.app.florida.common.bean.Subject
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.florida.modules.company.view.CompanyTerminalActivity
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequestHelper
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nc_core.utils.ABTest
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCClickableCardDataView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCContentView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCNormalCardDataView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCPicturesDisplayView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCTagFlexView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCTagView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCVoteView

/**
 * Holds no state of its own; all work happens in the companion's single builder function.
 */
class PostCardUnitViewFactory {
    /**
     * Input for getPostCardViews: likeClickable picks the data row (true gives a clickable row,
     * false a plain text row, null gives no row), and each callback is optional and only invoked
     * when set.
     */
    data class PostCardUnitViewConfig(
        val post: Post,
        val context: Context,
        val likeClickable: Boolean? = true, // 是否可以点赞
        val gotoTerminalCallback: (() -> Unit)? = null,
        val likeCallback: ((Boolean) -> Unit)? = null, // 点赞请求成功回调
        val imgClickCallback: ((Int) -> Unit)? = null, // 图片点击回调
        val subjectTagCallback: ((Subject.SubjectX) -> Unit)? = null, // 点击学科标签
    )

    companion object {
        /**
         * Returns the views in display order (title, content, pictures, vote, tags, data row), so
         * the caller can add them to a container in the order received; only the title is added
         * unconditionally.
         */
        fun getPostCardViews(config: PostCardUnitViewConfig): ArrayList<View> {
            val post = config.post
            val context = config.context
            val views = arrayListOf<View>()
            // 标题（精华帖加精标签，否则热帖加热标签）
            val contentView = (UnitViewPool.getView(NCContentView::class.java.simpleName) as? NCContentView)?.takeIf {
                // A pooled view whose context is not a MutableContextWrapper is discarded and a
                // new one is built, because the following cast to MutableContextWrapper would
                // throw on any other context; the wrapper lets a recycled view take the current
                // caller's context without being reconstructed.
                it.context is MutableContextWrapper
            } ?: NCContentView::class.java.getConstructor(Context::class.java).newInstance(
                MutableContextWrapper(
                    MobileApplication.myApplication
                )
            )
            (contentView.context as MutableContextWrapper).baseContext = context
            // At most one leading icon: an elite post gets the elite icon and skips the hot check,
            // a hot non-elite post gets the other icon, and if the getter returns null no icon is
            // added.
            val iconList = ArrayList<Drawable>()
            if (post.isGilded) {
                NCFeatureUtils.getIconTagElite()?.let { iconList.add(it) } // 精
            } else if (post.hot) {
                NCFeatureUtils.getIconTagTang()?.let { iconList.add(it) }
            }
            // The title is parsed as HTML, so markup in postTitle is rendered instead of shown
            // literally, and it is cut to two lines.
            contentView.setData(
                NCContentView.NCContentViewConfig(
                    type = NCContentView.NCContentViewConfig.NCContentViewTypeEnum.TITLE,
                    content = Html.fromHtml(post.postTitle),
                    maxLines = 2,
                    color = ValuesUtils.getColor(R.color.common_title_text),
                    drawablesStart = iconList
                )
            )
            // The title view is appended before any condition is checked, so the returned list is
            // never empty.
            views += contentView
            // 内容（为空白时不展示）
            if (post.content.isNotBlank()) {
                // Shadows the title's contentView and asks the pool for a second NCContentView, so
                // the title and the body are two separate instances.
                val contentView = (UnitViewPool.getView(NCContentView::class.java.simpleName) as? NCContentView)?.takeIf {
                    it.context is MutableContextWrapper
                } ?: NCContentView::class.java.getConstructor(Context::class.java).newInstance(
                    MutableContextWrapper(
                        MobileApplication.myApplication
                    )
                )
                (contentView.context as MutableContextWrapper).baseContext = context
                // Uses the CONTENT type with an empty icon list, so body text never carries the
                // elite or hot icon.
                contentView.setData(
                    NCContentView.NCContentViewConfig(
                        type = NCContentView.NCContentViewConfig.NCContentViewTypeEnum.CONTENT,
                        content = Html.fromHtml(post.content),
                        maxLines = 2,
                        color = ValuesUtils.getColor(R.color.common_title_text),
                        drawablesStart = ArrayList()
                    )
                )
                views += contentView
            }
            // 图片（有则展示）
            // 推荐帖需命中实验才展示图片
            if (post.contentImageUrls.isNotNullAndNotEmpty() && (!post.isRecommend || ( post.isRecommend && ABTest.isFeedPostDisplayPic()))) {
                val picView =
                    (UnitViewPool.getView(NCPicturesDisplayView::class.java.simpleName) as? NCPicturesDisplayView)?.takeIf {
                        // Same pool-or-create rule as the text views, applied to the picture grid.
                        it.context is MutableContextWrapper
                    }
                        ?: NCPicturesDisplayView::class.java.getConstructor(Context::class.java).newInstance(
                            MutableContextWrapper(
                                MobileApplication.myApplication
                            )
                        )
                (picView.context as MutableContextWrapper).baseContext = context
                // The mapped list is kept in a local because the click handler below reads it
                // again to build the viewer's image list.
                val imgs = post.contentImageUrls.map {
                    NCPicturesDisplayView.NCPictureDisplayViewConfig.Image(
                        src = it.src,
                        width = it.width,
                        height = it.height
                    )
                }
                // The "more" action goes to the terminal callback; a picture click first reports
                // the index to imgClickCallback, then opens ShowWebImageActivity with every image
                // URL and the tapped index.
                picView.setData(
                    NCPicturesDisplayView.NCPictureDisplayViewConfig(
                        clickMoreCallback = {
                            config.gotoTerminalCallback?.invoke()
                        },
                        pictures = ArrayList(imgs),
                        clickCallback = { image, idx, _ ->
                            // 回调
                            config.imgClickCallback?.invoke(idx)
                            // 图片单独浏览
                            val list = ArrayList<String>(9)
                            for (img in imgs) {
                                // URLs are added in the same order as imgs, so the idx passed as
                                // an extra points at the tapped picture in the array.
                                list.add(img.src)
                            }
                            val intent = Intent(context, ShowWebImageActivity::class.java)
                            intent.putExtra("images", list.toTypedArray())
                            intent.putExtra("idx", idx)
                            context.startActivity(intent)
                        })
                )
                views += picView
            }

            // 投票（仅标题，区分单选/多选）
            if (post.voteTitle.isNotBlank()) {
                // A vote line is added only when voteTitle is not blank; only the title and the
                // single/multi type are shown, not the options.
                val voteView = (UnitViewPool.getView(NCVoteView::class.java.simpleName) as? NCVoteView)?.takeIf {
                    it.context is MutableContextWrapper
                } ?: NCVoteView::class.java.getConstructor(Context::class.java).newInstance(
                    MutableContextWrapper(
                        MobileApplication.myApplication
                    )
                )
                (voteView.context as MutableContextWrapper).baseContext = context
                voteView.setData(
                    NCVoteView.NCVoteViewConfig(
                        title = post.voteTitle,
                        type = if (post.voteType == 1) {
                            // Only voteType 1 counts as single choice; any other value, including
                            // 0, is shown as multiple choice.
                            NCVoteView.NCVoteViewConfig.NCVoteTypeEnum.SINGLE
                        } else {
                            NCVoteView.NCVoteViewConfig.NCVoteTypeEnum.MULTI
                        }
                    )
                )
                views += voteView
            }

            // 标签（学科/认证/回复/反馈）
            val tagList = ArrayList<NCTagView>()
            // 内推帖展示公司和职位标签，其余帖子展示专栏/认证/回复/反馈/学科标签
            if (post.newReferral && post.referralJobInfo != null) {
                // The referral branch needs both newReferral and a non-null referralJobInfo; a
                // referral post without job info falls through to the general branch.
                val referralJobInfo = post.referralJobInfo
                val jobList = referralJobInfo?.jobList
                // 标签间距
                val tagSpace = DensityUtil.dip2px(context, 12f)
                // surplusWidth is a pixel budget: screen width minus 48dp, reduced by each
                // estimated tag width plus 12dp spacing as tags are added.
                val maxWidth = DensityUtil.dip2px(context, 48f)
                var surplusWidth = MobileApplication.myApplication.mScreenWidth - maxWidth
                // 预留“等N个职位”标签的宽度
                if (!jobList.isNullOrEmpty()) {
                    // Space for the "等N个职位" summary is reserved up front at 11dp per character,
                    // even if all jobs later fit; for 3 jobs the text has 5 characters, so 55dp is
                    // removed.
                    surplusWidth -= DensityUtil.dip2px(context, 11f * "等${jobList.size}个职位".length)
                }
                // 公司
                val referUser = referralJobInfo?.referUser
                if (referUser != null) {
                    val companyName = referUser.companyName
                    if (companyName != null && companyName.isNotEmpty()) {
                        // The company tag width is estimated the same way, 11dp per character; a
                        // 4-character name needs 44dp, and if the budget is smaller the company
                        // tag is skipped entirely.
                        val surplusWidthTmp = DensityUtil.dip2px(context, 11f * companyName.length)
                        if (surplusWidth >= surplusWidthTmp) {
                            val tagViewCompany = NCTagView(context)
                            // The deduction includes the 12dp gap, so later job tags see the space
                            // left after the company tag and its spacing.
                            surplusWidth -= surplusWidthTmp + tagSpace
                            // Clicking the company tag opens CompanyTerminalActivity with
                            // companyId passed as a string extra.
                            tagViewCompany.setData(
                                NCTagView.NCTagViewConfig(
                                    content = companyName,
                                    drawableStart = R.drawable.ic_nc_common_tag_company,
                                    textColor = ValuesUtils.getColor(R.color.nccommon_tag_black_text),
                                    bgColor = ValuesUtils.getColor(R.color.nccommon_tag_black_bg),
                                    clickCallback = {
                                        val intent = Intent(context, CompanyTerminalActivity::class.java)
                                        intent.putExtra("companyId", referUser.companyId.toString())
                                        context.startActivity(intent)
                                    }
                                )
                            )
                            tagList.add(tagViewCompany)
                        }
                    }
                }
                // 职位
                if (!jobList.isNullOrEmpty()) {
                    val total = jobList.size
                    var displayCount = 0
                    // Jobs are tried in list order and the loop stops at the first one that does
                    // not fit, so a shorter job later in the list is not tried after a longer one
                    // fails.
                    for (i in 0 until total) { // 数组从小到大
                        val jobTmp = jobList[i]
                        val surplusWidthTmp = DensityUtil.dip2px(context, 11f * jobTmp.jobName.length)
                        // The check ignores tagSpace, so a job fits when its estimated width alone
                        // is within the budget, and the spacing is then subtracted as well.
                        if (surplusWidth < surplusWidthTmp) { // 剩余宽度不足时停止添加
                            break
                        }
                        surplusWidth -= surplusWidthTmp + tagSpace
                        displayCount++
                        val tagViewTmp = NCTagView(context)
                        // Each job tag opens its own jobUrl through WebViewActivity.openUrl;
                        // jobTmp is captured per iteration.
                        tagViewTmp.setData(
                            NCTagView.NCTagViewConfig(
                                content = jobTmp.jobName,
                                drawableStart = R.drawable.ic_nc_common_tag_job,
                                textColor = ValuesUtils.getColor(R.color.nccommon_tag_black_text),
                                bgColor = ValuesUtils.getColor(R.color.nccommon_tag_black_bg),
                                clickCallback = {
                                    WebViewActivity.openUrl(context, jobTmp.jobUrl)
                                }
                            )
                        )
                        tagList.add(tagViewTmp)
                    }
                    // 存在剩余
                    if (total > displayCount) {
                        // The summary tag shows the total job count, not the hidden count; with 5
                        // jobs of which 2 fit, it reads "等5个职位". It has no icon and no click
                        // action.
                        val noJobTag = NCTagView(context)
                        noJobTag.setData(
                            NCTagView.NCTagViewConfig(
                                content = "等${jobList?.size}个职位",
                                textColor = ValuesUtils.getColor(R.color.nccommon_tag_black_text),
                                bgColor = ValuesUtils.getColor(R.color.nccommon_tag_black_bg),
                            )
                        )
                        tagList.add(noJobTag)

                    }
                }
            } else {
                // 专栏
                if (post.zhuanlanId.isNotNullAndNotEmpty() && post.zhuanlanTitle.isNotNullAndNotEmpty()) {
                    // A column tag needs both zhuanlanId and zhuanlanTitle; clicking it opens
                    // HybridBaseActivity at "column/cover" with a JSON object holding the id as
                    // tid and the type value 80.
                    val tagViewZhuanlan = NCTagView(context)
                    tagViewZhuanlan.setData(
                        NCTagView.NCTagViewConfig(
                            content = post.zhuanlanTitle,
                            drawableStart = R.drawable.ic_nc_common_tag_zhuanlan,
                            textColor = ValuesUtils.getColor(R.color.nccommon_tag_green_text),
                            bgColor = ValuesUtils.getColor(R.color.nccommon_tag_green_bg),
                            clickCallback = {
                                val intent = Intent(context, HybridBaseActivity::class.java)
                                intent.putExtra("path", "column/cover")
                                val obj = JSONObject()
                                obj.put("tid", post.zhuanlanId)
                                obj.put("type", 80)
                                intent.putExtra("data", obj)
                                context.startActivity(intent)
                            }
                        )
                    )
                    tagList.add(tagViewZhuanlan)
                }
                // 认证
                if (post.postCertify == 1) {
                    // postCertify 1 gives the blue "已认证" tag with an icon, 2 gives a gray "未认证"
                    // tag, and any other value adds no certification tag.
                    val tagViewAuth = NCTagView(context)
                    tagViewAuth.setData(
                        NCTagView.NCTagViewConfig(
                            content = "已认证",
                            drawableStart = R.drawable.ic_nc_common_tag_authed,
                            textColor = ValuesUtils.getColor(R.color.nccommon_tag_blue_text),
                            bgColor = ValuesUtils.getColor(R.color.nccommon_tag_blue_bg),
                        )
                    )
                    tagList.add(tagViewAuth)
                } else if (post.postCertify == 2) {
                    val tagViewNoAuth = NCTagView(context)
                    tagViewNoAuth.setData(
                        NCTagView.NCTagViewConfig(
                            content = "未认证",
                            textColor = ValuesUtils.getColor(R.color.nccommon_tag_gray_text),
                            bgColor = ValuesUtils.getColor(R.color.nccommon_tag_gray_bg)
                        )
                    )
                    tagList.add(tagViewNoAuth)
                }
                // 内部回复
                if (post.staffAnswer) {
                    // The staff-reply tag is plain gray text with no icon or click action.
                    val tagViewStaffAnswer = NCTagView(context)
                    tagViewStaffAnswer.setData(
                        NCTagView.NCTagViewConfig(
                            content = "内部员工回复",
                            textColor = ValuesUtils.getColor(R.color.nccommon_tag_gray_text),
                            bgColor = ValuesUtils.getColor(R.color.nccommon_tag_gray_bg)
                        )
                    )
                    tagList.add(tagViewStaffAnswer)
                }
                // 反馈
                if (post.newReferral) {
                    // In this branch newReferral can only be true when referralJobInfo is null, so
                    // this tag is shown for referral posts without job details.
                    val tagViewRefer = NCTagView(context)
                    tagViewRefer.setData(
                        NCTagView.NCTagViewConfig(
                            content = "反馈快",
                            textColor = ValuesUtils.getColor(R.color.nccommon_tag_yellow_text),
                            bgColor = ValuesUtils.getColor(R.color.nccommon_tag_yellow_bg)
                        )
                    )
                    tagList.add(tagViewRefer)
                }
                // 学科（没有其他的时候）
                if (tagList.isEmpty() && post.subjects.isNotEmpty()) { // 只加2个，从前往后
                    // Subject tags appear only when no other tag was added; only entries with
                    // official == 1 are taken, at most two, in list order. For subjects with
                    // official values [0, 1, 1, 1], the second and third are used.
                    val subjectList = ArrayList<Subject.SubjectX>()
                    for (subject in post.subjects) {
                        if (subject.official == 1) {
                            subjectList.add(subject)
                            if (subjectList.size >= 2) {
                                break
                            }
                        }
                    }
                    // Clicking a subject tag passes that subject to subjectTagCallback; with no
                    // callback set the click does nothing.
                    subjectList.forEach {
                        val tagView = NCTagView(context)
                        tagView.setData(
                            NCTagView.NCTagViewConfig(
                                content = it.content,
                                drawableStart = R.drawable.ic_nc_common_tag_subject,
                                textColor = ValuesUtils.getColor(R.color.nccommon_tag_green_text),
                                bgColor = ValuesUtils.getColor(R.color.nccommon_tag_green_bg),
                                clickCallback = {
                                    config.subjectTagCallback?.invoke(it)
                                }
                            )
                        )
                        tagList.add(tagView)
                    }
                }
            }

            // The flex row is added only when at least one tag exists; it receives a copy of
            // tagList.
            if (tagList.isNotEmpty()) {
                val tagView = (UnitViewPool.getView(NCTagFlexView::class.java.simpleName) as? NCTagFlexView)?.takeIf {
                    it.context is MutableContextWrapper
                } ?: NCTagFlexView::class.java.getConstructor(Context::class.java).newInstance(
                    MutableContextWrapper(
                        MobileApplication.myApplication
                    )
                )
                (tagView.context as MutableContextWrapper).baseContext = context
                tagView.setData(
                    NCTagFlexView.NCTagFlexViewConfig(ArrayList(tagList))
                )
                views += tagView
            }

            // 卡片数据展示（可点赞/不可点赞）
            if (config.likeClickable == true) {
                // Reached only when likeClickable is exactly true; a null value matches neither
                // branch, and the card then has no data row.
                val clickableDataView =
                    (UnitViewPool.getView(NCClickableCardDataView::class.java.simpleName) as? NCClickableCardDataView)?.takeIf {
                        it.context is MutableContextWrapper
                    } ?: NCClickableCardDataView::class.java.getConstructor(Context::class.java).newInstance(
                        MutableContextWrapper(
                            MobileApplication.myApplication
                        )
                    )
                (clickableDataView.context as MutableContextWrapper).baseContext = context
                // refreshData reads post.likeCnt and post.isLike when it runs, so it must be
                // called after those fields change to show the new state.
                val refreshData = {
                    clickableDataView.update3(
                        count = post.likeCnt,
                        icon = if (post.isLike) R.drawable.ic_card_data_liked else R.drawable.ic_card_data_like,
                        liked = post.isLike
                    )
                }
                // The three items are placed as view count, reply count and like count, in that
                // order.
                val joinBean = NCClickableCardDataView.NCClickableCardDataViewItemInfo(post.viewTotal, R.drawable.ic_card_data_view)
                val commentBean = NCClickableCardDataView.NCClickableCardDataViewItemInfo(post.displayCommentCount, R.drawable.ic_card_data_comment)
                // Only the like item gets the clickable flag and a click handler.
                val likeBean = NCClickableCardDataView.NCClickableCardDataViewItemInfo(post.likeCnt,
                    if (post.isLike) R.drawable.ic_card_data_liked else R.drawable.ic_card_data_like,
                    true,
                    liked = post.isLike,
                    clickCallback = {
                        LoginUtils.ensureLoginDo {
                            // The like state is changed before the request so the UI responds at
                            // once; the whole block runs only through ensureLoginDo.
                            post.isLike = !post.isLike
                            // The count follows the new state: not liked with 10 likes becomes
                            // liked with 11, and liked with 11 becomes not liked with 10.
                            post.likeCnt = if (post.isLike) post.likeCnt + 1 else post.likeCnt - 1
                            refreshData() // 界面更新
                            // The endpoint is chosen from the already-flipped state, so a new like
                            // posts to "/sns/like" and an unlike to "/sns/del_like", both as form
                            // posts with the entity type and post id.
                            KcHttpRequestHelper(
                                if (post.isLike) {
                                    "/sns/like"
                                } else {
                                    "/sns/del_like"
                                }, KcHttpRequest.Companion.RequestType.POST_FORM, hashMapOf(
                                    "type" to EntityTypeEnum.DISCUSS_POST.value.toString(),
                                    "id" to post.postId.toString()
                                )
                            ).requestAsString {
                                // On success the caller's likeCallback receives the new like
                                // state; the UI already shows it.
                                if (it.success != null) { // 成功，回调点赞状态
                                    config.likeCallback?.invoke(post.isLike)
                                }
                                // On error the same toggle rule is applied again, so a liked post
                                // at 11 returns to not liked at 10 and the UI is refreshed; the
                                // success and error checks are independent, not if/else.
                                if (it.error != null) { // 失败，刷新还原更改
                                    post.isLike = !post.isLike
                                    post.likeCnt = if (post.isLike) post.likeCnt + 1 else post.likeCnt - 1
                                    refreshData()
                                }
                            }
                        }
                    })
                clickableDataView.setData(
                    NCClickableCardDataView.NCClickableCardDataViewConfig(
                        item1 = joinBean, item2 = commentBean, item3 = likeBean
                    )
                )
                views += clickableDataView
            } else if (config.likeClickable == false) {
                // The plain row shows the same three counts as text, formatted by
                // getKNumberToDisplay, with no click handling.
                val normalDataView =
                    (UnitViewPool.getView(NCNormalCardDataView::class.java.simpleName) as? NCNormalCardDataView)?.takeIf {
                        it.context is MutableContextWrapper
                    } ?: NCNormalCardDataView::class.java.getConstructor(Context::class.java).newInstance(
                        MutableContextWrapper(
                            MobileApplication.myApplication
                        )
                    )
                (normalDataView.context as MutableContextWrapper).baseContext = context
                normalDataView.setData(
                    NCNormalCardDataView.NCNormalCardDataViewConfig(
                        datas = arrayListOf(
                            "${NCFeatureUtils.getKNumberToDisplay(post.viewTotal)}浏览",
                            "${NCFeatureUtils.getKNumberToDisplay(post.displayCommentCount)}回复",
                            "${NCFeatureUtils.getKNumberToDisplay(post.likeCnt)}点赞"
                        )
                    )
                )
                views += normalDataView
            }
            // The list holds between one view (title only) and six views (title, content,
            // pictures, vote, tags, data row).
            return views
        }
    }
}
