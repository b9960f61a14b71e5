/*
 * Shows a FinalExamFragment for the intent's "sid" long extra, with a fixed toolbar title, through
 * two CommonToolbarActivity hooks.
 */
package com.elvovel.app.florida.activity.question;

import androidx.fragment.app.Fragment;

import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.question.FinalExamFragment;

public class FinalExamActivity extends CommonToolbarActivity {
    @Override
    protected Fragment getChildFragment() {
        // A missing "sid" extra falls back to 0, which is passed on unchanged.
        return FinalExamFragment.newInstance(
                getIntent().getLongExtra("sid", 0)
        );
    }

    @Override
    protected String getToolbarTitle() {
        return "期末考题";
    }
}
