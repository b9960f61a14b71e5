/*
 * Feeds a list of long values into a RecyclerView. onCreateViewHolder inflates one row layout into
 * a BottomSheetDateChooseHolder, and onBindViewHolder passes the value at each position to that
 * holder's bindData.
 */
package com.elvovel.app.florida.views.adapter.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;

import java.util.List;

public class BottomSheetDateChoseAdapter extends RecyclerView.Adapter<BottomSheetDateChooseHolder> {
    /**
     * The adapter keeps the caller's list by reference, so the caller's changes show up only after
     * the adapter is notified.
     */
    List<Long> mList ;
    public BottomSheetDateChoseAdapter(List<Long> list){
        mList = list;
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(BottomSheetDateChooseHolder viewHolder, int i) {
        viewHolder.bindData(mList.get(i));
    }

    @Override
    public BottomSheetDateChooseHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while the
        // row still gets layout params from the parent.
        View contactView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_bottom_sheet_choose_date, viewGroup, false);
        BottomSheetDateChooseHolder viewHolder = new BottomSheetDateChooseHolder(contactView);
        return viewHolder;
    }
}
