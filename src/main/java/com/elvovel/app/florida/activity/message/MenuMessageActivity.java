/*
 * Shows the message list screen: a toolbar whose title, menu and child fragment come from the
 * getters here, with HomeMessageFragment as the content. The toolbar's "new" item goes through
 * LoginUtils.ensureLoginDo and opens QueryUserActivity, the user search screen. The back button
 * and the back event share processBackEvent, which can open MainV2Activity before finishing when
 * the launching intent carries a true "backToMain" extra. The lifecycle overrides only add
 * ActivityAgent trace marks around the super calls.
 */
package com.elvovel.app.florida.activity.message;

import android.content.Intent;
import android.os.Bundle;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.activity.home.MainV2Activity;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.modules.message.HomeMessageFragment;
import com.elvovel.app.florida.utils.LoginUtils;

public class MenuMessageActivity extends CommonToolbarActivity {

    @Override
    protected void processBackEvent() {
        // A missing intent or extra leaves backToMain false, so the screen just finishes.
        Intent intent = getIntent();
        boolean backToMain = false;
        if (intent != null) {
            backToMain = intent.getBooleanExtra("backToMain", false);
        }
        if (backToMain) {
            // The main screen is started before finish, so MainV2Activity opens as this screen
            // closes.
            startActivity(new Intent(MenuMessageActivity.this, MainV2Activity.class));
        }
        finish();
    }

    @Override
    protected void setListener() {
        // The listener returns true for every item, marking each click as handled even when it is
        // not the "new" item.
        setOnMenuItemClickListener((item -> {
            if (item.getItemId() == R.id.action_new) {
                // The lambda opening QueryUserActivity is passed to ensureLoginDo; it returns null
                // as its result value.
                LoginUtils.INSTANCE.ensureLoginDo(vo -> {
                    Intent intent = new Intent(getAc(), QueryUserActivity.class);
                    getAc().startActivity(intent);
                    return null;
                });
            }
            return true;
        }));
        // The navigation icon goes through processBackEvent too, so the "backToMain" rule applies
        // to both ways of going back.
        setNavigationOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            processBackEvent();
        });
    }

    @Override
    protected BaseFragment getChildFragment() {
        return HomeMessageFragment.newInstance(false);
    }

    @Override
    protected int getMenu() {
        return R.menu.menu_new_message;
    }

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.menu_main_message);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The start and end trace marks bracket super.onCreate so the base setup time falls
        // between them.
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.message.MenuMessageActivity", "onCreate", true);
        super.onCreate(bundle);
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.message.MenuMessageActivity", "onCreate", false);
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.message.MenuMessageActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.message.MenuMessageActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.message.MenuMessageActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.message.MenuMessageActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.message.MenuMessageActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.message.MenuMessageActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Only the start mark is recorded; no end mark follows super.
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.message.MenuMessageActivity", "onWindowFocusChanged",
                true);
        super.onWindowFocusChanged(hasFocus);
    }
}
