/*
 * Screen that shows UpdateSnsAccountFragment under the shared toolbar with the R.string.title_sns
 * title. Each getChildFragment call builds a new fragment.
 */
package com.elvovel.app.florida.activity.settings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.settings.UpdateSnsAccountFragment;

/**
 * UpdateSnsAccountActivity
 * 编辑第三方渠道
 */
public class UpdateSnsAccountActivity extends CommonToolbarActivity {

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.title_sns);
    }

    @Override
    protected BaseFragment getChildFragment() {
        return UpdateSnsAccountFragment.newInstance();
    }
}
