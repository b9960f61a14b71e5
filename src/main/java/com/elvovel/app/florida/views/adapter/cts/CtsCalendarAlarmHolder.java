/*
 * Binds one alarm option row: a name, plus a check image shown only when the item is selected. A
 * click flips the item's selected flag and posts the item on the default EventBus.
 */
package com.elvovel.app.florida.views.adapter.cts;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.event.common.CtsCalendarAlarmChooseEvent;
import com.elvovel.app.florida.models.beans.cts.CtsCalendarAlarmSelectItem;

import org.greenrobot.eventbus.EventBus;

public class CtsCalendarAlarmHolder extends RecyclerView.ViewHolder {

	private RelativeLayout mChooseLayout;
	private TextView mChooseNameTextView;
	private ImageView mChooseImageView;

	public CtsCalendarAlarmHolder(View view) {
		super(view);
		mChooseImageView = view.findViewById(R.id.choose_select);
		mChooseNameTextView = view.findViewById(R.id.choose_name_tv);
		mChooseLayout = view.findViewById(R.id.choose_item_relative);
	}

	public void bindData(BaseActivity ac, CtsCalendarAlarmSelectItem ctsCalendarAlarmSelectItem) {

		// Both visibility states are set because a recycled row may still show the check from an
		// earlier item.
		if (ctsCalendarAlarmSelectItem.isSelected()) {
			mChooseImageView.setVisibility(View.VISIBLE);
		} else {
			mChooseImageView.setVisibility(View.GONE);
		}

		mChooseNameTextView.setText(ctsCalendarAlarmSelectItem.getName());
		// The listener changes only the model and posts the event. It leaves the check image
		// alone, so the row shows the new state once it is bound again.
		mChooseLayout.setOnClickListener(view -> {
			ctsCalendarAlarmSelectItem.setSelected(!ctsCalendarAlarmSelectItem.isSelected());
			EventBus.getDefault().post(new CtsCalendarAlarmChooseEvent(ctsCalendarAlarmSelectItem));

		});


	}



}
