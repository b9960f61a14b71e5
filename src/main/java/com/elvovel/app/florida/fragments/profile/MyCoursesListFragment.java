/*
 * Points the bridge at user/course/index.html under the root path HybridPathUtil returns for an
 * empty argument. The factory sets no fragment arguments.
 */
package com.elvovel.app.florida.fragments.profile;

import com.elvovel.app.florida.fragments.common.BridgeBaseFragment;

import unnamed.HybridPathUtil;

public class MyCoursesListFragment extends BridgeBaseFragment {

    public static MyCoursesListFragment newInstance() {
        MyCoursesListFragment fragment = new MyCoursesListFragment();
        return fragment;
    }

    @Override
    protected String getHtmlPath() {
        return HybridPathUtil.INSTANCE.rootPath("") + "user/course/index.html";
    }
}
