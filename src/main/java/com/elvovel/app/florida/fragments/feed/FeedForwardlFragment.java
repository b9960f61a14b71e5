/*
 * Builds a page hosted by the emoji-input bridge fragment, storing a path string and a
 * serializable map in the fragment arguments. Once the parent's setup has run, pull-to-refresh is
 * turned off.
 */
package com.elvovel.app.florida.fragments.feed;

import android.os.Bundle;

import com.elvovel.app.florida.fragments.common.BridgeEmojiInputFragment;

import java.util.HashMap;

public class FeedForwardlFragment extends BridgeEmojiInputFragment {

    /**
     * 消息转发中心
     * @param path 路径
     * @param data 数据
     */
    public static FeedForwardlFragment newInstance(String path, HashMap data) {
        FeedForwardlFragment fragment = new FeedForwardlFragment();
        Bundle args = new Bundle();
        args.putString("path",path);
        args.putSerializable("data",data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        // This runs after super.processLogic so that the disable is the last word on the refresh
        // layout.
        mRefreshLayout.setEnabled(false);
    }
}
