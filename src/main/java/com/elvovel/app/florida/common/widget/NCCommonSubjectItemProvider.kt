/*
 * Binds a Subject item into a card with a "#content#" heading, an optional preview of one post or
 * feed, and a bottom row of counts. convert picks the preview by data.data.rc_type: 1 with a post
 * shows title, content and view/reply/like counts; 2 with a feed hides the title and shows content
 * with the same counts; any other case hides the preview and shows the subject's view and
 * participant counts. Formatted titles and contents are cached on the post or feed objects, so
 * later bindings skip rebuilding them. One counts view is created per container and reused on
 * rebinds.
 */
package com.elvovel.app.florida.common.widget

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.activity.common.HybridBaseActivity
import com.elvovel.app.florida.activity.discuss.DiscussTerminalActivity
import com.elvovel.app.florida.common.bean.Subject
import com.elvovel.app.florida.common.view.NCTextView
import com.elvovel.app.florida.common.widget.subunit.CommonNormalDataBottomView
import com.elvovel.app.florida.modules.topicTerminal.SubjectTerminalActivity
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import org.apache.commons.lang3.StringEscapeUtils

class NCCommonSubjectItemProvider(private val mAc: BaseActivity, gioReporter: CommonQuickItemBinder.GioReporter? = null) : CommonQuickItemBinder<Subject>(gioReporter){

    /**
     * 存储标签的集合
     */
    private val imageSpanArrayList = ArrayList<Drawable>(6)

