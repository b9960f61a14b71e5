/*
 * Lists companies with their paper counts, one list_item_paper_company_cnt row per
 * CompanyPaperCntVo. The type and onlyApp values are fixed at construction and handed unchanged to
 * every row's CompanyPaperCntHolder. The holder forwards them when a tapped row opens that
 * company's paper screen.
 */
package com.elvovel.app.florida.views.adapter.paper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.models.beans.paper.CompanyPaperCntVo;

import java.util.ArrayList;

public class CompanyPaperCntAdapter extends RecyclerView.Adapter<CompanyPaperCntHolder>{
    ArrayList<CompanyPaperCntVo> mList;
    private BaseActivity mAc;
    /**
     * Shared by all rows; changing it requires a new adapter because no setter exists.
     */
    private int mType;
    private boolean mOnlyApp;

    public CompanyPaperCntAdapter(BaseActivity ac, ArrayList<CompanyPaperCntVo> list, int type, boolean onlyApp) {
        this.mList = list;
        this.mAc = ac;
        this.mType = type;
        this.mOnlyApp = onlyApp;
    }

    @Override
    public int getItemCount() {
        // A null list throws NullPointerException here.
        return mList.size();
    }

    @Override
    public void onBindViewHolder(CompanyPaperCntHolder holder, int position) {
        CompanyPaperCntVo object = mList.get(position);
        // Each bind passes the same mType and mOnlyApp, so all rows open the terminal screen with
        // identical filters.
        holder.bindData(mAc, object, mType, mOnlyApp);
    }

    @NonNull
    @Override
    public CompanyPaperCntHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_paper_company_cnt, viewGroup, false);
        return new CompanyPaperCntHolder(view);
    }
}
