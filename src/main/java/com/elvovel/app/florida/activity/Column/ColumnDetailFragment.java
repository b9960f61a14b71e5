/*
 * Builds a bridge input fragment for the column detail page, storing the route path, a
 * login-required flag and the caller's map as serialized arguments.
 */
package com.elvovel.app.florida.activity.Column;

import android.os.Bundle;

import com.elvovel.app.florida.fragments.common.BridgeInputFragment;

import java.util.HashMap;

public class ColumnDetailFragment extends BridgeInputFragment {

    public static ColumnDetailFragment newInstance(HashMap oData) {
        ColumnDetailFragment fragment = new ColumnDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("path", "column/detail");
        bundle.putBoolean("needLogin", true);
        bundle.putSerializable("data", oData);
        fragment.setArguments(bundle);
        return fragment;
    }

}
