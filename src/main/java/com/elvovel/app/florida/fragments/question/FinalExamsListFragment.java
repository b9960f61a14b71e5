/*
 * Points the non-caching bridge base at question/finalexams/index.html under the hybrid root path.
 * The factory sets no arguments, and onCreate only defers to the parent.
 */
package com.elvovel.app.florida.fragments.question;

import android.os.Bundle;

import com.elvovel.app.florida.fragments.common.NotCacheBridgeBaseFragment;

import unnamed.HybridPathUtil;

public class FinalExamsListFragment extends NotCacheBridgeBaseFragment {
    public static FinalExamsListFragment newInstance() {
        FinalExamsListFragment fragment = new FinalExamsListFragment();
        return fragment;
    }

    @Override
    protected String getHtmlPath() {
        return HybridPathUtil.INSTANCE.rootPath("") + "question/finalexams/index.html";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
