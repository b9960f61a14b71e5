/*
 * Hosts WrongQuestionViewPageFragment in mode 0 under the practice title. Unlike the view activity
 * it has no route annotation, so it is started by an explicit Intent, as the menu in
 * WrongQuestionViewActivity does. Login is required, and the lifecycle overrides only add
 * ActivityAgent.onTrace markers around the superclass calls.
 */
package com.elvovel.app.florida.activity.profile;

import android.os.Bundle;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.profile.WrongQuestionViewPageFragment;

public class WrongQuestionPracticeActivity extends CommonToolbarActivity {
    @Override
    protected BaseFragment getChildFragment() {
        // Mode 0 here, against 1 in WrongQuestionViewActivity, is the only thing that sets the two
        // screens' content apart.
        return WrongQuestionViewPageFragment.getInstance(0);
    }

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.wrong_question_pratice);
    }

    /**
     * Tells the base activity that this screen needs a logged-in user.
     */
    @Override
    protected boolean isLoginRequired() {
        return true;
    }

    /**
     * The start marker is sent before super and the end marker after it, so the trace covers the
     * base class onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.WrongQuestionPracticeActivity", "onCreate",
                true);
        super.onCreate(savedInstanceState);
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.WrongQuestionPracticeActivity", "onCreate",
                false);
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.WrongQuestionPracticeActivity", "onRestart",
                true);
        super.onRestart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.WrongQuestionPracticeActivity", "onRestart",
                false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.WrongQuestionPracticeActivity", "onResume",
                true);
        super.onResume();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.WrongQuestionPracticeActivity", "onResume",
                false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.WrongQuestionPracticeActivity", "onStart",
                true);
        super.onStart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.WrongQuestionPracticeActivity", "onStart",
                false);
    }

    /**
     * Only the start marker is sent for focus changes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.WrongQuestionPracticeActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }
}
