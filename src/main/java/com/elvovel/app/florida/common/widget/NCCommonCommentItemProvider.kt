/*
 * Binds one UserComment list item with three parts: an identity header, a reply line and a quoted
 * block showing the source content the comment was left on. convert first runs the base binder's
 * convert. It then swaps a fresh identity view into slot 0 of the comment container, writes the
 * reply text and finally binds the quoted block. The quoted block is delegated to
 * AbstractCommentOrigin handlers, looked up by the source's content type in a lazily built map. A
 * handler can take over binding completely through getConstructor; otherwise the default title,
 * content and click handling below are applied.
 */
package com.elvovel.app.florida.common.widget

import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.bean.Comment
import com.elvovel.app.florida.common.bean.ContentComponent
import com.elvovel.app.florida.common.bean.UserComment
import com.elvovel.app.florida.common.widget.module.comment.origin.AbstractCommentOrigin
import com.elvovel.app.florida.common.widget.module.comment.origin.LevelCommentOrigin
import com.elvovel.app.florida.common.widget.module.comment.origin.MomentCommentOrigin
import com.elvovel.app.florida.common.widget.module.comment.origin.PostCommentOrigin
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.UnitViewPool
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ItemCommonCommentBinding
import com.elvovel.app.florida.modules.userPage.UserPageActivity
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.entity.feed.v2.SubjectData
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCContentView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCIdentityView
import com.elvovel.app.nowcoderuilibrary.widgets.TextViewFixLinkTouchConsume
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.IdentityCardHelper
import unnamed.LineFeedUtils
import unnamed.PathTracker
import unnamed.ReportingItemBinder
import unnamed.ServiceRouter
import unnamed.SubjectSpanHelper
import unnamed.TextPrefixHelper

/**
 * When moreOptionsCallback is non-null, the identity header's more-options action calls it with
 * the comment and the holder's adapter position; when it is null, no action is handed to the
 * header.
 */
class NCCommonCommentItemProvider(val moreOptionsCallback: ((UserComment, Int) -> Unit)? = null) : ReportingItemBinder<UserComment, ItemCommonCommentBinding>() {

    private val separator = "…"

    /**
     * Built on first access, so the binder's context is only read then. Keys come from
     * getCommentType(), so a later registration with the same type replaces an earlier one. A
     * content type with no entry gives a null origin, and every origin?. call below then falls
     * back to null or an empty string.
     */
    private val commentOriginMap: HashMap<Int, AbstractCommentOrigin> by lazy {
        HashMap<Int, AbstractCommentOrigin>().apply {
            registerComment(MomentCommentOrigin(context), this)
            registerComment(PostCommentOrigin(context), this)
            registerComment(LevelCommentOrigin(context), this)
        }
    }

