/*
 * Binds a list of SelectVo options into report-type grid cells. Each cell's look and its click
 * handling are left to ReportTypeViewHolder.bindData, which also receives the activity.
 */
package com.elvovel.app.florida.views.adapter.report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.models.beans.common.SelectVo;

import java.util.List;

public class ReportTypeAdapter extends RecyclerView.Adapter<ReportTypeViewHolder> {

    /**
     * Held by reference. getItemCount and onBindViewHolder read it live, so callers must notify
     * the adapter after changing it.
     */
    private List<SelectVo> mList;
    private BaseActivity mAc;

    public ReportTypeAdapter(BaseActivity ac, List<SelectVo> list) {
        mList = list;
        mAc = ac;
    }

    @NonNull
    @Override
    public ReportTypeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.grid_item_report_type,
                viewGroup, false);
        return new ReportTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportTypeViewHolder viewHolder, int i) {
        SelectVo vo = mList.get(i);
        // The activity is passed down so the holder can look up colour resources on each bind.
        viewHolder.bindData(mAc, vo);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
