/*
 * Lists one day's calendar events, inflating list_item_cts_calendar_day for each position and
 * passing the item to CtsCalendarDayHolder. The list is typed as LoadingStatus, as in
 * CtsCalendarAdapter, but here every element must be a CtsCalendar.
 */
package com.elvovel.app.florida.views.adapter.cts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;
import com.elvovel.app.florida.models.beans.cts.CtsCalendar;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class CtsCalendarDayAdapter extends RecyclerView.Adapter<CtsCalendarDayHolder> {
    List<LoadingStatus> mList;

    private BaseActivity mAc;

    public CtsCalendarDayAdapter(BaseActivity ac,  List<LoadingStatus> list) {
        this.mList = list;
        this.mAc = ac;
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(mList);
    }


    @Override
    public void onBindViewHolder(CtsCalendarDayHolder itemCtsHolder, int i) {

        // The cast throws ClassCastException for any element that is not a CtsCalendar.
        itemCtsHolder.bindData(mAc, (CtsCalendar)mList.get(i));

    }


    @Override
    public CtsCalendarDayHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_cts_calendar_day, viewGroup, false);
        return new CtsCalendarDayHolder(view);
    }

}
