/*
 * Hosts the change-password fragment under the common toolbar, registered with ARouter at
 * /setting/password; the title comes from a string resource and each call builds a new fragment.
 */
package com.elvovel.app.florida.activity.settings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.settings.ChangePwdFragment;

@Route(path = "/setting/password")
public class ChangePwdActivity extends CommonToolbarActivity {

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.setting_update_pwd);
    }

    @Override
    protected BaseFragment getChildFragment() {
        return ChangePwdFragment.newInstance();
    }
}
