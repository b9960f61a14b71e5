/*
 * Shows a list of selectable alarm options, one list_item_calendar_alarm row per
 * CtsCalendarAlarmSelectItem, with selection handled inside CtsCalendarAlarmHolder.
 */
package com.elvovel.app.florida.views.adapter.cts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.models.beans.cts.CtsCalendarAlarmSelectItem;

import java.util.List;

public class CtsCalendarAlarmAdapter extends RecyclerView.Adapter<CtsCalendarAlarmHolder> {

	/**
	 * Held by reference, so the holders flip the selected flag on these same objects.
	 */
	List<CtsCalendarAlarmSelectItem> mList;

	private BaseActivity mAc;

	public CtsCalendarAlarmAdapter(BaseActivity ac,  List<CtsCalendarAlarmSelectItem> list) {
		this.mList = list;
		this.mAc = ac;
	}

	@Override
	public int getItemCount() {
		// This list must be non-null, since size() is called on it directly.
		return mList.size();
	}

	@Override
	public void onBindViewHolder(CtsCalendarAlarmHolder itemCtsHolder, int i) {
		itemCtsHolder.bindData(mAc, mList.get(i));
	}

	@Override
	public CtsCalendarAlarmHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_calendar_alarm, viewGroup, false);
		return new CtsCalendarAlarmHolder(view);
	}

}
