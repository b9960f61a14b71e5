/*
 * Adapter for the user's own discussion posts, extending CommonRecycleListAdapter with the
 * activity and the LoadingStatus list. It only names the row layout and creates a
 * MyCreateDiscussHolder for each row.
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
 * 我的讨论
 */
public class MyCreateDiscussAdapter
        extends CommonRecycleListAdapter<MyCreateDiscussHolder> {

    public MyCreateDiscussAdapter(BaseActivity ac, List<LoadingStatus> list) {
        super(ac, list);
    }

    @Override
    public MyCreateDiscussHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching keeps the parent's layout params, and the
        // layout id comes from getView().
        View view = LayoutInflater.from(mAc).inflate(getView(), parent, false);
        return new MyCreateDiscussHolder(view);
    }

    @Override
    protected int getView() {
        return R.layout.list_item_my_create_discuss;
    }
}
