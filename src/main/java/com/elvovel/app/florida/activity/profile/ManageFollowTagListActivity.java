/*
 * Shows the followed-tag management fragment under a fixed toolbar title.
 */
package com.elvovel.app.florida.activity.profile;

import androidx.fragment.app.Fragment;

import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.profile.ManageFollowTagFragment;

public class ManageFollowTagListActivity extends CommonToolbarActivity {
    @Override
    protected Fragment getChildFragment() {
        // The "type" extra, 0 when absent, goes straight into the fragment.
        return ManageFollowTagFragment.newInstance(getIntent().getIntExtra("type", 0));
    }

    @Override
    protected String getToolbarTitle() {
        return "标签管理";
    }
}
