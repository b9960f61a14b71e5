/*
 * Hosts a fragment under the shared toolbar layout and titles the screen with a string resource.
 * The fragment is built from the "paperId" and "paperName" extras of the launching intent. Going
 * back hands the launching intent back as an OK result. Each lifecycle callback is wrapped in
 * ActivityAgent.onTrace calls: true before the superclass call and false after it.
 */
package com.elvovel.app.florida.activity.test;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.test.ApplyCompanyVPaperFragment;

public class ApplyCompanyVPaperActivity extends CommonToolbarActivity {
    @Override
    protected Fragment getChildFragment() {
        // A missing "paperId" extra yields 0; a missing "paperName" yields null, and both are
        // passed to the fragment unchanged.
        long paperId = getIntent().getLongExtra("paperId", 0L);
        String paperName = getIntent().getStringExtra("paperName");
        return ApplyCompanyVPaperFragment.getInstance(paperId, paperName);
    }

    @Override
    protected void processBackEvent() {
        // The result is set before delegating, so it is already in place if the base back handling
        // finishes the activity; the caller receives RESULT_OK with the original extras.
        setResult(RESULT_OK, getIntent());
        super.processBackEvent();
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_apply_v_home);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.test.ApplyCompanyVPaperActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.test.ApplyCompanyVPaperActivity", "onCreate", false);
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.test.ApplyCompanyVPaperActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.test.ApplyCompanyVPaperActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.test.ApplyCompanyVPaperActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.test.ApplyCompanyVPaperActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.test.ApplyCompanyVPaperActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.test.ApplyCompanyVPaperActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Only the opening trace call is made in this callback; no closing call with false follows
        // the superclass call.
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.test.ApplyCompanyVPaperActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }
}
