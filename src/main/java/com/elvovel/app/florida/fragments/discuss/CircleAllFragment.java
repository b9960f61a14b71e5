/*
 * Builds a BridgeInputFragment for the "circle/all" path, with the caller's map passed as the
 * "data" argument. Once the base processLogic has run, it turns off the inherited refresh layout.
 */
package com.elvovel.app.florida.fragments.discuss;

import android.os.Bundle;

import com.elvovel.app.florida.fragments.common.BridgeInputFragment;

import java.util.HashMap;

public class CircleAllFragment extends BridgeInputFragment {

    public static CircleAllFragment newInstance(HashMap oData) {
        CircleAllFragment fragment = new CircleAllFragment( );
        Bundle bundle = new Bundle();
        bundle.putString("path", "circle/all");
        // The map goes into the argument bundle as a Serializable, so everything it holds must be
        // serializable.
        bundle.putSerializable("data", oData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        mRefreshLayout.setEnabled(false);
    }
}