    /**
     * Example: if data.data is null and comment is null, the check is null != false, which is
     * true, so the block is hidden. If data.data is null but commentEntityExist is false, the
     * block is shown in its deleted state.
     */
    private fun bindOrigin(holder: BinderVBHolder<ItemCommonCommentBinding>, data: UserComment) {
        // 没有原内容且未标记为已删除时隐藏引用区域
        val isEmpty = data.data == null && data.comment?.commentEntityExist != false
        holder.viewBinding.llOriginContainer.isVisible = !isEmpty
        // Clears any listener left on a recycled holder. If an origin binds itself and returns
        // early, the root keeps no listener unless that origin sets one.
        holder.viewBinding.root.setOnClickListener(null)
        if (!isEmpty) {
            // A missing contentType falls back to key 0.
            val type = data.data?.data?.contentType ?: 0
            val origin = commentOriginMap[type]
            // A true result means the origin has bound the whole quoted block itself, so none of
            // the default binding below runs.
            val needReturn = origin?.getConstructor(holder, data) ?: false
            if (needReturn) return // 复写了逻辑处理并绑定成功了
            // 默认的工作者们
            /* 外层布局 */
            holder.viewBinding.root.setOnClickListener {
                // Clicks reach the origin only while the commented entity exists; in every other
                // case a deleted-content toast is shown.
                if (data.comment?.commentEntityExist == true) {
                    data.data?.data?.let {
                        origin?.onClick(it, data.comment.id)
                    }
                } else {
                    ToastUtils.showToast(ValuesUtils.getString(R.string.comment_card_has_deleted))
                }
            }
            // Deferred with post so both texts are built on a later main-thread pass, after the
            // TextViews have been laid out and can be measured by the text helpers they are passed
            // to.
            holder.viewBinding.tvOriginTitle.post {
                /* 内容标题 */
                holder.viewBinding.tvOriginTitle.run {
                    // This movement method is what makes the ClickableSpans in the text react to
                    // taps; the transparent highlight stops a coloured background from showing on
                    // press.
                    movementMethod = TextViewFixLinkTouchConsume.LinkTouchMovementMethod.getInstance()
                    highlightColor = Color.TRANSPARENT
                    if (data.comment?.commentEntityExist == true) {
                        text = getOriginTitle(holder, data, origin)
                    } else {
                        text = ValuesUtils.getString(R.string.comment_card_has_deleted)
                        setTextColor(ValuesUtils.getColor(2131099766))
                        // The content view is hidden here for the deleted state. The content block
                        // below still runs whenever source data is present and sets visibility
                        // from its own checks.
                        holder.viewBinding.tvOriginContent.visibility = View.GONE
                    }
                }
                /* 内容 */
                holder.viewBinding.tvOriginContent.run {
                    data.data?.data?.let {
                        movementMethod = TextViewFixLinkTouchConsume.LinkTouchMovementMethod.getInstance()
                        highlightColor = Color.TRANSPARENT
                        // The origin's title is fetched here only to decide visibility. When the
                        // title is empty, getOriginTitle already shows the content on the title
                        // line. Example: title "" and content "abc" give a title line of prefix
                        // plus "abc", and this view is set to GONE.
                        val contentText = origin?.getTitle(it) ?: ""
                        val titleEmpty = contentText.isEmpty()
                        /*当标题为空时，只显示内容*/
                        text = getOriginContent(holder.viewBinding.tvOriginContent, it, origin)
                        // The content line is hidden when the title is empty or when the built
                        // content is null or blank.
                        val originGone = titleEmpty || (text == null || text?.isBlank() == true)
                        visibility = if (originGone) View.GONE else View.VISIBLE
                    }
                }
            }
        }
    }

