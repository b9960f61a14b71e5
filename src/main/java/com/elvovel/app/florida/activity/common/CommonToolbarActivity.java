/*
 * Hosts one subclass-supplied fragment in view_child, added during processLogic once the layout
 * and views exist.
 */
package com.elvovel.app.florida.activity.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.elvovel.app.florida.R;

public abstract class CommonToolbarActivity extends CommonToolbarBaseActivity {

    @Override
    protected void processLogic() {
        Fragment fragment = getChildFragment();
        // A null fragment skips the transaction and leaves the container empty.
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.view_child, fragment);
            transaction.commit();
        }
    }

    protected abstract Fragment getChildFragment();
}
