/*
 * Binds one row of the scrolling calendar list, which is a loading or reload footer, a month
 * heading or an event row. A non-zero loading status makes the row a footer, and its reload click
 * sets the status to 1 and posts ReloadMoreLikeEvent. Otherwise the item is a CtsCalendar, and its
 * flags choose between a tappable month heading and an event row.
 */
package com.elvovel.app.florida.views.adapter.cts;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.activity.cts.CtsCalendarMonthActivity;
import com.elvovel.app.florida.activity.cts.CtsCalendarTerminalActivity;
import com.elvovel.app.florida.activity.cts.EditCtsCalendarActivity;
import com.elvovel.app.florida.commonlib.utils.DateUtil;
import com.elvovel.app.florida.event.common.ReloadMoreLikeEvent;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;
import com.elvovel.app.florida.models.beans.cts.CtsCalendar;
import com.elvovel.app.florida.utils.PrefUtils;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.joda.time.DateTime;

import org.greenrobot.eventbus.EventBus;

public class CtsCalendarHolder extends RecyclerView.ViewHolder {

	private TextView mMonthTextView;

	private TextView mDateDayTextView;

	private TextView mDateWeekTextView;

	private LinearLayout mDateLayout;

	private TextView mContentTitleTextView;

	private TextView mContentTimeTextView;

	private LinearLayout mContentLayout;

	private RelativeLayout mNormalArea;

	private TextView mLoadingTextView;

	public CtsCalendarHolder(View view) {
		super(view);

		mNormalArea = view.findViewById(R.id.normal_layout);
		mMonthTextView = view.findViewById(R.id.month_text_view);
		mDateDayTextView = view.findViewById(R.id.date_day_tv);
		mDateWeekTextView = view.findViewById(R.id.date_week_tv);
		mDateLayout = view.findViewById(R.id.date_layout);
		mContentLayout = view.findViewById(R.id.content_layout);
		mContentTitleTextView = view.findViewById(R.id.content_title_tv);
		mContentTimeTextView = view.findViewById(R.id.content_time_tv);
		mLoadingTextView = view.findViewById(R.id.text_loading_flag);

	}

	/**
	 * Each branch sets the visibility, text and listeners of the views it uses, because the holder
	 * is reused and would otherwise keep state from the item bound before it.
	 */
	public void bindData(BaseActivity ac, LoadingStatus loadingStatus) {

		// Non-zero status: this item is the loading / reload footer
		if (loadingStatus.getLoadingStatus() != 0) {
			mNormalArea.setVisibility(View.GONE);
			mMonthTextView.setVisibility(View.GONE);
			mLoadingTextView.setVisibility(View.VISIBLE);

			if (loadingStatus.getLoadingStatus() == 1) {
				mLoadingTextView.setText(ac.getResources().getString(R.string.loading));
				// This empty listener replaces any reload listener a recycled footer may still
				// carry, so taps do nothing while loading.
				mLoadingTextView.setOnClickListener(view -> {
				});
			} else {
				mLoadingTextView.setText(ac.getResources().getString(R.string.reload));

				mLoadingTextView.setOnClickListener(view -> {
					mLoadingTextView.setText(ac.getResources().getString(R.string.loading));
					// Marking the item as loading before posting the event means a rebind shows
					// the loading text and the empty listener rather than offering reload again.
					loadingStatus.setLoadingStatus(1);
					EventBus.getDefault().post(new ReloadMoreLikeEvent());
				});
			}


			return;
		} else {
			mNormalArea.setVisibility(View.VISIBLE);
			mMonthTextView.setVisibility(View.VISIBLE);
			mLoadingTextView.setVisibility(View.GONE);

		}

		// This point is reached only with status 0, where the item must be a CtsCalendar.
		CtsCalendar calendar = (CtsCalendar) loadingStatus;

		if (calendar.isMonthTitle()) {
			mMonthTextView.setVisibility(View.VISIBLE);
			mNormalArea.setVisibility(View.GONE);
			mMonthTextView.setText(DateFormatUtils.format(calendar.getBeginTime(), "yyyy年MM月 >"));
			mMonthTextView.setOnClickListener(view -> {
				Intent intent = new Intent(ac, CtsCalendarMonthActivity.class);
				// The month screen gets the begin time's year and month as a "yyyy-MM" string in
				// the "month" extra.
				intent.putExtra("month", DateFormatUtils.format(calendar.getBeginTime(), "yyyy-MM"));
				ac.startActivity(intent);
			});
		} else {
			mMonthTextView.setVisibility(View.GONE);
			mNormalArea.setVisibility(View.VISIBLE);

			if (calendar.isFirstEventOfTheDay()) {
				mDateLayout.setVisibility(View.VISIBLE);
				mDateDayTextView.setText(DateFormatUtils.format(calendar.getBeginTime(), "dd"));
				DateTime today=new DateTime(calendar.getBeginTime());

				mDateWeekTextView.setText(DateUtil.getWeek(today.toDate()));
			} else {
				// INVISIBLE rather than GONE keeps the date column's space, so later events of the
				// same day line up under the first.
				mDateLayout.setVisibility(View.INVISIBLE);
			}

			if (calendar.isPlaceHolder()) {
				// Placeholder rows clear the time text. The other branch resets the background and
				// title colour, since a recycled row may still have the placeholder style.
				mContentTitleTextView.setText("今日无安排");
				mContentTimeTextView.setText("");
				mContentTitleTextView.setTextColor(ac.getResources().getColor(R.color.cts_calendar_no_event_font));
				mContentLayout.setBackgroundColor(ac.getResources().getColor(R.color.cts_calendar_no_event_background));
			} else {
				mContentLayout.setBackgroundResource(PrefUtils.isNightMode() ? R.drawable.item_press_selector_night : R.drawable.item_press_selector);
				mContentTitleTextView.setTextColor(ac.getResources().getColor(R.color.font_title_black));

				mContentTitleTextView.setText(calendar.getCompany());
				// The end shows only hours and minutes: an event from 14:00 to 15:00 reads as its
				// month and day, then "14:00 - 15:00".
				String details = DateFormatUtils.format(calendar.getBeginTime(), "MM月dd日 HH:mm") + " - " + DateFormatUtils.format(calendar.getEndTime(), "HH:mm");
				mContentTimeTextView.setText(details);
			}

			// Placeholder rows get this listener too, so tapping them also opens a screen chosen
			// by the id.
			mNormalArea.setOnClickListener(view -> {
				if (calendar.getId() == 0) {
					Intent intent = new Intent(ac, EditCtsCalendarActivity.class);
					intent.putExtra("ctsCalendar", calendar);
					ac.startActivity(intent);
				} else {
					Intent intent = new Intent(ac, CtsCalendarTerminalActivity.class);
					intent.putExtra("ctsCalendar", calendar);
					ac.startActivity(intent);
				}
			});
		}

	}


}