    /* 引用标题 （转发者：原发者）： */
    private fun getOriginTitle(holder: BinderVBHolder<ItemCommonCommentBinding>, data: UserComment, origin: AbstractCommentOrigin?): CharSequence? {
        // Without source data the title becomes null. If the origin is null, bindSubject is never
        // called and the result is also null.
        val sourceData = data.data?.data ?: return null
        // If the title is null or empty, the content is shown in its place. The helper then gets 2
        // instead of 1, and the text colour switches from the common title colour.
        val isTitleNull = origin?.getTitle(sourceData).isNullOrEmpty()
        val tvTittle = holder.viewBinding.tvOriginTitle

        tvTittle.setTextColor(
            ValuesUtils.getColor(
                if (isTitleNull) 2131099766
                else com.elvovel.app.picture.R.color.common_title_text
            )
        )
        val originText = (if (isTitleNull) origin?.getContent(sourceData) else origin?.getTitle(sourceData)) ?: ""
        //外层用户
        val nickName = sourceData.userBrief?.nickname ?: ""
        // The nickname prefix is made tappable: it opens the author's user page, is drawn in the
        // common green text colour and has no underline.
        val prefixName = ValuesUtils.getFormatString(R.string.comment_card_one, nickName)
        val spannable = TextPrefixHelper.getTextWithPrefix(
            originText,
            prefixName,
            holder.viewBinding.tvOriginTitle, if (isTitleNull) 2 else 1, separator,
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    UserPageActivity.launch(
                        context, sourceData.userBrief?.userId.toString()
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color =
                        ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_green_text)
                    ds.isUnderlineText = false
                }
            }
        )
        return origin?.bindSubject(sourceData, spannable)
    }

    /**
     * 获取原内容
     */
    private fun getOriginContent(textView: TextView, sourceData: ContentComponent, origin: AbstractCommentOrigin?): CharSequence? {
        // LineFeedUtils is given an empty suffix, false and 2. toString() removes any spans from
        // its result before bindSubject adds the subject markup.
        val originContentText = origin?.getContent(sourceData) ?: ""
        val originExpandText = LineFeedUtils.getEndExpandText(originContentText, "", textView, false, 2, null).toString()
        return origin?.bindSubject(sourceData, originExpandText)
    }

    private fun bindReply(holder: BinderVBHolder<ItemCommonCommentBinding>, data: Comment?) {
        // A null comment formats the reply with an empty string. One image placeholder string is
        // then appended for each image, so two images add the placeholder twice.
        val pureText = data?.pureText ?: ""
        var text = ValuesUtils.getFormatString(R.string.comment_card_reply, pureText)
        data?.images?.forEach { imageData ->
            text += ValuesUtils.getString(R.string.comment_card_image_text)
        }
        holder.viewBinding.tvTitle.setData(
            NCContentView.NCContentViewConfig(
                content = getCommentSubjectSpan(text, data?.subjectData),
                color = ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_title_text)
            )
        )
    }

    /**
     * Returns the text unchanged when there are no subjects. Otherwise every subject name is
     * collected, with a null content becoming "", and passed to SubjectSpanHelper.
     */
    private fun getCommentSubjectSpan(text: CharSequence, subjectData: ArrayList<SubjectData>?): CharSequence {
        return if (subjectData.isNullOrEmpty()) text else {
            val subjectList = ArrayList<String>()
            subjectData.forEach {
                val subjectName = it?.content ?: ""
                subjectList.add(subjectName)
            }
            SubjectSpanHelper.getSubjectSpanContent(text, subjectList) { subjectName ->
                for (subject in subjectData) {
                    if (subject?.content == subjectName) {
                        ARouter.getInstance().build("/feed/subjectIndex")
                            .withString("uuid", subject?.uuid ?: "")
                            .withInt("tagType", subject?.subjectType ?: 0)
                            .withString("tagId",  (subject?.tagId ?: "").toString())
                            .navigation(context)
                        break
                    }
                }
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = ItemCommonCommentBinding.inflate(layoutInflater, parent, false)

    override fun convert(
        holder: BinderVBHolder<ItemCommonCommentBinding>,
        data: UserComment
    ) {

        super.convert(holder, data)


        // 移除之前添加的身份视图
        holder.viewBinding.llCommentContainer.run {
            // Only child 0 is removed, and only when it is an NCIdentityView. This stops recycled
            // holders from stacking headers and leaves other children in place. The new header is
            // then inserted at index 0.
            getChildAt(0)?.let {
                if(it is NCIdentityView) removeView(it)
            }
            addView(handleIdentityView(holder, data),0)
        }
        bindReply(holder, data.comment)
        bindOrigin(holder, data)
        // 隐藏右上角背景图
        holder.viewBinding.ivBgHeaderRight.visibility = View.GONE
    }

    private fun handleIdentityView(holder: BinderVBHolder<ItemCommonCommentBinding>, data: UserComment): View {
        // A pooled view is reused only when its context is a MutableContextWrapper, whose base is
        // pointed at this binder's current context. Otherwise a new view is created by reflection
        // around the application context, and its base is then set the same way.
        val cachedView = UnitViewPool.getViewFromCache(NCIdentityView::class.java.simpleName, context) as? NCIdentityView
        val identityView = if (cachedView != null && cachedView.context is MutableContextWrapper) {
            (cachedView.context as? MutableContextWrapper)?.baseContext = context
            cachedView
        } else {
            NCIdentityView::class.java.getConstructor(Context::class.java).newInstance(MutableContextWrapper(AppKit.getContext())).apply {
                (this.context as? MutableContextWrapper)?.baseContext = this@NCCommonCommentItemProvider.context
            }
        }

        // The returned lambda reads holder.layoutPosition when it is invoked, not when it is
        // built, so it reports the item's position at the time of the tap.
        val moreOptionsAction: (() -> Unit)? = moreOptionsCallback?.let { callback ->
            {
                callback(data, holder.layoutPosition)
            }
        }
        val originCommentData = data.comment
        // When the comment or its userBrief is null, the header is still returned and added, but
        // handleView never configures it.
        originCommentData?.userBrief?.let {
            IdentityCardHelper.handleView(
                context,
                identityView,
                it,
                showTime = true,
                createTime = originCommentData.createTime.toLongOrNull() ?: 0,
                moreOptionsAction = moreOptionsAction,
                onLifecycleBlockCallback = {
                    gioReporter?.gioReport(holder.layoutPosition, data, exposeType = "userAreaClick")
                },
                openActivityIconUrl = {
                    ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(context, it.router)
                    Gio.track("activityInteractive", mutableMapOf(
                        "activityName_var" to StringUtil.check(it.title),
                        "pageName_var" to PathTracker.thisPathName
                    ))
                },
                padEndPx = if (originCommentData.cardActivityIcon != null) DensityUtils.dp2px(64F, context) else 0
            )
        }

        return identityView
    }

    /**
     * Keys the origin by its own getCommentType(), so registering an origin whose type is already
     * present replaces the existing entry.
     */
    fun registerComment(commentOrigin: AbstractCommentOrigin, map: HashMap<Int, AbstractCommentOrigin>) {
        map[commentOrigin.getCommentType()] = commentOrigin
    }
}
