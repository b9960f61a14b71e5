package com.elvovel.app.florida.activity.cts;

import androidx.fragment.app.Fragment;

import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.cts.CtsCalendarTerminalFragment;
import com.elvovel.app.florida.models.beans.cts.CtsCalendar;

/**
 * Detail of the calendar event passed as "ctsCalendar".
 */
public class CtsCalendarTerminalActivity extends CommonToolbarActivity {

    @Override
    protected String getToolbarTitle() {
        return "笔试详情";
    }

    @Override
    protected Fragment getChildFragment() {
        // The cast lets null through when the extra is missing. An extra of another type throws
        // ClassCastException.
        return CtsCalendarTerminalFragment.newInstance((CtsCalendar) getIntent().getSerializableExtra("ctsCalendar"));
    }
}
