/*
 * Fills one row of a day's event list with the company name and a start-to-end time range. The row
 * then opens either the event editor or the event detail screen, passing the CtsCalendar as the
 * "ctsCalendar" extra.
 */
package com.elvovel.app.florida.views.adapter.cts;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.activity.cts.CtsCalendarTerminalActivity;
import com.elvovel.app.florida.activity.cts.EditCtsCalendarActivity;
import com.elvovel.app.florida.models.beans.cts.CtsCalendar;

import org.apache.commons.lang3.time.DateFormatUtils;

public class CtsCalendarDayHolder extends RecyclerView.ViewHolder {

    private RelativeLayout mLayout;
    private TextView mTimeTextView;
    private TextView mCompanyTextView;

    public CtsCalendarDayHolder(View view) {
        super(view);

        mCompanyTextView = view.findViewById(R.id.company_text_view);
        mTimeTextView = view.findViewById(R.id.time_tv);
        mLayout = view.findViewById(R.id.relativelayout);
    }

    public void bindData(BaseActivity ac, CtsCalendar calendar) {

        // Items whose loading status is 1 or 2 return at once, so no text or click listener is set
        // for them.
        if (calendar.getLoadingStatus() == 1 || calendar.getLoadingStatus() == 2)
            return;

        String company = calendar.getCompany();
        // Only hours and minutes are shown, so an event from 09:00 to 10:30 reads "09:00 - 10:30
        // >".
        String desc =   DateFormatUtils.format(calendar.getBeginTime(), "HH:mm") + " - " + DateFormatUtils.format(calendar.getEndTime(), "HH:mm") + "  >";
        mTimeTextView.setText(desc);
        mCompanyTextView.setText(company);
        // The lambda captures this call's calendar and activity. Setting it on every bind replaces
        // the listener left over from the row's previous item.
        mLayout.setOnClickListener(view -> {
            // Unsaved events (id 0) open the editor, saved ones the detail page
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
