/*
 * Creates a BridgeInputFragment for the "discuss/experienceJobs" path, with the caller's map as
 * its "data" argument. Once the base processLogic has run, it disables the inherited refresh
 * layout.
 */
package com.elvovel.app.florida.fragments.discuss;

import android.os.Bundle;

import com.elvovel.app.florida.fragments.common.BridgeInputFragment;

import java.util.HashMap;

public class DiscussExperienceJobFragment extends BridgeInputFragment {

    public static DiscussExperienceJobFragment newInstance(HashMap oData) {
        DiscussExperienceJobFragment fragment = new DiscussExperienceJobFragment( );
        Bundle bundle = new Bundle();
        bundle.putString("path", "discuss/experienceJobs");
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
