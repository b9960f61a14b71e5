/*
 * Shows the title of an attached vote with a close button, and hides itself when there is no vote.
 * A close tap only tells the listener; the host then calls closeSuccess to hide the view and drop
 * the vote, after which getVote returns null.
 */
package com.elvovel.app.florida.views.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.feed.publish.entity.Vote;

public class FeedVoteDetailV1View extends RelativeLayout {

    private Context context;
    private TextView titleTV;
    private ImageView closeBtn;


    private OnCloseListener onCloseListener;
    private Vote vote;

    public FeedVoteDetailV1View(Context context) {
        super(context);
        init(context);
    }

    public void closeSuccess() {
        setVisibility(GONE);
        vote = null;
    }

    public Vote getVote() {
        return vote;
    }

    protected void init(Context context) {
        this.context = context;
        // Inflates the layout named by getLayout, so a subclass can swap the layout as long as it
        // keeps views with the ids title and close.
        View rootView = inflate(context, getLayout(), null);
        addView(rootView);
        titleTV = rootView.findViewById(R.id.title);
        closeBtn = rootView.findViewById(R.id.close);
        closeBtn.setOnClickListener(v -> {
            if (onCloseListener != null) {
                onCloseListener.onClose();
            }
        });
    }

    public void setData(Vote vote) {
        this.vote = vote;
        if (vote != null) {
            setVisibility(VISIBLE);
            // Fills in whichever form of the vote is missing, changing the passed object in place:
            // with no title, title and options are built from the voteTitle fields; with a title,
            // voteTitle and voteOptions are built from it.
            if (TextUtils.isEmpty(vote.getTitle())) {
                titleTV.setText(vote.getVoteTitle());
                vote.setTitle(vote.getVoteTitle());
                vote.setOptions(vote.optionsToArrayString());
            } else {
                titleTV.setText(vote.getTitle());
                vote.setVoteTitle(vote.getTitle());
                vote.setVoteOptions(vote.optionsToArrayVoteOption());
            }
        } else {
            setVisibility(GONE);
        }
    }

    protected int getLayout() {
        return R.layout.view_feed_vote_detail_v1;
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public FeedVoteDetailV1View(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FeedVoteDetailV1View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public interface OnCloseListener {
        void onClose();
    }

}
