/*
 * Shows a single TabCompanyFragment under a toolbar with a fixed title. CommonToolbarActivity
 * calls getChildFragment and getToolbarTitle and hosts the results. Each lifecycle override
 * brackets its super call with ActivityAgent.onTrace, passing this class's name, the callback
 * name, and true before or false after. Any work the base class does in that callback therefore
 * falls between the two calls.
 */
package com.elvovel.app.florida.activity.question;

import android.os.Bundle;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.question.TabCompanyFragment;

public class CompanyQuestionActivity extends CommonToolbarActivity {

    /**
     * Uses TabCompanyFragment.getInstance rather than a newInstance factory like the sibling
     * activities, so whether a new or existing fragment comes back is decided there.
     */
    @Override
    protected BaseFragment getChildFragment() {
        return TabCompanyFragment.getInstance();
    }

    /**
     * The title is a literal rather than a string resource, so it stays the same whatever language
     * the device uses.
     */
    @Override
    protected String getToolbarTitle() {
        return "公司题库";
    }

    @Override
    public void onCreate(Bundle bundle) {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.question.CompanyQuestionActivity", "onCreate", true);
        super.onCreate(bundle);
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.question.CompanyQuestionActivity", "onCreate", false);
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.question.CompanyQuestionActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.question.CompanyQuestionActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.question.CompanyQuestionActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.question.CompanyQuestionActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.question.CompanyQuestionActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.question.CompanyQuestionActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.question.CompanyQuestionActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }
}
