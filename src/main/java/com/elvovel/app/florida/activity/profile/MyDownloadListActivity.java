/*
 * Reached through the "/course/download" route, it shows the downloaded-videos list under a title
 * taken from string resources.
 */
package com.elvovel.app.florida.activity.profile;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.profile.MyDownloadListFragment;

@Route(path = "/course/download")
public class MyDownloadListActivity extends CommonToolbarActivity {
    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.menu_profile_download);
    }

    @Override
    protected BaseFragment getChildFragment() {
        // A new fragment instance is created on each call, with no arguments passed.
        return new MyDownloadListFragment();
    }
}
