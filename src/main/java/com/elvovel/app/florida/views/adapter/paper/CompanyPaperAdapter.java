/*
 * Feeds a company-paper list to RecyclerView, where elements can be real papers or a
 * loading/reload footer. Every element goes to CompanyPaperHolder uncast, and the holder decides
 * from its loading status which kind of row to draw.
 */
package com.elvovel.app.florida.views.adapter.paper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;

import java.util.ArrayList;

public class CompanyPaperAdapter extends RecyclerView.Adapter<CompanyPaperHolder>{

    /**
     * The caller's list object itself is kept, so later changes to it show up once the adapter is
     * notified.
     */
    ArrayList<LoadingStatus> mList;
    private BaseActivity mAc;

    public CompanyPaperAdapter(BaseActivity ac, ArrayList<LoadingStatus> list) {
        this.mList = list;
        this.mAc = ac;
    }

    @Override
    public int getItemCount() {
        // Unlike the country adapter, a null list throws here.
        return mList.size();
    }

    @Override
    public void onBindViewHolder(CompanyPaperHolder holder, int position) {
        // No cast is done here; the holder casts only items whose loading status is 0.
        LoadingStatus object = mList.get(position);
        holder.bindData(mAc, object);
    }

    @NonNull
    @Override
    public CompanyPaperHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_recommend_company_paper, viewGroup, false);
        return new CompanyPaperHolder(view);
    }
}
