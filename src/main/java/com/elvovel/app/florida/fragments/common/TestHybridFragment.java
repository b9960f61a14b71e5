/*
 * Web fragment whose page comes from the "path" argument. With no path it loads
 * test/sdk/index.html under the hybrid root.
 */
package com.elvovel.app.florida.fragments.common;

import android.os.Bundle;

import com.elvovel.app.florida.commonlib.utils.StringUtil;

import unnamed.HybridPathUtil;

/**
 * 只适合用于测试和本地调试
 * 用这个hybrid页面可以测试其他的一些sdk方法
 */
public class TestHybridFragment extends BridgeBaseFragment {

    /**
     * Stores the path in the fragment's arguments so getHtmlPath can read it.
     */
    public static TestHybridFragment newInstance(String path) {
        TestHybridFragment fragment = new TestHybridFragment();
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getHtmlPath() {
        // Also copies the path into the base field mPath. A path that StringUtil.isNull accepts
        // falls back to the SDK test page; any other path is shortened by shortPath and appended
        // to rootPath("").
        String path = mPath = getArguments().getString("path");
        if (StringUtil.isNull(path)) {
            return HybridPathUtil.INSTANCE.rootPath("") + "test/sdk/index.html";
        } else {
            return HybridPathUtil.INSTANCE.rootPath("") + HybridPathUtil.INSTANCE.shortPath(mPath);
        }
    }
}
