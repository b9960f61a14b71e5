/*
 * Settings screen at /setting/question that shows one of two fragments, a question-count setting
 * or a source setting, chosen by the type extra. Only the exact value "count" selects the count
 * fragment and title; anything else, null included, selects the source pair.
 */
package com.elvovel.app.florida.activity.settings;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.settings.UpdateIntelliQuestionNumFragment;
import com.elvovel.app.florida.fragments.settings.UpdateIntelliSourceFragment;

import org.jetbrains.annotations.NotNull;

@Route(path = "/setting/question")
public final class UpdateIntelliQuestionActivity extends CommonToolbarActivity {

    private BaseFragment getCountFragment() {
        return UpdateIntelliQuestionNumFragment.newInstance();
    }

    private String getCountTitle() {
        return getResources().getString(R.string.menu_setting_question_num);
    }

    private BaseFragment getSourceFragment() {
        return UpdateIntelliSourceFragment.newInstance();
    }

    private String getSourceTitle() {
        return getResources().getString(R.string.menu_setting_intelli_source);
    }

    @NotNull
    @Override
    protected Fragment getChildFragment() {
        // The literal-first equals keeps a null extra from throwing, and the identical test in
        // getToolbarTitle keeps the title in step with the fragment.
        if("count".equals(getIntent().getStringExtra("type"))) {
            return getCountFragment();
        } else {
            return getSourceFragment();
        }
    }

    @NotNull
    @Override
    protected String getToolbarTitle() {
        if("count".equals(getIntent().getStringExtra("type"))) {
            return getCountTitle();
        } else {
            return getSourceTitle();
        }
    }
}
