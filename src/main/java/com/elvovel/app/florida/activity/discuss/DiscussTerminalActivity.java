/*
 * Registered at route "/discuss/item". It builds a DiscussItemFragment from the launch extras in
 * one of two ways: all extras copied into a map when an "id" or "uuid" key exists, or else the
 * ready-made "data" map extra. If neither applies, it returns null. On every pause it tracks how
 * long the page was viewed, measured from the inherited pageViewStartTime.
 */
package com.elvovel.app.florida.activity.discuss;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvovel.app.florida.activity.common.HybridBaseActivity;
import com.elvovel.app.florida.fragments.discuss.DiscussItemFragment;
import com.elvovel.app.nc_core.trace.Gio;

import java.util.HashMap;

@Route(path = "/discuss/item")
public class DiscussTerminalActivity extends HybridBaseActivity{
    @Override
    protected Fragment getChildFragment() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        Fragment fragment;
        // An "id" or "uuid" key wins over "data". If both are present, "data" is copied into the
        // map as an ordinary entry.
        if (bundle != null && (bundle.containsKey("id") || bundle.containsKey("uuid"))) {
            // A capacity of 8 is only the starting size. The map grows if there are more extras.
            HashMap<String, Object> hashMap = new HashMap<>(8);
            for (String key : bundle.keySet()) {
                hashMap.put(key, bundle.get(key));
            }
            fragment = DiscussItemFragment.newInstance(hashMap);
        } else {
            // The check reads the bundle but the value comes from the intent. Both come from the
            // same extras.
            if (bundle != null && bundle.getSerializable("data") != null) {
                fragment = DiscussItemFragment.newInstance(
                        (HashMap) intent.getSerializableExtra("data"));
            } else {
                fragment = null;
            }
        }
        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        HashMap<String, Object> gio = new HashMap<>();
        // Converts milliseconds to minutes as a double. For example, 90000 ms gives 90000 /
        // 60000.0 = 1.5.
        gio.put("pageViewTime_var", (System.currentTimeMillis() - pageViewStartTime) / (1000.0 * 60));
        gio.put("pageName_var", "帖子终端页");
        gio.put("pageTab1_var", "");
        Gio.INSTANCE.track("pageViewTime", gio);
    }
}
