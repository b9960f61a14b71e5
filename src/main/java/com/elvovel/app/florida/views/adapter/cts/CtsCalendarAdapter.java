/*
 * Feeds a RecyclerView with calendar rows and loading or reload footer items, all typed as
 * LoadingStatus. Each position is inflated from list_item_cts_calendar and handed, with the
 * activity, to CtsCalendarHolder.bindData, which decides from the item how the row looks.
 */
package com.elvovel.app.florida.views.adapter.cts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class CtsCalendarAdapter extends RecyclerView.Adapter<CtsCalendarHolder> {
    List<LoadingStatus> mList;

    private BaseActivity mAc;

    public CtsCalendarAdapter(BaseActivity ac,  List<LoadingStatus> list) {
        this.mList = list;
        this.mAc = ac;
    }

    @Override
    public int getItemCount() {
        // CollectionUtils.size returns 0 for a null list, so the view shows no rows until a list
        // is supplied.
        return CollectionUtils.size(mList);
    }


    @Override
    public void onBindViewHolder(CtsCalendarHolder itemCtsHolder, int i) {

        itemCtsHolder.bindData(mAc, mList.get(i));

    }


    @Override
    public CtsCalendarHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_cts_calendar, viewGroup, false);
        return new CtsCalendarHolder(view);
    }

}
