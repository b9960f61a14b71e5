/*
 * Binds a list of course comments to rows, where any Comment whose id is 0 is drawn as a "load
 * more" row instead of a real comment. Tapping that row posts a LoadMoreCommentsEvent on the
 * default EventBus. The event carries as its cursor the id of the last real comment, which
 * getPreCommentId finds at tap time. Real rows show the author, formatted time, content, and like
 * and reply counters. Taps on a real row open the hybrid comment page, the comment terminal
 * activity, or the author's user page behind a login check, and row views are recycled through a
 * ViewHolder kept in each view's tag.
 */
package com.elvovel.app.florida.views.adapter.course;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.activity.question.CommentTerminalActivity;
import com.elvovel.app.florida.event.course.LoadMoreCommentsEvent;
import com.elvovel.app.florida.models.beans.question.Comment;
import com.elvovel.app.florida.modules.userPage.UserPageActivity;
import com.elvovel.app.florida.utils.HtmlUtl;
import com.elvovel.app.florida.utils.LoginUtils;
import com.elvovel.app.nc_core.common.web.hybrid.NCHybridBiz;
import com.elvovel.app.nc_core.utils.user.UserIdentityIconUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import unnamed.DateFormatter;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImageLoader2;
import unnamed.NcHtmlTemplateHelper;
import unnamed.WebPageOpener;

public class VodCourseTerminalListAdapter extends ArrayAdapter<Comment> {
    /**
     * The same list handed to the ArrayAdapter constructor; getPreCommentId reads its tail to find
     * the paging cursor.
     */
    private List<Comment> mCommentList;
    private BaseActivity mAc;

    public VodCourseTerminalListAdapter(BaseActivity ac, List<Comment> commentList) {
        super(ac, android.R.layout.test_list_item, commentList);
        mCommentList = commentList;
        mAc = ac;
    }

    /**
     * Returns the id of the last comment, skipping one trailing placeholder of id 0. For ids [12,
     * 15, 0] the last id is 0 and the size is over 1, so 15 is returned. An empty list, or a list
     * holding only [0], gives 0.
     */
    private int getPreCommentId() {
        if (mCommentList.size() == 0) {
            return 0;
        }
        Comment comment = mCommentList.get(mCommentList.size() - 1);
        if (comment.getId() != 0) {
            return comment.getId();
        }
        if (mCommentList.size() > 1) {
            return mCommentList.get(mCommentList.size() - 2).getId();
        }
        return 0;
    }

