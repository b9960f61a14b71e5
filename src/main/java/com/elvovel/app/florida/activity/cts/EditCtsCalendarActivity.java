package com.elvovel.app.florida.activity.cts;

import androidx.fragment.app.Fragment;

import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.cts.EditCtsCalendarFragment;
import com.elvovel.app.florida.models.beans.cts.CtsCalendar;

/**
 * Adds a calendar event, or edits the one passed as "ctsCalendar".
 */
public class EditCtsCalendarActivity extends CommonToolbarActivity {

    @Override
    protected String getToolbarTitle() {
        // Follows the same extra the fragment gets: no calendar means adding a new event, a
        // calendar means editing it.
        return getIntent().getSerializableExtra("ctsCalendar") == null ? "添加事件" : "编辑事件";
    }

    @Override
    protected Fragment getChildFragment() {
        return EditCtsCalendarFragment.newInstance((CtsCalendar) getIntent().getSerializableExtra("ctsCalendar"));
    }
}
