/*
 * Feeds a RecyclerView from a list of LoadingStatus items. It inflates one detailed subscribe row
 * per item and hands each row's holder the activity and its item to bind. Row content, status
 * handling and server requests all live in DetailedSubscribeHolder.
 */
package com.elvovel.app.florida.views.adapter.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class DetailedSubscribeAdapter extends RecyclerView.Adapter<DetailedSubscribeHolder> {

    /**
     * Kept by reference as passed in, so changes made to this list elsewhere appear once the
     * adapter is notified.
     */
    List<LoadingStatus> mList;
    private BaseActivity mAc;

    public DetailedSubscribeAdapter(BaseActivity ac, List<LoadingStatus> list) {
        this.mList = list;
        this.mAc = ac;
    }

    @Override
    public void onBindViewHolder(DetailedSubscribeHolder holder, int position) {
        holder.bindData(mAc, mList.get(position));
    }

    @Override
    public DetailedSubscribeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.list_item_detail_subscribe_setting, parent, false);
        return new DetailedSubscribeHolder(view);
    }

    @Override
    public int getItemCount() {
        // CollectionUtils.size returns 0 for a null list, so a missing list renders as an empty
        // view.
        return CollectionUtils.size(mList);
    }

}
