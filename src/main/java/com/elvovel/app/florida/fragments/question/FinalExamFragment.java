/*
 * Opens the final exam page for one id. newInstance stores sid in the arguments, and getHtmlPath
 * reads it back as the sid query parameter.
 */
package com.elvovel.app.florida.fragments.question;

import android.os.Bundle;

import com.elvovel.app.florida.fragments.common.BridgeBaseFragment;

import unnamed.HybridPathUtil;

public class FinalExamFragment extends BridgeBaseFragment {
    public static FinalExamFragment newInstance(long sid) {
        FinalExamFragment fragment = new FinalExamFragment();
        Bundle args = new Bundle();
        args.putLong("sid",sid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getHtmlPath() {
        // A missing sid key reads as 0. For example, sid 42 gives
        // question/finalexam/index.html?sid=42 after the root path.
        long sid = getArguments().getLong("sid");
        return HybridPathUtil.INSTANCE.rootPath("") + "question/finalexam/index.html?sid="+sid;
    }
}
