/*
 * A toolbar activity that hosts a TutorialFragment for the intent's "categoryId" and picks its
 * title from that id: 100 gets one fixed title and any other id gets the other.
 */
package com.elvovel.app.florida.activity.interview;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.interview.TutorialFragment;

@Route(path = "/course/interviewBooks")
public class TutorialListActivity extends CommonToolbarActivity {
    
    @Override
    protected boolean isReportPageViewRequired() {
        return true;
    }

    @Override
    protected Fragment getChildFragment() {
        // Uses the same default of 100 as getToolbarTitle, so the fragment and the title agree
        // when the extra is missing.
        int categoryId = getIntent().getIntExtra("categoryId", 100);
        return TutorialFragment.newInstance(categoryId);
    }

    @Override
    protected String getToolbarTitle() {
        int categoryId = getIntent().getIntExtra("categoryId", 100);
        if (categoryId == 100) {
            return "面试宝典";
        } else {
            return "经典教程";
        }
    }
}
