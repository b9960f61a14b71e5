package com.elvovel.app.florida.activity.cts;

import androidx.fragment.app.Fragment;

import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.cts.CtsCalendarListFragment;

import org.apache.commons.lang3.StringUtils;

/**
 * The written-test calendar opened from a month title; "month" is passed as "yyyy-MM" and shown in
 * the title, the events below are the calendar list.
 */
public class CtsCalendarMonthActivity extends CommonToolbarActivity {

    @Override
    protected String getToolbarTitle() {
        String month = getIntent().getStringExtra("month");
        // A missing or blank month gives the plain title. Otherwise the "yyyy-MM" value is
        // appended after one space.
        return StringUtils.isBlank(month) ? "笔试日历" : "笔试日历 " + month;
    }

    @Override
    protected Fragment getChildFragment() {
        // The month changes only the title. The list is the same argument-free fragment as in
        // CtsCalendarListActivity.
        return CtsCalendarListFragment.newInstance();
    }
}
