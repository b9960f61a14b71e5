/*
 * Points the non-caching bridge base at the question/kaoyans/index.html list page under the hybrid
 * root path. The factory sets no arguments.
 */
package com.elvovel.app.florida.fragments.question;

import com.elvovel.app.florida.fragments.common.NotCacheBridgeBaseFragment;

import unnamed.HybridPathUtil;

public class KaoyanListFragment extends NotCacheBridgeBaseFragment {

    public static KaoyanListFragment newInstance() {
        KaoyanListFragment fragment = new KaoyanListFragment();
        return fragment;
    }

    @Override
    protected String getHtmlPath() {
        return HybridPathUtil.INSTANCE.rootPath("") + "question/kaoyans/index.html";
    }
}
