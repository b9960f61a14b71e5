/*
 * Toolbar screen showing the like list for one entity, identified by the intent's entityId and
 * entityType extras.
 */
package com.elvovel.app.florida.activity.common;

import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.common.LikeListFragment;
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum;

public class LikeListActivity extends CommonToolbarActivity {
    @Override
    protected String getToolbarTitle() {
        return "加油";
    }

    @Override
    protected BaseFragment getChildFragment() {
        // Missing extras fall back to id 0 and the CLOCK entity type.
        return LikeListFragment.newInstance(getIntent().getLongExtra("entityId", 0), getIntent().getIntExtra("entityType", EntityTypeEnum.CLOCK.getValue()));
    }
}
