/*
 * Creates a BridgeInputFragment for the "discuss/experienceCompanys" path, with the caller's map
 * as its "data" argument. After the base processLogic finishes, it switches off the inherited
 * refresh layout.
 */
package com.elvovel.app.florida.fragments.discuss;

import android.os.Bundle;

import com.elvovel.app.florida.fragments.common.BridgeInputFragment;

import java.util.HashMap;

public class DiscussExperienceCompanysFragment extends BridgeInputFragment {

    public static DiscussExperienceCompanysFragment newInstance(HashMap oData) {
        DiscussExperienceCompanysFragment fragment = new DiscussExperienceCompanysFragment( );
        Bundle bundle = new Bundle();
        bundle.putString("path", "discuss/experienceCompanys");
        // The map is stored as a Serializable, so its contents must be serializable for the
        // arguments bundle to be saved.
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
