/*
 * Android screen that lists discussion posts for the user id passed in the launching intent, with
 * the list itself handled by MyDiscussListPageFragment. The toolbar title changes between "my
 * posts" and "their posts" wording. Both overrides read the intent again, so neither one depends
 * on the other having run first.
 */
package com.elvovel.app.florida.activity.discuss;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.discuss.MyDiscussListPageFragment;

import org.apache.commons.lang3.StringUtils;

import unnamed.UserInfoManager2;

@Route(path = "/user/discussIndex")
public class MyDiscussListActivity extends CommonToolbarActivity {

    private long mUid;
    private String mUserName;

    @Override
    protected String getToolbarTitle() {
        Intent intent = getIntent();
        if (intent != null) {
            mUid = intent.getLongExtra("uid", 0);
            mUserName = intent.getStringExtra("userName");
        }

        // The "their posts" title is used only when a non-blank userName extra came in and the uid
        // differs from the logged-in user's id. If the extras are missing, uid is 0 and the name
        // is null, so the title falls back to "my posts".
        if (StringUtils.isNotBlank(mUserName) && mUid != UserInfoManager2.INSTANCE.getUserId()) {
            return "TA的讨论帖";
        }
        return "我的讨论帖";
    }

    @Override
    protected BaseFragment getChildFragment() {
        Intent intent = getIntent();
        if (intent != null) {
            mUid = intent.getLongExtra("uid", 0);
        }

        return MyDiscussListPageFragment.newInstance(mUid);
    }
}
