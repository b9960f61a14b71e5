/*
 * Places the subclass's fragment into view_child after the search base's own processLogic has run;
 * a null fragment leaves the container empty.
 */
package com.elvovel.app.florida.activity.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.elvovel.app.florida.R;

public abstract class CommonSearchActivity extends CommonSearchBaseActivity {


    @Override
    protected void processLogic() {
        super.processLogic();
        Fragment fragment = getChildFragment();
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // replace removes any fragment already in view_child.
            transaction.replace(R.id.view_child, fragment);
            transaction.commit();
        }
    }

    protected abstract Fragment getChildFragment();
}