    /**
     * Caches a row's child views so recycled rows skip the findViewById lookups; one holder is
     * stored as the tag of each inflated row.
     */
    static class ViewHolder {
        public LinearLayout normalCommentArea;
        public CircleImageView commentAuthorImg;
        public TextView commentAuthorName;
        public TextView commentTime;
        public ImageView likeImageView;
        public TextView likeCnt;
        public ImageView replyCntImageView;
        public TextView replyCnt;
        public TextView showMoreTextView;
        public TextView commentContent;
        public WebView commentContentWebview;
        public LinearLayout commentLayout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse, so the layout is inflated and its
        // views looked up once; otherwise the holder saved in the tag is reused.
        if (convertView == null) {
            convertView = mAc.getLayoutInflater().inflate(R.layout.list_item_course_comment, parent, false);
            holder = new ViewHolder();
            holder.normalCommentArea = (LinearLayout) convertView.findViewById(R.id.normal_comment_area);
            holder.commentAuthorImg = (CircleImageView) convertView.findViewById(R.id.comment_author_img);
            holder.commentAuthorName = (TextView) convertView.findViewById(R.id.comment_author_name);
            holder.commentTime = (TextView) convertView.findViewById(R.id.comment_time);
            holder.likeImageView = (ImageView) convertView.findViewById(R.id.like_image_view);
            holder.likeCnt = (TextView) convertView.findViewById(R.id.like_cnt);
            holder.replyCntImageView = (ImageView) convertView.findViewById(R.id.reply_cnt_image_view);
            holder.replyCnt = (TextView) convertView.findViewById(R.id.reply_cnt);
            holder.showMoreTextView = (TextView) convertView.findViewById(R.id.show_more_comment_text_view);
            holder.commentContent = (TextView) convertView.findViewById(R.id.comment_content);
            holder.commentContentWebview = (WebView) convertView.findViewById(R.id.comment_content_webview);
            holder.commentLayout = (LinearLayout) convertView.findViewById(R.id.comment_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Comment item = this.getItem(position);
        // Placeholder row. Because rows are recycled, both visibility states must be set on every
        // bind, or a row that once showed a comment would keep showing it.
        if (item.getId() == 0) {
            // 查看更多的评论
            holder.showMoreTextView.setVisibility(View.VISIBLE);
            holder.normalCommentArea.setVisibility(View.GONE);
            // The cursor is computed when the row is tapped, not when it is bound, so it reflects
            // the list as it is at that moment. Binding a real comment into this row later
            // replaces this listener with the hybrid-page one.
            holder.commentLayout.setOnClickListener( v -> {
                int preCommentId = getPreCommentId();
                EventBus.getDefault().post(new LoadMoreCommentsEvent(preCommentId));
            });
            // Returning early skips all content binding; only the placeholder text and the
            // load-more click are set up.
            return convertView;
        } else {
            holder.showMoreTextView.setVisibility(View.GONE);
            holder.normalCommentArea.setVisibility(View.VISIBLE);
        }
        UserIdentityIconUtils.changeTextColorByHonorLevel(holder.commentAuthorName, item.getHonorLevel(), mAc);
        ImageLoader2.defaultDisplayer.displayImage(item.getHeadImg(), holder.commentAuthorImg);
        holder.commentAuthorName.setText(item.getAuthorName());
        holder.commentTime.setText(DateFormatter.formatDateType1(item.getCreateTime()));
        // Opens the hybrid "comment/item" page with the comment id, its entry type under the key
        // entityType, a fixed vcid of "Course" and the row position as index.
        holder.commentLayout.setOnClickListener(v -> {
            JSONObject props = new JSONObject();
            props.put("id", item.getId());
            props.put("entityType", item.getEntryType());
            props.put("vcid", "Course");
            props.put("index", position);
            NCHybridBiz ncHybridBiz = NCHybridBiz.NOWCODER_C;
            WebPageOpener.openHybridPage(mAc, "comment/item", props, ncHybridBiz, null);
        });
        // Content that HtmlUtl flags goes into a WebView with JavaScript off. StringUtils.replace
        // puts the raw content into every "#{html}" marker of the shared template, which is then
        // loaded with a null base URL. Other content is parsed by Html.fromHtml into the TextView.
        if (HtmlUtl.needUseWebView(item.getContent())) {
            holder.commentContentWebview.setVisibility(View.VISIBLE);
            holder.commentContent.setVisibility(View.GONE);
            holder.commentContentWebview.getSettings().setJavaScriptEnabled(false);
            String html = NcHtmlTemplateHelper.Companion.getNCHtmlTemplate(null);
            html = StringUtils.replace(html, "#{html}", item.getContent());
            holder.commentContentWebview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            // Tapping the WebView opens CommentTerminalActivity with the whole Comment passed as
            // the "comment" extra.
            holder.commentContentWebview.setOnClickListener( v -> {
                Intent intent = new Intent(mAc, CommentTerminalActivity.class);
                intent.putExtra("comment", item);
                mAc.startActivity(intent);
            });
        } else {
            holder.commentContentWebview.setVisibility(View.GONE);
            holder.commentContent.setVisibility(View.VISIBLE);
            holder.commentContent.setText(Html.fromHtml(item.getContent()));
        }
        // The like icon follows isLiked, while the count beside it is set separately from
        // getLikes.
        if (item.isLiked()) {
            holder.likeImageView.setImageDrawable(mAc.getResources().getDrawable(R.drawable.icon_zan_number));
        }
        else {
            holder.likeImageView.setImageDrawable(mAc.getResources().getDrawable(R.drawable.icon_nozan_number));
        }
        holder.likeCnt.setText(String.valueOf(item.getLikes()));

        // The reply icon follows isHostComment, not the reply count, which comes from
        // getCommentCnt below.
        if (item.isHostComment()) {
            holder.replyCntImageView.setImageDrawable(mAc.getResources().getDrawable(R.drawable.icon_reply_number));
        } else {
            holder.replyCntImageView.setImageDrawable(mAc.getResources().getDrawable(R.drawable.icon_noreply_number));
        }
        holder.replyCnt.setText(String.valueOf(item.getCommentCnt()));

        holder.showMoreTextView.setOnClickListener( v -> {
        });

        // The avatar and the name build the same UserPageActivity intent with uid and userName.
        // The start is handed to LoginUtils.ensureLoginDo as a callback returning null, rather
        // than called directly.
        holder.commentAuthorImg.setOnClickListener( v -> {
            Intent intent = new Intent(mAc, UserPageActivity.class);
            intent.putExtra("uid", item.getAuthorId());
            intent.putExtra("userName", item.getAuthorName());
            LoginUtils.INSTANCE.ensureLoginDo(vo -> {
                mAc.startActivity(intent);
                return null;
            });
        });
        holder.commentAuthorName.setOnClickListener( v -> {
            Intent intent = new Intent(mAc, UserPageActivity.class);
            intent.putExtra("uid", item.getAuthorId());
            intent.putExtra("userName", item.getAuthorName());
            LoginUtils.INSTANCE.ensureLoginDo(vo -> {
                mAc.startActivity(intent);
                return null;
            });
        });
        // Posts this comment's own id as the cursor, unlike the placeholder row, which uses
        // getPreCommentId.
        holder.showMoreTextView.setOnClickListener( v -> {
            EventBus.getDefault().post(new LoadMoreCommentsEvent(item.getId()));
        });
        return convertView;
    }
}
