/*
 * Points the non-caching bridge base at the question/schoolbooks/index.html list page under the
 * hybrid root path. The factory sets no fragment arguments.
 */
package com.elvovel.app.florida.fragments.question;

import com.elvovel.app.florida.fragments.common.NotCacheBridgeBaseFragment;

import unnamed.HybridPathUtil;

public class SchoolBooksListFragment extends NotCacheBridgeBaseFragment {
    public static SchoolBooksListFragment newInstance() {
        SchoolBooksListFragment fragment = new SchoolBooksListFragment();
        return fragment;
    }

    @Override
    protected String getHtmlPath() {
        return HybridPathUtil.INSTANCE.rootPath("") + "question/schoolbooks/index.html";
    }
}
