/*
 * Shows the institute hybrid page: newInstance stores the key in the arguments, and getHtmlPath
 * builds the page address from it.
 */
package com.elvovel.app.florida.fragments.course;

import android.os.Bundle;

import com.elvovel.app.florida.fragments.common.BridgeBaseFragment;

import unnamed.HybridPathUtil;

/**
 * The institute ("学院") hybrid page, the same "study/institute" page the route opens; key names the
 * institute group to show and is left off the address when the caller gives none.
 */
public class StudyInstituteFragment extends BridgeBaseFragment {
    public static StudyInstituteFragment newInstance(String key) {
        StudyInstituteFragment fragment = new StudyInstituteFragment();
        Bundle args = new Bundle();
        args.putString("key", key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getHtmlPath() {
        String key = getArguments().getString("key");
        // Key abc gives the root path followed by study/institute/index.html?key=abc; a null key
        // gives the bare index.html.
        return HybridPathUtil.INSTANCE.rootPath("") + "study/institute/index.html" + (key == null ? "" : "?key=" + key);
    }
}
