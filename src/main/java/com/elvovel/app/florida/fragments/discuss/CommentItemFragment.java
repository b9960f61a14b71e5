/*
 * Creates a BridgeInputFragment for the "comment/item" path and passes the caller's map to it as
 * the "data" argument. Refresh behaviour is left as the base class sets it.
 */
package com.elvovel.app.florida.fragments.discuss;

import android.os.Bundle;

import com.elvovel.app.florida.fragments.common.BridgeInputFragment;

import java.util.HashMap;

public class CommentItemFragment extends BridgeInputFragment {

    public static CommentItemFragment newInstance(HashMap oData) {
        CommentItemFragment fragment = new CommentItemFragment( );
        Bundle bundle = new Bundle();
        bundle.putString("path", "comment/item");
        bundle.putSerializable("data", oData);
        fragment.setArguments(bundle);
        return fragment;
    }
}
