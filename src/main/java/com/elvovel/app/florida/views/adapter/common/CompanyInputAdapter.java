/*
 * Shows a list of strings, one per row, each bound by CompanyInputHolder, whose click posts the
 * chosen string. getItemCount uses CollectionUtils.size, so a null list yields 0 rows rather than
 * an exception, and onBindViewHolder is then never called.
 */
package com.elvovel.app.florida.views.adapter.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class CompanyInputAdapter extends RecyclerView.Adapter<CompanyInputHolder> {

    private BaseActivity mAc ;
    /**
     * May be null. It is kept by reference, so the caller's later changes are visible once the
     * adapter is notified.
     */
    List<String> mList ;

    public CompanyInputAdapter(BaseActivity ac , List<String> list){
        this.mList = list ;
        this.mAc  = ac ;
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(mList);
    }

    @Override
    public void onBindViewHolder(CompanyInputHolder viewHolder, int i) {
            viewHolder.bindData(mAc, mList.get(i));
    }

    @Override
    public CompanyInputHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View contactView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_company, viewGroup, false);
        CompanyInputHolder viewHolder = new CompanyInputHolder(contactView);
        return viewHolder;
    }
}
