/*
 * Hosts the fragment for changing the bound phone number inside the common toolbar activity, under
 * a fixed title that reads "change bound phone number".
 */
package com.elvovel.app.florida.activity.settings;

import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.settings.UpdateChangeBindPhoneFragment;

public class ApplyChangeBindPhoneActivity extends CommonToolbarActivity {

    @Override
    protected String getToolbarTitle() {
        return "更改绑定手机号码";
    }

    @Override
    protected BaseFragment getChildFragment() {
        return UpdateChangeBindPhoneFragment.newInstance();
    }
    
}
