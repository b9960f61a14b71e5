/*
 * Feeds a list of FinalTestVo items into a RecyclerView. Each row inflates list_item_final_test
 * and hands filling and click handling to FinalTestHolder.bindData, along with the activity given
 * at construction. The list is kept by reference, not copied, so later edits by the caller show
 * after a notify call.
 */
package com.elvovel.app.florida.views.adapter.final_test;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.models.beans.final_test.FinalTestVo;

import java.util.ArrayList;

public class FinalTestAdapter extends RecyclerView.Adapter<FinalTestHolder> {
    ArrayList<FinalTestVo> mList;
    private BaseActivity mAc;

    public FinalTestAdapter(BaseActivity ac, ArrayList<FinalTestVo> list) {
        this.mList = list;
        this.mAc = ac;
    }

    @Override
    public int getItemCount() {
        // Throws if a null list was passed in; an empty list shows no rows.
        return mList.size();
    }


    @Override
    public void onBindViewHolder(FinalTestHolder holder, int i) {
        FinalTestVo finalTestVo = mList.get(i);
        holder.bindData(mAc, finalTestVo);
    }

    @Override
    public FinalTestHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_final_test, viewGroup, false);
        return new FinalTestHolder(v);
    }

}
