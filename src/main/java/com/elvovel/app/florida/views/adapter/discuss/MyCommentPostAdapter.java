/*
 * Adapter for the user's comment list on top of CommonRecycleListAdapter, which receives the
 * activity and the LoadingStatus list. This subclass only supplies the row layout through getView
 * and creates a MyCommentPostHolder for each row.
 */
package com.elvovel.app.florida.views.adapter.discuss;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;
import com.elvovel.app.florida.views.adapter.common.CommonRecycleListAdapter;

import java.util.List;

/**
 * 我的评论
 */
public class MyCommentPostAdapter extends CommonRecycleListAdapter<MyCommentPostHolder> {

    public MyCommentPostAdapter(BaseActivity ac, List<LoadingStatus> list) {
        super(ac, list);
    }

    @Override
    public MyCommentPostHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mAc is the activity given to the constructor, and getView() supplies the layout id.
        // Parent with false keeps its layout params without attaching the view.
        View view = LayoutInflater.from(mAc).inflate(getView(), parent, false);
        return new MyCommentPostHolder(view);
    }

    @Override
    protected int getView() {
        return R.layout.list_item_comment_post;
    }
}
