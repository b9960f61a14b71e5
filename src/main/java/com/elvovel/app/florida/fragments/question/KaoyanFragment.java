/*
 * Opens the kaoyan page for one id. newInstance stores sid in the arguments, and getHtmlPath
 * appends it as the sid query parameter.
 */
package com.elvovel.app.florida.fragments.question;

import android.os.Bundle;

import com.elvovel.app.florida.fragments.common.BridgeBaseFragment;

import unnamed.HybridPathUtil;

public class KaoyanFragment extends BridgeBaseFragment {
    public static KaoyanFragment newInstance(long sid) {
        KaoyanFragment fragment = new KaoyanFragment();
        Bundle args = new Bundle();
        args.putLong("sid",sid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getHtmlPath() {
        // A missing sid key reads as 0. For example, sid 7 gives question/kaoyan/index.html?sid=7
        // after the root path.
        long sid = getArguments().getLong("sid");
        return HybridPathUtil.INSTANCE.rootPath("") + "question/kaoyan/index.html?sid="+sid;
    }
}
