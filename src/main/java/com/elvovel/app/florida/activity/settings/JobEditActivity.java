/*
 * Hosts the job-editing fragment under its own toolbar, with a back button and a submit button.
 * Submit never calls the fragment: it posts a SubmitJobsEvent on the default EventBus, and a
 * subscriber elsewhere must act on it. processLogic reads the work status from the intent extras
 * and then loads the fragment with that status and the selected-jobs list.
 */
package com.elvovel.app.florida.activity.settings;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.event.profile.SubmitJobsEvent;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.settings.JobEditFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class JobEditActivity extends BaseActivity {

    private TextView mSubmitTextView;
    private TextView mTitleTextView;
    private LinearLayout mNavLeftImgLayout;
    private TextView submitTV;
    /**
     * Passed to the fragment; stays 0 when the intent has no extras or no work_status key.
     */
    private int mWorkStatus = 0;
    private BaseFragment jobEditFragment;

    @Override
    protected boolean isLoginRequired() {
        return true;
    }

    @Override
    protected void onClickEvent(View paramView) {
        int id = paramView.getId();
        // Both views report clicks here because setListener registers this activity as their
        // listener.
        if (id == R.id.nav_leftimg_layout) {
            processBackEvent();
        } else if (id == R.id.submit) {
            // This activity only posts the event and waits for no result, so what submission does
            // is up to the subscriber.
            EventBus.getDefault().post(new SubmitJobsEvent(1));
        }
    }

    @Override
    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        // The hardware back key goes through processBackEvent, so it behaves the same as the
        // toolbar back button.
        if (paramInt == KeyEvent.KEYCODE_BACK) {
            processBackEvent();
            return false;
        }
        return super.onKeyDown(paramInt, paramKeyEvent);
    }

    @Override
    protected void processBackEvent() {
        finish();
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_settings_update_jobs);
    }

    @Override
    protected void processLogic() {
        Bundle localBundle = getIntent().getExtras();
        if (localBundle != null) {
            // Must be set before loadFragment runs, since the new fragment captures mWorkStatus
            // when it is created.
            mWorkStatus = localBundle.getInt("work_status", 0);
        }
        loadFragment();
    }

    @Override
    protected void setListener() {
        mNavLeftImgLayout.setOnClickListener(this);
        mSubmitTextView.setOnClickListener(this);
    }

    @Override
    protected void findViewById() {
        mNavLeftImgLayout = findViewById(R.id.nav_leftimg_layout);
        mSubmitTextView = findViewById(R.id.submit);
        mTitleTextView =  findViewById(R.id.nav_title_text);
        mTitleTextView.setText(getResources().getString(R.string.setting_update_job));
        this.submitTV = (TextView)findViewById(R.id.submit);
    }

    private void loadFragment() {
        FragmentTransaction localFragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Untyped list taken from the selected_jobs extra; null when the extra is missing.
        ArrayList selectedJobs = getIntent().getParcelableArrayListExtra("selected_jobs");
        jobEditFragment = JobEditFragment.newInstance(mWorkStatus, selectedJobs);
        // replace removes any fragment already in R.id.fragment, so a second loadFragment swaps in
        // a fresh instance.
        localFragmentTransaction.replace(R.id.fragment, jobEditFragment);
        // commitAllowingStateLoss lets the commit go ahead after state has been saved, at the cost
        // of losing the transaction if the activity is then recreated.
        localFragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
