/*
 * Shows a StudyInstituteFragment keyed by the intent's "key" string extra, with a fixed toolbar
 * title, through two CommonToolbarActivity hooks.
 */
package com.elvovel.app.florida.activity.course;

import androidx.fragment.app.Fragment;

import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.course.StudyInstituteFragment;

public class StudyInstituteActivity extends CommonToolbarActivity {
    @Override
    protected Fragment getChildFragment() {
        // If the "key" extra is absent, null is passed on.
        return StudyInstituteFragment.newInstance(
                getIntent().getStringExtra("key")
        );
    }

    @Override
    protected String getToolbarTitle() {
        return "学院";
    }
}
