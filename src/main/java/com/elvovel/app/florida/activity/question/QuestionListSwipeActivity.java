/*
 * Shows a toolbar screen whose body is a KnowledgePageFragment, with a title taken from the
 * question menu string and a menu whose search action opens QuestionSearchActivity.
 */
package com.elvovel.app.florida.activity.question;

import android.content.Intent;
import android.view.MenuItem;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.question.KnowledgePageFragment;

/**
 *
 * 分类题目，搜索题目
 */
public class QuestionListSwipeActivity extends CommonToolbarActivity {

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.menu_question);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // super.setListener() runs first so the base listeners stay in place. The handler returns
        // true for every item, so it consumes clicks on items other than search too.
        setOnMenuItemClickListener( (MenuItem item) -> {
            int id = item.getItemId();
            if (id == R.id.action_search){
                Intent intent = new Intent(getAc(), QuestionSearchActivity.class);
                getAc().startActivity(intent);
            }
            return true;
        });
    }

    @Override
    protected BaseFragment getChildFragment() {
        return KnowledgePageFragment.newInstance();
    }

    @Override
    protected int getMenu() {
        return R.menu.menu_with_search;
    }
}
