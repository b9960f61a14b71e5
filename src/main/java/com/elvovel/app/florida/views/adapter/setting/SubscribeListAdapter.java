/*
 * Supplies the top-level subscription list to a RecyclerView. It inflates one subscribe row per
 * LoadingStatus item and passes the activity and item to SubscribeListHolder, which handles status
 * rows, navigation and switch requests.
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

public class SubscribeListAdapter extends RecyclerView.Adapter<SubscribeListHolder> {

    /**
     * Held by reference, so outside edits to this list are shown after the adapter is notified.
     */
    List<LoadingStatus> mList;
    private BaseActivity mAc;

    public SubscribeListAdapter(BaseActivity ac, List<LoadingStatus> list) {
        this.mList = list;
        this.mAc = ac;
    }

    @Override
    public void onBindViewHolder(SubscribeListHolder holder, int position) {
        holder.bindData(mAc, mList.get(position));
    }

    @Override
    public SubscribeListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.list_item_subscribe_setting, parent, false);
        return new SubscribeListHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 items, because CollectionUtils.size handles null.
        return CollectionUtils.size(mList);
    }

}
