package com.elvovel.app.florida.activity.course;

import androidx.fragment.app.Fragment;

import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.course.CourseSummaryFragment;
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum;

/**
 * Summary page of the course "courseId" (a recorded or a live course, "entityType").
 */
public class CourseSummaryActivity extends CommonToolbarActivity {

    @Override
    protected String getToolbarTitle() {
        return "课程详情";
    }

    @Override
    protected Fragment getChildFragment() {
        // A missing courseId arrives as 0. A missing entityType means a recorded course
        // (VOD_COURSE), so callers opening a live course must pass it.
        return CourseSummaryFragment.newInstance(
                getIntent().getIntExtra("courseId", 0),
                getIntent().getIntExtra("entityType", EntityTypeEnum.VOD_COURSE.getValue()));
    }
}
