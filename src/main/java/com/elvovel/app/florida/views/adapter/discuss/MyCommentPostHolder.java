/*
 * Binds one ReplyPost from the user's comments, showing its creation time, post type, comment
 * summary, reply and like counts, and source post title. Tapping the row builds a JSON parameter
 * object from the comment and post ids and opens the "comment/item" hybrid page through
 * WebPageOpener. The click target mItemLayout is inherited from CommonRecycleListHolder.
 */
package com.elvovel.app.florida.views.adapter.discuss;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;
import com.elvovel.app.florida.models.beans.discuss.ReplyPost;
import com.elvovel.app.florida.views.adapter.common.CommonRecycleListHolder;
import com.elvovel.app.nc_core.common.web.hybrid.NCHybridBiz;

import unnamed.DateFormatter;
import unnamed.WebPageOpener;

public class MyCommentPostHolder extends CommonRecycleListHolder{

    private TextView mDateTextView;
    private TextView mTypeTextView;
    private TextView mContentTextView;
    private TextView mCommentCntTextView;
    private TextView mLikeCntTextView;
    private TextView mPostTextView;

    /**
     * Each view is looked up once per holder and reused on every later bind.
     */
    public MyCommentPostHolder(View itemView) {
        super(itemView);

        mDateTextView = (TextView) itemView.findViewById(R.id.date_text_view);
        mTypeTextView = (TextView) itemView.findViewById(R.id.type_text_view);
        mContentTextView = (TextView) itemView.findViewById(R.id.content_text_view);
        mCommentCntTextView = (TextView) itemView.findViewById(R.id.comment_cnt_text_view);
        mLikeCntTextView = (TextView) itemView.findViewById(R.id.like_cnt_text_view);
        mPostTextView = (TextView) itemView.findViewById(R.id.reply_text_view);
    }

    @Override
    protected void renderItem(BaseActivity ac, LoadingStatus item) {
        // The cast requires every item given to this holder to be a ReplyPost, and any other
        // LoadingStatus subtype throws ClassCastException.
        final ReplyPost post = (ReplyPost) item;
        // A formatting failure is only logged and leaves the date view with its previous text, so
        // the rest of the row still renders.
        try {
            mDateTextView.setText(DateFormatter.getRecentDisplayTimeStr(((ReplyPost) item).getCreateTime()));
        } catch (Exception e) {
            PalLog.printE(e.getMessage());
        }
        mTypeTextView.setText(post.getPostTypeName());
        mContentTextView.setText(post.getCommentSummary());
        // Concatenating with an empty string turns the count into text, because passing an int
        // directly to setText would be read as a string resource id.
        mCommentCntTextView.setText("" + post.getReplyCnt());
        mLikeCntTextView.setText("" + post.getLikeCnt());
        // The post title is shown after a fixed prefix.
        mPostTextView.setText("来自：" + post.getPostTitle());

        mItemLayout.setOnClickListener(v -> {

            ViewClickInjector.viewOnClick(null, v);
            // Both ids go in as strings while entityType is the integer 8, and the page receives
            // exactly these four keys.
            JSONObject paramObject = new JSONObject();
            paramObject.put("id", "" + post.getCommentId());
            paramObject.put("entityType", 8);
            paramObject.put("vcid", "MyComment");
            paramObject.put("entityId", "" + post.getPostId());
            WebPageOpener.openHybridPage(ac, "comment/item", paramObject, NCHybridBiz.NOWCODER_C, null);
        });
    }
}
