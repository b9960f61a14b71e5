/*
 * Points the bridge base at question/topic/index.html under the root path HybridPathUtil returns
 * for an empty argument. The factory sets no arguments.
 */
package com.elvovel.app.florida.fragments.question;

import com.elvovel.app.florida.fragments.common.BridgeBaseFragment;

import unnamed.HybridPathUtil;

public class QuestionListV2Fragment extends BridgeBaseFragment {
    public static QuestionListV2Fragment newInstance() {
        QuestionListV2Fragment fragment = new QuestionListV2Fragment();
        return fragment;
    }

    @Override
    protected String getHtmlPath() {
        return HybridPathUtil.INSTANCE.rootPath("") + "question/topic/index.html";
    }
}
