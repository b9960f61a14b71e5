/*
 * Binds one SimpleDiscussPost from the user's own posts, showing creation time, type, title, and
 * comment, like, follow and view counts. Tapping the row launches NCContentSpeedActivity for the
 * post id, with a Bundle whose title comes from the my_discuss_post string resource. The final
 * views are found once in the constructor and reused on each bind, while the click target
 * mItemLayout comes from CommonRecycleListHolder.
 */
package com.elvovel.app.florida.views.adapter.discuss;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.content_terminal.speed.NCContentSpeedActivity;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;
import com.elvovel.app.florida.models.beans.discuss.SimpleDiscussPost;
import com.elvovel.app.florida.views.adapter.common.CommonRecycleListHolder;

import unnamed.DateFormatter;

public class MyCreateDiscussHolder
        extends CommonRecycleListHolder {

    private final TextView mDateTextView;
    private final TextView mTypeTextView;
    private final TextView mContentTextView;
    private final TextView mCommentCntTextView;
    private final TextView mLikeCntTextView;
    private final TextView mFollowCntTextView;
    private final TextView mViewTextView;

    public MyCreateDiscussHolder(View itemView) {
        super(itemView);

        mDateTextView = (TextView) itemView.findViewById(R.id.date_text_view);
        mTypeTextView = (TextView) itemView.findViewById(R.id.type_text_view);
        mContentTextView = (TextView) itemView.findViewById(R.id.content_text_view);
        mCommentCntTextView = (TextView) itemView.findViewById(R.id.comment_cnt_text_view);
        mLikeCntTextView = (TextView) itemView.findViewById(R.id.like_cnt_text_view);
        mFollowCntTextView = (TextView) itemView.findViewById(R.id.follow_cnt_text_view);
        mViewTextView = (TextView) itemView.findViewById(R.id.view_cnt_text_view);
    }

    @Override
    protected void renderItem(BaseActivity ac, LoadingStatus item) {
        // The cast requires every item bound here to be a SimpleDiscussPost, and any other
        // LoadingStatus subtype throws ClassCastException.
        final SimpleDiscussPost post = (SimpleDiscussPost) item;

        // A formatting failure is only logged and leaves the date view with its previous text,
        // while the other fields still render.
        try {
            mDateTextView.setText(DateFormatter.getRecentDisplayTimeStr(post.getCreateTime()));
        } catch (Exception e) {
            PalLog.printE(e.getMessage());
        }

        mTypeTextView.setText(post.getPostTypeName());
        // The content view shows the post title here, whereas the comment holder shows a comment
        // summary in the same slot.
        mContentTextView.setText(post.getPostTitle());
        // The empty-string prefix turns each count into text, so setText does not read the number
        // as a resource id.
        mCommentCntTextView.setText("" + post.getTotalCommentCount());
        mLikeCntTextView.setText("" + post.getLikeCnt());
        mFollowCntTextView.setText("" + post.getFollowCount());
        mViewTextView.setText("" + post.getViewCnt());

        mItemLayout.setOnClickListener(v -> {

            ViewClickInjector.viewOnClick(null, v);
            Bundle bd = new Bundle();
            bd.putString("title", ac.getResources().getString(R.string.my_discuss_post));
            // The id goes in as a String via String.valueOf, with null and empty strings filling
            // the positional arguments between it and the Bundle.
            NCContentSpeedActivity.Companion.launch(String.valueOf(post.getPostId()),null,"","",
                    "","",bd);
        });
    }
}
