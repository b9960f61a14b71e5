/*
 * Supplies rows for the followed-tag management list. It reuses CommonRecycleListAdapter for the
 * activity and data and only chooses the row layout and holder. The tag type given at construction
 * goes unchanged to every FollowTagManageHolder, which sends it with delete requests and edit
 * intents.
 */
package com.elvovel.app.florida.views.adapter.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;
import com.elvovel.app.florida.views.adapter.common.CommonRecycleListAdapter;

import java.util.List;

/**
 * 关注标签管理界面的adapter
 */
public class FollowTagManageAdapter extends CommonRecycleListAdapter<FollowTagManageHolder> {

    private int type; //tag 类型

    public FollowTagManageAdapter(BaseActivity activity, List<LoadingStatus> list, int type) {
        super(activity, list);
        this.type = type;
    }

    @Override
    public FollowTagManageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through the activity rather than the parent's context, using the layout
        // returned by getView.
        View view = LayoutInflater.from(mAc).inflate(getView(), parent, false);
        return new FollowTagManageHolder(view, type);
    }

    @Override
    protected int getView() {
        return R.layout.list_item_manage_follow_tag;
    }
}
