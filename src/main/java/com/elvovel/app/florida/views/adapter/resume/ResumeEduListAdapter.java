/*
 * Shows education entries, each a fastjson JSONObject, in the school list item layout. Each object
 * and the activity go to ResumeEduListHolder.bindData.
 */
package com.elvovel.app.florida.views.adapter.resume;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;

import java.util.List;

public class ResumeEduListAdapter extends RecyclerView.Adapter<ResumeEduListHolder> {

    /**
     * Held by reference. The holder draws an entry without a positive id as the "more" row instead
     * of as a school.
     */
    private List<JSONObject> mList;
    private BaseActivity mAc;

    public ResumeEduListAdapter(BaseActivity ac, List<JSONObject> list){
        mList = list;
        mAc = ac;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ResumeEduListHolder resumeEduListHolder, int i) {
        resumeEduListHolder.bindData(mAc, mList.get(i));
    }

    @NonNull
    @Override
    public ResumeEduListHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_school_update, viewGroup, false);
        return new ResumeEduListHolder(view);
    }
}
