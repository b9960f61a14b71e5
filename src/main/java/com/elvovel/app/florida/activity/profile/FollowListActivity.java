/*
 * Shows a follow list for a user: the uid and type extras from the launching Intent pick the user
 * and the list kind, which are handed to FollowListFragment and used to choose the toolbar title.
 * The base toolbar activity calls getChildFragment and getToolbarTitle, and each of them rereads
 * the extras, so the shared fields hold the same values whichever runs first. Lifecycle overrides
 * only wrap the superclass calls with ActivityAgent.onTrace start and end markers.
 */
package com.elvovel.app.florida.activity.profile;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.profile.FollowListFragment;

import unnamed.LoginStateManager;

/**
 * Registered with ARouter under this path, so it can be opened by route with uid and type extras.
 */
@Route(path = "/user/fans")
public class FollowListActivity extends CommonToolbarActivity {
    /**
     * List kind from the type extra; 0 picks the myFollow or thierFollow titles, and any other
     * value picks the followMe or followThem titles.
     */
    private int mType;
    /**
     * True when the uid is 0 or below, or equals the logged-in user id.
     */
    private boolean isMySelf;
    private long mUid;

    @Override
    protected BaseFragment getChildFragment() {
        Intent intent = getIntent();
        if (intent != null) {
            mUid = intent.getLongExtra("uid" , 0);
            mType = intent.getIntExtra("type",0);
        }
        return FollowListFragment.newInstance(mUid , mType);
    }

    @Override
    protected String getToolbarTitle() {
        Intent intent = getIntent();
        if (intent != null) {
            mUid = intent.getLongExtra("uid" , 0);
            mType = intent.getIntExtra("type",0);
        }
        // A missing uid reads as 0; the activity shows an error toast and calls finish(), yet the
        // method still goes on and returns a title.
        if (mUid == 0) {
            showToast(getResources().getString(R.string.error_message_data));
            finish();
        }
        // Example: uid 42 with logged-in id 7 gives isMySelf false; uid 7, or any uid of 0 or
        // below, gives true.
        if (mUid > 0 && mUid != LoginStateManager.instance.getUserId()) {
            isMySelf = false;
        } else {
            isMySelf = true;
        }
        if (mType == 0) {
            if (isMySelf) {
                return getResources().getString(R.string.info_follow_myFollow);
            } else {
                return getResources().getString(R.string.info_follow_thierFollow);
            }
        } else {
            if (isMySelf) {
                return getResources().getString(R.string.info_follow_followMe);
            } else {
                return getResources().getString(R.string.info_follow_followThem);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.FollowListActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.FollowListActivity", "onCreate", false);
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.FollowListActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.FollowListActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.FollowListActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.FollowListActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.FollowListActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.FollowListActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.FollowListActivity", "onWindowFocusChanged",
                true);
        super.onWindowFocusChanged(hasFocus);
    }
}
