/*
 * Hosts either the answered-questions list or the shielded-questions list, chosen by the "type"
 * extra: only "answer" selects the first, and anything else, including a missing extra, selects
 * the second. Title and fragment make the same check independently. The answered list reads the
 * target user id from the Intent, and its title shows another user's name only when that id
 * differs from the signed-in user.
 */
package com.elvovel.app.florida.activity.profile;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.profile.AnswerQuestionListFragment;
import com.elvovel.app.florida.fragments.settings.ShieldIntelliQuestionListFragment;

import org.apache.commons.lang3.StringUtils;

import unnamed.UserInfoManager2;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

@Route(path = "/question/user")
public final class IntelliQuestionListActivity extends CommonToolbarActivity {

    private long mUid;
    private @Nullable String mUserName;

    @NotNull
    @Override
    protected String getToolbarTitle() {

        // equals is called on the literal, so a null "type" extra falls through to the shielded
        // list.
        if ("answer".equals(getIntent().getStringExtra("type"))) {
            return this.getAnswerQuestionListTitle();
        } else {
            return this.getShieldIntelliQuestionListTitle();
        }
    }

    @NotNull
    @Override
    protected BaseFragment getChildFragment() {

        if ("answer".equals(getIntent().getStringExtra("type"))) {
            return this.getAnswerQuestionListFragment();
        } else {
            return this.getShieldIntelliQuestionListFragment();
        }
    }

    @NotNull
    public final BaseFragment getShieldIntelliQuestionListFragment() {

        ShieldIntelliQuestionListFragment shieldIntelliQuestionListFragment = ShieldIntelliQuestionListFragment.newInstance();
        // Throws a NullPointerException if newInstance returns null instead of passing null to the
        // host.
        Intrinsics.checkNotNullExpressionValue(shieldIntelliQuestionListFragment, "newInstance(...)");
        return shieldIntelliQuestionListFragment;
    }

    public final @NotNull String getShieldIntelliQuestionListTitle() {

        return "我屏蔽的题目";
    }

    private final BaseFragment getAnswerQuestionListFragment() {

        Intent intent = getIntent();
        if (intent != null) {
            // mUid defaults to 0 when the extra is absent; this is the only place it is assigned.
            mUid = intent.getLongExtra("uid", 0L);
        }
        AnswerQuestionListFragment answerQuestionListFragment = AnswerQuestionListFragment.newInstance(mUid);
        Intrinsics.checkNotNullExpressionValue(answerQuestionListFragment, "newInstance(...)");
        return answerQuestionListFragment;
    }

    private final String getAnswerQuestionListTitle() {

        Intent intent = getIntent();
        if (intent != null) {
            mUserName = intent.getStringExtra("userName");
        }
        // mUid is set only in getAnswerQuestionListFragment, so this comparison sees 0 unless that
        // method ran first. For example, a non-blank name with an id other than the current user's
        // gives the name followed by "回答的问题"; a blank name or the user's own id gives "我回答的问题".
        return StringUtils.isNotBlank(mUserName) && mUid != UserInfoManager2.INSTANCE.getUserId()
                ? mUserName + "回答的问题"
                : "我回答的问题";
    }
}
