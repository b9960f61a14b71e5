/*
 * Hosts a report screen inside the shared toolbar activity, titled from a string resource, whose
 * child fragment is built from the launching intent's entityId, entityType and name extras.
 */
package com.elvovel.app.florida.activity.report;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.report.ReportFragment;

public class ReportActivity extends CommonToolbarActivity {
    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_report);
    }

    @Override
    protected Fragment getChildFragment() {
        Intent intent = getIntent();
        final String name = intent.getStringExtra("name");
        // Absent numeric extras fall back to 0 and an absent name arrives as null, so the fragment
        // receives those defaults rather than an error.
        return ReportFragment.newInstance(
                intent.getLongExtra("entityId", 0),
                intent.getIntExtra("entityType", 0),
                name
        );
    }
}
