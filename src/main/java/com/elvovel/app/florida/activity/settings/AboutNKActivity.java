/*
 * Shows the about page under the common toolbar and is reachable through the ARouter path
 * /setting/about; the title comes from a string resource and each call builds a fresh about
 * fragment.
 */
package com.elvovel.app.florida.activity.settings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.settings.AboutFragment;

@Route(path = "/setting/about")
public class AboutNKActivity extends CommonToolbarActivity {

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.setting_about);
    }

    @Override
    protected BaseFragment getChildFragment() {
        return AboutFragment.newInstance();
    }
}
