/*
 * Shows a CompanySearchFragment built from the intent's "data" map extra, with a fixed search
 * hint, through two CommonSearchActivity hooks.
 */
package com.elvovel.app.florida.activity.discuss;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.elvovel.app.florida.activity.common.CommonSearchActivity;
import com.elvovel.app.florida.fragments.discuss.CompanySearchFragment;

import java.util.HashMap;

public class CompanySearchActivity extends CommonSearchActivity {
    @Override
    protected Fragment getChildFragment() {
        Intent intent = getIntent();
        Fragment fragment = null;
        // With no intent the method returns null and no fragment is created.
        if (intent != null) {
            // A missing "data" extra gives null. A serializable extra that is not a HashMap fails
            // the cast with ClassCastException.
            fragment = CompanySearchFragment.newInstance(
                    (HashMap) intent.getSerializableExtra("data")
            );
        }
        return fragment;
    }

    @Override
    protected String getSearchHint() {
        return "搜索公司";
    }
}
