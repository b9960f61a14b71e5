/*
 * Lays out a tutorial section screen as one list. Position 0 is the section content, position 1 a
 * comment header, and each later position a comment row, so comments are offset by two. Every
 * holder is built with the section detail and comment count given at construction. bindData gets
 * the position and the whole list and picks what to show.
 */
package com.elvovel.app.florida.views.adapter.interview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;
import com.elvovel.app.florida.models.beans.interview.TutorialSectionDetailVo;

import java.util.List;

public class TutorialSectionTerminalAdapter extends RecyclerView.Adapter<TutorialSectionTerminalHolder> {
    protected List<LoadingStatus> mList;
    protected BaseActivity mAc;
    private TutorialSectionDetailVo tutorialSectionDetailVo;
    private int commentCount;

    public TutorialSectionTerminalAdapter(BaseActivity mAc, List<LoadingStatus> mList, TutorialSectionDetailVo tutorialSectionDetailVo, int commentCount) {
        this.mList = mList;
        this.mAc = mAc;
        this.tutorialSectionDetailVo = tutorialSectionDetailVo;
        this.commentCount = commentCount;
    }

    @Override
    public int getItemCount() {
        // With no section detail nothing is shown, not even the header, however many comments
        // mList holds.
        if (this.tutorialSectionDetailVo == null) {
            return 0;
        }
        // For 3 comments this gives 5 rows: content, header, then comments at positions 2 to 4.
        return mList.size() + 2;
    }


    @Override
    public void onBindViewHolder(@NonNull TutorialSectionTerminalHolder holder, int i) {
        holder.bindData(mAc, i, mList);
    }

    @Override
    public TutorialSectionTerminalHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View v = LayoutInflater.from(mAc)
                .inflate(getView(type), viewGroup, false);
        // commentCount is the value given at construction; nothing here updates it when mList
        // grows.
        return new TutorialSectionTerminalHolder(v, this.tutorialSectionDetailVo, commentCount);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        if (position == 1) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Maps the type from getItemViewType to a layout; any type other than 0 or 1 gets the comment
     * item layout.
     */
    protected int getView(int viewType) {
        if (viewType == 0) {
            return R.layout.list_item_tutorial_content;
        }
        if (viewType == 1) {
            return R.layout.list_item_tutorial_comment_head;
        }
        return R.layout.list_view_child_item_discuss_post_comment;
    }
}
