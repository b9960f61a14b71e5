/*
 * Base adapter for paged lists whose rows are LoadingStatus entries. It counts and binds from a
 * shared list, passing the activity and each entry to the holder's bindData, which chooses between
 * a footer row and a real item. Subclasses supply the holder creation.
 */
package com.elvovel.app.florida.views.adapter.common;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;

import java.util.List;

public abstract class CommonRecycleListAdapter<VH extends CommonRecycleListHolder> extends RecyclerView.Adapter<VH> {
    protected List<LoadingStatus> mList ;
    protected BaseActivity mAc ;

    public CommonRecycleListAdapter(BaseActivity ac, List<LoadingStatus> list){
        this.mList = list ;
        this.mAc = ac;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(VH viewHolder, int i) {
        viewHolder.bindData(mAc, mList.get(i));
    }

    protected abstract int getView();

    @Override
    public abstract VH onCreateViewHolder(ViewGroup viewGroup, int i);

}
