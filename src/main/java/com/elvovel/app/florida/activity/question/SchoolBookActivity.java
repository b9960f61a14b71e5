/*
 * Shows a SchoolBookFragment for the intent's "bookId" long extra, with a fixed toolbar title,
 * through two CommonToolbarActivity hooks.
 */
package com.elvovel.app.florida.activity.question;

import androidx.fragment.app.Fragment;

import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.question.SchoolBookFragment;

public class SchoolBookActivity extends CommonToolbarActivity {
    @Override
    protected Fragment getChildFragment() {
        // A missing "bookId" extra falls back to 0, which is passed on unchanged.
        return SchoolBookFragment.newInstance(
           getIntent().getLongExtra("bookId", 0)
        );
    }

    @Override
    protected String getToolbarTitle() {
        return "教材全解";
    }
}
