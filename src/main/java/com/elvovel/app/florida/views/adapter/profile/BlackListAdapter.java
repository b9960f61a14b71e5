/*
 * Feeds a RecyclerView with the blocked-user list. Each row is inflated from the divider user-item
 * layout and handed to BlackListHolder, which decides for each item whether to draw a user or a
 * loading/reload footer. The adapter keeps the caller's list by reference, so the caller must
 * notify it after changing that list.
 */
package com.elvovel.app.florida.views.adapter.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 拉黑用户列表
 */
public class BlackListAdapter extends RecyclerView.Adapter<BlackListHolder> {
    /**
     * Passed to every holder bind so rows can load strings, show toasts and start activities.
     */
    private BaseActivity mAc;
    List<LoadingStatus> mList;

    public BlackListAdapter(BaseActivity ac, List<LoadingStatus> list) {
        mList = list;
        mAc = ac;
    }

    @Override
    public int getItemCount() {
        // CollectionUtils.size counts a null list as 0, so the adapter shows no rows instead of
        // failing before data arrives.
        return CollectionUtils.size(mList);
    }

    @Override
    public void onBindViewHolder(BlackListHolder holder, int position) {
        holder.bindData(mAc, mList.get(position));
    }

    @Override
    public BlackListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_user_with_divider, parent
                , false);
        return new BlackListHolder(view);
    }
}