    override fun convert(holder: BaseViewHolder, data: Subject) {
        // The report runs on every root click, but navigation happens only when uuid is non-empty,
        // so a subject without a uuid is reported and nothing opens.
        holder.getView<LinearLayout>(com.elvovel.app.florida.R.id.root_item_common_subject).setOnClickListener {
            gioReport(holder, data)
            if (data.uuid.isNotEmpty()){
                val intent = Intent(mAc,SubjectTerminalActivity::class.java)
                intent.putExtra("uuid",data.uuid)
                mAc.startActivity(intent)
            }
        }
        holder.setText(com.elvovel.app.florida.R.id.tv_item_nc_common_subject_name, "#${data.content}#")
        // If data.data is non-null but rc_type is neither 1 nor 2, or the matching post or feed is
        // null, let returns null, so the run branch shows the no-preview form.
        data.data?.let { itemData ->
            if (itemData.rc_type == 1 && itemData.post != null) { //rc_type为1 为帖子 post
                holder.getView<LinearLayout>(com.elvovel.app.florida.R.id.ll_item_nc_common_subject_postview).visibility = View.VISIBLE
                //内容为帖子时，单独设置外层点击事件
                holder.getView<LinearLayout>(com.elvovel.app.florida.R.id.ll_item_nc_common_subject_postview).setOnClickListener {
                    val intent = Intent(mAc, DiscussTerminalActivity::class.java)
                    // Unlike the feed branch, the post click calls the reporter directly with
                    // holder.adapterPosition rather than through gioReport.
                    gioReporter?.gioReport(holder.adapterPosition,data,intent)
                    intent.putExtra("id", itemData.post.postId)
                    mAc.startActivity(intent)
                }
                //标题
                holder.getView<TextView>(com.elvovel.app.florida.R.id.tv_item_nc_common_subject_postview_title).visibility = View.VISIBLE
                // A null titleCharSequence means the title has not been built; the result is
                // stored on the post, so rebinding the same post reuses it.
                if (itemData.post.titleCharSequence == null){
                    // imageSpanArrayList is one scratch list shared by every binding of this
                    // provider; clearing it before filling and again after use keeps one post's
                    // elite icon out of another post's title.
                    imageSpanArrayList.clear()
                    if (itemData.post.isGilded) {
                        // Only gilded posts get the elite icon, and only when NCFeatureUtils
                        // returns one.
                        NCFeatureUtils.getIconTagElite()?.let { imageSpanArrayList.add(it) }
                    }
                    itemData.post.titleCharSequence = NCFeatureUtils.appendIcon(
                        StringEscapeUtils.unescapeHtml4(itemData.post.postTitle),
                        ArrayList(),
                        imageSpanArrayList
                    )
                    imageSpanArrayList.clear()
                }
                holder.setText(
                    com.elvovel.app.florida.R.id.tv_item_nc_common_subject_postview_title,
                    itemData.post.titleCharSequence
                )

                //内容
                val contentTextView = holder.getView<NCTextView>(com.elvovel.app.florida.R.id.tv_item_nc_common_subject_postview_content)
                // Content follows the same cache rule: the first binding passes the unescaped text
                // to getFeedContentText, whose callback stores the result on the post and sets it
                // on the view; later bindings set the cached value directly.
                if (itemData.post.contentCharSequence == null){
                    contentTextView.getFeedContentText(StringEscapeUtils.unescapeHtml4(itemData.post.content)) { spannableStringBuilder ->
                        itemData.post.contentCharSequence = spannableStringBuilder
                        contentTextView.text = itemData.post.contentCharSequence
                    }
                }else{
                    contentTextView.text = itemData.post.contentCharSequence
                }
                // Color and line limit are set on every bind because the same TextView serves the
                // feed branch, which uses another color and three lines.
                contentTextView.setTextColor(ContextCompat.getColor(contentTextView.context,com.elvovel.app.florida.R.color.common_assist_text))
                contentTextView.maxLines = 2

                //底部数据 浏览 回复 点赞
                val flBottomDatas = holder.getView<FrameLayout>(com.elvovel.app.florida.R.id.fl_nc_common_subject_bottom_datas)
                // Reuses the counts view if it is already the container's first child; otherwise
                // the container is emptied and a new one added, so the container holds one such
                // view across rebinds.
                val bottomDatasView: CommonNormalDataBottomView = (if (flBottomDatas.getChildAt(0) is CommonNormalDataBottomView) flBottomDatas.getChildAt(0) as CommonNormalDataBottomView else CommonNormalDataBottomView(flBottomDatas.context).apply {
                    flBottomDatas.removeAllViews()
                    flBottomDatas.addView(this)
                }).apply {
                    setData("${NCFeatureUtils.getKNumberToDisplay(itemData.post.viewTotal)}浏览",
                        "${NCFeatureUtils.getKNumberToDisplay(itemData.post.displayCommentCount)}回复",
                        "${NCFeatureUtils.getKNumberToDisplay(itemData.post.likeCnt)}点赞")
                }
                // The cast requires the container to sit in a LinearLayout; the top margin is
                // reset to 0 because the no-preview form sets it to -7dp on the same recycled
                // view.
                with(flBottomDatas.layoutParams as LinearLayout.LayoutParams) {
                    topMargin = DensityUtil.dip2px(flBottomDatas.context, 0f)
                    flBottomDatas.layoutParams = this
                }
            } else if (itemData.rc_type == 2 && itemData.feed != null) {
                holder.getView<LinearLayout>(com.elvovel.app.florida.R.id.ll_item_nc_common_subject_postview).visibility = View.VISIBLE
                //内容为feed时，单独设置外层点击事件
                holder.getView<LinearLayout>(com.elvovel.app.florida.R.id.ll_item_nc_common_subject_postview).setOnClickListener {
                    // The feed detail opens as a hybrid page: path "feed/detail" plus a JSON
                    // object holding the moment uuid as the data extra.
                    val intent = Intent(mAc, HybridBaseActivity::class.java)
                    intent.putExtra("path","feed/detail")
                    val jo = JSONObject()
                    jo.put("uuid", itemData.feed.momentUuid)
                    intent.putExtra("data", jo)
                    gioReport(holder, data, intent)
                    mAc.startActivity(intent)
                }
                //标题
                holder.getView<TextView>(com.elvovel.app.florida.R.id.tv_item_nc_common_subject_postview_title).visibility = View.GONE
                //内容
                val contentTextView = holder.getView<NCTextView>(com.elvovel.app.florida.R.id.tv_item_nc_common_subject_postview_content)
                // Same first-bind caching as the post content, stored on the feed object.
                if (itemData.feed.contentCharSequence == null){
                    contentTextView.getFeedContentText(StringEscapeUtils.unescapeHtml4(itemData.feed.content)) { spannableStringBuilder ->
                        itemData.feed.contentCharSequence = spannableStringBuilder
                        contentTextView.text = itemData.feed.contentCharSequence
                    }
                }else{
                    contentTextView.text = itemData.feed.contentCharSequence
                }
                contentTextView.setTextColor(ContextCompat.getColor(contentTextView.context,com.elvovel.app.florida.R.color.common_content_text))
                contentTextView.maxLines = 3
                //底部数据 浏览 回复 点赞
                val flBottomDatas = holder.getView<FrameLayout>(com.elvovel.app.florida.R.id.fl_nc_common_subject_bottom_datas)
                val bottomDatasView: CommonNormalDataBottomView = (if (flBottomDatas.getChildAt(0) is CommonNormalDataBottomView) flBottomDatas.getChildAt(0) as CommonNormalDataBottomView else CommonNormalDataBottomView(flBottomDatas.context).apply {
                    flBottomDatas.removeAllViews()
                    flBottomDatas.addView(this)
                }).apply {
                    setData("${NCFeatureUtils.getKNumberToDisplay(itemData.feed.viewTotal)}浏览",
                        "${NCFeatureUtils.getKNumberToDisplay(itemData.feed.displayCommentCount)}回复",
                        "${NCFeatureUtils.getKNumberToDisplay(itemData.feed.likeCnt)}点赞")
                }
                with(flBottomDatas.layoutParams as LinearLayout.LayoutParams) {
                    topMargin = DensityUtil.dip2px(flBottomDatas.context, 0f)
                    flBottomDatas.layoutParams = this
                }
            } else null
        }?:run {
            // Hiding the preview block here undoes a VISIBLE left by an earlier binding of this
            // holder.
            holder.getView<LinearLayout>(com.elvovel.app.florida.R.id.ll_item_nc_common_subject_postview).visibility = View.GONE
            val flBottomDatas = holder.getView<FrameLayout>(com.elvovel.app.florida.R.id.fl_nc_common_subject_bottom_datas)
            val bottomDatasView: CommonNormalDataBottomView = (if (flBottomDatas.getChildAt(0) is CommonNormalDataBottomView) flBottomDatas.getChildAt(0) as CommonNormalDataBottomView else CommonNormalDataBottomView(flBottomDatas.context).apply {
                flBottomDatas.removeAllViews()
                flBottomDatas.addView(this)
            }).apply {
                // Only two labels are passed here: the subject's own view count and its
                // participant count.
                setData("${NCFeatureUtils.getKNumberToDisplay(data.viewCount)}浏览",
                    "${NCFeatureUtils.getKNumberToDisplay(data.momentCount)}人参与")
            }
            with(flBottomDatas.layoutParams as LinearLayout.LayoutParams) {
                // The -7dp top margin moves the counts row up toward the heading when no preview
                // sits between them; the preview branches set it back to 0.
                topMargin = DensityUtil.dip2px(flBottomDatas.context, -7f)
                flBottomDatas.layoutParams = this
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_nc_common_subject
    }
}
