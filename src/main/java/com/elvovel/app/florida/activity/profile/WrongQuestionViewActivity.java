/*
 * Shows WrongQuestionViewPageFragment in mode 1 with a toolbar menu, reachable through ARouter at
 * the question path and only for logged-in users. Picking the action_wrong_test item starts
 * WrongQuestionPracticeActivity, which shows the same fragment in mode 0. Lifecycle overrides only
 * wrap super with ActivityAgent.onTrace start and end markers.
 */
package com.elvovel.app.florida.activity.profile;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.profile.WrongQuestionViewPageFragment;

@Route(path = "/question/wrong")
public class WrongQuestionViewActivity extends CommonToolbarActivity {
    @Override
    protected void setListener() {
        super.setListener();
        // The handler returns true for every item, so each click counts as handled even when it is
        // not action_wrong_test and nothing happens.
        setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.action_wrong_test) {
                // getAc() supplies the context both for building and for starting the Intent, and
                // no extras are added.
                Intent intent = new Intent(getAc(), WrongQuestionPracticeActivity.class);
                getAc().startActivity(intent);
            }
            return true;
        });
    }

    @Override
    protected BaseFragment getChildFragment() {
        return WrongQuestionViewPageFragment.getInstance(1);
    }

    @Override
    protected int getMenu() {
        return R.menu.menu_wrong_view;
    }

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.wrong_question_view);
    }

    @Override
    protected boolean isLoginRequired() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.WrongQuestionViewActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.WrongQuestionViewActivity", "onCreate", false);
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.WrongQuestionViewActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.WrongQuestionViewActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.WrongQuestionViewActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.WrongQuestionViewActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.WrongQuestionViewActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.WrongQuestionViewActivity", "onStart", false);
    }

    /**
     * Only the start trace is sent here.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.WrongQuestionViewActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }
}
