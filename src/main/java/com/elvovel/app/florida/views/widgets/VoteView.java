/*
 * Inflates the vote layout and adds its root as the only child, exposing the close and edit views
 * so the caller can attach handlers, and fills the title from a VoteVo.
 */
package com.elvovel.app.florida.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.elvovel.app.florida.databinding.ViewVoteBinding;
import com.elvovel.app.florida.models.beans.vote.VoteVo;

public class VoteView extends RelativeLayout {

    private ViewVoteBinding binding;

    public VoteView(Context context) {
        super(context);
        init(context);
    }

    public VoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflated without a parent, so the root's XML layout params are dropped and addView gives
        // it default RelativeLayout params.
        binding = ViewVoteBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }

    public View closeBtn() {
        return binding.close;
    }

    public View editBtn() {
        return binding.edit;
    }

    public void setData(VoteVo vote) {
        // vote and its getVoteInfo() result must be non-null.
        binding.voteTitle.setText(vote.getVoteInfo().getTitle());
    }
}
