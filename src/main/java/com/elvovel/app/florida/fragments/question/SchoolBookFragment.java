/*
 * Opens the school book page for one book. newInstance stores bookId in the arguments, and
 * getHtmlPath reads it back as the bookId query parameter.
 */
package com.elvovel.app.florida.fragments.question;

import android.os.Bundle;

import com.elvovel.app.florida.fragments.common.BridgeBaseFragment;

import unnamed.HybridPathUtil;

public class SchoolBookFragment extends BridgeBaseFragment {
    public static SchoolBookFragment newInstance(long bookId) {
        SchoolBookFragment fragment = new SchoolBookFragment();
        Bundle args = new Bundle();
        args.putLong("bookId",bookId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getHtmlPath() {
        // A missing key reads as 0. For example, bookId 15 gives
        // question/schoolbook/index.html?bookId=15 after the root path.
        long bookId = getArguments().getLong("bookId");
        return HybridPathUtil.INSTANCE.rootPath("") + "question/schoolbook/index.html?bookId="+bookId;
    }
}
