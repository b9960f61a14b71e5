package com.elvovel.app.florida.activity.company;

import androidx.fragment.app.Fragment;

import com.elvovel.app.florida.activity.common.CommonInputActivity;
import com.elvovel.app.florida.fragments.common.CompanyInputFragment;

/**
 * Input of a company name, with suggestions of matching companies; returns the choice like
 * CommonInputActivity ("inputItem", "inputString").
 */
public class CompanyInputActivity extends CommonInputActivity {

    @Override
    protected Fragment getChildFragment() {
        // Stored in the inherited mChooseItem before the fragment is built. It is null when the
        // caller passed no "inputItem".
        mChooseItem = getIntent().getParcelableExtra("inputItem");
        return CompanyInputFragment.newInstance(mChooseItem);
    }
}
