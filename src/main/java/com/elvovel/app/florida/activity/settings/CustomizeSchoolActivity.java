/*
 * Screen for adding a school, under a fixed title that reads "add school", open only to logged-in
 * users. The school extra is passed to the fragment, and arrives as null when the intent lacks it.
 */
package com.elvovel.app.florida.activity.settings;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.settings.CustomizeSchoolFragment;

public class CustomizeSchoolActivity extends CommonToolbarActivity {
    @Override
    protected boolean isLoginRequired() {
        return true;
    }

    @Override
    protected String getToolbarTitle() {
        return "新增学校";
    }

    @Override
    protected Fragment getChildFragment() {
        Intent intent = getIntent();
        final String schoolName = intent.getStringExtra("school");
        return CustomizeSchoolFragment.newInstance(schoolName);
    }
}
