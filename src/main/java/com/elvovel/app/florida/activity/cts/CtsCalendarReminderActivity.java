package com.elvovel.app.florida.activity.cts;

import androidx.fragment.app.Fragment;

import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.cts.CtsCalendarReminderFragment;

/**
 * Reminder settings of the calendar event "eventId".
 */
public class CtsCalendarReminderActivity extends CommonToolbarActivity {

    @Override
    protected String getToolbarTitle() {
        return "提醒设置";
    }

    @Override
    protected Fragment getChildFragment() {
        // A missing eventId arrives as 0 and is passed to the fragment unchanged.
        return CtsCalendarReminderFragment.newInstance(getIntent().getLongExtra("eventId", 0));
    }
}
