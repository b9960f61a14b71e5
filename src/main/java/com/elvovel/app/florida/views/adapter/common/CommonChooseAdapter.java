/*
 * Lists choice items in a RecyclerView, inflating one choose row per item. It hands the whole
 * list, the position and the multi-select flag to CommonChooseHolder, which applies the selection
 * rules on click. The list is typed as LoadingStatus, but the holder casts each entry to
 * ChooseItem, so every element must be a ChooseItem.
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

public class CommonChooseAdapter extends RecyclerView.Adapter<CommonChooseHolder> {

    /**
     * Shared by reference with every holder, which change the selected flags of its items
     * directly.
     */
    List<LoadingStatus> mList ;
    private BaseActivity mAc ;

    private boolean mMulti ; // 是否多选

    public CommonChooseAdapter(BaseActivity ac , List<LoadingStatus> list,boolean isMulti){
        this.mList = list ;
        this.mAc  = ac ;
        this.mMulti = isMulti ;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(CommonChooseHolder viewHolder, int i) {
            viewHolder.bindData(mAc, mList, i , mMulti);
    }

    @Override
    public CommonChooseHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View contactView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_choose, viewGroup, false);
        CommonChooseHolder viewHolder = new CommonChooseHolder(contactView);
        return viewHolder;
    }
}
