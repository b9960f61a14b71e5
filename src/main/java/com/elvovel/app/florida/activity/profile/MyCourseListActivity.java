/*
 * Shows the user's course list under a toolbar whose menu comes from menu_my_course. A tap on its
 * download item opens MyDownloadListActivity. The list fragment takes no arguments.
 */
package com.elvovel.app.florida.activity.profile;

import android.content.Intent;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.profile.MyCoursesListFragment;

public class MyCourseListActivity extends CommonToolbarActivity {


    @Override
    protected void setListener() {
        // Keeps the base class's listeners before adding the menu handler.
        super.setListener();
        // Returns true for every menu item, including ones other than action_download. Those are
        // reported as handled even though nothing happens.
        setOnMenuItemClickListener((MenuItem item) -> {
            if (item.getItemId() == R.id.action_download) {
                Intent intent = new Intent(getAc(), MyDownloadListActivity.class);
                getAc().startActivity(intent);
            }
            return true;
        });
    }

    @Override
    protected Fragment getChildFragment() {
        return MyCoursesListFragment.newInstance();
    }

    @Override
    protected int getMenu() {
        // This menu must contain action_download for the listener above to open the download list.
        return R.menu.menu_my_course;
    }

    @Override
    protected String getToolbarTitle() {
        return "我的课程";
    }
}
