/*
 * Hosts the completion fragment under a toolbar titled from resources, and reports result code 36
 * to the caller whenever the screen is left by going back.
 */
package com.elvovel.app.florida.activity.login;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.settings.CompletionFragment;

public class CompletionActivity extends CommonToolbarActivity {

    @Override
    protected void findViewById() {
        super.findViewById();
        Toolbar toolbar = findViewById(com.elvovel.app.nc_core.R.id.toolbar_layout);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    protected Fragment getChildFragment() {
        return CompletionFragment.newInstance();
    }

    @Override
    protected String getToolbarTitle() {
        return getString(com.elvovel.app.florida.R.string.title_completion);
    }

    @Override
    public void onBackPressed() {
        // Set before super.onBackPressed so the code is in place when the activity finishes. The
        // toolbar's navigation button also goes through here.
        setResult(36);
        super.onBackPressed();
    }
}
