/*
 * Factory for a bridge fragment whose arguments Bundle carries the fixed path user/collect and the
 * caller's map under data, stored as a Serializable.
 */
package com.elvovel.app.florida.activity.profile;

import android.os.Bundle;

import com.elvovel.app.florida.fragments.common.BridgeBaseFragment;

import java.util.HashMap;

public class MyFollowingFragment extends BridgeBaseFragment {

    public static MyFollowingFragment newInstance(HashMap data) {
        MyFollowingFragment fragment = new MyFollowingFragment();
        Bundle args = new Bundle();
        String path = "user/collect";
        args.putString("path", path);
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }
}
