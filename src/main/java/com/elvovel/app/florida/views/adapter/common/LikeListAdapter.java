/*
 * Lists users in a RecyclerView, one row with a divider per entry. Each LoadingStatus entry goes
 * with the activity to LikeListHolder, which shows either a user or a loading footer.
 * CollectionUtils.size makes a null list count as 0 rows.
 */
package com.elvovel.app.florida.views.adapter.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class LikeListAdapter extends RecyclerView.Adapter<LikeListHolder> {

    /**
     * Entries with loading status 0 must be UserCommonSetting.User, because the holder casts them.
     */
    List<LoadingStatus> mList ;
    private BaseActivity mAc ;

    public LikeListAdapter(BaseActivity ac , List<LoadingStatus> list){
        this.mList = list ;
        this.mAc  = ac ;
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(mList);
    }

    @Override
    public void onBindViewHolder(LikeListHolder viewHolder, int i) {
        viewHolder.bindData(mAc, mList.get(i));
    }

    @Override
    public LikeListHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View contactView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_user_with_divider, viewGroup, false);
        LikeListHolder viewHolder = new LikeListHolder(contactView);
        return viewHolder;
    }
}
